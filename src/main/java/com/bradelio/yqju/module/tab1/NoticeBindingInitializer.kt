/*
 * Fills in the notice dialog. It shows the first text line and makes the confirm button close the
 * notice and then open the start-day picker in the notice's activity.
 */
package com.bradelio.yqju.module.tab1

import android.app.Dialog
import android.view.View
import com.bradelio.yqju.databinding.DialogNoticeLayoutBinding
import com.bradelio.yqju.databinding.DialogSelectDataBinding
import com.rainy.dialog.CommonBindDialog
import com.rainy.dialog.buttom.CommonBottomDialog

class NoticeBindingInitializer(
    private val bottomDialog: CommonBottomDialog<DialogSelectDataBinding>,
    private val bindDialog: CommonBindDialog<DialogNoticeLayoutBinding>
) : (DialogNoticeLayoutBinding, Dialog?) -> Unit {

    override fun invoke(binding: DialogNoticeLayoutBinding, dialog: Dialog?) {
        binding.content1.visibility = View.VISIBLE
        binding.content1.text = "您可在此处随时修改产期的开始时间哦~"
        // The notice's own dialog goes to the listener so that it can be dismissed before
        // bottomDialog is shown.
        binding.dialogNotarize.setOnClickListener(
            DialogDismissClickListener(dialog, bottomDialog, bindDialog)
        )
    }
}
