/*
 * Links the four view fields of MineMyOrderActivity to views in its layout and releases them
 * again. bind finds each view by resource id as a required view and casts it to the field's type;
 * unbind resets the same four fields to null.
 */
package com.example.administrator.maitiansport.activity.mineActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.example.administrator.maitiansport.R;

public class MineMyOrderActivity$$ViewBinder<T extends com.example.administrator.maitiansport.activity.mineActivity.MineMyOrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The text passed with each id names the target field, so a lookup or cast failure is reported
    // against that field.
    view = finder.findRequiredView(source, R.id.mine_my_order_back, "field 'mineMyOrderBack'");
    target.mineMyOrderBack = finder.castView(view, R.id.mine_my_order_back, "field 'mineMyOrderBack'");
    view = finder.findRequiredView(source, R.id.mine_my_order_selector_state, "field 'mineMyOrderSelectorState'");
    target.mineMyOrderSelectorState = finder.castView(view, R.id.mine_my_order_selector_state, "field 'mineMyOrderSelectorState'");
    view = finder.findRequiredView(source, R.id.mine_my_order_fragment_layout, "field 'mineMyOrderFragmentLayout'");
    target.mineMyOrderFragmentLayout = finder.castView(view, R.id.mine_my_order_fragment_layout, "field 'mineMyOrderFragmentLayout'");
    view = finder.findRequiredView(source, R.id.activity_mine_my_order, "field 'activityMineMyOrder'");
    target.activityMineMyOrder = finder.castView(view, R.id.activity_mine_my_order, "field 'activityMineMyOrder'");
  }

  @Override
  public void unbind(T target) {
    // Clears the same four fields bind set, leaving the activity without references to its views.
    target.mineMyOrderBack = null;
    target.mineMyOrderSelectorState = null;
    target.mineMyOrderFragmentLayout = null;
    target.activityMineMyOrder = null;
  }
}
