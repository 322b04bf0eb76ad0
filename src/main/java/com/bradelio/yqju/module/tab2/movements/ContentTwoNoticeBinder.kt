/*
 * Uses the same notice layout as NoticeDialogBinder but swaps the root background and shows the
 * second content block, and confirming dismisses the dialog.
 */
package com.bradelio.yqju.module.tab2.movements

import android.app.Dialog
import android.view.View
import com.bradelio.yqju.databinding.DialogNoticeLayoutBinding

internal object ContentTwoNoticeBinder : (DialogNoticeLayoutBinding, Dialog) -> Unit {

    override fun invoke(binding: DialogNoticeLayoutBinding, dialog: Dialog) {
        binding.rootBg.setBackgroundResource(2131231335)
        binding.content2.visibility = View.VISIBLE
        binding.dialogNotarize.setOnClickListener { dialog.dismiss() }

    }

}
