package com.bradelio.yqju.module.tab2.record

import com.bradelio.yqju.R
import com.bradelio.yqju.databinding.DialogNoticeLayoutBinding
import com.rainy.dialog.CommonBindDialog

/**
 * Setup run on the dialog built by bindDialog in PregRecordFragment.
 */
val _preg_project_setup: (CommonBindDialog<DialogNoticeLayoutBinding>) -> Unit = {
    it.setWidthScale(0.9f)
    it.layoutId = R.layout.dialog_notice_layout
    it.action = NoticeDialogBinder
}
