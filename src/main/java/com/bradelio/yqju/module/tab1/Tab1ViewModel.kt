/*
 * Holds the home tab's state as LiveData: the shown year, month and day, the selected date string,
 * the record flag, the day counters and a due date. The init fills year, month and day from the
 * device clock. It then reads "pregfirstdata" from the "pregnancy" preferences, parses its Y年M月D日
 * text and stores that date plus 280 days in dueDate in the same text form. Tab1Fragment reads
 * dueDate when marking the calendar, and it writes dateString, hasRecord and
 * daysSincePregnancyStart.
 */
package com.bradelio.yqju.module.tab1

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.AppContextHolder
import com.bradelio.yqju.module.base.MYBaseViewModel
import java.util.Calendar
import java.util.regex.Matcher
import java.util.regex.Pattern

class Tab1ViewModel(app: Application) : MYBaseViewModel(app) {
    val month: MutableLiveData<Int> = MutableLiveData<Int>(0)
    val year: MutableLiveData<Int> = MutableLiveData<Int>(0)
    val day: MutableLiveData<Int> = MutableLiveData<Int>(0)
    val dueDate: MutableLiveData<String> = MutableLiveData<String>("")
    val dateString: MutableLiveData<String> = MutableLiveData<String>("")
    /** The page's date, as the schedule dialog and banner read it. */
    val selectedDate: MutableLiveData<String> get() = dateString
    val dayCount: MutableLiveData<Long> = MutableLiveData<Long>(0L)
    val hasRecord: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)
    val daysSincePregnancyStart: MutableLiveData<Long> = MutableLiveData<Long>(0L)
    val selectedType: MutableLiveData<Int> = MutableLiveData<Int>(0)
    val tabIndex: MutableLiveData<Int> = MutableLiveData<Int>(0)

    init {
        // Calendar.MONTH counts from 0, hence the +1. Tab1Fragment overwrites year and month on
        // each month change.
        month.setValue(Calendar.getInstance().get(Calendar.MONTH) + 1)
        year.setValue(Calendar.getInstance().get(Calendar.YEAR))
        day.setValue(Calendar.getInstance().get(Calendar.DAY_OF_MONTH))

        // 读取孕期起始日期，推算预产期（加 280 天）
        val sharedPreferences = AppContextHolder.context.getSharedPreferences("pregnancy", 0)
        sharedPreferences.edit().apply()
        // This throws if the key is missing. The text must also match the pattern below, because
        // an empty date splits into one part and get(1) would fail.
        val pregfirstdata: String = sharedPreferences.getString("pregfirstdata", null)!!

        val pre: Pattern = Pattern.compile("(\\d{4})年(\\d{1,2})月(\\d{1,2})日")
        val m: Matcher = pre.matcher(pregfirstdata)
        var date: String = ""
        if (m.find()) date = m.group(1) + "-" + m.group(2) + "-" + m.group(3)
        val yearMonthDay: List<String> = date.split("-")

        val ca: java.util.Calendar = Calendar.getInstance()
        ca.set(Calendar.YEAR, yearMonthDay.get(0).toInt())
        // The month goes back to 0-based for Calendar. ca keeps the current time of day, which is
        // never read.
        ca.set(Calendar.MONTH, yearMonthDay.get(1).toInt() - 1)
        ca.set(Calendar.DAY_OF_MONTH, yearMonthDay.get(2).toInt())
        // add carries over into month and year, so 280 days from a start late in the year lands in
        // the next year.
        ca.add(Calendar.DAY_OF_YEAR, 280)
        val newDate: String =
            ((ca.get(Calendar.YEAR)).toString() + "年" + (ca.get(Calendar.MONTH) + 1) + "月" + (ca.get(
                Calendar.DAY_OF_MONTH
            )) + "日")

        this.dueDate.setValue(newDate)
    }

}
