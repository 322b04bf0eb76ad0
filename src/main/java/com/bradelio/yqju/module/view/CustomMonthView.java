/*
 * Draws each day cell of a month calendar grid, with all drawing done in i. It draws a thin
 * rounded outline and the day number, adds a filled tint and a small 今 label for today, a thicker
 * outline when isClick is set, and an icon picked by the day's scheme string for selected days. g
 * draws nothing, and h draws nothing and returns false. Every paint that i draws with is restyled
 * inside i before use, so settings from one cell do not carry into the next.
 */
package com.bradelio.yqju.module.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;
import com.kwad.sdk.R;

import java.util.Objects;

import util.DensityUtils;

public class CustomMonthView extends MonthView {

    //日期格子的边框画笔
    public final Paint checkedPaint;

    public CustomMonthView(Context context) {
        super(context);
        checkedPaint=new Paint();
        //抗锯齿
        checkedPaint.setAntiAlias(true);
        checkedPaint.setStyle(Paint.Style.FILL);
        //设置字体对齐居中
        checkedPaint.setTextAlign(Paint.Align.CENTER);
        checkedPaint.setColor(0xff333333);
        //true为粗体，false为非粗体
        checkedPaint.setFakeBoldText(true);

        float density=getContext().getResources().getDisplayMetrics().density;
        float density2=getContext().getResources().getDisplayMetrics().density;
        float density3=getContext().getResources().getDisplayMetrics().density;
    }

    @Override
    public final void f() {
        int itemSize = Math.min(E, D) / 11;//单个日期的格子大小
    }

    @Override
    public final void g(Canvas canvas, Calendar calendar, int x, int top) {
    }

