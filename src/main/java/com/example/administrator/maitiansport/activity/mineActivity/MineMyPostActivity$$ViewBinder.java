/*
 * Links the three view fields of MineMyPostActivity to views in its layout and releases them
 * again. bind finds each view by resource id as a required view and casts it to the field's
 * declared type. This includes the PullToRefreshListView held in mineMyPostCount. unbind sets all
 * three fields to null.
 */
package com.example.administrator.maitiansport.activity.mineActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.example.administrator.maitiansport.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class MineMyPostActivity$$ViewBinder<T extends com.example.administrator.maitiansport.activity.mineActivity.MineMyPostActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The text passed with each id names the target field, so a missing view or wrong type is
    // reported against that field.
    view = finder.findRequiredView(source, R.id.mine_my_post_count, "field 'mineMyPostCount'");
    target.mineMyPostCount = finder.castView(view, R.id.mine_my_post_count, "field 'mineMyPostCount'");
    view = finder.findRequiredView(source, R.id.activity_mine_my_post, "field 'activityMineMyPost'");
    target.activityMineMyPost = finder.castView(view, R.id.activity_mine_my_post, "field 'activityMineMyPost'");
    view = finder.findRequiredView(source, R.id.mine_my_post_back, "field 'mineMyPostBack'");
    target.mineMyPostBack = finder.castView(view, R.id.mine_my_post_back, "field 'mineMyPostBack'");
  }

  @Override
  public void unbind(T target) {
    target.mineMyPostCount = null;
    target.activityMineMyPost = null;
    target.mineMyPostBack = null;
  }
}
