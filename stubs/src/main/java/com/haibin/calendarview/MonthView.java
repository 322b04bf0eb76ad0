// Stand-in for the calendar library's MonthView: draws each day of a month grid through the subclass's hooks.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

public abstract class MonthView extends BaseView {
    public MonthView(Context context) {
        super(context);
    }

    /** Draws the selected day's background; returns true to have its scheme drawn as well. */
    protected abstract boolean onDrawSelected(Canvas canvas, int x, int y);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    /** (x, y) is the cell's top-left corner; hasScheme marks a day given by setSchemeDate. */
    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    @Override
    void drawDay(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        boolean schemeToo = !isSelected || onDrawSelected(canvas, x, y);
        if (hasScheme && schemeToo) onDrawScheme(canvas, calendar, x, y);
        onDrawText(canvas, calendar, x, y, hasScheme, isSelected);
    }
}
