/*
 * Saves the start day picked in the dialog to the "pregnancy" preferences. It then recomputes the
 * fragment's day count and due date from that day, refreshes the scheme dates and cancels the
 * dialog.
 */
package com.bradelio.yqju.module.tab1

import android.app.Dialog
import android.content.Context
import android.view.View
import com.bradelio.yqju.databinding.DialogSelectDataBinding
import java.util.Calendar
import app.AppContextHolder
import com.bradelio.yqju.util.DateUtil
import java.time.LocalDate

class SaveDateClickListener(
    private val fragment: Tab1Fragment,
    private val dialog: Dialog?,
    private val binding: DialogSelectDataBinding
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = binding.dateTimePicker.millisecond
        val sharedPreferences = AppContextHolder.context.getSharedPreferences("pregnancy", Context.MODE_PRIVATE)
        val edit = sharedPreferences.edit()
        edit.apply()
        // The date is stored as year 年 month 月 day 日, with a one-based month and no zero padding.
        edit.putString("pregfirstdata",
            calendar[Calendar.YEAR].toString() + "年" + (calendar[Calendar.MONTH] + 1) + "月" + calendar[Calendar.DATE] + "日"
        ).apply()
        // The week count and the due date follow the new start day.
        val start = LocalDate.of(calendar[Calendar.YEAR], calendar[Calendar.MONTH] + 1, calendar[Calendar.DATE])
        // The start day counts as day 1, so a start ten days ago gives 11 and a start today gives
        // 1.
        fragment.viewModel.daysSincePregnancyStart.value = LocalDate.now().toEpochDay() - start.toEpochDay() + 1
        // The due date is 280 days after the start day, formatted as year, month and day by
        // DateUtil.
        fragment.viewModel.dueDate.value = DateUtil.yearMonthDayFormatter().format(start.plusDays(280))
        fragment.updateSchemeDates()
        dialog?.cancel()
    }
}
