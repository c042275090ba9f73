/*
 * Binds the three views of TasPostActivity's layout to its fields, and clears them again. bind
 * looks up each id in the source view, casts the result to the field's type and stores it on the
 * target. It has to run after the layout is set, which TasPostActivity does by calling
 * ButterKnife.bind right after setContentView.
 */
package com.example.administrator.maitiansport.activity.findActivity.nearBy;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.example.administrator.maitiansport.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class TasPostActivity$$ViewBinder<T extends TasPostActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tasPost_back, "field 'tasPostBack'");
    target.tasPostBack = finder.castView(view, R.id.tasPost_back, "field 'tasPostBack'");
    view = finder.findRequiredView(source, R.id.tas_post_listview, "field 'tasPostListview'");
    target.tasPostListview = finder.castView(view, R.id.tas_post_listview, "field 'tasPostListview'");
    view = finder.findRequiredView(source, R.id.activity_tas_post, "field 'activityTasPost'");
    target.activityTasPost = finder.castView(view, R.id.activity_tas_post, "field 'activityTasPost'");
  }

  /**
   * Sets the same three fields to null so the target no longer holds its views; any later use of
   * them would hit a null reference.
   */
  @Override public void unbind(T target) {
    target.tasPostBack = null;
    target.tasPostListview = null;
    target.activityTasPost = null;
  }
}
