/*
 * Connects the team screen's layout to the activity's view fields and releases them again. bind
 * looks up each of the five ids in the source through the finder, requires the view to exist, and
 * casts it to the field's declared type before assigning it; unbind sets the same five fields back
 * to null.
 */
package com.example.administrator.maitiansport.activity.mineActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.administrator.maitiansport.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

/**
 * T is bounded by MineMyTeamActivity, so each assignment can reach that activity's package-visible
 * view fields directly.
 */
public class MineMyTeamActivity$$ViewBinder<T extends MineMyTeamActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Lookups run in field order, and each one is required, so the first id missing from the layout
   * stops binding and the fields after it stay unassigned. The quoted field text only labels the
   * view in the finder's failure message.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mine_my_team_back, "field 'mineMyTeamBack'");
    target.mineMyTeamBack = (ImageView) finder.castView(view, R.id.mine_my_team_back, "field 'mineMyTeamBack'");
    view = finder.findRequiredView(source, R.id.mine_my_team_listview, "field 'mineMyTeamListview'");
    target.mineMyTeamListview = (PullToRefreshListView) finder.castView(view, R.id.mine_my_team_listview, "field 'mineMyTeamListview'");
    view = finder.findRequiredView(source, R.id.activity_mine_my_team, "field 'activityMineMyTeam'");
    target.activityMineMyTeam = (LinearLayout) finder.castView(view, R.id.activity_mine_my_team, "field 'activityMineMyTeam'");
    view = finder.findRequiredView(source, R.id.mine_my_team_addTeam, "field 'mineMyTeamAddTeam'");
    target.mineMyTeamAddTeam = (TextView) finder.castView(view, R.id.mine_my_team_addTeam, "field 'mineMyTeamAddTeam'");
    view = finder.findRequiredView(source, R.id.mine_my_team_empty, "field 'mineMyTeamEmpty'");
    target.mineMyTeamEmpty = (TextView) finder.castView(view, R.id.mine_my_team_empty, "field 'mineMyTeamEmpty'");
  }

  /**
   * Clears exactly the fields bind set, so the activity keeps no references to its old views.
   */
  @Override public void unbind(T target) {
    target.mineMyTeamBack = null;
    target.mineMyTeamListview = null;
    target.activityMineMyTeam = null;
    target.mineMyTeamAddTeam = null;
    target.mineMyTeamEmpty = null;
  }
}
