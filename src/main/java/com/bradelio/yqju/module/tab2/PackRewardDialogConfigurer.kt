/*
 * Fills a reward dialog for the bag-page perk: it picks the reward layout and, once the binding
 * and dialog are provided, sets the prompt text and wires the confirm and close buttons.
 */
package com.bradelio.yqju.module.tab2

import com.bradelio.yqju.R
import com.bradelio.yqju.databinding.DialogRewardBinding
import com.bradelio.yqju.module.splash.ActionClickListener
import com.bradelio.yqju.module.splash.DialogClickListener
import com.rainy.dialog.CommonBindDialog

/**
 * Same layout as RewardDialogConfigurer; its confirm opens the bag page instead.
 */
class PackRewardDialogConfigurer(private val fragment: Tab2Fragment) : (CommonBindDialog<DialogRewardBinding>) -> Unit {
    /**
     * Tab2Fragment.onClickPack passes this to bindDialog while the package_reward switch is on.
     */
    override fun invoke(bindDialog: CommonBindDialog<DialogRewardBinding>) {
        bindDialog.layoutId = R.layout.dialog_reward
        bindDialog.action = { binding, dialog ->
            binding.content.text = "观看视频免费解锁”待产包“权益"
            binding.dialogNotarize.setOnClickListener(DialogClickListener(fragment, dialog, bindDialog, 1))
            binding.close.setOnClickListener(ActionClickListener(dialog, 1))
        }
    }
}
