/*
 * Connects the two view fields of MineIntegralChangeActivity to views in its inflated layout and
 * clears them again. bind looks each view up by resource id and casts it to the field's declared
 * type, and unbind sets the same two fields back to null.
 */
package com.example.administrator.maitiansport.activity.mineActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.example.administrator.maitiansport.R;

public class MineIntegralChangeActivity$$ViewBinder<T extends com.example.administrator.maitiansport.activity.mineActivity.MineIntegralChangeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The lookup is required, so if this id is missing from source, binding stops with an error
    // naming the quoted field instead of leaving the field null.
    view = finder.findRequiredView(source, R.id.mine_integral_change_back, "field 'mineIntegralChangeBack'");
    target.mineIntegralChangeBack = finder.castView(view, R.id.mine_integral_change_back, "field 'mineIntegralChangeBack'");
    view = finder.findRequiredView(source, R.id.activity_mine_integral_change, "field 'activityMineIntegralChange'");
    target.activityMineIntegralChange = finder.castView(view, R.id.activity_mine_integral_change, "field 'activityMineIntegralChange'");
  }

  @Override
  public void unbind(T target) {
    target.mineIntegralChangeBack = null;
    target.activityMineIntegralChange = null;
  }
}
