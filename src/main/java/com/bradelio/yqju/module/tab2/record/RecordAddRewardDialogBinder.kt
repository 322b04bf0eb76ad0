/*
 * Fills the reward dialog with a prompt offering to unlock saving the check-up record by watching
 * a video. Confirm goes to RecordRewardConfirmListener and close to MultiActionClickListener.
 */
package com.bradelio.yqju.module.tab2.record

import android.app.Dialog
import com.bradelio.yqju.databinding.DialogRewardBinding
import com.bradelio.yqju.module.tab1.MultiActionClickListener

internal class RecordAddRewardDialogBinder(private val fragment: RecordAddFragment) : (DialogRewardBinding, Dialog?) -> Unit {

    override fun invoke(binding: DialogRewardBinding, dialog: Dialog?){
        binding.content.text = "观看视频免费解锁”保存产检记录“权益"
        binding.dialogNotarize.setOnClickListener(RecordRewardConfirmListener(dialog, fragment))
        binding.close.setOnClickListener(MultiActionClickListener(dialog, 1))
    }
}
