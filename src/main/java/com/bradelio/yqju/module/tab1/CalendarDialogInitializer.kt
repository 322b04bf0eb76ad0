/*
 * Fills in the calendar-jump dialog once its binding exists. It sets the title, makes the close
 * button cancel the dialog and the confirm button run CalendarSyncClickListener, and sets up the
 * date wheel. The wheel opens at the current moment, so confirming without scrolling picks today.
 */
package com.bradelio.yqju.module.tab1

import android.app.Dialog
import android.graphics.Color
import com.bradelio.yqju.R
import com.bradelio.yqju.databinding.DialogSelectDataBinding
import com.rainy.dialog.buttom.CommonBottomDialog
import java.util.Calendar

class CalendarDialogInitializer(
    private val fragment: Tab1Fragment,
    private val bottomDialog: CommonBottomDialog<DialogSelectDataBinding>
) : (DialogSelectDataBinding, Dialog?) -> Unit {

    override fun invoke(binding: DialogSelectDataBinding, dialog: Dialog?) {
        binding.lifecycleOwner = bottomDialog
        binding.dialogTitle.text = "选择日期"
        // Type 0 makes MultiActionClickListener cancel the dialog rather than dismiss it.
        binding.dialogClose.setOnClickListener(
            MultiActionClickListener(dialog, 0)
        )
        binding.dialogNotarize.setOnClickListener(
            CalendarSyncClickListener(fragment, dialog, binding)
        )
        binding.dateTimePicker.setDisplayType(intArrayOf(0, 1, 2))
        binding.dateTimePicker.setDefaultMillisecond(Calendar.getInstance().timeInMillis)
        binding.dateTimePicker.setSelectedTextBold(true)
        binding.dateTimePicker.setThemeColor(Color.parseColor("#FF699A"))
        binding.dateTimePicker.setLayout(R.layout.item_date_wheel_time_picker)
        binding.dateTimePicker.b(false)
    }
}
