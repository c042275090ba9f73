/*
 * Copies the six views of the challenge list screen into IamGoFightingActivity's package-visible
 * fields by id and later clears them. The activity binds in onCreate before it sets adapters and
 * listeners on these views, which would still be null otherwise.
 */
package com.example.administrator.maitiansport.activity.yuezhanActivity;

import android.view.View;

import butterknife.ButterKnife;

import com.example.administrator.maitiansport.R;

public class IamGoFightingActivity$$ViewBinder<T extends IamGoFightingActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is looked up and cast to the field's declared type; a missing id or a view of
   * another class fails with a message naming the field. The two RelativeLayout fields come from
   * different ids, one being the category overlay and the other the root.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iam_go_fighting_back, "field 'iamGoFightingBack'");
    target.iamGoFightingBack = finder.castView(view, R.id.iam_go_fighting_back, "field 'iamGoFightingBack'");
    view = finder.findRequiredView(source, R.id.iam_go_fighting_sport_type, "field 'iamGoFightingSportType'");
    target.iamGoFightingSportType = finder.castView(view, R.id.iam_go_fighting_sport_type, "field 'iamGoFightingSportType'");
    view = finder.findRequiredView(source, R.id.iam_go_fighting_listview_sport_type, "field 'iamGoFightingListviewSportType'");
    target.iamGoFightingListviewSportType = finder.castView(view, R.id.iam_go_fighting_listview_sport_type, "field 'iamGoFightingListviewSportType'");
    view = finder.findRequiredView(source, R.id.iam_go_fighting_listview_sport_type_layout, "field 'iamGoFightingListviewSportTypeLayout'");
    target.iamGoFightingListviewSportTypeLayout = finder.castView(view, R.id.iam_go_fighting_listview_sport_type_layout, "field 'iamGoFightingListviewSportTypeLayout'");
    view = finder.findRequiredView(source, R.id.iam_go_fighting_listview, "field 'iamGoFightingListview'");
    target.iamGoFightingListview = finder.castView(view, R.id.iam_go_fighting_listview, "field 'iamGoFightingListview'");
    view = finder.findRequiredView(source, R.id.activity_iam_go_fighting, "field 'activityIamGoFighting'");
    target.activityIamGoFighting = finder.castView(view, R.id.activity_iam_go_fighting, "field 'activityIamGoFighting'");
  }

  /**
   * Sets each of the six fields to null so the views are no longer referenced through the
   * activity.
   */
  @Override public void unbind(T target) {
    target.iamGoFightingBack = null;
    target.iamGoFightingSportType = null;
    target.iamGoFightingListviewSportType = null;
    target.iamGoFightingListviewSportTypeLayout = null;
    target.iamGoFightingListview = null;
    target.activityIamGoFighting = null;
  }
}
