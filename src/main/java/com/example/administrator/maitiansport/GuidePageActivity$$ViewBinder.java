/*
 * Binds GuidePageActivity's five view fields to the views with matching ids, and unbind sets all
 * five back to null. bind must run after the layout is set, because each lookup needs its view to
 * exist.
 */
package com.example.administrator.maitiansport;

import android.view.View;

import butterknife.ButterKnife;

public class GuidePageActivity$$ViewBinder<T extends GuidePageActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair finds a view by id and casts it to the field's declared type; the quoted field name
   * is used in the ButterKnife error raised when a required view is missing.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.guide_page_viewpager, "field 'guidePageViewpager'");
    target.guidePageViewpager = finder.castView(view, R.id.guide_page_viewpager, "field 'guidePageViewpager'");
    view = finder.findRequiredView(source, R.id.activity_guide_page, "field 'activityGuidePage'");
    target.activityGuidePage = finder.castView(view, R.id.activity_guide_page, "field 'activityGuidePage'");
    view = finder.findRequiredView(source, R.id.guide_page_exprience, "field 'guidePageExprience'");
    target.guidePageExprience = finder.castView(view, R.id.guide_page_exprience, "field 'guidePageExprience'");
    view = finder.findRequiredView(source, R.id.guide_page_guide_icon, "field 'guidePageGuideIcon'");
    target.guidePageGuideIcon = finder.castView(view, R.id.guide_page_guide_icon, "field 'guidePageGuideIcon'");
    view = finder.findRequiredView(source, R.id.guide_page_back, "field 'guidePageBack'");
    target.guidePageBack = finder.castView(view, R.id.guide_page_back, "field 'guidePageBack'");
  }

  /**
   * Clearing the fields stops the target from holding views after unbind; any use of them
   * afterwards finds null.
   */
  @Override public void unbind(T target) {
    target.guidePageViewpager = null;
    target.activityGuidePage = null;
    target.guidePageExprience = null;
    target.guidePageGuideIcon = null;
    target.guidePageBack = null;
  }
}
