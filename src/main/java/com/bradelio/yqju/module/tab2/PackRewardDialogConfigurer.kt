package com.bradelio.yqju.module.tab2

import com.ahzy.base.arch.ArchClickListener
import com.bradelio.yqju.R
import com.bradelio.yqju.databinding.DialogRewardBinding
import com.bradelio.yqju.module.splash.SplashClickListener
import com.rainy.dialog.CommonBindDialog

/**
 * Same layout as RewardDialogConfigurer, but the confirm and close buttons use different listener
 * classes.
 */
class PackRewardDialogConfigurer(private val fragment: Tab2Fragment) : (CommonBindDialog<DialogRewardBinding>) -> Unit {
    override fun invoke(bindDialog: CommonBindDialog<DialogRewardBinding>) {
        bindDialog.E = R.layout.dialog_reward
        // The same dialog instance reaches both listeners. The confirm button also gets bindDialog
        // and the fragment.
        bindDialog.D = { binding, dialog ->
            binding.content.text = "观看视频免费解锁”待产包“权益"
            binding.dialogNotarize.setOnClickListener(SplashClickListener(fragment, dialog, bindDialog, 1))
            binding.close.setOnClickListener(ArchClickListener(dialog, 1))
        }
    }
}
