/*
 * Draws the week-row view of the calendar. h fills a circle of radius selectRadius at (x + E/2,
 * D/2). g draws a small dot 3 × dotOffset above D, white when calendar's index in C equals J and
 * gray otherwise. selectRadius is set only in e, so until e runs h draws with radius 0; e also
 * copies q's text size onto labelPaint.
 */
package com.bradelio.yqju.module.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import log.LogUtils;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekView;

public class CustomWeekView extends WeekView {

    public final Paint schemesPaint;
    public final float dotRadius;
    /**
     * 3dp in px; g lifts the dot three of these above D, for example 9 px at density 1.
     */
    public final int dotOffset;
    public int selectRadius;
    public final Paint labelPaint;

    public CustomWeekView(Context context) {
        super(context);
        Paint textPaint = new Paint();
        labelPaint = new Paint();
        schemesPaint = new Paint();
        Paint curDayPaint = new Paint();
        Paint checkedPaint = new Paint();
        textPaint.setTextSize(   dipToPx(context, 8f));
        textPaint.setColor(0xFFFFFFFF);
        textPaint.setAntiAlias(true);
        textPaint.setFakeBoldText(true);
        labelPaint.setColor(0xFF489DFF);
        labelPaint.setAntiAlias(true);
        labelPaint.setTextAlign(Paint.Align.CENTER);
        checkedPaint.setAntiAlias(true);
        checkedPaint.setStyle(Paint.Style.FILL);
        checkedPaint.setTextAlign(Paint.Align.CENTER);
        checkedPaint.setFakeBoldText(true);
        checkedPaint.setColor(0xFFFFFFFF);
        schemesPaint.setAntiAlias(true);
        schemesPaint.setStyle(Paint.Style.FILL);
        schemesPaint.setTextAlign(Paint.Align.CENTER);
        schemesPaint.setColor(0xffff0000);
        curDayPaint.setAntiAlias(true);
        curDayPaint.setStyle(Paint.Style.FILL);
        curDayPaint.setColor(0xFFEAEAEA);
        dipToPx(getContext(), 7f);
        //圆点向上偏移和半径
        dotOffset = dipToPx(getContext(), 3f);
        dotRadius = dipToPx(context, 2f);
        float lineHeight = checkedPaint.getFontMetrics().descent;
        dipToPx(getContext(), 1f);
    }




    /**
     * Adding 0.5 before the int cast rounds positive values to the nearest whole number: 2dp at
     * density 2.75 is 5.5, and adding 0.5 gives 6.
     */
    public static int dipToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    public final void i(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        // 日期文字不在此绘制
    }


    /**
     * @param canvas   canvas
     * @param calendar 日历calendar
     * @param x        日历Card x起点坐标
     */
    @Override
    public final void g(Canvas canvas, Calendar calendar, int x) {
        final int cx = x + E / 2;
        // A null C short-circuits to the gray dot. indexOf compares by equals and returns the
        // first match, or −1 when the day is absent.
        boolean isInList = C != null && C.indexOf(calendar) == J;

        // 当前选中项的圆点为白色，其余为灰色
        schemesPaint.setColor(isInList ? 0xFFFFFFFF : 0xFF888888);
        canvas.drawCircle(cx, D - dotOffset * 3, dotRadius, schemesPaint);
    }

    @Override
    public final void h(Canvas canvas, int x) {
        final int cx = x + E / 2;
        final int cy = D / 2;
        Paint selectedPaint = v;
        selectedPaint.setColor(getContext().getColor(2131099753));
        canvas.drawCircle(cx, cy, selectRadius, selectedPaint);
        LogUtils.Logger logger = LogUtils.logger;
        logger.tag("111222");
        logger.debug("click");
    }


    @Override
    public final void e() {
        labelPaint.setTextSize(q.getTextSize());
        // The division runs first and truncates: a minimum of 100 gives 100 / 11 = 9, and times 5
        // gives 45.
        selectRadius = Math.min(E, D) / 11*5;
    }
}
