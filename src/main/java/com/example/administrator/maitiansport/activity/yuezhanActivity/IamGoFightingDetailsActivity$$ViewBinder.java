/*
 * Attaches each view field of the challenge-details screen to the view with the matching id inside
 * a given source, and clears those fields again. `bind` looks up each id through the Finder and
 * then casts the found view to the field's declared type. Each lookup passes a description of the
 * field, which the Finder uses in its failure message. `unbind` sets the same sixteen fields back
 * to null. The ids read here and the fields written must stay in step with the `@Bind` fields and
 * the layout of the activity, or binding fails at runtime.
 */
package com.example.administrator.maitiansport.activity.yuezhanActivity;

import android.view.View;

import butterknife.ButterKnife;

import com.example.administrator.maitiansport.R;

/**
 * The type parameter lets one binder serve the details activity or any subclass of it, since it
 * only touches fields declared on the activity.
 */
public class IamGoFightingDetailsActivity$$ViewBinder<T extends IamGoFightingDetailsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * `source` is the object whose view tree is searched; when the activity calls
   * `ButterKnife.bind(this)`, the target and the source are the same activity. One local `view` is
   * reused for every lookup, because each value is consumed by the cast on the very next line.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // `findRequiredView` treats the view as mandatory, so a layout lacking this id stops binding
    // here with the quoted field description.
    view = finder.findRequiredView(source, R.id.iam_go_fighting_go_fighting_back, "field 'iamGoFightingGoFightingBack'");
    // `castView` converts the plain View to the field's declared type, so an id pointing at a
    // widget of another kind fails at this cast instead of later in the activity.
    target.iamGoFightingGoFightingBack = finder.castView(view, R.id.iam_go_fighting_go_fighting_back, "field 'iamGoFightingGoFightingBack'");
    view = finder.findRequiredView(source, R.id.iam_go_fighting_go_fighting_leftIcon, "field 'iamGoFightingGoFightingLeftIcon'");
    target.iamGoFightingGoFightingLeftIcon = finder.castView(view, R.id.iam_go_fighting_go_fighting_leftIcon, "field 'iamGoFightingGoFightingLeftIcon'");
    view = finder.findRequiredView(source, R.id.iam_go_fighting_go_fighting_leftName, "field 'iamGoFightingGoFightingLeftName'");
    target.iamGoFightingGoFightingLeftName = finder.castView(view, R.id.iam_go_fighting_go_fighting_leftName, "field 'iamGoFightingGoFightingLeftName'");
    view = finder.findRequiredView(source, R.id.iam_go_fighting_go_fighting_state, "field 'iamGoFightingGoFightingState'");
    target.iamGoFightingGoFightingState = finder.castView(view, R.id.iam_go_fighting_go_fighting_state, "field 'iamGoFightingGoFightingState'");
    // The right-hand icon and name are looked up with a capital "R" in their ids. A layout whose
    // ids are spelled differently would fail at these required lookups.
    view = finder.findRequiredView(source, R.id.iam_go_fighting_go_fighting_RightIcon, "field 'iamGoFightingGoFightingRightIcon'");
    target.iamGoFightingGoFightingRightIcon = finder.castView(view, R.id.iam_go_fighting_go_fighting_RightIcon, "field 'iamGoFightingGoFightingRightIcon'");
    view = finder.findRequiredView(source, R.id.iam_go_fighting_go_fighting_RightName, "field 'iamGoFightingGoFightingRightName'");
    target.iamGoFightingGoFightingRightName = finder.castView(view, R.id.iam_go_fighting_go_fighting_RightName, "field 'iamGoFightingGoFightingRightName'");
    view = finder.findRequiredView(source, R.id.iam_go_fighting_go_fighting_title, "field 'iamGoFightingGoFightingTitle'");
    target.iamGoFightingGoFightingTitle = finder.castView(view, R.id.iam_go_fighting_go_fighting_title, "field 'iamGoFightingGoFightingTitle'");
    view = finder.findRequiredView(source, R.id.iam_go_fighting_go_fighting_vname, "field 'iamGoFightingGoFightingVname'");
    target.iamGoFightingGoFightingVname = finder.castView(view, R.id.iam_go_fighting_go_fighting_vname, "field 'iamGoFightingGoFightingVname'");
    view = finder.findRequiredView(source, R.id.iam_go_fighting_go_fighting_addr, "field 'iamGoFightingGoFightingAddr'");
    target.iamGoFightingGoFightingAddr = finder.castView(view, R.id.iam_go_fighting_go_fighting_addr, "field 'iamGoFightingGoFightingAddr'");
    view = finder.findRequiredView(source, R.id.iam_go_fighting_go_fighting_time, "field 'iamGoFightingGoFightingTime'");
    target.iamGoFightingGoFightingTime = finder.castView(view, R.id.iam_go_fighting_go_fighting_time, "field 'iamGoFightingGoFightingTime'");
    view = finder.findRequiredView(source, R.id.iam_go_fighting_go_fighting_personNum, "field 'iamGoFightingGoFightingPersonNum'");
    target.iamGoFightingGoFightingPersonNum = finder.castView(view, R.id.iam_go_fighting_go_fighting_personNum, "field 'iamGoFightingGoFightingPersonNum'");
    view = finder.findRequiredView(source, R.id.iam_go_fighting_go_fighting_prices, "field 'iamGoFightingGoFightingPrices'");
    target.iamGoFightingGoFightingPrices = finder.castView(view, R.id.iam_go_fighting_go_fighting_prices, "field 'iamGoFightingGoFightingPrices'");
    view = finder.findRequiredView(source, R.id.iam_go_fighting_go_fighting_payMethod, "field 'iamGoFightingGoFightingPayMethod'");
    target.iamGoFightingGoFightingPayMethod = finder.castView(view, R.id.iam_go_fighting_go_fighting_payMethod, "field 'iamGoFightingGoFightingPayMethod'");
    view = finder.findRequiredView(source, R.id.iam_go_fighting_go_fighting_rules, "field 'iamGoFightingGoFightingRules'");
    target.iamGoFightingGoFightingRules = finder.castView(view, R.id.iam_go_fighting_go_fighting_rules, "field 'iamGoFightingGoFightingRules'");
    view = finder.findRequiredView(source, R.id.iam_go_fighting_go_fighting_submit, "field 'iamGoFightingGoFightingSubmit'");
    target.iamGoFightingGoFightingSubmit = finder.castView(view, R.id.iam_go_fighting_go_fighting_submit, "field 'iamGoFightingGoFightingSubmit'");
    // The root layout of the screen is bound in the same way, so it must also carry an id, not
    // just its child widgets.
    view = finder.findRequiredView(source, R.id.activity_iam_go_fighting_details, "field 'activityIamGoFightingDetails'");
    target.activityIamGoFightingDetails = finder.castView(view, R.id.activity_iam_go_fighting_details, "field 'activityIamGoFightingDetails'");
  }

  /**
   * Clearing the fields drops the activity's references to the views once they are no longer
   * needed. Any code that touches these fields after unbinding would meet null.
   */
  @Override public void unbind(T target) {
    target.iamGoFightingGoFightingBack = null;
    target.iamGoFightingGoFightingLeftIcon = null;
    target.iamGoFightingGoFightingLeftName = null;
    target.iamGoFightingGoFightingState = null;
    target.iamGoFightingGoFightingRightIcon = null;
    target.iamGoFightingGoFightingRightName = null;
    target.iamGoFightingGoFightingTitle = null;
    target.iamGoFightingGoFightingVname = null;
    target.iamGoFightingGoFightingAddr = null;
    target.iamGoFightingGoFightingTime = null;
    target.iamGoFightingGoFightingPersonNum = null;
    target.iamGoFightingGoFightingPrices = null;
    target.iamGoFightingGoFightingPayMethod = null;
    target.iamGoFightingGoFightingRules = null;
    target.iamGoFightingGoFightingSubmit = null;
    target.activityIamGoFightingDetails = null;
  }
}
