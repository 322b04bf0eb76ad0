/*
 * Sets up the notice dialog so that its first content block shows and tapping the confirm view
 * closes the dialog.
 */
package com.bradelio.yqju.module.tab2.data

import android.app.Dialog
import android.view.View
import com.bradelio.yqju.databinding.DialogNoticeLayoutBinding

internal object NoticeDialogBinder : (DialogNoticeLayoutBinding, Dialog) -> Unit {

    override fun invoke(binding: DialogNoticeLayoutBinding, dialog: Dialog) {

        binding.content1.visibility = View.VISIBLE
        binding.dialogNotarize.setOnClickListener { dialog.dismiss() }

    }

}
