/*
 * Connects ActionCompetitionActivity's five view fields to views found by id in the given source,
 * and clears them on unbind. bind must finish before the activity uses these fields, since its
 * initAdapter and initListener read them straight after binding.
 */
package com.example.administrator.maitiansport.activity.findActivity.ActionCompetition;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.administrator.maitiansport.R;

public class ActionCompetitionActivity$$ViewBinder<T extends ActionCompetitionActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup fails with the quoted field name if the layout lacks that id. castView then gives
   * the view the field's declared type, so a mismatched view class is caught here.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.action_competition_back, "field 'actionCompetitionBack'");
    target.actionCompetitionBack = finder.castView(view, R.id.action_competition_back, "field 'actionCompetitionBack'");
    view = finder.findRequiredView(source, R.id.action_competition_selector_layout, "field 'actionCompetitionSelectorLayout'");
    target.actionCompetitionSelectorLayout = finder.castView(view, R.id.action_competition_selector_layout, "field 'actionCompetitionSelectorLayout'");
    view = finder.findRequiredView(source, R.id.activity_action_competition, "field 'activityActionCompetition'");
    target.activityActionCompetition = finder.castView(view, R.id.activity_action_competition, "field 'activityActionCompetition'");
    view = finder.findRequiredView(source, R.id.action_competition_all_type_fragment_listView, "field 'actionCompetitionAllTypeFragmentListView'");
    target.actionCompetitionAllTypeFragmentListView = finder.castView(view, R.id.action_competition_all_type_fragment_listView, "field 'actionCompetitionAllTypeFragmentListView'");
    view = finder.findRequiredView(source, R.id.action_competition_all_type_fragment_listView_empty, "field 'actionCompetitionAllTypeFragmentListViewEmpty'");
    target.actionCompetitionAllTypeFragmentListViewEmpty = finder.castView(view, R.id.action_competition_all_type_fragment_listView_empty, "field 'actionCompetitionAllTypeFragmentListViewEmpty'");
  }

  /**
   * Only the references are cleared; the views themselves are left as they are.
   */
  @Override public void unbind(T target) {
    target.actionCompetitionBack = null;
    target.actionCompetitionSelectorLayout = null;
    target.activityActionCompetition = null;
    target.actionCompetitionAllTypeFragmentListView = null;
    target.actionCompetitionAllTypeFragmentListViewEmpty = null;
  }
}
