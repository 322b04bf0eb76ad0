/*
 * Binds the record-detail date dialog. It sets the title, wires close to RecordCancelListener and
 * confirm to RecordDetailDateConfirmListener, and configures the picker to start at the current
 * time.
 */
package com.bradelio.yqju.module.tab2.record

import android.app.Dialog
import android.graphics.Color
import com.bradelio.yqju.R
import com.bradelio.yqju.databinding.DialogSelectDataBinding
import com.rainy.dialog.buttom.CommonBottomDialog
import java.util.Calendar

internal class RecordDetailDatePickerConfig(private val bottomDialog: CommonBottomDialog<DialogSelectDataBinding>, private val fragment: RecordDetailFragment) : (DialogSelectDataBinding, Dialog?) -> Unit {

    override fun invoke(binding: DialogSelectDataBinding, dialog: Dialog?) {
        //设置生命周期感知者
        binding.lifecycleOwner = bottomDialog

        binding.dialogTitle.text = "选择日期"
        binding.dialogClose.setOnClickListener(RecordCancelListener(dialog))
        // The listener holds the binding so it reads the picker's value when tapped, not when the
        // dialog is bound.
        binding.dialogNotarize.setOnClickListener(RecordDetailDateConfirmListener(fragment, dialog, binding))

        binding.dateTimePicker.setDisplayType(intArrayOf(0, 1, 2))
        // With the current time as the default, an untouched picker starts on today.
        binding.dateTimePicker.setDefaultMillisecond(Calendar.getInstance().timeInMillis)
        binding.dateTimePicker.setSelectedTextBold(true)
        binding.dateTimePicker.setThemeColor(Color.parseColor("#FF699A"))
        binding.dateTimePicker.setLayout(R.layout.label_date_picker_divider_color)
        binding.dateTimePicker.b(false)
    }
}
