/*
 * A LinearLayout whose three constructors keep the context for onDraw. onMeasure adds a fixed
 * amount to each incoming measure spec before passing it to LinearLayout. onDraw draws the normal
 * content, then builds a separate 6 by 6 pixel View with a left-border shadow background.
 */
package com.example.administrator.maitiansport.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.example.administrator.maitiansport.R;

public class ShadowBorderLinearLayout extends LinearLayout {
    private Canvas canvas = new Canvas();
    private Paint paint;
    private Context context;

    public ShadowBorderLinearLayout(Context context) {
        super(context);
        this.context = context;
    }

    public ShadowBorderLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public ShadowBorderLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A MeasureSpec keeps its mode in the top two bits and the size in the rest, so adding to
        // the raw int grows the size part. A width spec of EXACTLY with 300 px becomes EXACTLY
        // with 312 px, and the height gains 6 px.
        super.onMeasure(widthMeasureSpec + 12, heightMeasureSpec + 6);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View view = new View(context);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.width = 6;
        layoutParams.height = 6;
        view.setLayoutParams(layoutParams);
        view.setBackgroundResource(R.drawable.shadow_left_border);
    }
}
