/*
 * Configures a bottom dialog when invoked: it sets the pack-add layout, then installs a
 * DialogSetupAction built from the fragment and this same dialog as its action.
 */
package com.bradelio.yqju.module.tab2.pack

import com.bradelio.yqju.R
import com.bradelio.yqju.databinding.DialogPackAddBinding
import com.rainy.dialog.buttom.CommonBottomDialog

class BottomDialogSetup(private val fragment: PackTabFragment) :
    (CommonBottomDialog<DialogPackAddBinding>) -> Unit {
    override fun invoke(bottomDialog: CommonBottomDialog<DialogPackAddBinding>) {
        bottomDialog.setLayoutId(R.layout.dialog_pack_add)
        val action = DialogSetupAction(
            fragment,
            bottomDialog
        )
        bottomDialog.action = action
    }
}
