/*
 * Connects ActionCompetitionApplyActivity's three view fields to the views with the matching ids
 * in the source, and clears all three on unbind. bind must run before the activity's initListener,
 * which attaches a listener to the RadioGroup field.
 */
package com.example.administrator.maitiansport.activity.findActivity.ActionCompetition;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.example.administrator.maitiansport.R;

public class ActionCompetitionApplyActivity$$ViewBinder<T extends ActionCompetitionApplyActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView reports the quoted field name when the layout lacks an id, and castView
   * converts each view to its field's type, so a wrong view class fails during binding.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.action_competition_apply_back, "field 'actionCompetitionApplyBack'");
    target.actionCompetitionApplyBack = finder.castView(view, R.id.action_competition_apply_back, "field 'actionCompetitionApplyBack'");
    view = finder.findRequiredView(source, R.id.activity_action_competition_apply, "field 'activityActionCompetitionApply'");
    target.activityActionCompetitionApply = finder.castView(view, R.id.activity_action_competition_apply, "field 'activityActionCompetitionApply'");
    view = finder.findRequiredView(source, R.id.action_competition_apply_gendergroup, "field 'actionCompetitionApplyGendergroup'");
    target.actionCompetitionApplyGendergroup = finder.castView(view, R.id.action_competition_apply_gendergroup, "field 'actionCompetitionApplyGendergroup'");
  }

  @Override public void unbind(T target) {
    target.actionCompetitionApplyBack = null;
    target.activityActionCompetitionApply = null;
    target.actionCompetitionApplyGendergroup = null;
  }
}
