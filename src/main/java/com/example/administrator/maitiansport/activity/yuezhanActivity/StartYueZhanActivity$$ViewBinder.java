/*
 * Binds the seven views of StartYueZhanActivity's layout onto that activity's fields by resource
 * id, and clears them again on unbind. ButterKnife.bind(this) in the activity reaches bind here.
 * For each field, bind looks the id up in the source and then casts the view to the field's
 * declared type. unbind sets every one of those fields back to null, so the activity stops holding
 * references to its views.
 */
package com.example.administrator.maitiansport.activity.yuezhanActivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.administrator.maitiansport.R;

public class StartYueZhanActivity$$ViewBinder<T extends com.example.administrator.maitiansport.activity.yuezhanActivity.StartYueZhanActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required: if an id is absent or its view has the wrong type, ButterKnife fails,
   * and the quoted field description goes into the error message. Each found view is assigned
   * directly to a package-visible field of the target.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.activity_start_yue_zhan_back, "field 'activityStartYueZhanBack'");
    target.activityStartYueZhanBack = finder.castView(view, R.id.activity_start_yue_zhan_back, "field 'activityStartYueZhanBack'");
    view = finder.findRequiredView(source, R.id.start_yue_zhan_title, "field 'startYueZhanTitle'");
    target.startYueZhanTitle = finder.castView(view, R.id.start_yue_zhan_title, "field 'startYueZhanTitle'");
    view = finder.findRequiredView(source, R.id.start_yue_zhan_prices, "field 'startYueZhanPrices'");
    target.startYueZhanPrices = finder.castView(view, R.id.start_yue_zhan_prices, "field 'startYueZhanPrices'");
    view = finder.findRequiredView(source, R.id.start_yue_zhan_payMethod, "field 'startYueZhanPayMethod'");
    target.startYueZhanPayMethod = finder.castView(view, R.id.start_yue_zhan_payMethod, "field 'startYueZhanPayMethod'");
    view = finder.findRequiredView(source, R.id.start_yue_zhan_rules, "field 'startYueZhanRules'");
    target.startYueZhanRules = finder.castView(view, R.id.start_yue_zhan_rules, "field 'startYueZhanRules'");
    view = finder.findRequiredView(source, R.id.start_yue_zhan_submit, "field 'startYueZhanSubmit'");
    target.startYueZhanSubmit = finder.castView(view, R.id.start_yue_zhan_submit, "field 'startYueZhanSubmit'");
    // The root layout is bound last. Order does not matter here, because each lookup stands alone.
    view = finder.findRequiredView(source, R.id.activity_start_yue_zhan, "field 'activityStartYueZhan'");
    target.activityStartYueZhan = finder.castView(view, R.id.activity_start_yue_zhan, "field 'activityStartYueZhan'");
  }

  /**
   * Clears exactly the fields that bind filled, in the same order, so the views can be released.
   */
  @Override public void unbind(T target) {
    target.activityStartYueZhanBack = null;
    target.startYueZhanTitle = null;
    target.startYueZhanPrices = null;
    target.startYueZhanPayMethod = null;
    target.startYueZhanRules = null;
    target.startYueZhanSubmit = null;
    target.activityStartYueZhan = null;
  }
}
