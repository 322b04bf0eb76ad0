/*
 * Dismisses an optional dialog, then opens the pregnancy data page from the bound dialog's
 * activity, as a no-argument callback.
 */
package com.bradelio.yqju.module.tab2

import android.app.Dialog
import com.ahzy.base.util.IntentStarter
import com.bradelio.yqju.databinding.DialogRewardBinding
import com.bradelio.yqju.module.tab2.data.PregDataFragment
import com.rainy.dialog.CommonBindDialog

class OpenPregDataAction(val dialog: Dialog?, val bindDialog: CommonBindDialog<DialogRewardBinding>) : () -> Unit {
    override fun invoke() {
        // Dismissal comes first, so the dialog closes before the new page starts.
        dialog?.dismiss()
        Tab2Fragment.PAGE_FLAG.run {
            IntentStarter(bindDialog.requireActivity()).startFragment(PregDataFragment::class.java)
        }
    }
}
