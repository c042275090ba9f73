/*
 * Looks up the order screen's ten views by id and stores each one in the matching field of the
 * activity. unbind sets the same ten fields back to null. Unlike the venue-list binder, it
 * attaches no click listeners; the activity registers its own in initListener, with itself as the
 * handler. Each lookup goes through findRequiredView, so a layout missing any of these ids makes
 * the bind throw, and the quoted field description appears in the error message.
 */
package com.example.administrator.maitiansport.activity.homeActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.administrator.maitiansport.R;

public class HomeOrderActivity$$ViewBinder<T extends HomeOrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One view variable is reused for every lookup. castView converts each found view to the type
    // the target field declares, such as ImageView, TextView or LinearLayout.
    View view;
    view = finder.findRequiredView(source, R.id.home_order_back, "field 'homeOrderBack'");
    target.homeOrderBack = finder.castView(view, R.id.home_order_back, "field 'homeOrderBack'");
    view = finder.findRequiredView(source, R.id.activity_home_order, "field 'activityHomeOrder'");
    target.activityHomeOrder = finder.castView(view, R.id.activity_home_order, "field 'activityHomeOrder'");
    view = finder.findRequiredView(source, R.id.home_order_name, "field 'homeOrderName'");
    target.homeOrderName = finder.castView(view, R.id.home_order_name, "field 'homeOrderName'");
    view = finder.findRequiredView(source, R.id.home_order_good_prices, "field 'homeOrderGoodPrices'");
    target.homeOrderGoodPrices = finder.castView(view, R.id.home_order_good_prices, "field 'homeOrderGoodPrices'");
    view = finder.findRequiredView(source, R.id.home_order_selectNum, "field 'homeOrderSelectNum'");
    target.homeOrderSelectNum = finder.castView(view, R.id.home_order_selectNum, "field 'homeOrderSelectNum'");
    view = finder.findRequiredView(source, R.id.home_order_allPrices, "field 'homeOrderAllPrices'");
    target.homeOrderAllPrices = finder.castView(view, R.id.home_order_allPrices, "field 'homeOrderAllPrices'");
    view = finder.findRequiredView(source, R.id.home_order_phone, "field 'homeOrderPhone'");
    target.homeOrderPhone = finder.castView(view, R.id.home_order_phone, "field 'homeOrderPhone'");
    // The submit control is a TextView. The activity disables it while an order request is pending
    // and enables it again when the request finishes.
    view = finder.findRequiredView(source, R.id.home_order_submit, "field 'homeOrderSubmit'");
    target.homeOrderSubmit = finder.castView(view, R.id.home_order_submit, "field 'homeOrderSubmit'");
    view = finder.findRequiredView(source, R.id.home_order_reduces, "field 'homeOrderReduces'");
    target.homeOrderReduces = finder.castView(view, R.id.home_order_reduces, "field 'homeOrderReduces'");
    view = finder.findRequiredView(source, R.id.home_order_add, "field 'homeOrderAdd'");
    target.homeOrderAdd = finder.castView(view, R.id.home_order_add, "field 'homeOrderAdd'");
  }

  /**
   * Clears all ten fields that bind set, releasing the activity's references to its views.
   */
  @Override public void unbind(T target) {
    target.homeOrderBack = null;
    target.activityHomeOrder = null;
    target.homeOrderName = null;
    target.homeOrderGoodPrices = null;
    target.homeOrderSelectNum = null;
    target.homeOrderAllPrices = null;
    target.homeOrderPhone = null;
    target.homeOrderSubmit = null;
    target.homeOrderReduces = null;
    target.homeOrderAdd = null;
  }
}
