/*
 * Prepares the reward dialog for the add-record screen by giving it the reward layout and an
 * action, RecordAddRewardDialogBinder, that sets its text and button listeners.
 */
package com.bradelio.yqju.module.tab2.record

import com.bradelio.yqju.R
import com.bradelio.yqju.databinding.DialogRewardBinding
import com.rainy.dialog.CommonBindDialog

internal class RecordAddRewardDialogInit(private val fragment: RecordAddFragment) : (CommonBindDialog<DialogRewardBinding>) -> Unit {

    override fun invoke(dialog: CommonBindDialog<DialogRewardBinding>){
        dialog.layoutId = R.layout.dialog_reward
        // layoutId must be dialog_reward, the layout DialogRewardBinding is generated from.
        dialog.action = RecordAddRewardDialogBinder(fragment)
    }
}
