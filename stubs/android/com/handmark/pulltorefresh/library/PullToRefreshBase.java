// Small working replacement of Android-PullToRefresh's PullToRefreshBase for this app: a vertical layout holding
// the refreshable view; a pull past the edge its Mode allows shows the refreshing indicator until onRefreshComplete.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    public enum Mode {
        PULL_FROM_START, PULL_FROM_END
    }

    T mRefreshableView;
    private Mode mMode = Mode.PULL_FROM_START;
    private float mDownY;

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mRefreshableView = createRefreshableView(context, attrs);
        addView(mRefreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    protected abstract boolean isReadyForPullStart();

    protected abstract boolean isReadyForPullEnd();

    /** Shows the indicator at the start or the end, or hides both when showing is false. */
    protected abstract void showRefreshing(boolean showing, boolean atStart);

    public final T getRefreshableView() {
        return mRefreshableView;
    }

    public final void setMode(Mode mode) {
        mMode = mode;
    }

    public final void onRefreshComplete() {
        showRefreshing(false, true);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dy = ev.getY() - mDownY;
            int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
            if (mMode == Mode.PULL_FROM_START && dy > slop && isReadyForPullStart()) {
                showRefreshing(true, true);
            } else if (mMode == Mode.PULL_FROM_END && -dy > slop && isReadyForPullEnd()) {
                showRefreshing(true, false);
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
