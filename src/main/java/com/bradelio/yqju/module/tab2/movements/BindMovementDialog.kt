/*
 * Configures a notice dialog in place: invoking this object on a CommonBindDialog sets its layout,
 * a 0.9 width scale and ContentTwoNoticeBinder as its action.
 */
package com.bradelio.yqju.module.tab2.movements

import com.bradelio.yqju.R
import com.bradelio.yqju.databinding.DialogNoticeLayoutBinding
import com.rainy.dialog.CommonBindDialog

/**
 * Usable wherever a (CommonBindDialog<DialogNoticeLayoutBinding>) -> Unit configuration function is
 * expected.
 */
object BindMovementDialog : (CommonBindDialog<DialogNoticeLayoutBinding>) -> Unit {

    /**
     * Only mutates the given dialog; nothing is built or shown here.
     */
    override fun invoke(bindDialog: CommonBindDialog<DialogNoticeLayoutBinding>) {
        with(bindDialog) {
            layoutId = R.layout.dialog_notice_layout
            setWidthScale(0.9f)
            action = ContentTwoNoticeBinder
        }
    }

}
