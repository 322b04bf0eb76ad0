/*
 * On confirm, asks Tab2Fragment to run a rewarded action under the "pregdata_reward" key. The
 * action to run afterwards is an OpenPregDataAction that holds both dialog references.
 */
package com.bradelio.yqju.module.tab2

import android.app.Dialog
import android.view.View
import com.bradelio.yqju.databinding.DialogRewardBinding
import com.rainy.dialog.CommonBindDialog

/**
 * The data page's reward-dialog confirm: opens the data page through runRewardAction under the
 * "pregdata_reward" key, as DialogClickListener opens the bag page.
 */
class PregDataRewardConfirmListener(
    private val mode: Int,
    private val fragment: Tab2Fragment,
    private val dialog: Dialog?,
    private val bindDialog: CommonBindDialog<DialogRewardBinding>
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Every tap builds a fresh action, so nothing from an earlier tap carries over.
        fragment.runRewardAction("pregdata_reward", OpenPregDataAction(dialog, bindDialog))
    }
}
