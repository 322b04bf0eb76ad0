// Stand-in for the calendar library's Calendar: one day (month 1-12) with its scheme mark.
package com.haibin.calendarview;

/**
 * Holds only these fields; the library's Calendar also has lunar data and a scheme list, which its
 * hasScheme counts too.
 */
public class Calendar {
    private int year, month, day, week, schemeColor;
    private String scheme;
    private boolean currentDay, currentMonth;

    public int getYear() { return year; }
    public void setYear(int year) { this.year = year; }
    public int getMonth() { return month; }
    public void setMonth(int month) { this.month = month; }
    public int getDay() { return day; }
    public void setDay(int day) { this.day = day; }
    /** Day of the week: 0 Sunday .. 6 Saturday. */
    public int getWeek() { return week; }
    public void setWeek(int week) { this.week = week; }
    public String getScheme() { return scheme; }
    public void setScheme(String scheme) { this.scheme = scheme; }
    public int getSchemeColor() { return schemeColor; }
    public void setSchemeColor(int schemeColor) { this.schemeColor = schemeColor; }
    public boolean hasScheme() { return scheme != null && !scheme.isEmpty(); }
    /** True for today. */
    public boolean isCurrentDay() { return currentDay; }
    public void setCurrentDay(boolean currentDay) { this.currentDay = currentDay; }
    /** True for a day of the month shown, false for the neighbouring months' days in its grid. */
    public boolean isCurrentMonth() { return currentMonth; }
    public void setCurrentMonth(boolean currentMonth) { this.currentMonth = currentMonth; }

    /** Two Calendars are equal when they are the same day. */
    @Override
    public boolean equals(Object o) {
        return o instanceof Calendar && ((Calendar) o).year == year && ((Calendar) o).month == month && ((Calendar) o).day == day;
    }

    @Override
    public int hashCode() { return (year * 100 + month) * 100 + day; }

    /** The day's key in setSchemeDate maps: yyyyMMdd, e.g. 20240305. */
    @Override
    public String toString() {
        return year + (month < 10 ? "0" : "") + month + (day < 10 ? "0" : "") + day;
    }
}
