/*
 * Wires the pack-add dialog's views once its binding exists: the close button dismisses the
 * dialog, the title follows the fragment's selected tab, and the confirm button saves through
 * SaveClickListener in pack mode 0.
 */
package com.bradelio.yqju.module.tab2.pack

import android.app.Dialog
import com.bradelio.yqju.databinding.DialogPackAddBinding
import com.rainy.dialog.buttom.CommonBottomDialog

class DialogSetupAction(
    private val fragment: PackTabFragment,
    private val bottomDialog: CommonBottomDialog<DialogPackAddBinding>
) : (DialogPackAddBinding, Dialog?) -> Unit {
    override fun invoke(binding: DialogPackAddBinding, dialog: Dialog?) {
        binding.dialogClose.setOnClickListener(
            DialogActionListener(
                dialog,
                0
            )
        )
        // Only tabs 0 to 3 set a title; any other value, or null, leaves the label's text as the
        // layout defines it.
        when (fragment.viewModel.selectedTab.value) {
            0 -> binding.curData.text = "添加证件"
            1 -> binding.curData.text = "添加待产包"
            2 -> binding.curData.text = "添加妈妈用品"
            3 -> binding.curData.text = "添加宝宝用品"
        }
        binding.dialogNotarize.setOnClickListener(
            SaveClickListener(
                binding,
                bottomDialog,
                fragment,
                dialog,
                0
            )
        )
    }
}
