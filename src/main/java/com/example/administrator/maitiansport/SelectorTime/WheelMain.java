/*
 * Builds two cyclic numeric wheels for hour and minute, adds them side by side to the supplied
 * view, and hides both when time selection is off. Each wheel gets its adapter, label, text size
 * and starting value before it is attached.
 */
package com.example.administrator.maitiansport.SelectorTime;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * 时间选择：在传入的布局里放"时"、"分"两个滚轮。
 * hasSelectTime为false时不显示时分滚轮。字号按screenheight计算，须在initDateTimePicker之前赋值。
 */
public class WheelMain {
    private View view;
    private boolean hasSelectTime;
    private WheelView wv_hours;
    private WheelView wv_mins;
    public int screenheight;

    public WheelMain(View view, boolean hasSelectTime) {
        this.view = view;
        this.hasSelectTime = hasSelectTime;
    }

    public void initDateTimePicker(int h, int m) {
        // Integer division drops the remainder first: a height of 1920 gives 19 * 3 = 57, and 1999
        // also gives 57; a height left at 0 gives size 0.
        int textSize = (screenheight / 100) * 3;
        wv_hours = newWheel(new NumericWheelAdapter(0, 23), "时", h, textSize);
        wv_mins = newWheel(new NumericWheelAdapter(0, 59), "分", m, textSize);
        // The cast needs a ViewGroup, and the weighted params assume a horizontal LinearLayout, so
        // each wheel takes half the width.
        ViewGroup group = (ViewGroup) view;
        group.addView(wv_hours, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        group.addView(wv_mins, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        if (!hasSelectTime) {
            wv_hours.setVisibility(View.GONE);
            wv_mins.setVisibility(View.GONE);
        }
    }

    private WheelView newWheel(WheelAdapter adapter, String label, int current, int textSize) {
        WheelView wheelView = new WheelView(view.getContext());
        wheelView.setAdapter(adapter);
        // Adapter and cyclic are set before setCurrentItem, because that call returns early
        // without an adapter and wraps only when cyclic; for example, 25 on the hour wheel becomes
        // 1.
        wheelView.setCyclic(true);
        wheelView.setLabel(label);
        wheelView.setTextSize(textSize);
        wheelView.setCurrentItem(current);
        return wheelView;
    }

    /**
     * 从min到max的两位数字
     */
    private static class NumericWheelAdapter implements WheelAdapter {
        private int min;
        private int max;

        NumericWheelAdapter(int min, int max) {
            this.min = min;
            this.max = max;
        }

        @Override
        public int getItemsCount() {
            // The range is inclusive: 0 to 23 gives 24 items.
            return max - min + 1;
        }

        @Override
        public String getItem(int index) {
            // Example: index 5 with min 0 gives "05".
            return String.format("%02d", min + index);
        }

        @Override
        public int getMaximumLength() {
            return 2;
        }
    }
}
