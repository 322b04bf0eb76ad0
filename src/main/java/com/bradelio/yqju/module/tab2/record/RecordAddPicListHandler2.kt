package com.bradelio.yqju.module.tab2.record

import com.luck.picture.lib.entity.LocalMedia

internal class RecordAddPicListHandler2(private val fragment: RecordAddFragment) : (List<LocalMedia?>) -> Unit {

    override fun invoke(picList: List<LocalMedia?>){
        val vm = fragment.viewModel
        // The adapter is refreshed only if RecordAddPicsSetLambda succeeds; failures go to
        // RecordAddErrorHandler instead.
        val coroutine = vm.execute(RecordAddPicsSetLambda(picList, fragment))
        val submitListAction = RecordAddSubmitListAction(fragment)
        coroutine.onSuccess { submitListAction.submit() }
        val errorHandler = RecordAddErrorHandler(fragment)
        coroutine.onError { errorHandler(it) }
    }
}