    @Override
    public final boolean h(Canvas canvas, int measuredWidth, int measuredHeight) {
        return false;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public final void i(Canvas canvas, Calendar calendar, int x, int top, boolean selected, boolean isClick) {
        //x,top为每个日期格子的左上角顶点
        final int cx = x + E / 2;
        final int cy = top + D / 2;

        // A twelfth of D, truncated, is the step for placing the number, the 今 label and the icon.
        // For example, D = 125 px gives 10, so the number's baseline is top + 72 and the icon
        // starts at x + 80, top + 80.
        final int itemSize = D/12;//单个日期的格子大小

        // Sizes are reset to 12sp on every call because the today branch shrinks y to 10sp for its
        // label; without the reset, the next time today is drawn its number would come out at
        // 10sp.
        y.setTextSize(DensityUtils.sp2px(12,getContext()));
        w.setTextSize(DensityUtils.sp2px(12,getContext()));
        p.setTextSize(DensityUtils.sp2px(12,getContext()));
        o.setTextSize(DensityUtils.sp2px(12,getContext()));
        p.setColor(Color.parseColor("#FF9C9C9C"));
        o.setColor(Color.parseColor("#000000"));
        y.setColor(Color.parseColor("#000000"));

        // The outline rect is fixed in dp rather than taken from E or D. Left = x + 10 − 7 = x +
        // 3dp and right = x + 64 − 10 − 7 = x + 47dp, with the same offsets vertically from top,
        // giving a 44dp square rounded by 8dp.
        int rectWidth=DensityUtils.dp2px(64,getContext());
        int rectDay=DensityUtils.dp2px(64,getContext());
        int radiusBorder=DensityUtils.dp2px(1,getContext());
        int radiusRect1=DensityUtils.dp2px(8,getContext());
        int radiusRect=DensityUtils.dp2px(10,getContext());
        int radiusRect2=DensityUtils.dp2px(10,getContext());
        int radiusRect3=DensityUtils.dp2px(7,getContext());
        int radiusRect4=DensityUtils.dp2px(7,getContext());
        // 定义圆角矩形
        RectF rect = new RectF(x+radiusRect-radiusRect3, top+radiusRect2-radiusRect4, x+rectWidth-radiusRect-radiusRect3, top+rectDay-radiusRect2-radiusRect4);


        p.setColor(Color.WHITE);
        checkedPaint.setColor(calendar.getSchemeColor());
        checkedPaint.setStyle(Paint.Style.STROKE);
        checkedPaint.setStrokeWidth(radiusBorder); // 设置边框宽度
        checkedPaint.setColor(Color.parseColor("#F4F4FB"));
        canvas.drawRoundRect(rect,radiusRect1,radiusRect1,checkedPaint);
        // This pass writes the day number in white at cy + 12; the branches below write it again
        // at 6 × itemSize + top + 12, using y or o.
        canvas.drawText(String.valueOf(calendar.getDay()), cx, cy + 12, p);

        // Today's rect is filled with a light tint over the outline and the number is drawn in
        // white with y. Then 今 is drawn at 10sp, three steps left of cx and eleven steps below
        // top, for example at cx − 30, top + 110 when the step is 10.
        if (calendar.isCurrentDay()) {
            y.setColor(Color.WHITE);
            z.setColor(Color.parseColor("#CBC6F7"));
            z.setStyle(Paint.Style.FILL);
            canvas.drawRoundRect(rect,radiusRect1,radiusRect1, z);
            canvas.drawText(String.valueOf(calendar.getDay()), cx,  6* itemSize + top + 12, y);//当前日期
            y.setTextSize(DensityUtils.sp2px(10,getContext()));
            canvas.drawText("今",  cx-3* itemSize,  11* itemSize + top, y);//当前日期

        }
        else {
            o.setColor(getContext().getColor(R.color.black));
            canvas.drawText(String.valueOf(calendar.getDay()), cx, 6 * itemSize + top + 12, o);

        }
        // The click outline is 4 raw pixels wide, not dp, and is drawn after the today fill so it
        // stays visible on today's cell too.
        if (isClick)
        {
            Paint clickPaint = v;
            clickPaint.setColor(Color.parseColor("#EF6898"));
            clickPaint.setStrokeWidth(4.0f);  // 设置画笔的宽度为 4 像素
            clickPaint.setStyle(Paint.Style.STROKE);
            canvas.drawRoundRect(rect,radiusRect1,radiusRect1, clickPaint);
        }

        // Selected days get a 15dp icon whose top-left corner sits eight steps right of x and
        // eight below top. A scheme string that is not listed keeps icon_2, and that includes null
        // because Objects.equals accepts it.
        if(selected){
            int rectDraw=DensityUtils.dp2px(15,getContext());
            int rectD=DensityUtils.dp2px(15,getContext());
            Drawable drawable = ContextCompat.getDrawable(getContext(), R.mipmap.icon_2);
            if (Objects.equals(calendar.getScheme(), "10")) {
                drawable = ContextCompat.getDrawable(getContext(), R.mipmap.icon_8);
            }
            else if (Objects.equals(calendar.getScheme(), "0")) {
                drawable = ContextCompat.getDrawable(getContext(), R.mipmap.icon_9);
            }
            else if (Objects.equals(calendar.getScheme(), "1")) {
                drawable = ContextCompat.getDrawable(getContext(), R.mipmap.icon_3);
            }
            else if (Objects.equals(calendar.getScheme(), "2")) {
                drawable = ContextCompat.getDrawable(getContext(), R.mipmap.icon_5);
            }
            else if (Objects.equals(calendar.getScheme(), "11")) {
                drawable = ContextCompat.getDrawable(getContext(), R.mipmap.icon_10);
            }
            else if (Objects.equals(calendar.getScheme(), "12")) {
                drawable = ContextCompat.getDrawable(getContext(), R.mipmap.icon_2);
            }
            else if (Objects.equals(calendar.getScheme(), "100")) {
                drawable = ContextCompat.getDrawable(getContext(), R.mipmap.icon_11_sh);
            }

            drawable.setBounds(x+8*itemSize, top+8*itemSize, x+8*itemSize+rectDraw,  top+8*itemSize+rectD );
                drawable.draw(canvas);

        }

    }

}
