/*
 * Connects the four view fields of ExerciseCircleDetailsActivity to their layout views. bind looks
 * up each id in the given source and writes the cast view straight into the target's field, and
 * unbind clears the same four fields. The activity keeps these fields package-private, which is
 * what lets this same-package class assign them.
 */
package com.example.administrator.maitiansport.activity.findActivity.circle;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.administrator.maitiansport.R;

public class ExerciseCircleDetailsActivity$$ViewBinder<T extends ExerciseCircleDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the source, and the quoted field text
    // names the field in that failure. castView uses the same text if the view is not of the
    // field's type.
    view = finder.findRequiredView(source, R.id.exercise_circle_details_back, "field 'exerciseCircleDetailsBack'");
    target.exerciseCircleDetailsBack = finder.castView(view, R.id.exercise_circle_details_back, "field 'exerciseCircleDetailsBack'");
    view = finder.findRequiredView(source, R.id.exercise_circle_details_post_message, "field 'exerciseCircleDetailsPostMessage'");
    target.exerciseCircleDetailsPostMessage = finder.castView(view, R.id.exercise_circle_details_post_message, "field 'exerciseCircleDetailsPostMessage'");
    view = finder.findRequiredView(source, R.id.exercise_circle_details_listview, "field 'exerciseCircleDetailsListview'");
    target.exerciseCircleDetailsListview = finder.castView(view, R.id.exercise_circle_details_listview, "field 'exerciseCircleDetailsListview'");
    view = finder.findRequiredView(source, R.id.activity_exercise_circle_details, "field 'activityExerciseCircleDetails'");
    target.activityExerciseCircleDetails = finder.castView(view, R.id.activity_exercise_circle_details, "field 'activityExerciseCircleDetails'");
  }

  @Override
  public void unbind(T target) {
    // Nulling drops the activity's references to its views, so any use of these fields after
    // unbind sees null.
    target.exerciseCircleDetailsBack = null;
    target.exerciseCircleDetailsPostMessage = null;
    target.exerciseCircleDetailsListview = null;
    target.activityExerciseCircleDetails = null;
  }
}
