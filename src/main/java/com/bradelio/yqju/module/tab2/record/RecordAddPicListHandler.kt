/*
 * Takes the paths chosen in the picker and appends them to the view model's pictures inside
 * launchOperation. It then resubmits the adapter list on success or hands the error on.
 */
package com.bradelio.yqju.module.tab2.record

class RecordAddPicListHandler(private val fragment: RecordAddFragment) :
    (List<String>) -> (Unit) {
    override operator fun invoke(picList: List<String>) {
        val operation = fragment.viewModel.launchOperation {
            RecordAddPicsAddLambda(picList, fragment).invoke()
        }
        operation.onSuccess {
            RecordAddAdapterSubmit(fragment).invoke()
        }
        operation.onError {
            RecordAddLoadErrorHandler(fragment).invoke(it)
        }
    }
}
