/*
 * Connects the activity's view fields to the views in its inflated layout and later releases them.
 * bind looks up each of the eleven resource ids in the source through the finder, casts the view
 * it finds to the field's declared type and stores it on the target. unbind sets the same eleven
 * fields back to null. bind must run after the layout is set, because every lookup is required.
 * The string passed with each call names the field in the error raised when a view is missing or
 * has the wrong type.
 */
package com.example.administrator.maitiansport.activity.homeActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.administrator.maitiansport.R;
import com.example.administrator.maitiansport.custom.CustomListView;
import com.youth.banner.Banner;

public class HomeVenueDetailsActivity$$ViewBinder<T extends HomeVenueDetailsActivity>
  implements ButterKnife.ViewBinder<T>
{
  /**
   * Each pair of calls reuses the one local view. findRequiredView locates the view by id in the
   * source, which here is the activity, and castView converts it to the field's type. A layout
   * edit that drops an id or changes a widget class therefore fails at bind time rather than at
   * first use.
   */
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source)
  {
    View view = (View) finder.findRequiredView(source, R.id.home_venue_details_rollPagerView, "field 'homeVenueDetailsRollPagerView'");
    target.homeVenueDetailsRollPagerView = ((Banner)finder.castView(view, R.id.home_venue_details_rollPagerView, "field 'homeVenueDetailsRollPagerView'"));
    view = (View) finder.findRequiredView(source, R.id.activity_home_venue_details, "field 'activityHomeVenueDetails'");
    target.activityHomeVenueDetails = ((LinearLayout)finder.castView(view, R.id.activity_home_venue_details, "field 'activityHomeVenueDetails'"));
    view = (View) finder.findRequiredView(source, R.id.home_venue_details_back, "field 'homeVenueDetailsBack'");
    target.homeVenueDetailsBack = ((ImageView)finder.castView(view, R.id.home_venue_details_back, "field 'homeVenueDetailsBack'"));
    // The combo list and the recommendation list below both bind to CustomListView, so both layout
    // entries must be that class for the cast to succeed.
    view = (View) finder.findRequiredView(source, R.id.home_venue_details_action_combo, "field 'homeVenueDetailsActionCombo'");
    target.homeVenueDetailsActionCombo = ((CustomListView)finder.castView(view, R.id.home_venue_details_action_combo, "field 'homeVenueDetailsActionCombo'"));
    view = (View) finder.findRequiredView(source, R.id.home_venue_details_recommend, "field 'homeVenueDetailsRecommend'");
    target.homeVenueDetailsRecommend = ((CustomListView)finder.castView(view, R.id.home_venue_details_recommend, "field 'homeVenueDetailsRecommend'"));
    view = (View) finder.findRequiredView(source, R.id.home_venue_details_Vname, "field 'homeVenueDetailsVname'");
    target.homeVenueDetailsVname = ((TextView)finder.castView(view, R.id.home_venue_details_Vname, "field 'homeVenueDetailsVname'"));
    view = (View) finder.findRequiredView(source, R.id.home_venue_details_rank, "field 'homeVenueDetailsRank'");
    target.homeVenueDetailsRank = ((TextView)finder.castView(view, R.id.home_venue_details_rank, "field 'homeVenueDetailsRank'"));
    view = (View) finder.findRequiredView(source, R.id.home_venue_details_addr, "field 'homeVenueDetailsAddr'");
    target.homeVenueDetailsAddr = ((TextView)finder.castView(view, R.id.home_venue_details_addr, "field 'homeVenueDetailsAddr'"));
    view = (View) finder.findRequiredView(source, R.id.home_venue_details_phone, "field 'homeVenueDetailsPhone'");
    target.homeVenueDetailsPhone = ((ImageView)finder.castView(view, R.id.home_venue_details_phone, "field 'homeVenueDetailsPhone'"));
    view = (View) finder.findRequiredView(source, R.id.home_venue_details_title, "field 'homeVenueDetailsTitle'");
    target.homeVenueDetailsTitle = ((TextView)finder.castView(view, R.id.home_venue_details_title, "field 'homeVenueDetailsTitle'"));
    // The empty-state text is bound like any other field; the activity later attaches it as the
    // combo list's empty view.
    view = (View) finder.findRequiredView(source, R.id.home_venue_details_action_combo_empty, "field 'homeVenueDetailsActionComboEmpty'");
    target.homeVenueDetailsActionComboEmpty = ((TextView)finder.castView(view, R.id.home_venue_details_action_combo_empty, "field 'homeVenueDetailsActionComboEmpty'"));
  }
  
  /**
   * Clearing every field drops the target's references to the view tree, so those fields must not
   * be read after unbind until bind runs again.
   */
  @Override
  public void unbind(T target)
  {
    target.homeVenueDetailsRollPagerView = null;
    target.activityHomeVenueDetails = null;
    target.homeVenueDetailsBack = null;
    target.homeVenueDetailsActionCombo = null;
    target.homeVenueDetailsRecommend = null;
    target.homeVenueDetailsVname = null;
    target.homeVenueDetailsRank = null;
    target.homeVenueDetailsAddr = null;
    target.homeVenueDetailsPhone = null;
    target.homeVenueDetailsTitle = null;
    target.homeVenueDetailsActionComboEmpty = null;
  }
}
