/*
 * Appends each picked path to the detail view model's pictures, keeping their order.
 */
package com.bradelio.yqju.module.tab2.record

class RecordDetailPicAddLambda(
    private val picList: List<String>,
    private val fragment: RecordDetailFragment
) {
    suspend operator fun invoke() = picList.map { fragment.viewModel.pictures.add(it) }
}
