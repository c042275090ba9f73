/*
 * Connects SelectorSessionActivity's four view fields to views found by id in the given source,
 * and sets them back to null on unbind. bind has to run before the activity reads any of these
 * fields. The quoted label passed with each id names the field in the error findRequiredView
 * reports when that id is missing from the layout.
 */
package com.example.administrator.maitiansport.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.example.administrator.maitiansport.R;
import com.example.administrator.maitiansport.custom.GridViewForScrollView;

public class SelectorSessionActivity$$ViewBinder<T extends SelectorSessionActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id is looked up and then cast to the field's declared type, so a view of the wrong class
   * fails here rather than later in the activity.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.selector_session_back, "field 'selectorSessionBack'");
    target.selectorSessionBack = finder.castView(view, R.id.selector_session_back, "field 'selectorSessionBack'");
    view = finder.findRequiredView(source, R.id.selector_session_time, "field 'selectorSessionTime'");
    target.selectorSessionTime = finder.castView(view, R.id.selector_session_time, "field 'selectorSessionTime'");
    view = finder.findRequiredView(source, R.id.selector_session_GridView, "field 'selectorSessionGridView'");
    target.selectorSessionGridView = finder.castView(view, R.id.selector_session_GridView, "field 'selectorSessionGridView'");
    view = finder.findRequiredView(source, R.id.activity_selector_session, "field 'activitySelectorSession'");
    target.activitySelectorSession = finder.castView(view, R.id.activity_selector_session, "field 'activitySelectorSession'");
  }

  @Override public void unbind(T target) {
    target.selectorSessionBack = null;
    target.selectorSessionTime = null;
    target.selectorSessionGridView = null;
    target.activitySelectorSession = null;
  }
}
