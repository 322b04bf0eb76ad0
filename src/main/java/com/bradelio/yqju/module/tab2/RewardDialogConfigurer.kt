/*
 * Fills a reward dialog for the prenatal-schedule perk, setting its layout and, when the binding
 * arrives, the prompt text plus confirm and close listeners.
 */
package com.bradelio.yqju.module.tab2

import com.bradelio.yqju.R
import com.bradelio.yqju.databinding.DialogRewardBinding
import com.bradelio.yqju.module.splash.ActionClickListener
import com.rainy.dialog.CommonBindDialog

/**
 * Tab2Fragment.onClickData hands this to bindDialog while the pregdata_reward switch is on.
 */
class RewardDialogConfigurer(private val fragment: Tab2Fragment) : (CommonBindDialog<DialogRewardBinding>) -> Unit {
    override fun invoke(bindDialog: CommonBindDialog<DialogRewardBinding>) {
        bindDialog.layoutId = R.layout.dialog_reward
        bindDialog.action = { binding, dialog ->
            binding.content.text = "观看视频免费解锁”产检时间表“权益"
            binding.dialogNotarize.setOnClickListener(PregDataRewardConfirmListener(1, fragment, dialog, bindDialog))
            binding.close.setOnClickListener(ActionClickListener(dialog, 1))
        }
    }
}
