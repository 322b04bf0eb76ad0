package com.bradelio.yqju.module.tab2.record

import com.bradelio.yqju.R
import com.rainy.dialog.CommonBindDialog

/**
 * Setup run on the dialog built by b.a in PregRecordFragment.
 */
val _preg_project_setup: (CommonBindDialog) -> Unit = {
    it.o(0.9f)
    it.E = R.layout.dialog_common_bind
    it.D = NoticeDialogBinder.instance
}
