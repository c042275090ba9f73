/*
 * Attaches the password-recovery activity's back icon, phone input, submit text and root layout to
 * their layout views in bind, casting each to its field type, and clears all four fields in
 * unbind.
 */
package com.example.administrator.maitiansport.activity.mineActivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.administrator.maitiansport.R;

public class LoosPasswordActivity$$ViewBinder<T extends LoosPasswordActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.loos_password_back, "field 'loosPasswordBack'");
    target.loosPasswordBack = finder.castView(view, R.id.loos_password_back, "field 'loosPasswordBack'");
    // The phone view must be an EditText in the layout; castView reports the quoted field name if
    // the view has another type.
    view = finder.findRequiredView(source, R.id.loos_password_phone, "field 'loosPasswordPhone'");
    target.loosPasswordPhone = finder.castView(view, R.id.loos_password_phone, "field 'loosPasswordPhone'");
    view = finder.findRequiredView(source, R.id.loos_password_submit, "field 'loosPasswordSubmit'");
    target.loosPasswordSubmit = finder.castView(view, R.id.loos_password_submit, "field 'loosPasswordSubmit'");
    view = finder.findRequiredView(source, R.id.activity_loos_password, "field 'activityLoosPassword'");
    target.activityLoosPassword = finder.castView(view, R.id.activity_loos_password, "field 'activityLoosPassword'");
  }

  /**
   * Meant to run once the views are gone, so the activity no longer holds them.
   */
  @Override public void unbind(T target) {
    target.loosPasswordBack = null;
    target.loosPasswordPhone = null;
    target.loosPasswordSubmit = null;
    target.activityLoosPassword = null;
  }
}
