package com.bradelio.yqju.module.tab2.record

class RecordAddPicsSetLambda(
    private val picList: List<String>,
    private val fragment: RecordAddFragment
) {
    /**
     * Appends rather than replaces; entries already in pictures are kept.
     */
    suspend operator fun invoke() = picList.map { fragment.viewModel.pictures.add(it) }
}
