// Stand-in for the calendar library's CalendarView: a week bar over one month, drawn by the app's own views.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;


/**
 * The layout names the views as plain attributes, without a namespace (no declare-styleable is
 * needed), each a class with a (Context) constructor:
 * <pre>
 * &lt;com.haibin.calendarview.CalendarView
 *     month_view="com.bradelio.yqju.module.view.CustomMonthView"      (required, a MonthView)
 *     week_bar_view="com.bradelio.yqju.module.view.CustomWeekBar"     (optional, a WeekBar)
 *     week_view="com.bradelio.yqju.module.view.CustomWeekView" ... /&gt;
 * </pre>
 * week_view is accepted but unused: this stand-in shows month mode only. Weeks start on Sunday.
 * It opens on today, selected. A tap on a day selects it (onCalendarSelect(day, true)); a
 * horizontal swipe turns the month and selects its first day, or today in today's month
 * (onCalendarSelect(day, false)); showing another month calls onMonthChange(year, month 1-12).
 * No range is set, so onCalendarOutOfRange is never called.
 */
public class CalendarView extends LinearLayout {
    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    private final MonthView mMonthView;
    private final WeekBar mWeekBar;
    private final Calendar mToday;
    private int mYear, mMonth;
    private Map<String, Calendar> mSchemes = new HashMap<>();
    private OnCalendarSelectListener mSelectListener;
    private OnMonthChangeListener mMonthListener;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        java.util.Calendar now = java.util.Calendar.getInstance();
        mToday = day(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1, now.get(java.util.Calendar.DATE));
        String bar = attrs == null ? null : attrs.getAttributeValue(null, "week_bar_view");
        String month = attrs == null ? null : attrs.getAttributeValue(null, "month_view");
        if (month == null) throw new IllegalStateException("CalendarView needs month_view=\"<MonthView class>\"");
        mWeekBar = bar == null ? null : create(bar, context);
        if (mWeekBar != null) {
            addView(mWeekBar, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            mWeekBar.updateWeekLabels(1);
        }
        mMonthView = create(month, context);
        mMonthView.mParent = this;
        addView(mMonthView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        select(mToday, false, false);
    }

    @SuppressWarnings("unchecked")
    private static <T> T create(String className, Context context) {
        try {
            return (T) Class.forName(className).getConstructor(Context.class).newInstance(context);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + className, e);
        }
    }

    private static Calendar day(int year, int month, int day) {
        Calendar c = new Calendar();
        c.setYear(year);
        c.setMonth(month);
        c.setDay(day);
        return c;
    }

    public int getCurYear() { return mToday.getYear(); }

    public int getCurMonth() { return mToday.getMonth(); }

    public int getCurDay() { return mToday.getDay(); }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) { mSelectListener = listener; }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) { mMonthListener = listener; }

    /** Marks days: keys are Calendar.toString() (yyyyMMdd), values carry the scheme and scheme colour. */
    public void setSchemeDate(Map<String, Calendar> schemes) {
        mSchemes = new HashMap<>(schemes);
        applySchemes(mMonthView.C);
        mMonthView.invalidate();
    }

    /** Shows and selects the day (month 1-12); calls onCalendarSelect(day, false). */
    public void scrollToCalendar(int year, int month, int day, boolean smooth) {
        // smooth is ignored and the month switches at once; a day that does not exist, such as
        // February 30, throws here, where the library returns without a change.
        select(day(year, month, day), false, true);
    }

    /** Shows and selects today; calls onCalendarSelect(today, false). */
    public void scrollToCurrent() {
        select(mToday, false, true);
    }

    void turnMonth(int delta) {
        int index = mYear * 12 + mMonth - 1 + delta;
        Calendar first = day(index / 12, index % 12 + 1, 1);
        boolean todaysMonth = first.getYear() == mToday.getYear() && first.getMonth() == mToday.getMonth();
        select(todaysMonth ? mToday : first, false, true);
    }

    void select(Calendar day, boolean isClick, boolean notify) {
        boolean monthChanged = day.getYear() != mYear || day.getMonth() != mMonth;
        if (monthChanged) {
            mYear = day.getYear();
            mMonth = day.getMonth();
            mMonthView.setItems(buildMonth());
        }
        List<Calendar> items = mMonthView.C;
        Calendar selected = items.get(items.indexOf(day));
        mMonthView.setSelectedCalendar(selected);
        if (mWeekBar != null) mWeekBar.updateSelectedDay(selected, 1);
        if (!notify) return;
        if (monthChanged && mMonthListener != null) mMonthListener.onMonthChange(mYear, mMonth);
        if (mSelectListener != null) mSelectListener.onCalendarSelect(selected, isClick);
    }

    /** The shown month's whole weeks, Sunday first, with the neighbouring months' days around it. */
    private List<Calendar> buildMonth() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(mYear, mMonth - 1, 1);
        int lead = c.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        int cells = (lead + c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH) + 6) / 7 * 7;
        c.add(java.util.Calendar.DATE, -lead);
        List<Calendar> items = new ArrayList<>();
        for (int i = 0; i < cells; i++, c.add(java.util.Calendar.DATE, 1)) {
            Calendar d = day(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1, c.get(java.util.Calendar.DATE));
            d.setWeek(c.get(java.util.Calendar.DAY_OF_WEEK) - 1);
            d.setCurrentMonth(d.getMonth() == mMonth);
            d.setCurrentDay(d.equals(mToday));
            items.add(d);
        }
        applySchemes(items);
        return items;
    }

    private void applySchemes(List<Calendar> items) {
        for (Calendar d : items) {
            Calendar s = mSchemes.get(d.toString());
            d.setScheme(s == null ? null : s.getScheme());
            d.setSchemeColor(s == null ? 0 : s.getSchemeColor());
        }
    }
}
