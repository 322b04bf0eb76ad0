/*
 * Fills in the start-day dialog once its binding exists. The close button cancels through
 * Tab1CancelListener and the confirm button saves through SaveDateClickListener. The date wheel is
 * set up the same way as in the calendar-jump dialog.
 */
package com.bradelio.yqju.module.tab1

import android.app.Dialog
import android.graphics.Color
import com.bradelio.yqju.R
import com.bradelio.yqju.databinding.DialogSelectDataBinding
import com.rainy.dialog.buttom.CommonBottomDialog
import java.util.Calendar

class DateSelectDialogInitializer(
    private val fragment: Tab1Fragment,
    private val bottomDialog: CommonBottomDialog<DialogSelectDataBinding>
) : (DialogSelectDataBinding, Dialog?) -> Unit {

    override fun invoke(binding: DialogSelectDataBinding, dialog: Dialog?) {
        binding.lifecycleOwner = bottomDialog
        binding.dialogTitle.text = "请选择末次月经开始时间"
        binding.dialogClose.setOnClickListener(
            Tab1CancelListener(dialog)
        )
        binding.dialogNotarize.setOnClickListener(
            SaveDateClickListener(fragment, dialog, binding)
        )
        binding.dateTimePicker.setDisplayType(intArrayOf(0, 1, 2))
        // Because the wheel defaults to now, confirming without scrolling saves today as the start
        // day, which gives a day count of 1.
        binding.dateTimePicker.setDefaultMillisecond(Calendar.getInstance().timeInMillis)
        binding.dateTimePicker.setSelectedTextBold(true)
        binding.dateTimePicker.setThemeColor(Color.parseColor("#FF699A"))
        binding.dateTimePicker.setLayout(R.layout.item_date_wheel_time_picker)
        binding.dateTimePicker.b(false)
    }
}
