/*
 * Refreshes the schedule list and the pregnancy day count whenever the observed string changes.
 * The new value itself is ignored, and the selected date is read from the view model instead.
 */
package com.bradelio.yqju.module.tab1

import android.content.Context
import androidx.lifecycle.Observer
import app.AppContextHolder
import com.bradelio.yqju.data.bean.ScheduleRecord
import java.time.LocalDate
import com.bradelio.yqju.util.DateUtil
import org.litepal.LitePal

class ScheduleRefreshObserver(private val fragment: Tab1Fragment) : Observer<String> {
    override fun onChanged(t: String?) {
        fragment.bannerAdapter.submitList(LitePal.findAll(ScheduleRecord::class.java).filter { it.data == fragment.viewModel.selectedDate.value!! || it.status==0}.toList())

        val sharedPreferences = AppContextHolder.context.getSharedPreferences("pregnancy", Context.MODE_PRIVATE)
        sharedPreferences.edit().apply()
        // Throws if "pregfirstdata" was never stored. Both date strings must be in the
        // 年月日 form or parse throws.
        val firstDate = sharedPreferences.getString("pregfirstdata", null)!!
        val selectedDate = fragment.viewModel.selectedDate.value!!
        val formatter = DateUtil.yearMonthDayFormatter()
        val firstDay = LocalDate.parse(firstDate, formatter)
        // The count is inclusive: a selected date equal to the first date gives 1, and one ten
        // days later gives 11.
        fragment.viewModel.dayCount.value =
            LocalDate.parse(selectedDate, formatter).toEpochDay() - firstDay.toEpochDay() + 1

    }
}
