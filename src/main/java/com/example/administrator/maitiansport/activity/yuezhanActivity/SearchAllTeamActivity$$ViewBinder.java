/*
 * Connects SearchAllTeamActivity's back button, pull-to-refresh list and root layout to their ids
 * in the inflated layout, and clears those fields again. Each lookup fails with an exception
 * naming the field if the id is absent or the view has another type.
 */
package com.example.administrator.maitiansport.activity.yuezhanActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.example.administrator.maitiansport.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class SearchAllTeamActivity$$ViewBinder<T extends SearchAllTeamActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.search_all_team_back, "field 'searchAllTeamBack'");
    target.searchAllTeamBack = finder.castView(view, R.id.search_all_team_back, "field 'searchAllTeamBack'");
    view = finder.findRequiredView(source, R.id.search_all_team_listview, "field 'searchAllTeamListview'");
    target.searchAllTeamListview = finder.castView(view, R.id.search_all_team_listview, "field 'searchAllTeamListview'");
    view = finder.findRequiredView(source, R.id.activity_search_all_team, "field 'activitySearchAllTeam'");
    target.activitySearchAllTeam = finder.castView(view, R.id.activity_search_all_team, "field 'activitySearchAllTeam'");
  }

  /**
   * Releases the three view references so they do not outlive the activity's views.
   */
  @Override public void unbind(T target) {
    target.searchAllTeamBack = null;
    target.searchAllTeamListview = null;
    target.activitySearchAllTeam = null;
  }
}
