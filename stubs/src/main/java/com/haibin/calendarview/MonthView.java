// Stand-in for the calendar library's month view: draws each day of a month grid through the subclass's hooks.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

public abstract class MonthView extends BaseView {
    public MonthView(Context context) {
        super(context);
    }

    /** Called before each drawing pass, once the cell size is known. */
    public abstract void f();

    /** Draws a scheme day's mark. */
    public abstract void g(Canvas canvas, Calendar calendar, int x, int y);

    /** Draws the selected day's background; returns true to have its scheme drawn as well. */
    public abstract boolean h(Canvas canvas, int x, int y);

    /** Draws the day's text; (x, y) is the cell's top-left corner, hasScheme marks a day given by setSchemeDate. */
    public abstract void i(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    @Override
    void preview() {
        f();
    }

    @Override
    void drawDay(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        boolean schemeToo = !isSelected || h(canvas, x, y);
        // The scheme paint is not set to the day's scheme colour first, as the library does, so a
        // hook that wants that colour reads getSchemeColor.
        if (hasScheme && schemeToo) g(canvas, calendar, x, y);
        i(canvas, calendar, x, y, hasScheme, isSelected);
    }
}
