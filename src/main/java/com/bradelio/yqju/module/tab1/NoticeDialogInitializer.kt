/*
 * Points the notice dialog at its layout and installs the binding setup that chains it to the
 * given bottom dialog.
 */
package com.bradelio.yqju.module.tab1

import com.bradelio.yqju.R
import com.bradelio.yqju.databinding.DialogNoticeLayoutBinding
import com.bradelio.yqju.databinding.DialogSelectDataBinding
import com.rainy.dialog.CommonBindDialog
import com.rainy.dialog.buttom.CommonBottomDialog

class NoticeDialogInitializer(
    private val bottomDialog: CommonBottomDialog<DialogSelectDataBinding>
) : (CommonBindDialog<DialogNoticeLayoutBinding>) -> Unit {

    override fun invoke(dialog: CommonBindDialog<DialogNoticeLayoutBinding>) {
        dialog.layoutId = R.layout.dialog_notice_layout
        // The notice dialog itself is passed along so that its activity can later host the bottom
        // dialog.
        dialog.action = NoticeBindingInitializer(bottomDialog, dialog)
    }
}
