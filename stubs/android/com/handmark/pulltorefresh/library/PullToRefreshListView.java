// Small working replacement of Android-PullToRefresh's PullToRefreshListView for this app: a real ListView whose
// first row (position 0) is the pull header, as in the library, so item clicks arrive with position - 1 = data index.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

/**
 * A pull only reveals a plain text header or footer row. Nothing is notified of the refresh,
 * unlike the library, which calls its OnRefreshListener.
 */
public class PullToRefreshListView extends PullToRefreshBase<ListView> {

    private TextView mHeaderLoading;
    private TextView mFooterLoading;

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ListView createRefreshableView(Context context, AttributeSet attrs) {
        ListView listView = new ListView(context);
        mHeaderLoading = newLoadingText(context);
        mFooterLoading = newLoadingText(context);
        listView.addHeaderView(wrap(context, mHeaderLoading), null, false);
        listView.addFooterView(wrap(context, mFooterLoading), null, false);
        return listView;
    }

    private static TextView newLoadingText(Context context) {
        TextView text = new TextView(context);
        text.setText("正在载入...");
        text.setGravity(Gravity.CENTER);
        text.setPadding(0, 24, 0, 24);
        text.setVisibility(View.GONE);
        return text;
    }

    private static View wrap(Context context, View child) {
        FrameLayout frame = new FrameLayout(context);
        frame.addView(child, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT));
        return frame;
    }

    @Override
    protected boolean isReadyForPullStart() {
        ListView lv = mRefreshableView;
        return lv.getChildCount() == 0 || (lv.getFirstVisiblePosition() == 0 && lv.getChildAt(0).getTop() >= lv.getPaddingTop());
    }

    @Override
    protected boolean isReadyForPullEnd() {
        ListView lv = mRefreshableView;
        int count = lv.getChildCount();
        return count == 0 || (lv.getLastVisiblePosition() == lv.getCount() - 1
                && lv.getChildAt(count - 1).getBottom() <= lv.getHeight() - lv.getPaddingBottom());
    }

    @Override
    protected void showRefreshing(boolean showing, boolean atStart) {
        mHeaderLoading.setVisibility(showing && atStart ? View.VISIBLE : View.GONE);
        mFooterLoading.setVisibility(showing && !atStart ? View.VISIBLE : View.GONE);
    }

    public void setAdapter(ListAdapter adapter) {
        mRefreshableView.setAdapter(adapter);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        mRefreshableView.setOnItemClickListener(listener);
    }

    /**
     * The empty view stays where its own layout puts it, and the ListView only hides itself,
     * whereas the library moves the empty view inside this widget.
     */
    public final void setEmptyView(View emptyView) {
        mRefreshableView.setEmptyView(emptyView);
    }
}
