/*
 * Connects the order detail screen's layout to its eighteen view fields and releases them again.
 * bind fetches each id from the source through the finder, requires the view to exist, casts it to
 * the field's declared type and assigns it; unbind nulls the same fields. Only field assignment
 * happens here: no click listener or other behaviour is attached, so the views gain nothing else
 * from this class.
 */
package com.example.administrator.maitiansport.activity.mineActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.administrator.maitiansport.R;

/**
 * T is bounded by MineOrderDetailsActivity, so every assignment can write that activity's
 * package-visible view fields directly.
 */
public class MineOrderDetailsActivity$$ViewBinder<T extends MineOrderDetailsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Bindings run one after another in this order; since every lookup is required, a missing or
   * wrongly typed view stops binding at that field and every later field, including couponName at
   * the end, is left unassigned.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The back arrow is bound here; the activity's onClick finishes the screen when a view with
    // this id is clicked.
    view = finder.findRequiredView(source, R.id.mine_order_details_back, "field 'mineOrderDetailsBack'");
    target.mineOrderDetailsBack = (ImageView) finder.castView(view, R.id.mine_order_details_back, "field 'mineOrderDetailsBack'");
    // The icon is the ImageView the activity fills through Glide once the order details arrive.
    view = finder.findRequiredView(source, R.id.mine_order_details_icon, "field 'mineOrderDetailsIcon'");
    target.mineOrderDetailsIcon = (ImageView) finder.castView(view, R.id.mine_order_details_icon, "field 'mineOrderDetailsIcon'");
    view = finder.findRequiredView(source, R.id.mine_order_details_name, "field 'mineOrderDetailsName'");
    target.mineOrderDetailsName = (TextView) finder.castView(view, R.id.mine_order_details_name, "field 'mineOrderDetailsName'");
    view = finder.findRequiredView(source, R.id.mine_order_details_title, "field 'mineOrderDetailsTitle'");
    target.mineOrderDetailsTitle = (TextView) finder.castView(view, R.id.mine_order_details_title, "field 'mineOrderDetailsTitle'");
    // The id keeps the spelling pries; the activity writes the current price into it with a ￥
    // prefix.
    view = finder.findRequiredView(source, R.id.mine_order_details_pries, "field 'mineOrderDetailsPries'");
    target.mineOrderDetailsPries = (TextView) finder.castView(view, R.id.mine_order_details_pries, "field 'mineOrderDetailsPries'");
    // The original price view; the activity writes it with two spaces before the ￥ sign.
    view = finder.findRequiredView(source, R.id.mine_order_details_oldPrices, "field 'mineOrderDetailsOldPrices'");
    target.mineOrderDetailsOldPrices = (TextView) finder.castView(view, R.id.mine_order_details_oldPrices, "field 'mineOrderDetailsOldPrices'");
    view = finder.findRequiredView(source, R.id.mine_order_details_hadSell, "field 'mineOrderDetailsHadSell'");
    target.mineOrderDetailsHadSell = (TextView) finder.castView(view, R.id.mine_order_details_hadSell, "field 'mineOrderDetailsHadSell'");
    view = finder.findRequiredView(source, R.id.mine_order_details_couponNum, "field 'mineOrderDetailsCouponNum'");
    target.mineOrderDetailsCouponNum = (TextView) finder.castView(view, R.id.mine_order_details_couponNum, "field 'mineOrderDetailsCouponNum'");
    // Expense state, and after it validity time, package name, order number and pay time, are
    // plain text views filled from the reply's forms object.
    view = finder.findRequiredView(source, R.id.mine_order_details_expenseState, "field 'mineOrderDetailsExpenseState'");
    target.mineOrderDetailsExpenseState = (TextView) finder.castView(view, R.id.mine_order_details_expenseState, "field 'mineOrderDetailsExpenseState'");
    view = finder.findRequiredView(source, R.id.mine_order_details_time, "field 'mineOrderDetailsTime'");
    target.mineOrderDetailsTime = (TextView) finder.castView(view, R.id.mine_order_details_time, "field 'mineOrderDetailsTime'");
    view = finder.findRequiredView(source, R.id.mine_order_details_comboName, "field 'mineOrderDetailsComboName'");
    target.mineOrderDetailsComboName = (TextView) finder.castView(view, R.id.mine_order_details_comboName, "field 'mineOrderDetailsComboName'");
    view = finder.findRequiredView(source, R.id.mine_order_details_orderNum, "field 'mineOrderDetailsOrderNum'");
    target.mineOrderDetailsOrderNum = (TextView) finder.castView(view, R.id.mine_order_details_orderNum, "field 'mineOrderDetailsOrderNum'");
    view = finder.findRequiredView(source, R.id.mine_order_details_Paytime, "field 'mineOrderDetailsPaytime'");
    target.mineOrderDetailsPaytime = (TextView) finder.castView(view, R.id.mine_order_details_Paytime, "field 'mineOrderDetailsPaytime'");
    view = finder.findRequiredView(source, R.id.mine_order_details_userphone, "field 'mineOrderDetailsUserphone'");
    target.mineOrderDetailsUserphone = (TextView) finder.castView(view, R.id.mine_order_details_userphone, "field 'mineOrderDetailsUserphone'");
    view = finder.findRequiredView(source, R.id.mine_order_details_num, "field 'mineOrderDetailsNum'");
    target.mineOrderDetailsNum = (TextView) finder.castView(view, R.id.mine_order_details_num, "field 'mineOrderDetailsNum'");
    view = finder.findRequiredView(source, R.id.mine_order_details_AllPrices, "field 'mineOrderDetailsAllPrices'");
    target.mineOrderDetailsAllPrices = (TextView) finder.castView(view, R.id.mine_order_details_AllPrices, "field 'mineOrderDetailsAllPrices'");
    // The root layout is bound like the other views, but the activity's data-filling method writes
    // nothing into it.
    view = finder.findRequiredView(source, R.id.activity_mine_order_details, "field 'activityMineOrderDetails'");
    target.activityMineOrderDetails = (LinearLayout) finder.castView(view, R.id.activity_mine_order_details, "field 'activityMineOrderDetails'");
    // couponName is looked up last, after the root layout, although the activity fills it before
    // the validity time.
    view = finder.findRequiredView(source, R.id.mine_order_details_couponName, "field 'mineOrderDetailsCouponName'");
    target.mineOrderDetailsCouponName = (TextView) finder.castView(view, R.id.mine_order_details_couponName, "field 'mineOrderDetailsCouponName'");
  }

  /**
   * Nulls each of the eighteen fields bind assigned, in the same order, so the activity holds no
   * view references after unbinding.
   */
  @Override public void unbind(T target) {
    target.mineOrderDetailsBack = null;
    target.mineOrderDetailsIcon = null;
    target.mineOrderDetailsName = null;
    target.mineOrderDetailsTitle = null;
    target.mineOrderDetailsPries = null;
    target.mineOrderDetailsOldPrices = null;
    target.mineOrderDetailsHadSell = null;
    target.mineOrderDetailsCouponNum = null;
    target.mineOrderDetailsExpenseState = null;
    target.mineOrderDetailsTime = null;
    target.mineOrderDetailsComboName = null;
    target.mineOrderDetailsOrderNum = null;
    target.mineOrderDetailsPaytime = null;
    target.mineOrderDetailsUserphone = null;
    target.mineOrderDetailsNum = null;
    target.mineOrderDetailsAllPrices = null;
    target.activityMineOrderDetails = null;
    target.mineOrderDetailsCouponName = null;
  }
}
