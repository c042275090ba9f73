/*
 * Copies the five views of the pay screen into GoPayActivity's package-visible fields by id, and
 * clears them again. bind must run before any of those fields is read, and unbind sets each one to
 * null so the views are no longer held through the activity.
 */
package com.example.administrator.maitiansport.activity.publicActivity;

import android.view.View;

import butterknife.ButterKnife;

import com.example.administrator.maitiansport.R;

public class GoPayActivity$$ViewBinder<T extends GoPayActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with a message naming the field when an id is absent from the source,
   * so the layout must contain all five ids.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.go_pay_back, "field 'goPayBack'");
    target.goPayBack = finder.castView(view, R.id.go_pay_back, "field 'goPayBack'");
    view = finder.findRequiredView(source, R.id.go_pay_name, "field 'goPayName'");
    target.goPayName = finder.castView(view, R.id.go_pay_name, "field 'goPayName'");
    view = finder.findRequiredView(source, R.id.go_pay_price, "field 'goPayPrice'");
    target.goPayPrice = finder.castView(view, R.id.go_pay_price, "field 'goPayPrice'");
    view = finder.findRequiredView(source, R.id.go_pay_emsureBtn, "field 'goPayEmsureBtn'");
    target.goPayEmsureBtn = finder.castView(view, R.id.go_pay_emsureBtn, "field 'goPayEmsureBtn'");
    view = finder.findRequiredView(source, R.id.activity_go_pay, "field 'activityGoPay'");
    target.activityGoPay = finder.castView(view, R.id.activity_go_pay, "field 'activityGoPay'");
  }

  @Override public void unbind(T target) {
    target.goPayBack = null;
    target.goPayName = null;
    target.goPayPrice = null;
    target.goPayEmsureBtn = null;
    target.activityGoPay = null;
  }
}
