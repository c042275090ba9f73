/*
 * Binds ten views of CoachDetailsActivity's layout to its fields and releases them again. For each
 * field, findRequiredView looks the id up in the source, castView converts the view to the target
 * field's type, and the result is stored on the target. unbind sets every one of the ten fields to
 * null. The activity reads these fields only after ButterKnife.bind returns in onCreate, so the
 * order of lookups here has no effect on it.
 */
package com.example.administrator.maitiansport.activity.findActivity.yuelian;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.administrator.maitiansport.R;
import com.example.administrator.maitiansport.custom.CustomListView;

public class CoachDetailsActivity$$ViewBinder<T extends CoachDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.coachDetailsBack, "field 'coachDetailsBack'");
    target.coachDetailsBack = finder.castView(view, R.id.coachDetailsBack, "field 'coachDetailsBack'");
    // The target field is declared as an ImageView, so the view under this id must be an ImageView
    // or a subclass for the cast to succeed. CoachDetailsActivity loads the coach picture into it
    // with Glide.
    view = finder.findRequiredView(source, R.id.coachDetailsRollPagerView, "field 'coachDetailsRollPagerView'");
    target.coachDetailsRollPagerView = finder.castView(view, R.id.coachDetailsRollPagerView, "field 'coachDetailsRollPagerView'");
    view = finder.findRequiredView(source, R.id.coachDetailsExp, "field 'coachDetailsExp'");
    target.coachDetailsExp = finder.castView(view, R.id.coachDetailsExp, "field 'coachDetailsExp'");
    view = finder.findRequiredView(source, R.id.coachDetailsUsuallyStadium, "field 'coachDetailsUsuallyStadium'");
    target.coachDetailsUsuallyStadium = finder.castView(view, R.id.coachDetailsUsuallyStadium, "field 'coachDetailsUsuallyStadium'");
    view = finder.findRequiredView(source, R.id.coachDetailsPersonIntro, "field 'coachDetailsPersonIntro'");
    target.coachDetailsPersonIntro = finder.castView(view, R.id.coachDetailsPersonIntro, "field 'coachDetailsPersonIntro'");
    // Both list fields here are CustomListView, and each receives its adapter in the activity's
    // initAdapter.
    view = finder.findRequiredView(source, R.id.coachDetailsAppointmentListView, "field 'coachDetailsAppointmentListView'");
    target.coachDetailsAppointmentListView = finder.castView(view, R.id.coachDetailsAppointmentListView, "field 'coachDetailsAppointmentListView'");
    view = finder.findRequiredView(source, R.id.activity_coach_details, "field 'activityCoachDetails'");
    target.activityCoachDetails = finder.castView(view, R.id.activity_coach_details, "field 'activityCoachDetails'");
    view = finder.findRequiredView(source, R.id.coachDetailsCommentNum, "field 'coachDetailsCommentNum'");
    target.coachDetailsCommentNum = finder.castView(view, R.id.coachDetailsCommentNum, "field 'coachDetailsCommentNum'");
    view = finder.findRequiredView(source, R.id.coachDetailsCommentListView, "field 'coachDetailsCommentListView'");
    target.coachDetailsCommentListView = finder.castView(view, R.id.coachDetailsCommentListView, "field 'coachDetailsCommentListView'");
    // The activity hides this container when the response brings no comments.
    view = finder.findRequiredView(source, R.id.coach_details_empty, "field 'coachDetailsEmpty'");
    target.coachDetailsEmpty = finder.castView(view, R.id.coach_details_empty, "field 'coachDetailsEmpty'");
  }

  /**
   * Clearing all ten references lets the views be released with the activity. Reading any of these
   * fields afterward gives null.
   */
  @Override public void unbind(T target) {
    target.coachDetailsBack = null;
    target.coachDetailsRollPagerView = null;
    target.coachDetailsExp = null;
    target.coachDetailsUsuallyStadium = null;
    target.coachDetailsPersonIntro = null;
    target.coachDetailsAppointmentListView = null;
    target.activityCoachDetails = null;
    target.coachDetailsCommentNum = null;
    target.coachDetailsCommentListView = null;
    target.coachDetailsEmpty = null;
  }
}
