package com.bradelio.yqju.module.tab2.record

import android.app.Dialog
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import clicklistener.RecordAddProjectConfirmListenerHolder
import com.ahzy.common.module.main.CommonDialogDismissListener
import com.bradelio.yqju.databinding.DialogSelectProjectBinding
import com.rainy.dialog.buttom.CommonBottomDialog

internal class RecordAddProjectDialogBinder(private val bottomDialog: CommonBottomDialog<DialogSelectProjectBinding>, private val fragment: RecordAddFragment) : (DialogSelectProjectBinding, Dialog?) -> Unit {

    override fun invoke(binding: DialogSelectProjectBinding, dialog: Dialog?){
        // Four-column vertical grid, using the dialog's context.
        binding.recyclerView.layoutManager = GridLayoutManager(bottomDialog.requireContext(), 4, RecyclerView.VERTICAL, false)
        // The fragment's own selectAdapter is reused, so its state outlives this dialog.
        binding.recyclerView.adapter = fragment.selectAdapter
        binding.viewModel = fragment.viewModel
        // With the dialog as lifecycle owner, data binding stops observing viewModel once the
        // dialog is destroyed.
        binding.lifecycleOwner = bottomDialog
        binding.dialogClose.setOnClickListener(CommonDialogDismissListener(dialog, 1))
        binding.dialogNotarize.setOnClickListener(RecordAddProjectConfirmListenerHolder(1, fragment, dialog))
    }
}
