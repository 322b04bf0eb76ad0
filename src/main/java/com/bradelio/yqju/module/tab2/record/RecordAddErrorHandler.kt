package com.bradelio.yqju.module.tab2.record

internal class RecordAddErrorHandler(private val fragment: RecordAddFragment){

    /**
     * Failure handler for the picture-setting task started in RecordAddPicListHandler2.
     */
    operator fun invoke(e: Throwable){
        // Only the tag and the error text are read; nothing is reported.
        RecordAddFragment.DEFAULT_FLAG
        fragment.logTag
        e.toString()
    }
}
