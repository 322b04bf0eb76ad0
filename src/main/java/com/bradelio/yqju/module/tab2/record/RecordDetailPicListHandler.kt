/*
 * Appends picked paths to the detail view model's pictures inside launchOperation. It then
 * refreshes the adapter on success or passes the error to RecordDetailPicsErrorHandler.
 */
package com.bradelio.yqju.module.tab2.record

class RecordDetailPicListHandler(private val fragment: RecordDetailFragment) :
    (List<String>) -> (Unit) {
    override operator fun invoke(picList: List<String>) {
        val operation = fragment.viewModel.launchOperation {
            RecordDetailPicAddLambda(picList, fragment).invoke()
        }
        operation.onSuccess {
            RecordDetailAdapterNotify(fragment).invoke()
        }
        operation.onError {
            RecordDetailPicsErrorHandler(fragment).invoke(it)
        }
    }
}
