/*
 * Connects the seven view fields of the login activity to views in its layout and clears the same
 * seven on unbind. These are the back image, the root layout, the name and password inputs, the
 * submit button, and the register and password-recovery texts. Each pair of calls first requires
 * the view by resource id and then casts it to the field's widget type. A missing id or a
 * mismatched type stops binding with the quoted field name.
 */
package com.example.administrator.maitiansport.activity.mineActivity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.administrator.maitiansport.R;

public class MineLoginPagrActivity$$ViewBinder<T extends com.example.administrator.maitiansport.activity.mineActivity.MineLoginPagrActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mine_login_page_back, "field 'mineLoginPageBack'");
    target.mineLoginPageBack = finder.castView(view, R.id.mine_login_page_back, "field 'mineLoginPageBack'");
    view = finder.findRequiredView(source, R.id.activity_mine_login_pagr, "field 'activityMineLoginPagr'");
    target.activityMineLoginPagr = finder.castView(view, R.id.activity_mine_login_pagr, "field 'activityMineLoginPagr'");
    // These two EditText fields are the ones the activity reads for the phone and password it
    // sends in the login request.
    view = finder.findRequiredView(source, R.id.mine_login_page_name, "field 'mineLoginPageName'");
    target.mineLoginPageName = finder.castView(view, R.id.mine_login_page_name, "field 'mineLoginPageName'");
    view = finder.findRequiredView(source, R.id.mine_login_page_password, "field 'mineLoginPagePassword'");
    target.mineLoginPagePassword = finder.castView(view, R.id.mine_login_page_password, "field 'mineLoginPagePassword'");
    // The activity also uses this Button's enabled state as its login-in-progress flag, so it must
    // be bound before any request callback runs.
    view = finder.findRequiredView(source, R.id.mine_login_page_Submit, "field 'mineLoginPageSubmit'");
    target.mineLoginPageSubmit = finder.castView(view, R.id.mine_login_page_Submit, "field 'mineLoginPageSubmit'");
    view = finder.findRequiredView(source, R.id.mine_login_register, "field 'mineLoginRegister'");
    target.mineLoginRegister = finder.castView(view, R.id.mine_login_register, "field 'mineLoginRegister'");
    view = finder.findRequiredView(source, R.id.mine_login_page_loosPassword, "field 'mineLoginPageLoosPassword'");
    target.mineLoginPageLoosPassword = finder.castView(view, R.id.mine_login_page_loosPassword, "field 'mineLoginPageLoosPassword'");
  }

  @Override
  public void unbind(T target) {
    target.mineLoginPageBack = null;
    target.activityMineLoginPagr = null;
    target.mineLoginPageName = null;
    target.mineLoginPagePassword = null;
    target.mineLoginPageSubmit = null;
    target.mineLoginRegister = null;
    target.mineLoginPageLoosPassword = null;
  }
}
