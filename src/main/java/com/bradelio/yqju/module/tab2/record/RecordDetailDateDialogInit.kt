/*
 * Sets up the record-detail date bottom dialog at full width, so that touching outside does not
 * cancel it, with RecordDetailDatePickerConfig as the action that receives its binding and
 * configures the picker.
 */
package com.bradelio.yqju.module.tab2.record

import com.bradelio.yqju.R
import com.bradelio.yqju.databinding.DialogSelectDataBinding
import com.rainy.dialog.buttom.CommonBottomDialog

internal class RecordDetailDateDialogInit(private val fragment: RecordDetailFragment) : (CommonBottomDialog<DialogSelectDataBinding>) -> Unit {

    override fun invoke(dialog: CommonBottomDialog<DialogSelectDataBinding>){
        dialog.setLayoutId(R.layout.dialog_select_data)
        dialog.setWidthScale(1f)
        dialog.setOutsideCancelable(false)
        dialog.action = RecordDetailDatePickerConfig(dialog, fragment)
    }
}
