/*
 * Binds MineLoginFastActivity's back image and root layout by resource id, casting each found view
 * to its field type. unbind nulls both fields.
 */
package com.example.administrator.maitiansport.activity.mineActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.example.administrator.maitiansport.R;

public class MineLoginFastActivity$$ViewBinder<T extends com.example.administrator.maitiansport.activity.mineActivity.MineLoginFastActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so the layout the activity inflates must contain both ids, or
    // binding stops with an error naming the field.
    view = finder.findRequiredView(source, R.id.mine_login_fast_back, "field 'mineLoginFastBack'");
    target.mineLoginFastBack = finder.castView(view, R.id.mine_login_fast_back, "field 'mineLoginFastBack'");
    view = finder.findRequiredView(source, R.id.activity_mine_login_fast, "field 'activityMineLoginFast'");
    target.activityMineLoginFast = finder.castView(view, R.id.activity_mine_login_fast, "field 'activityMineLoginFast'");
  }

  @Override
  public void unbind(T target) {
    target.mineLoginFastBack = null;
    target.activityMineLoginFast = null;
  }
}
