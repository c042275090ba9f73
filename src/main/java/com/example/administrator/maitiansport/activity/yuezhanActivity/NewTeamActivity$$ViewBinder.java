/*
 * Connects each view-holding field of NewTeamActivity to the view with the matching id in the
 * inflated layout, and clears them all again. bind must run after the layout is set, as
 * NewTeamActivity.onCreate does by calling ButterKnife.bind right after setContentView. unbind
 * drops the view references so a finished activity does not keep its views alive through these
 * fields.
 */
package com.example.administrator.maitiansport.activity.yuezhanActivity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.administrator.maitiansport.R;

public class NewTeamActivity$$ViewBinder<T extends NewTeamActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field takes two steps. findRequiredView looks the id up in source and fails with an
   * exception carrying the quoted field description if the view is absent. castView then converts
   * the view to the field's declared type, so a layout whose view has a different class also fails
   * here rather than later.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.new_team_back, "field 'newTeamBack'");
    target.newTeamBack = finder.castView(view, R.id.new_team_back, "field 'newTeamBack'");
    view = finder.findRequiredView(source, R.id.new_team_name, "field 'newTeamName'");
    target.newTeamName = finder.castView(view, R.id.new_team_name, "field 'newTeamName'");
    view = finder.findRequiredView(source, R.id.new_team_icon, "field 'newTeamIcon'");
    target.newTeamIcon = finder.castView(view, R.id.new_team_icon, "field 'newTeamIcon'");
    view = finder.findRequiredView(source, R.id.new_team_sportType, "field 'newTeamSportType'");
    target.newTeamSportType = finder.castView(view, R.id.new_team_sportType, "field 'newTeamSportType'");
    view = finder.findRequiredView(source, R.id.new_team_submit, "field 'newTeamSubmit'");
    target.newTeamSubmit = finder.castView(view, R.id.new_team_submit, "field 'newTeamSubmit'");
    view = finder.findRequiredView(source, R.id.new_team_popuwindows_layout, "field 'newTeamPopuwindowsLayout'");
    // No cast is needed here because the target field is declared as plain View.
    target.newTeamPopuwindowsLayout = view;
    view = finder.findRequiredView(source, R.id.new_team_head_photo, "field 'newTeamHeadPhoto'");
    target.newTeamHeadPhoto = finder.castView(view, R.id.new_team_head_photo, "field 'newTeamHeadPhoto'");
    view = finder.findRequiredView(source, R.id.new_team_head_camera, "field 'newTeamHeadCamera'");
    target.newTeamHeadCamera = finder.castView(view, R.id.new_team_head_camera, "field 'newTeamHeadCamera'");
    view = finder.findRequiredView(source, R.id.new_team_head_radioGroup, "field 'newTeamHeadRadioGroup'");
    target.newTeamHeadRadioGroup = finder.castView(view, R.id.new_team_head_radioGroup, "field 'newTeamHeadRadioGroup'");
    view = finder.findRequiredView(source, R.id.new_team_head_selector_layout, "field 'newTeamHeadSelectorLayout'");
    target.newTeamHeadSelectorLayout = finder.castView(view, R.id.new_team_head_selector_layout, "field 'newTeamHeadSelectorLayout'");
    view = finder.findRequiredView(source, R.id.activity_new_team, "field 'activityNewTeam'");
    target.activityNewTeam = finder.castView(view, R.id.activity_new_team, "field 'activityNewTeam'");
  }

  /**
   * Sets every field bound above back to null, so the set of fields here must stay in step with
   * bind.
   */
  @Override public void unbind(T target) {
    target.newTeamBack = null;
    target.newTeamName = null;
    target.newTeamIcon = null;
    target.newTeamSportType = null;
    target.newTeamSubmit = null;
    target.newTeamPopuwindowsLayout = null;
    target.newTeamHeadPhoto = null;
    target.newTeamHeadCamera = null;
    target.newTeamHeadRadioGroup = null;
    target.newTeamHeadSelectorLayout = null;
    target.activityNewTeam = null;
  }
}
