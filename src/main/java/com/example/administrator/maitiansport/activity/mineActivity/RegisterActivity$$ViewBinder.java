/*
 * Copies the eight views of the registration layout into the activity's bound fields, and clears
 * them again. bind looks up each id in turn and casts the view to the type of the matching field.
 * unbind nulls the same eight fields, so the activity keeps no view references after it.
 */
package com.example.administrator.maitiansport.activity.mineActivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.administrator.maitiansport.R;

/**
 * Typed on T extends RegisterActivity, so the field writes compile against the activity or any
 * subclass passed as target.
 */
public class RegisterActivity$$ViewBinder<T extends RegisterActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The single local view is reused for every lookup, and each value is assigned straight to its
   * field after the cast.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails at bind time when an id is absent, with the quoted description naming
    // the field.
    view = finder.findRequiredView(source, R.id.login_get_return_code_back, "field 'loginGetReturnCodeBack'");
    target.loginGetReturnCodeBack = finder.castView(view, R.id.login_get_return_code_back, "field 'loginGetReturnCodeBack'");
    view = finder.findRequiredView(source, R.id.activity_login_get_return_code, "field 'activityLoginGetReturnCode'");
    target.activityLoginGetReturnCode = finder.castView(view, R.id.activity_login_get_return_code, "field 'activityLoginGetReturnCode'");
    // The phone, code and both password fields are EditText, so castView requires those ids to be
    // editable views in the layout.
    view = finder.findRequiredView(source, R.id.login_get_return_code_phone, "field 'loginGetReturnCodePhone'");
    target.loginGetReturnCodePhone = finder.castView(view, R.id.login_get_return_code_phone, "field 'loginGetReturnCodePhone'");
    view = finder.findRequiredView(source, R.id.login_get_return_code_butGet, "field 'loginGetReturnCodeButGet'");
    target.loginGetReturnCodeButGet = finder.castView(view, R.id.login_get_return_code_butGet, "field 'loginGetReturnCodeButGet'");
    view = finder.findRequiredView(source, R.id.login_get_return_code_truthCode, "field 'loginGetReturnCodeTruthCode'");
    target.loginGetReturnCodeTruthCode = finder.castView(view, R.id.login_get_return_code_truthCode, "field 'loginGetReturnCodeTruthCode'");
    view = finder.findRequiredView(source, R.id.login_get_return_code_submit, "field 'loginGetReturnCodeSubmit'");
    target.loginGetReturnCodeSubmit = finder.castView(view, R.id.login_get_return_code_submit, "field 'loginGetReturnCodeSubmit'");
    view = finder.findRequiredView(source, R.id.login_get_return_code_uesrpassword, "field 'loginGetReturnCodeUesrpassword'");
    target.loginGetReturnCodeUesrpassword = finder.castView(view, R.id.login_get_return_code_uesrpassword, "field 'loginGetReturnCodeUesrpassword'");
    view = finder.findRequiredView(source, R.id.login_get_return_code_uesr_password_again, "field 'loginGetReturnCodeUesrPasswordAgain'");
    target.loginGetReturnCodeUesrPasswordAgain = finder.castView(view, R.id.login_get_return_code_uesr_password_again, "field 'loginGetReturnCodeUesrPasswordAgain'");
  }

  /**
   * Resets exactly the fields assigned in bind.
   */
  @Override public void unbind(T target) {
    target.loginGetReturnCodeBack = null;
    target.activityLoginGetReturnCode = null;
    target.loginGetReturnCodePhone = null;
    target.loginGetReturnCodeButGet = null;
    target.loginGetReturnCodeTruthCode = null;
    target.loginGetReturnCodeSubmit = null;
    target.loginGetReturnCodeUesrpassword = null;
    target.loginGetReturnCodeUesrPasswordAgain = null;
  }
}
