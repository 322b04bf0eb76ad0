/*
 * Header row of weekday labels for the calendar; the constructor inflates calendar_week_item into
 * this view, and both methods cast each child to TextView. updateWeekLabels rotates
 * week_string_array to match the week start. updateSelectedDay unselects the child at
 * currentIndex, selects the child for the given day, and stores that index for the next call.
 */
package com.bradelio.yqju.module.view;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.bradelio.yqju.R;
import com.haibin.calendarview.Calendar;

import com.haibin.calendarview.WeekBar;

public class CustomWeekBar extends WeekBar {
    /**
     * Starts at 0, so the first updateSelectedDay call clears child 0.
     */
    public int currentIndex;

    public CustomWeekBar(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.calendar_week_item,this,true);
        setBackgroundColor(Color.WHITE);
    }


    /**
     * 初始化名称显示
     * @param weekStart 周起始
     */
    @Override
    public final void updateWeekLabels(int weekStart) {
        // 遍历每个文本视图
        for (int i = 0; i < getChildCount(); i++) {
            TextView child = (TextView) this.getChildAt(i);
            String week = null;
            String[] weeks =  getContext().getResources().getStringArray(R.array.week_string_array);
            // weekStart 1 keeps the array order. 2 shifts forward, so child 0 shows weeks[1] and
            // child 6 wraps to weeks[0]. Any other value shifts back, so child 0 shows weeks[6].
            switch(weekStart){
                case 1:
                    week = weeks[i];
                    break;
                case 2:
                    week = weeks[(i == 6 ? 0 : i + 1)];
                    break;
                default:
                    week = weeks[(i == 0 ? 6 : i - 1)];
                    break;
            }
            child.setText(week);

            // 设置文本大小和颜色
            ((TextView) this.getChildAt(i)).setTextSize(14);
            ((TextView) this.getChildAt(i)).setTextColor(Color.parseColor("#000000"));

        }
    }

    /**
     * 更新选中日期
     * @param calendar 选中日期
     * @param weekStart 每周开始
     */
    @Override
    public final void updateSelectedDay(Calendar calendar, int weekStart) {

        // 获取之前选中日对应的文本视图并取消选中
        View lastSelectedView = getChildAt(currentIndex);
        lastSelectedView.setSelected(false);

        // 获取日期本周排第几并进行校验
        int index = calendar.getWeek() + 1;
        switch (weekStart) {
            case 1:
                index -= 1;
                break;
            case 2:
                index = (index == 1 ? 6 : index - 2);
                break;
            default: // 其他情况不调整
                break;
        }
        if (index == 7) {
            index = 0;
        }

        View newSelectedView = getChildAt(index);
        /** 选中当前日期 **/
        newSelectedView.setSelected(true);
        currentIndex = index;
    }


}
