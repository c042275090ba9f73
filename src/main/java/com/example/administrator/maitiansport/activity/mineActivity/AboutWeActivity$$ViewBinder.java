/*
 * Connects the about-page activity's fields to its layout views: bind looks up each required view
 * id in the source and casts it to the field's declared type, and unbind clears the same four
 * fields afterwards.
 */
package com.example.administrator.maitiansport.activity.mineActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.administrator.maitiansport.R;

public class AboutWeActivity$$ViewBinder<T extends AboutWeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field if the id is absent, so a
    // layout missing any of these ids stops binding.
    view = finder.findRequiredView(source, R.id.about_we_back, "field 'aboutWeBack'");
    target.aboutWeBack = finder.castView(view, R.id.about_we_back, "field 'aboutWeBack'");
    view = finder.findRequiredView(source, R.id.about_we_version_imformation, "field 'aboutWeVersionImformation'");
    target.aboutWeVersionImformation = finder.castView(view, R.id.about_we_version_imformation, "field 'aboutWeVersionImformation'");
    view = finder.findRequiredView(source, R.id.about_we_updata_now, "field 'aboutWeUpdataNow'");
    target.aboutWeUpdataNow = finder.castView(view, R.id.about_we_updata_now, "field 'aboutWeUpdataNow'");
    view = finder.findRequiredView(source, R.id.activity_about_we, "field 'activityAboutWe'");
    target.activityAboutWe = finder.castView(view, R.id.activity_about_we, "field 'activityAboutWe'");
  }

  /**
   * Nulling each field drops the activity's references to views from the old layout.
   */
  @Override public void unbind(T target) {
    target.aboutWeBack = null;
    target.aboutWeVersionImformation = null;
    target.aboutWeUpdataNow = null;
    target.activityAboutWe = null;
  }
}
