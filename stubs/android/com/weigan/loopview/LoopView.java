// Small working replacement of weigan's LoopView (a looping wheel picker) for this app: draws the items around the
// selected one, a drag moves the selection by whole rows, a tap moves the tapped row to the centre.
package com.weigan.loopview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

public class LoopView extends View {

    private static final int VISIBLE_COUNT = 7;
    private static final float LINE_SPACING = 2.0f;

    private final Paint outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    private List<String> items = new ArrayList<>();
    private int selectedItem;
    private float downY;
    private float dragOffset;

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        outerPaint.setColor(Color.parseColor("#AFAFAF"));
        centerPaint.setColor(Color.parseColor("#313131"));
        linePaint.setColor(Color.parseColor("#D5D5D5"));
        outerPaint.setTextAlign(Paint.Align.CENTER);
        centerPaint.setTextAlign(Paint.Align.CENTER);
        setTextSize(16);
    }

    public final void setItems(List<String> items) {
        this.items = items;
        if (selectedItem >= items.size()) {
            selectedItem = 0;
        }
        requestLayout();
        invalidate();
    }

    public final void setTextSize(float size) {
        float px = getResources().getDisplayMetrics().density * size;
        outerPaint.setTextSize(px);
        centerPaint.setTextSize(px);
        requestLayout();
        invalidate();
    }

    public final int getSelectedItem() {
        return selectedItem;
    }

    public void setCurrentPosition(int position) {
        if (position >= 0 && position < items.size()) {
            selectedItem = position;
            invalidate();
        }
    }

    private float itemHeight() {
        return centerPaint.getTextSize() * LINE_SPACING;
    }

    private int wrap(int index) {
        int n = items.size();
        return ((index % n) + n) % n;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (itemHeight() * VISIBLE_COUNT);
        setMeasuredDimension(resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemH = itemHeight();
        float centerY = getHeight() / 2f;
        canvas.drawLine(0, centerY - itemH / 2, getWidth(), centerY - itemH / 2, linePaint);
        canvas.drawLine(0, centerY + itemH / 2, getWidth(), centerY + itemH / 2, linePaint);
        if (items.isEmpty()) {
            return;
        }
        // Items lie flat in evenly spaced rows, unlike weigan's LoopView, which draws them bent
        // round a drum with the outer rows squeezed.
        float position = selectedItem - dragOffset / itemH;
        int first = (int) Math.floor(position) - VISIBLE_COUNT / 2 - 1;
        Paint.FontMetrics fm = centerPaint.getFontMetrics();
        float baseline = -(fm.ascent + fm.descent) / 2;
        for (int i = first; i <= first + VISIBLE_COUNT + 2; i++) {
            float y = centerY + (i - position) * itemH;
            Paint paint = Math.abs(y - centerY) < itemH / 2 ? centerPaint : outerPaint;
            canvas.drawText(items.get(wrap(i)), getWidth() / 2f, y + baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                dragOffset = event.getY() - downY;
                invalidate();
                return true;
            // A release picks the nearest whole row and shows it at once, with no fling inertia or
            // easing animation as in weigan's LoopView, and no listener is told of the new
            // selection.
            case MotionEvent.ACTION_UP:
                if (!items.isEmpty()) {
                    float itemH = itemHeight();
                    float moved = event.getY() - downY;
                    if (Math.abs(moved) < ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                        selectedItem = wrap(selectedItem + Math.round((event.getY() - getHeight() / 2f) / itemH));
                    } else {
                        selectedItem = wrap(Math.round(selectedItem - moved / itemH));
                    }
                }
                dragOffset = 0;
                invalidate();
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragOffset = 0;
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }
}
