package com.bradelio.yqju.module.tab2.movements

import com.bradelio.yqju.R
import com.rainy.dialog.CommonBindDialog

/**
 * Usable wherever a (CommonBindDialog) -> Unit configuration function is expected.
 */
object BindMovementDialog : (CommonBindDialog) -> Unit {

    override fun invoke(bindDialog: CommonBindDialog) {
        with(bindDialog) {
            E = R.layout.layout_movement_notice
            o(0.9f)
            D = ContentTwoNoticeBinder
        }
    }

}
