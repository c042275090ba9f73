/*
 * Binds MainActivity's five annotated view fields to the views with the matching ids in source,
 * and clears them again. bind looks each id up with findRequiredView, which fails with the given
 * field description if the view is absent, then casts it to the field's type; unbind sets the same
 * five fields back to null so the activity stops holding the views.
 */
package com.example.administrator.maitiansport;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_home_fragment, "field 'llHomeFragment'");
    target.llHomeFragment = finder.castView(view, R.id.ll_home_fragment, "field 'llHomeFragment'");
    view = finder.findRequiredView(source, R.id.rg_bottom_navigation, "field 'rgBottomNavigation'");
    target.rgBottomNavigation = finder.castView(view, R.id.rg_bottom_navigation, "field 'rgBottomNavigation'");
    view = finder.findRequiredView(source, R.id.main_selector_time_layout, "field 'mainSelectorTimeLayout'");
    target.mainSelectorTimeLayout = finder.castView(view, R.id.main_selector_time_layout, "field 'mainSelectorTimeLayout'");
    view = finder.findRequiredView(source, R.id.main_selector_time_pop_layout, "field 'mainSelectorTimePopLayout'");
    target.mainSelectorTimePopLayout = finder.castView(view, R.id.main_selector_time_pop_layout, "field 'mainSelectorTimePopLayout'");
    view = finder.findRequiredView(source, R.id.main_version_layout, "field 'mainVersionLayout'");
    // mainVersionLayout is declared as a plain View, so the found view is assigned without
    // castView.
    target.mainVersionLayout = view;
  }

  /**
   * Clears exactly the fields bind set, in the same order.
   */
  @Override public void unbind(T target) {
    target.llHomeFragment = null;
    target.rgBottomNavigation = null;
    target.mainSelectorTimeLayout = null;
    target.mainSelectorTimePopLayout = null;
    target.mainVersionLayout = null;
  }
}
