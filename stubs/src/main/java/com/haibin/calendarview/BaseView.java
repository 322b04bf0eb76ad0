// Stand-in for the calendar library's day-grid base: lays days out seven to a row and hands each to the subclass's hooks.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseView extends View {
    /** Paints for the subclasses to draw with (current month, other month, scheme text, selected text,
     * today, scheme, selected); the base draws nothing itself. */
    protected final Paint o = paint(0xff111111), p = paint(0xffe1e1e1),
            q = paint(0xffffffff), w = paint(0xffffffff),
            y = paint(0xffff0000), z = paint(0xffefefef), v = paint(0x80cfcfcf);
    /** One day cell's width and height in pixels: a seventh of the view, and 56dp. */
    protected int E, D;
    /** The days shown, row by row from Sunday; J is the selected one's index, -1 when not shown. */
    protected List<Calendar> C = new ArrayList<>();
    protected int J = -1;
    CalendarView mParent;
    private float mDownX;

    public BaseView(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        D = (int) (56 * density);
        for (Paint p : new Paint[]{o, p, q, w, y}) {
            p.setTextAlign(Paint.Align.CENTER);
            p.setTextSize(14 * density);
        }
        v.setStyle(Paint.Style.FILL);
    }

    private static Paint paint(int color) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(color);
        return p;
    }

    void setItems(List<Calendar> items) {
        C = items;
        requestLayout();
        invalidate();
    }

    public void setSelectedCalendar(Calendar calendar) {
        J = C.indexOf(calendar);
        invalidate();
    }

    /** Called before each drawing pass, once the cell size is known. */
    abstract void preview();

    abstract void drawDay(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height follows the month's rows, 4 to 6, whereas the library's default mode always shows
        // six weeks.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), (C.size() + 6) / 7 * D);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        E = w / 7;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        preview();
        for (int i = 0; i < C.size(); i++) {
            Calendar day = C.get(i);
            drawDay(canvas, day, i % 7 * E, i / 7 * D, day.hasScheme(), i == J);
        }
    }

    /** A tap selects the day under it; a horizontal swipe wider than a cell turns the month. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) mDownX = event.getX();
        if (event.getAction() != MotionEvent.ACTION_UP || mParent == null || E == 0) return true;
        float dx = event.getX() - mDownX;
        int i = (int) (event.getY() / D) * 7 + (int) (event.getX() / E);
        // Swipes are read here and the month switches at once, whereas the library pages months in
        // a ViewPager.
        if (Math.abs(dx) > E) mParent.turnMonth(dx < 0 ? 1 : -1);
        else if (i >= 0 && i < C.size() && event.getX() < 7 * E) mParent.select(C.get(i), true, true);
        return true;
    }
}
