/*
 * Binds the fourteen views of TeamDetailsActivity's layout onto that activity's fields by resource
 * id, and releases them again on unbind. The activity's ButterKnife.bind(this) leads here. bind
 * finds each required view in the source, then casts it to the type of the matching field. unbind
 * nulls those same fourteen fields, so the activity no longer keeps its views once it is torn
 * down.
 */
package com.example.administrator.maitiansport.activity.yuezhanActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.administrator.maitiansport.R;

/**
 * The type bound T must be TeamDetailsActivity or a subclass, so every field assigned below exists
 * on the target.
 */
public class TeamDetailsActivity$$ViewBinder<T extends com.example.administrator.maitiansport.activity.yuezhanActivity.TeamDetailsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of calls finds one view and casts it. A missing id or a wrong view type stops
   * binding with an error naming the quoted field, and the fields after it stay unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.team_details_back, "field 'teamDetailsBack'");
    target.teamDetailsBack = finder.castView(view, R.id.team_details_back, "field 'teamDetailsBack'");
    // The root layout is bound like any other view. The activity keeps it in a field even though
    // none of its own code reads it.
    view = finder.findRequiredView(source, R.id.activity_team_details, "field 'activityTeamDetails'");
    target.activityTeamDetails = finder.castView(view, R.id.activity_team_details, "field 'activityTeamDetails'");
    view = finder.findRequiredView(source, R.id.team_details_icon, "field 'teamDetailsIcon'");
    target.teamDetailsIcon = finder.castView(view, R.id.team_details_icon, "field 'teamDetailsIcon'");
    view = finder.findRequiredView(source, R.id.team_details_name, "field 'teamDetailsName'");
    target.teamDetailsName = finder.castView(view, R.id.team_details_name, "field 'teamDetailsName'");
    view = finder.findRequiredView(source, R.id.team_details_winRate, "field 'teamDetailsWinRate'");
    target.teamDetailsWinRate = finder.castView(view, R.id.team_details_winRate, "field 'teamDetailsWinRate'");
    view = finder.findRequiredView(source, R.id.team_details_winRecord, "field 'teamDetailsWinRecord'");
    target.teamDetailsWinRecord = finder.castView(view, R.id.team_details_winRecord, "field 'teamDetailsWinRecord'");
    // The win, loss and total-game text views bound here are later filled from the parsed counts
    // of the team record.
    view = finder.findRequiredView(source, R.id.team_details_failsRecord, "field 'teamDetailsFailsRecord'");
    target.teamDetailsFailsRecord = finder.castView(view, R.id.team_details_failsRecord, "field 'teamDetailsFailsRecord'");
    view = finder.findRequiredView(source, R.id.team_details_allFails, "field 'teamDetailsAllFails'");
    target.teamDetailsAllFails = finder.castView(view, R.id.team_details_allFails, "field 'teamDetailsAllFails'");
    view = finder.findRequiredView(source, R.id.team_details_createTime, "field 'teamDetailsCreateTime'");
    target.teamDetailsCreateTime = finder.castView(view, R.id.team_details_createTime, "field 'teamDetailsCreateTime'");
    view = finder.findRequiredView(source, R.id.team_details_addr, "field 'teamDetailsAddr'");
    target.teamDetailsAddr = finder.castView(view, R.id.team_details_addr, "field 'teamDetailsAddr'");
    view = finder.findRequiredView(source, R.id.team_details_otherTeam, "field 'teamDetailsOtherTeam'");
    target.teamDetailsOtherTeam = finder.castView(view, R.id.team_details_otherTeam, "field 'teamDetailsOtherTeam'");
    view = finder.findRequiredView(source, R.id.team_details_state, "field 'teamDetailsState'");
    target.teamDetailsState = finder.castView(view, R.id.team_details_state, "field 'teamDetailsState'");
    // The id and field name are used exactly as the layout declares them. A mismatch with the
    // layout would surface as the required-view error.
    view = finder.findRequiredView(source, R.id.team_details_intr0, "field 'teamDetailsIntr0'");
    target.teamDetailsIntr0 = finder.castView(view, R.id.team_details_intr0, "field 'teamDetailsIntr0'");
    // The join view is the one whose taps the activity answers by opening its confirmation dialog.
    view = finder.findRequiredView(source, R.id.team_details_join, "field 'teamDetailsJoin'");
    target.teamDetailsJoin = finder.castView(view, R.id.team_details_join, "field 'teamDetailsJoin'");
  }

  /**
   * Nulls the same fourteen fields that bind assigned. This clears every view reference the target
   * holds through these fields.
   */
  @Override public void unbind(T target) {
    target.teamDetailsBack = null;
    target.activityTeamDetails = null;
    target.teamDetailsIcon = null;
    target.teamDetailsName = null;
    target.teamDetailsWinRate = null;
    target.teamDetailsWinRecord = null;
    target.teamDetailsFailsRecord = null;
    target.teamDetailsAllFails = null;
    target.teamDetailsCreateTime = null;
    target.teamDetailsAddr = null;
    target.teamDetailsOtherTeam = null;
    target.teamDetailsState = null;
    target.teamDetailsIntr0 = null;
    target.teamDetailsJoin = null;
  }
}
