package com.bradelio.yqju.module.tab1

import android.app.Dialog
import android.view.View
import com.bradelio.yqju.databinding.DialogNoticeLayoutBinding
import com.bradelio.yqju.databinding.DialogSelectDataBinding
import com.rainy.dialog.CommonBindDialog
import com.rainy.dialog.buttom.CommonBottomDialog

class DialogDismissClickListener(
    private val dialog: Dialog?,
    private val bottomDialog: CommonBottomDialog<DialogSelectDataBinding>,
    private val bindDialog: CommonBindDialog<DialogNoticeLayoutBinding>
) : View.OnClickListener {

    /**
     * The notice may already be gone, so dismiss is null-safe. The notice dialog's activity is
     * then handed on to bottomDialog.show.
     */
    override fun onClick(v: View?) {
        dialog?.dismiss()
        bottomDialog.show(bindDialog.requireActivity())
    }
}
