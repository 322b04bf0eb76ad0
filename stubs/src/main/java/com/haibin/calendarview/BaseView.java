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
    /** Paints for the subclasses to draw with; the base draws nothing itself. */
    protected final Paint mCurMonthTextPaint = paint(0xff111111), mOtherMonthTextPaint = paint(0xffe1e1e1),
            mSchemeTextPaint = paint(0xffffffff), mSelectTextPaint = paint(0xffffffff),
            mCurDayTextPaint = paint(0xffff0000), mSchemePaint = paint(0xffefefef), mSelectedPaint = paint(0x80cfcfcf);
    /** One day cell's size in pixels: width is a seventh of the view, height 56dp. */
    protected int mItemWidth, mItemHeight;
    /** The days shown, row by row from Sunday. */
    protected List<Calendar> mItems = new ArrayList<>();
    /** Index of the selected day in mItems, -1 when it is not shown. */
    protected int mCurrentItem = -1;
    CalendarView mParent;
    private float mDownX;

    public BaseView(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        mItemHeight = (int) (56 * density);
        for (Paint p : new Paint[]{mCurMonthTextPaint, mOtherMonthTextPaint, mSchemeTextPaint, mSelectTextPaint, mCurDayTextPaint}) {
            p.setTextAlign(Paint.Align.CENTER);
            p.setTextSize(14 * density);
        }
        mSelectedPaint.setStyle(Paint.Style.FILL);
    }

    private static Paint paint(int color) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(color);
        return p;
    }

    void setItems(List<Calendar> items) {
        mItems = items;
        requestLayout();
        invalidate();
    }

    public void setSelectedCalendar(Calendar calendar) {
        mCurrentItem = mItems.indexOf(calendar);
        invalidate();
    }

    /** Called before each drawing pass, once the cell size is known. */
    protected abstract void onPreviewHook();

    abstract void drawDay(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), (mItems.size() + 6) / 7 * mItemHeight);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        mItemWidth = w / 7;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        onPreviewHook();
        for (int i = 0; i < mItems.size(); i++) {
            Calendar day = mItems.get(i);
            drawDay(canvas, day, i % 7 * mItemWidth, i / 7 * mItemHeight, day.hasScheme(), i == mCurrentItem);
        }
    }

    /** A tap selects the day under it; a horizontal swipe wider than a cell turns the month. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) mDownX = event.getX();
        if (event.getAction() != MotionEvent.ACTION_UP || mParent == null || mItemWidth == 0) return true;
        float dx = event.getX() - mDownX;
        int i = (int) (event.getY() / mItemHeight) * 7 + (int) (event.getX() / mItemWidth);
        if (Math.abs(dx) > mItemWidth) mParent.turnMonth(dx < 0 ? 1 : -1);
        else if (i >= 0 && i < mItems.size() && event.getX() < 7 * mItemWidth) mParent.select(mItems.get(i), true, true);
        return true;
    }
}
