/*
 * Reads the picked instant from the dialog's wheel, stores its year, one-based month and day in
 * the fragment's view model, scrolls the calendar view to that day and cancels the dialog.
 */
package com.bradelio.yqju.module.tab1

import android.app.Dialog
import android.view.View
import com.bradelio.yqju.databinding.DialogSelectDataBinding
import java.util.Calendar

class CalendarSyncClickListener(
    private val fragment: Tab1Fragment,
    private val dialog: Dialog?,
    private val binding: DialogSelectDataBinding
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = binding.dateTimePicker.millisecond
        fragment.viewModel.year.value = calendar[Calendar.YEAR]
        // Calendar months count from zero, so a picked March reads as 2 and is stored as 3.
        fragment.viewModel.month.value = calendar[Calendar.MONTH] + 1
        fragment.viewModel.day.value = calendar[Calendar.DATE]
        fragment.binding.calendarView.scrollToCalendar(
            fragment.viewModel.year.value!!.toInt(),
            fragment.viewModel.month.value!!.toInt(),
            fragment.viewModel.day.value!!.toInt(),
            true
        )
        dialog?.cancel()
    }
}
