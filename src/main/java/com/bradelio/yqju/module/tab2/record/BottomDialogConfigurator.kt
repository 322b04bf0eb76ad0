package com.bradelio.yqju.module.tab2.record

import com.bradelio.yqju.R
import com.rainy.dialog.buttom.CommonBottomDialog

/**
 * Gives the dialog the project-picker layout and a binder tied to this fragment.
 */
class BottomDialogConfigurator(fragment: RecordDetailFragment) : (CommonBottomDialog) -> Unit {
    private val f: RecordDetailFragment = fragment
    override fun invoke(dialog: CommonBottomDialog) {
        dialog.setContentLayout(R.layout.dialog_pop_project)
        dialog.action = RecordDetailProjectDialogBinder(dialog, f)
    }


}
