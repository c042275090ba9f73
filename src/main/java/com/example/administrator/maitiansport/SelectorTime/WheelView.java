/*
 * A custom view that draws a vertical strip of adapter items around a current index and turns
 * vertical drags into index steps. Touch moves add up to a pixel offset. Every half row of drag
 * shifts the index by one and keeps the remainder. Release resets the offset so the current item
 * snaps back to the centre. Every index change goes through setCurrentItem, which wraps or clamps
 * the value and notifies change listeners; scroll listeners hear when a drag starts and ends.
 */
package com.example.administrator.maitiansport.SelectorTime;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择控件：上下拖动切换当前项，当前项显示在中间并带label。
 * 当前项变化时通知OnWheelChangedListener，拖动开始/结束时通知OnWheelScrollListener。
 */
public class WheelView extends View {
    private WheelAdapter adapter;
    private int currentItem;
    private int visibleItems = 5;
    private boolean cyclic;
    private String label = "";
    private int textSize = 24;
    /**
     * lastY and offset keep the drag state between touch events; offset is the pixel shift applied
     * to every drawn row.
     */
    private float lastY;
    private float offset;
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private List<OnWheelScrollListener> scrollingListeners = new ArrayList<>();

    public WheelView(Context context) {
        super(context);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        requestLayout();
        invalidate();
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
        requestLayout();
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * Without an adapter, or with no items, the call is ignored, so the adapter must be set first.
     */
    public void setCurrentItem(int index) {
        if (adapter == null || adapter.getItemsCount() == 0) {
            return;
        }
        int count = adapter.getItemsCount();
        if (cyclic) {
            // The double modulo keeps negative values in range: with 24 items, -1 becomes 23 and
            // 25 becomes 1.
            index = (index % count + count) % count;
        } else {
            index = Math.max(0, Math.min(count - 1, index));
        }
        // Listeners fire only on a real change and receive the old and new index.
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            for (OnWheelChangedListener listener : changingListeners) {
                listener.onChanged(this, old, currentItem);
            }
            invalidate();
        }
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    /**
     * Each row is twice the text size tall; with the default 24 a row is 48 px and the five-row
     * view is 240 px.
     */
    private int itemHeight() {
        return textSize * 2;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        paint.setTextSize(textSize);
        int maxLength = adapter == null ? 2 : adapter.getMaximumLength();
        // The width fits the widest item plus two extra digit widths and the label; for example, a
        // maximum length of 2 reserves four "0" widths plus the label.
        int width = (int) (paint.measureText("0") * (maxLength + 2) + paint.measureText(label)) + getPaddingLeft() + getPaddingRight();
        // The height ignores the parent's measure spec and is fixed at visibleItems rows.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), itemHeight() * visibleItems);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (adapter == null || adapter.getItemsCount() == 0) {
            return;
        }
        paint.setTextSize(textSize);
        int count = adapter.getItemsCount();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        int half = visibleItems / 2;
        // One extra row is drawn above and below the visible ones, so rows sliding in during a
        // drag are not blank; with five visible rows, i runs from -3 to 3.
        for (int i = -half - 1; i <= half + 1; i++) {
            int index = currentItem + i;
            if (cyclic) {
                index = (index % count + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            String text = adapter.getItem(index);
            if (text == null) {
                continue;
            }
            // Rows sit one row height apart from the centre and are shifted by the drag offset;
            // adding a third of the text size roughly centres the text baseline.
            float y = centerY + i * itemHeight() + offset;
            paint.setColor(i == 0 ? Color.BLACK : Color.GRAY);
            canvas.drawText(i == 0 ? text + label : text, centerX, y + textSize / 3f, paint);
        }
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(0, centerY - itemHeight() / 2f, getWidth(), centerY - itemHeight() / 2f, paint);
        canvas.drawLine(0, centerY + itemHeight() / 2f, getWidth(), centerY + itemHeight() / 2f, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (adapter == null) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                // Stops parents such as a scroll view from taking over the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                for (OnWheelScrollListener listener : scrollingListeners) {
                    listener.onScrollingStarted(this);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                offset += event.getY() - lastY;
                lastY = event.getY();
                // 拖过半行就切换一项，向下拖显示前面的项
                while (offset > itemHeight() / 2f) {
                    offset -= itemHeight();
                    setCurrentItem(currentItem - 1);
                }
                while (offset < -itemHeight() / 2f) {
                    offset += itemHeight();
                    setCurrentItem(currentItem + 1);
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Dropping the leftover offset snaps the current item back to the centre without
                // animation.
                offset = 0;
                invalidate();
                for (OnWheelScrollListener listener : scrollingListeners) {
                    listener.onScrollingFinished(this);
                }
                break;
        }
        return true;
    }
}
