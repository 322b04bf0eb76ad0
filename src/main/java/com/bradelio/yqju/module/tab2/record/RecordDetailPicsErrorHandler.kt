package com.bradelio.yqju.module.tab2.record

class RecordDetailPicsErrorHandler(private val fragment: RecordDetailFragment) {
    /**
     * Returns normally, so the failure ends here without being rethrown.
     */
    suspend operator fun invoke(e: Throwable) {
        // the tag and the error text are read but not reported
        fragment.logTag
        e.toString()
    }

}
