/*
 * Binds the back image and two layout containers of UserPersonDetailsActivity to its fields. bind
 * finds each id in the source view, casts the view to the field's type and assigns it. unbind
 * clears the same three fields to null. The activity sets its click listeners on these fields
 * right after ButterKnife.bind, so this binding must already have run.
 */
package com.example.administrator.maitiansport.activity.findActivity.nearBy;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.example.administrator.maitiansport.R;

public class UserPersonDetailsActivity$$ViewBinder<T extends UserPersonDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.user_person_details_back, "field 'userPersonDetailsBack'");
    target.userPersonDetailsBack = finder.castView(view, R.id.user_person_details_back, "field 'userPersonDetailsBack'");
    view = finder.findRequiredView(source, R.id.activity_user_person_details, "field 'activityUserPersonDetails'");
    target.activityUserPersonDetails = finder.castView(view, R.id.activity_user_person_details, "field 'activityUserPersonDetails'");
    view = finder.findRequiredView(source, R.id.user_person_details_he_post, "field 'userPersonDetailsHePost'");
    target.userPersonDetailsHePost = finder.castView(view, R.id.user_person_details_he_post, "field 'userPersonDetailsHePost'");
  }

  /**
   * Drops the three view references, so the fields read as null after unbinding.
   */
  @Override public void unbind(T target) {
    target.userPersonDetailsBack = null;
    target.activityUserPersonDetails = null;
    target.userPersonDetailsHePost = null;
  }
}
