// Stand-in for loper7's DateTimePicker: a row of NumberPickers (year, month, day, hour, minute:
// display types 0..4) that holds the picked time and reports it as `millisecond`.
package com.loper7.date_time_picker

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.NumberPicker
import java.util.Calendar

class DateTimePicker @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val calendar = Calendar.getInstance()
    private var displayType = intArrayOf(0, 1, 2, 3, 4)
    private var bold = false
    private var themeColor: Int? = null
    private var showLabel = true

    /** The picked time, in milliseconds since the epoch. */
    val millisecond: Long get() = calendar.timeInMillis

    init {
        orientation = HORIZONTAL
        // Without setLayout the pickers are made here; a layout given to setLayout holds its own,
        // found by the same tags.
        TAGS.forEach { addView(NumberPicker(context).apply { tag = it }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)) }
        refresh()
    }

    fun setDisplayType(types: IntArray) { displayType = types; refresh() }

    fun setDefaultMillisecond(time: Long) { calendar.timeInMillis = time; refresh() }

    fun setSelectedTextBold(bold: Boolean) { this.bold = bold; refresh() }

    fun setThemeColor(color: Int) { themeColor = color; refresh() }

    /** Shows or hides the unit after each value (年, 月, 日, 时, 分). */
    fun b(show: Boolean) { showLabel = show; refresh() }

    /** Replaces the pickers with those of [layoutId]: NumberPickers tagged year, month, day, hour, minute. */
    fun setLayout(layoutId: Int) {
        removeAllViews()
        inflate(context, layoutId, this)
        refresh()
    }

    private fun refresh() {
        // Only types 0 to 4; the library's type 5 for seconds has no picker here and is ignored.
        for (type in 0..4) {
            val picker = findViewWithTag<NumberPicker>(TAGS[type]) ?: continue
            val field = FIELDS[type]
            val offset = if (field == Calendar.MONTH) 1 else 0
            picker.setOnValueChangedListener(null)
            picker.minValue = if (type == 0) 1900 else calendar.getActualMinimum(field) + offset
            picker.maxValue = if (type == 0) 2100 else calendar.getActualMaximum(field) + offset
            picker.value = calendar.get(field) + offset
            picker.setFormatter(if (showLabel) NumberPicker.Formatter { "$it${LABELS[type]}" } else null)
            picker.visibility = if (type in displayType) VISIBLE else GONE
            for (i in 0 until picker.childCount) {
                val text = picker.getChildAt(i) as? EditText ?: continue
                text.typeface = if (bold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
                themeColor?.let { text.setTextColor(it) }
            }
            picker.setOnValueChangedListener { _, _, value ->
                // A day past the new month's end is pulled back to its last day.
                if (type < 2) {
                    val day = calendar.get(Calendar.DAY_OF_MONTH)
                    calendar.set(Calendar.DAY_OF_MONTH, 1)
                    calendar.set(field, value - offset)
                    calendar.set(Calendar.DAY_OF_MONTH, minOf(day, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)))
                } else {
                    calendar.set(field, value - offset)
                }
                refresh()
            }
        }
    }

    private companion object {
        val TAGS = arrayOf("year", "month", "day", "hour", "minute")
        val LABELS = arrayOf("年", "月", "日", "时", "分")
        val FIELDS = intArrayOf(Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE)
    }
}
