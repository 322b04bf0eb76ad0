/*
 * Takes the picker's result strings and stores them through RecordAddPicsSetLambda inside a
 * view-model operation. On success it refreshes the picture list; failures go to
 * RecordAddErrorHandler.
 */
package com.bradelio.yqju.module.tab2.record

internal class RecordAddPicListHandler2(private val fragment: RecordAddFragment) : (List<String>) -> Unit {

    override fun invoke(picList: List<String>){
        val vm = fragment.viewModel
        val coroutine = vm.launchOperation { RecordAddPicsSetLambda(picList, fragment)() }
        val submitListAction = RecordAddSubmitListAction(fragment)
        coroutine.onSuccess { submitListAction.submit() }
        val errorHandler = RecordAddErrorHandler(fragment)
        coroutine.onError { errorHandler(it) }
    }
}
