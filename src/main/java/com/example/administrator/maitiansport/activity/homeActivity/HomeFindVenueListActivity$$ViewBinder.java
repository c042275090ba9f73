/*
 * Binds the venue-list screen's four views into the activity's fields and sends taps on the back
 * image to the activity's onViewClicked. unbind clears the same four fields. Each view is looked
 * up with findRequiredView, so a layout that lacks one of these ids makes the bind throw, and the
 * quoted field description appears in the error.
 */
package com.example.administrator.maitiansport.activity.homeActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.administrator.maitiansport.R;

public class HomeFindVenueListActivity$$ViewBinder<T extends HomeFindVenueListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_venuelist_back, "field 'imgVenuelistBack' and method 'onViewClicked'");
    target.imgVenuelistBack = finder.castView(view, R.id.img_venuelist_back, "field 'imgVenuelistBack'");
    // The debouncing listener drops a second tap that arrives before the first one has been
    // handled, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.lv_venue, "field 'homeFindVenuelvVenue'");
    target.homeFindVenuelvVenue = finder.castView(view, R.id.lv_venue, "field 'homeFindVenuelvVenue'");
    view = finder.findRequiredView(source, R.id.activity_venue_list, "field 'activityVenueList'");
    target.activityVenueList = finder.castView(view, R.id.activity_venue_list, "field 'activityVenueList'");
    view = finder.findRequiredView(source, R.id.home_venue_list_Empty, "field 'homeVenueListEmpty'");
    target.homeVenueListEmpty = finder.castView(view, R.id.home_venue_list_Empty, "field 'homeVenueListEmpty'");
  }

  /**
   * Nulls each field that bind assigned, so the activity no longer holds the views. The click
   * listener stays attached to the back image itself.
   */
  @Override public void unbind(T target) {
    target.imgVenuelistBack = null;
    target.homeFindVenuelvVenue = null;
    target.activityVenueList = null;
    target.homeVenueListEmpty = null;
  }
}
