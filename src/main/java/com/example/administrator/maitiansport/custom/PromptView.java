/*
 * A TextView that draws its own bitmap with a string under it, as one block centered on the view's
 * height and lifted by an upward offset. The two-argument constructor reads the drawable, the
 * string, the gap between them and the offset from layout attributes. onMeasure stores the
 * measured size and the bitmap's size plus padding, and onDraw uses those stored values. onMeasure
 * and onDraw both cast the drawable to BitmapDrawable and read the string, so both must be set;
 * only the two-argument constructor sets them.
 */
package com.example.administrator.maitiansport.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

import com.example.administrator.maitiansport.R;

public class PromptView extends TextView {

    private float mWidth;
    private float mHeight;
    private Drawable drawable;
    private float drawablewidth;
    private float drawableheight;
    private String string;
    private int textpadding;//drawable与text之间的距离
    private int totop;//整体向上偏移的距离
    private Paint paint;

    public PromptView(Context context) {
        super(context);
        paint = new Paint();
    }

    public PromptView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.PromptView);
        // getIndex counts only attributes that have a value in the layout, so these four
        // position-based reads assume all four attributes are set.
        drawable = array.getDrawable(array.getIndex(0));
        string = array.getString(array.getIndex(1));
        // getDimension returns pixels, and 20 px is the fallback gap when no value is found.
        textpadding = (int) array.getDimension(array.getIndex(2), 20);
        totop = (int) array.getDimension(array.getIndex(3), 0);
        paint = new Paint();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Rect rect = new Rect();
        // Text size and color are set before getTextBounds because the bounds depend on the text
        // size. The size is a fixed 28 px, not the TextView's own size.
        paint.setTextSize(28);
        paint.setColor(Color.argb(255, 105, 105, 105));
        paint.getTextBounds(string, 0, string.length(), rect);
        // The block height is text height + drawableheight + textpadding. Example: mHeight 200,
        // text height 20, drawableheight 60, padding 20 give a block of 100, so the bitmap top is
        // 100 - 50 - totop = 50 - totop. The bitmap is centered across using drawablewidth.
        canvas.drawBitmap(((BitmapDrawable) drawable).getBitmap(), mWidth / 2 - drawablewidth / 2, mHeight / 2 - (rect.height() + drawableheight +textpadding)/2-totop, paint);
        // This y value is the text baseline. With the same numbers it is 100 + (60 - 50 + 20) -
        // totop = 130 - totop. The x value of 0 puts the text at the left edge.
        canvas.drawText(string, 0, mHeight/2 + (drawableheight -(rect.height() +drawableheight +textpadding)/2+textpadding)-totop, paint);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        mWidth = getMeasuredWidth();
        mHeight = getMeasuredHeight();
        // Padding on both sides is added to the bitmap size, so the centering in onDraw accounts
        // for the view's padding.
        drawablewidth = getPaddingLeft() +getPaddingRight() + ((BitmapDrawable)drawable).getBitmap().getWidth();
        drawableheight = getPaddingTop() +getPaddingBottom() + ((BitmapDrawable)drawable).getBitmap().getHeight();
    }
}
