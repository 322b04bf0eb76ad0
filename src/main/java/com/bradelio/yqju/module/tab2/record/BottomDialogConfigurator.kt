/*
 * Sets up the bottom dialog that lists checkup projects: it gives the dialog its layout and hands
 * the binding work to RecordDetailProjectDialogBinder together with the owning fragment.
 */
package com.bradelio.yqju.module.tab2.record

import com.bradelio.yqju.R
import com.bradelio.yqju.databinding.DialogSelectDetailProjectBinding
import com.rainy.dialog.buttom.CommonBottomDialog

class BottomDialogConfigurator(fragment: RecordDetailFragment) : (CommonBottomDialog<DialogSelectDetailProjectBinding>) -> Unit {
    private val f: RecordDetailFragment = fragment
    override fun invoke(dialog: CommonBottomDialog<DialogSelectDetailProjectBinding>) {
        dialog.setLayoutId(R.layout.dialog_select_detail_project)
        dialog.action = RecordDetailProjectDialogBinder(dialog, f)
    }


}
