/*
 * Copies each view of the details layout into the matching field of a FindActionDetailsActivity,
 * and later clears those fields again. The activity's onCreate calls ButterKnife.bind(this) after
 * setContentView, which runs bind with the activity as both target and view source, so every id
 * below must already exist in the inflated layout. Each field is handled the same way: the view is
 * looked up by id, cast to the field's type and assigned. unbind reverses this by setting the same
 * fields to null so they no longer point at views.
 */
package com.example.administrator.maitiansport.activity.findActivity.ActionCompetition;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.administrator.maitiansport.R;

/**
 * The type bound lets T be the activity or any subclass of it, and the binder writes the
 * activity's fields directly because they have no access modifier and sit in the same package.
 */
public class FindActionDetailsActivity$$ViewBinder<T extends FindActionDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // Reused for every lookup; it holds a found view only until that view is cast into its field.
    View view;
    // findRequiredView fails with an error naming the quoted field when the id is absent from
    // source, so a layout missing any of these ids stops the screen at startup instead of leaving
    // a null field.
    view = finder.findRequiredView(source, R.id.find_action_details_back, "field 'findActionDetailsBack'");
    // castView converts the found View to the field's declared type (ImageView, TextView or
    // LinearLayout); a view of another class at this id makes it fail with the same field text.
    target.findActionDetailsBack = finder.castView(view, R.id.find_action_details_back, "field 'findActionDetailsBack'");
    view = finder.findRequiredView(source, R.id.find_action_details_share, "field 'findActionDetailsShare'");
    target.findActionDetailsShare = finder.castView(view, R.id.find_action_details_share, "field 'findActionDetailsShare'");
    // This id is the layout's root container, bound like any other view.
    view = finder.findRequiredView(source, R.id.activity_find_action_details, "field 'activityFindActionDetails'");
    target.activityFindActionDetails = finder.castView(view, R.id.activity_find_action_details, "field 'activityFindActionDetails'");
    // The children of this layout are later told apart by their index, so their count and order
    // come from the layout, not from here.
    view = finder.findRequiredView(source, R.id.find_action_details_type_selector_layout, "field 'findActionDetailsTypeSelectorLayout'");
    target.findActionDetailsTypeSelectorLayout = finder.castView(view, R.id.find_action_details_type_selector_layout, "field 'findActionDetailsTypeSelectorLayout'");
    view = finder.findRequiredView(source, R.id.find_action_details_time, "field 'findActionDetailsTime'");
    target.findActionDetailsTime = finder.castView(view, R.id.find_action_details_time, "field 'findActionDetailsTime'");
    view = finder.findRequiredView(source, R.id.find_action_details_name, "field 'findActionDetailsName'");
    target.findActionDetailsName = finder.castView(view, R.id.find_action_details_name, "field 'findActionDetailsName'");
    view = finder.findRequiredView(source, R.id.find_action_details_agge, "field 'findActionDetailsAgge'");
    target.findActionDetailsAgge = finder.castView(view, R.id.find_action_details_agge, "field 'findActionDetailsAgge'");
    view = finder.findRequiredView(source, R.id.find_action_details_approve, "field 'findActionDetailsApprove'");
    target.findActionDetailsApprove = finder.castView(view, R.id.find_action_details_approve, "field 'findActionDetailsApprove'");
    view = finder.findRequiredView(source, R.id.find_action_details_addr, "field 'findActionDetailsAddr'");
    target.findActionDetailsAddr = finder.castView(view, R.id.find_action_details_addr, "field 'findActionDetailsAddr'");
    view = finder.findRequiredView(source, R.id.find_action_details_img1, "field 'findActionDetailsImg1'");
    target.findActionDetailsImg1 = finder.castView(view, R.id.find_action_details_img1, "field 'findActionDetailsImg1'");
    view = finder.findRequiredView(source, R.id.find_action_details_submit, "field 'findActionDetailsSubmit'");
    target.findActionDetailsSubmit = finder.castView(view, R.id.find_action_details_submit, "field 'findActionDetailsSubmit'");
    view = finder.findRequiredView(source, R.id.find_action_details_path, "field 'findActionDetailsPath'");
    target.findActionDetailsPath = finder.castView(view, R.id.find_action_details_path, "field 'findActionDetailsPath'");
    view = finder.findRequiredView(source, R.id.find_action_details_img, "field 'findActionDetailsImg'");
    target.findActionDetailsImg = finder.castView(view, R.id.find_action_details_img, "field 'findActionDetailsImg'");
    view = finder.findRequiredView(source, R.id.find_action_details_applytime, "field 'findActionDetailsApplytime'");
    target.findActionDetailsApplytime = finder.castView(view, R.id.find_action_details_applytime, "field 'findActionDetailsApplytime'");
    view = finder.findRequiredView(source, R.id.find_action_details_bisaitime, "field 'findActionDetailsBisaitime'");
    target.findActionDetailsBisaitime = finder.castView(view, R.id.find_action_details_bisaitime, "field 'findActionDetailsBisaitime'");
    view = finder.findRequiredView(source, R.id.find_action_details_money, "field 'findActionDetailsMoney'");
    target.findActionDetailsMoney = finder.castView(view, R.id.find_action_details_money, "field 'findActionDetailsMoney'");
    view = finder.findRequiredView(source, R.id.find_action_details_actionaddr, "field 'findActionDetailsActionaddr'");
    target.findActionDetailsActionaddr = finder.castView(view, R.id.find_action_details_actionaddr, "field 'findActionDetailsActionaddr'");
    // This panel and the next one are the two whose visibility the selector's click handler swaps.
    view = finder.findRequiredView(source, R.id.find_action_details_details_imformation, "field 'findActionDetailsDetailsImformation'");
    target.findActionDetailsDetailsImformation = finder.castView(view, R.id.find_action_details_details_imformation, "field 'findActionDetailsDetailsImformation'");
    view = finder.findRequiredView(source, R.id.find_action_details_basic_imformation, "field 'findActionDetailsBasicImformation'");
    target.findActionDetailsBasicImformation = finder.castView(view, R.id.find_action_details_basic_imformation, "field 'findActionDetailsBasicImformation'");
  }

  /**
   * Nulls each field that bind set, in the same order, so the activity stops referencing views; it
   * looks nothing up, needs no source and does not check whether bind ran first.
   */
  @Override
  public void unbind(T target) {
    target.findActionDetailsBack = null;
    target.findActionDetailsShare = null;
    target.activityFindActionDetails = null;
    target.findActionDetailsTypeSelectorLayout = null;
    target.findActionDetailsTime = null;
    target.findActionDetailsName = null;
    target.findActionDetailsAgge = null;
    target.findActionDetailsApprove = null;
    target.findActionDetailsAddr = null;
    target.findActionDetailsImg1 = null;
    target.findActionDetailsSubmit = null;
    target.findActionDetailsPath = null;
    target.findActionDetailsImg = null;
    target.findActionDetailsApplytime = null;
    target.findActionDetailsBisaitime = null;
    target.findActionDetailsMoney = null;
    target.findActionDetailsActionaddr = null;
    target.findActionDetailsDetailsImformation = null;
    target.findActionDetailsBasicImformation = null;
  }
}
