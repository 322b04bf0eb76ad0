/*
 * Appends each given path to the view model's pictures in order.
 */
package com.bradelio.yqju.module.tab2.record

class RecordAddPicsAddLambda(
    private val picList: List<String>,
    private val fragment: RecordAddFragment
) {
    suspend operator fun invoke() = picList.map { fragment.viewModel.pictures.add(it) }
}
