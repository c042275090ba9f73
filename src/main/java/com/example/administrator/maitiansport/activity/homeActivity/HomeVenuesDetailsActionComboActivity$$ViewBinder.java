/*
 * Connects HomeVenuesDetailsActionComboActivity's 25 view fields to the views in its layout, and
 * clears them again. bind looks up each id in the source through the ButterKnife Finder, casts the
 * view to the field's declared type and stores it on the target. unbind sets the same 25 fields
 * back to null. bind must run before the activity touches any of these fields; its onCreate does
 * this by binding right after setContentView. After unbind, every field reads null.
 */
package com.example.administrator.maitiansport.activity.homeActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.administrator.maitiansport.R;
import com.example.administrator.maitiansport.custom.CustomListView;

/**
 * The type parameter lets one binder serve the activity or any subclass of it. It only writes
 * fields declared on HomeVenuesDetailsActionComboActivity, which have no access modifier, so this
 * class in the same package can assign them directly.
 */
public class HomeVenuesDetailsActionComboActivity$$ViewBinder<T extends HomeVenuesDetailsActionComboActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is whatever the Finder searches, here the activity passed by ButterKnife.bind(this).
   * Each lookup pairs findRequiredView with castView. A missing id or a view of the wrong class
   * stops binding with an error that names the field from the description string, instead of
   * leaving a null field behind.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup; its value matters only between a find and
    // the cast right after it.
    View view;
    // The pairs are independent of each other, so their order has no effect. Adding a field means
    // adding one find/cast pair here and one null assignment in unbind.
    view = finder.findRequiredView(source, R.id.home_venue_details_action_combo_back, "field 'homeVenueDetailsActionComboBack'");
    target.homeVenueDetailsActionComboBack = finder.castView(view, R.id.home_venue_details_action_combo_back, "field 'homeVenueDetailsActionComboBack'");
    view = finder.findRequiredView(source, R.id.activity_home_venues_details_action_combo, "field 'activityHomeVenuesDetailsActionCombo'");
    target.activityHomeVenuesDetailsActionCombo = finder.castView(view, R.id.activity_home_venues_details_action_combo, "field 'activityHomeVenuesDetailsActionCombo'");
    view = finder.findRequiredView(source, R.id.home_venues_details_action_combo_comment, "field 'homeVenuesDetailsActionComboComment'");
    target.homeVenuesDetailsActionComboComment = finder.castView(view, R.id.home_venues_details_action_combo_comment, "field 'homeVenuesDetailsActionComboComment'");
    // castView infers its result type from the assignment, so this view must be a CustomListView
    // in the layout. The same holds for the comment list bound just above.
    view = finder.findRequiredView(source, R.id.home_find_venue_details_action_combo_listview_gussYou, "field 'homeFindVenueDetailsActionComboListviewGussYou'");
    target.homeFindVenueDetailsActionComboListviewGussYou = finder.castView(view, R.id.home_find_venue_details_action_combo_listview_gussYou, "field 'homeFindVenueDetailsActionComboListviewGussYou'");
    view = finder.findRequiredView(source, R.id.home_venues_details_action_combo_BuyNow, "field 'homeVenuesDetailsActionComboBuyNow'");
    target.homeVenuesDetailsActionComboBuyNow = finder.castView(view, R.id.home_venues_details_action_combo_BuyNow, "field 'homeVenuesDetailsActionComboBuyNow'");
    view = finder.findRequiredView(source, R.id.home_venue_details_action_combo_Vname, "field 'homeVenueDetailsActionComboVname'");
    target.homeVenueDetailsActionComboVname = finder.castView(view, R.id.home_venue_details_action_combo_Vname, "field 'homeVenueDetailsActionComboVname'");
    view = finder.findRequiredView(source, R.id.home_venue_details_action_combo_name, "field 'homeVenueDetailsActionComboName'");
    target.homeVenueDetailsActionComboName = finder.castView(view, R.id.home_venue_details_action_combo_name, "field 'homeVenueDetailsActionComboName'");
    view = finder.findRequiredView(source, R.id.home_venue_details_action_combo_prices, "field 'homeVenueDetailsActionComboPrices'");
    target.homeVenueDetailsActionComboPrices = finder.castView(view, R.id.home_venue_details_action_combo_prices, "field 'homeVenueDetailsActionComboPrices'");
    view = finder.findRequiredView(source, R.id.home_venue_details_action_combo_origiPrices, "field 'homeVenueDetailsActionComboOrigiPrices'");
    target.homeVenueDetailsActionComboOrigiPrices = finder.castView(view, R.id.home_venue_details_action_combo_origiPrices, "field 'homeVenueDetailsActionComboOrigiPrices'");
    // Vname_1 and name1 receive the same text as Vname and name in the activity, but they are
    // separate views, so each needs its own binding.
    view = finder.findRequiredView(source, R.id.home_venue_details_action_combo_Vname_1, "field 'homeVenueDetailsActionComboVname1'");
    target.homeVenueDetailsActionComboVname1 = finder.castView(view, R.id.home_venue_details_action_combo_Vname_1, "field 'homeVenueDetailsActionComboVname1'");
    view = finder.findRequiredView(source, R.id.home_venue_details_action_combo_addr, "field 'homeVenueDetailsActionComboAddr'");
    target.homeVenueDetailsActionComboAddr = finder.castView(view, R.id.home_venue_details_action_combo_addr, "field 'homeVenueDetailsActionComboAddr'");
    view = finder.findRequiredView(source, R.id.home_venue_details_action_combo_lengh, "field 'homeVenueDetailsActionComboLengh'");
    target.homeVenueDetailsActionComboLengh = finder.castView(view, R.id.home_venue_details_action_combo_lengh, "field 'homeVenueDetailsActionComboLengh'");
    // The phone field is declared as an ImageView in the activity, so this id must resolve to an
    // ImageView even though most of its neighbours are TextViews.
    view = finder.findRequiredView(source, R.id.home_venue_details_action_combo_phone, "field 'homeVenueDetailsActionComboPhone'");
    target.homeVenueDetailsActionComboPhone = finder.castView(view, R.id.home_venue_details_action_combo_phone, "field 'homeVenueDetailsActionComboPhone'");
    view = finder.findRequiredView(source, R.id.home_venue_details_action_combo_name1, "field 'homeVenueDetailsActionComboName1'");
    target.homeVenueDetailsActionComboName1 = finder.castView(view, R.id.home_venue_details_action_combo_name1, "field 'homeVenueDetailsActionComboName1'");
    view = finder.findRequiredView(source, R.id.home_venue_details_action_combo_longTime, "field 'homeVenueDetailsActionComboLongTime'");
    target.homeVenueDetailsActionComboLongTime = finder.castView(view, R.id.home_venue_details_action_combo_longTime, "field 'homeVenueDetailsActionComboLongTime'");
    view = finder.findRequiredView(source, R.id.home_venue_details_action_combo_originalPries1, "field 'homeVenueDetailsActionComboOriginalPries1'");
    target.homeVenueDetailsActionComboOriginalPries1 = finder.castView(view, R.id.home_venue_details_action_combo_originalPries1, "field 'homeVenueDetailsActionComboOriginalPries1'");
    view = finder.findRequiredView(source, R.id.home_venue_details_action_combo_prices1, "field 'homeVenueDetailsActionComboPrices1'");
    target.homeVenueDetailsActionComboPrices1 = finder.castView(view, R.id.home_venue_details_action_combo_prices1, "field 'homeVenueDetailsActionComboPrices1'");
    view = finder.findRequiredView(source, R.id.home_venue_details_action_combo_userDate, "field 'homeVenueDetailsActionComboUserDate'");
    target.homeVenueDetailsActionComboUserDate = finder.castView(view, R.id.home_venue_details_action_combo_userDate, "field 'homeVenueDetailsActionComboUserDate'");
    view = finder.findRequiredView(source, R.id.home_venue_details_action_combo_userTime, "field 'homeVenueDetailsActionComboUserTime'");
    target.homeVenueDetailsActionComboUserTime = finder.castView(view, R.id.home_venue_details_action_combo_userTime, "field 'homeVenueDetailsActionComboUserTime'");
    view = finder.findRequiredView(source, R.id.home_venue_details_action_combo_yuyue, "field 'homeVenueDetailsActionComboYuyue'");
    target.homeVenueDetailsActionComboYuyue = finder.castView(view, R.id.home_venue_details_action_combo_yuyue, "field 'homeVenueDetailsActionComboYuyue'");
    view = finder.findRequiredView(source, R.id.home_venue_details_action_combo_userPersonNum, "field 'homeVenueDetailsActionComboUserPersonNum'");
    target.homeVenueDetailsActionComboUserPersonNum = finder.castView(view, R.id.home_venue_details_action_combo_userPersonNum, "field 'homeVenueDetailsActionComboUserPersonNum'");
    view = finder.findRequiredView(source, R.id.home_venue_details_action_combo_tip, "field 'homeVenueDetailsActionComboTip'");
    target.homeVenueDetailsActionComboTip = finder.castView(view, R.id.home_venue_details_action_combo_tip, "field 'homeVenueDetailsActionComboTip'");
    view = finder.findRequiredView(source, R.id.home_venue_details_action_combo_shangjiafuwu, "field 'homeVenueDetailsActionComboShangjiafuwu'");
    target.homeVenueDetailsActionComboShangjiafuwu = finder.castView(view, R.id.home_venue_details_action_combo_shangjiafuwu, "field 'homeVenueDetailsActionComboShangjiafuwu'");
    view = finder.findRequiredView(source, R.id.home_venue_details_action_combo_wenxingtip, "field 'homeVenueDetailsActionComboWenxingtip'");
    target.homeVenueDetailsActionComboWenxingtip = finder.castView(view, R.id.home_venue_details_action_combo_wenxingtip, "field 'homeVenueDetailsActionComboWenxingtip'");
    // This is the last required lookup. If an earlier pair fails, the error ends bind and every
    // field after that pair is left unassigned.
    view = finder.findRequiredView(source, R.id.home_venue_details_action_combo_photo, "field 'homeVenueDetailsActionComboPhoto'");
    target.homeVenueDetailsActionComboPhoto = finder.castView(view, R.id.home_venue_details_action_combo_photo, "field 'homeVenueDetailsActionComboPhoto'");
  }

  /**
   * Drops the references so the target no longer holds its views. It does not remove listeners
   * already set on them, and any code that reads these fields afterwards gets null.
   */
  @Override public void unbind(T target) {
    // Fields are cleared in the order they were bound in bind, which makes it easy to check that
    // every bound field has a matching null here.
    target.homeVenueDetailsActionComboBack = null;
    target.activityHomeVenuesDetailsActionCombo = null;
    target.homeVenuesDetailsActionComboComment = null;
    target.homeFindVenueDetailsActionComboListviewGussYou = null;
    target.homeVenuesDetailsActionComboBuyNow = null;
    target.homeVenueDetailsActionComboVname = null;
    target.homeVenueDetailsActionComboName = null;
    target.homeVenueDetailsActionComboPrices = null;
    target.homeVenueDetailsActionComboOrigiPrices = null;
    target.homeVenueDetailsActionComboVname1 = null;
    target.homeVenueDetailsActionComboAddr = null;
    target.homeVenueDetailsActionComboLengh = null;
    target.homeVenueDetailsActionComboPhone = null;
    target.homeVenueDetailsActionComboName1 = null;
    target.homeVenueDetailsActionComboLongTime = null;
    target.homeVenueDetailsActionComboOriginalPries1 = null;
    target.homeVenueDetailsActionComboPrices1 = null;
    target.homeVenueDetailsActionComboUserDate = null;
    target.homeVenueDetailsActionComboUserTime = null;
    target.homeVenueDetailsActionComboYuyue = null;
    target.homeVenueDetailsActionComboUserPersonNum = null;
    target.homeVenueDetailsActionComboTip = null;
    target.homeVenueDetailsActionComboShangjiafuwu = null;
    target.homeVenueDetailsActionComboWenxingtip = null;
    target.homeVenueDetailsActionComboPhoto = null;
  }
}
