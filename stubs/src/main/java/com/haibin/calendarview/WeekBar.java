// Stand-in for the calendar library's week bar: the row of weekday labels above the month.
package com.haibin.calendarview;

import android.content.Context;
import android.widget.LinearLayout;

/** CalendarView calls the hooks with weekStart 1 (weeks start on Sunday). */
public class WeekBar extends LinearLayout {
    public WeekBar(Context context) {
        // Inflates nothing, unlike the library's WeekBar, which inflates its default weekday row.
        super(context);
    }

    /** Called once the bar is added: set the seven labels' texts. */
    public void updateWeekLabels(int weekStart) {
    }

    /** Called on every selection with the selected day. */
    public void updateSelectedDay(Calendar calendar, int weekStart) {
    }
}
