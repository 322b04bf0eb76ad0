/*
 * Binds the project-selection bottom dialog to the record-detail fragment. The fragment's project
 * adapter fills a four-column vertical grid, the view model is exposed to the layout, and the
 * close and confirm buttons get their listeners.
 */
package com.bradelio.yqju.module.tab2.record

import android.app.Dialog
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bradelio.yqju.databinding.DialogSelectDetailProjectBinding
import com.bradelio.yqju.module.tab2.data.Tab2DismissListener
import com.rainy.dialog.buttom.CommonBottomDialog

internal class RecordDetailProjectDialogBinder(private val bottomDialog: CommonBottomDialog<DialogSelectDetailProjectBinding>, private val fragment: RecordDetailFragment) : (DialogSelectDetailProjectBinding, Dialog?) -> Unit {

    override fun invoke(binding: DialogSelectDetailProjectBinding, dialog: Dialog?){
        binding.recyclerView.layoutManager = GridLayoutManager(bottomDialog.requireContext(), 4, RecyclerView.VERTICAL, false)
        binding.recyclerView.adapter = fragment.projectAdapter
        binding.viewModel = fragment.viewModel
        binding.lifecycleOwner = bottomDialog
        binding.dialogClose.setOnClickListener(Tab2DismissListener(dialog, 1))
        // Confirm passes 2 to ProjectConfirmClickListener, where the add-record binder passes 1.
        binding.dialogNotarize.setOnClickListener(ProjectConfirmClickListener(2, fragment, dialog))
    }
}
