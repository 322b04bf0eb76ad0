// Stand-in for the calendar library's week view: draws one row of seven days through the subclass's hooks.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

public abstract class WeekView extends BaseView {
    public WeekView(Context context) {
        super(context);
    }

    /** Called before each drawing pass, once the cell size is known. */
    public abstract void e();

    /** Draws a scheme day's mark. */
    public abstract void g(Canvas canvas, Calendar calendar, int x);

    /** Draws the selected day's background. */
    public abstract void h(Canvas canvas, int x);

    public abstract void i(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected);

    @Override
    void preview() {
        e();
    }

    @Override
    void drawDay(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        if (isSelected) h(canvas, x);
        // Runs on a selected day too, whereas in the library the selected hook returns whether to
        // draw the mark.
        if (hasScheme) g(canvas, calendar, x);
        i(canvas, calendar, x, hasScheme, isSelected);
    }
}
