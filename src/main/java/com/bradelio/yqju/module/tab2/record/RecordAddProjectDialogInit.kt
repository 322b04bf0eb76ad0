/*
 * Gives the project bottom dialog the dialog_select_project layout and sets
 * RecordAddProjectDialogBinder as the action that wires its binding to the add-record fragment.
 */
package com.bradelio.yqju.module.tab2.record

import com.bradelio.yqju.R
import com.rainy.dialog.buttom.CommonBottomDialog
import com.bradelio.yqju.databinding.DialogSelectProjectBinding

internal class RecordAddProjectDialogInit(private val fragment: RecordAddFragment) : (CommonBottomDialog<DialogSelectProjectBinding>) -> Unit {

    override fun invoke(dialog: CommonBottomDialog<DialogSelectProjectBinding>){
        dialog.setLayoutId(R.layout.dialog_select_project)
        dialog.action = RecordAddProjectDialogBinder(dialog, fragment)
    }
}
