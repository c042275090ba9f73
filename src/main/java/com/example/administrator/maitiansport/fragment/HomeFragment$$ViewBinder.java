/*
 * Fills the bound view fields of a HomeFragment from its inflated layout, and clears them again.
 * bind runs once per view creation and must come before anything reads those fields. unbind sets
 * each of them back to null, so callbacks that run later find null.
 */
package com.example.administrator.maitiansport.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.example.administrator.maitiansport.R;

public class HomeFragment$$ViewBinder<T extends com.example.administrator.maitiansport.fragment.HomeFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each step looks up one id in source and assigns it to the field of the same description. The
   * quoted description is only used in the error text when a lookup fails.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws instead of returning null when the id is absent, so a layout missing
    // any of these ids fails here rather than at first use.
    view = finder.findRequiredView(source, R.id.btn_findsite, "field 'btnFindsite'");
    // castView converts the found View to the field's declared type and reports the id and
    // description if the view is of another type.
    target.btnFindsite = finder.castView(view, R.id.btn_findsite, "field 'btnFindsite'");
    view = finder.findRequiredView(source, R.id.roll_view_pager, "field 'rollViewPager'");
    target.rollViewPager = finder.castView(view, R.id.roll_view_pager, "field 'rollViewPager'");
    view = finder.findRequiredView(source, R.id.lv_home, "field 'lvHome'");
    target.lvHome = finder.castView(view, R.id.lv_home, "field 'lvHome'");
    view = finder.findRequiredView(source, R.id.home_team_gussyoulike, "field 'home_team_guessyoulike'");
    target.home_team_guessyoulike = finder.castView(view, R.id.home_team_gussyoulike, "field 'home_team_guessyoulike'");
    view = finder.findRequiredView(source, R.id.rg_daohang, "field 'rg_Daohang'");
    target.rg_Daohang = finder.castView(view, R.id.rg_daohang, "field 'rg_Daohang'");
    view = finder.findRequiredView(source, R.id.fragment_home_location, "field 'fragmentHomeLocation'");
    target.fragmentHomeLocation = finder.castView(view, R.id.fragment_home_location, "field 'fragmentHomeLocation'");
    view = finder.findRequiredView(source, R.id.home_eight_Grid, "field 'homeEightGrid'");
    target.homeEightGrid = finder.castView(view, R.id.home_eight_Grid, "field 'homeEightGrid'");
    view = finder.findRequiredView(source, R.id.home_not_alltype_layout, "field 'homeNotAlltypeLayout'");
    target.homeNotAlltypeLayout = finder.castView(view, R.id.home_not_alltype_layout, "field 'homeNotAlltypeLayout'");
    view = finder.findRequiredView(source, R.id.home_fragment_selector_data, "field 'homeFragmentSelectorData'");
    target.homeFragmentSelectorData = finder.castView(view, R.id.home_fragment_selector_data, "field 'homeFragmentSelectorData'");
    view = finder.findRequiredView(source, R.id.home_fragment_selector_time, "field 'homeFragmentSelectorTime'");
    target.homeFragmentSelectorTime = finder.castView(view, R.id.home_fragment_selector_time, "field 'homeFragmentSelectorTime'");
    view = finder.findRequiredView(source, R.id.home_fragment_selector_nom, "field 'homeFragmentSelectorNom'");
    target.homeFragmentSelectorNom = finder.castView(view, R.id.home_fragment_selector_nom, "field 'homeFragmentSelectorNom'");
    view = finder.findRequiredView(source, R.id.home_popuwindows_layout, "field 'homePopuwindowsLayout'");
    // No cast is needed because homePopuwindowsLayout is declared as a plain View.
    target.homePopuwindowsLayout = view;
    view = finder.findRequiredView(source, R.id.home_refresh, "field 'homeRefresh'");
    target.homeRefresh = finder.castView(view, R.id.home_refresh, "field 'homeRefresh'");
    view = finder.findRequiredView(source, R.id.home_viewpager, "field 'homeViewpager'");
    target.homeViewpager = finder.castView(view, R.id.home_viewpager, "field 'homeViewpager'");
    view = finder.findRequiredView(source, R.id.home_viewPager_icon, "field 'homeViewPagerIcon'");
    target.homeViewPagerIcon = finder.castView(view, R.id.home_viewPager_icon, "field 'homeViewPagerIcon'");
  }

  /**
   * Nulls the same fifteen fields that bind set, so the fragment no longer holds the destroyed
   * view tree. Any code reading these fields after this call sees null.
   */
  @Override public void unbind(T target) {
    target.btnFindsite = null;
    target.rollViewPager = null;
    target.lvHome = null;
    target.home_team_guessyoulike = null;
    target.rg_Daohang = null;
    target.fragmentHomeLocation = null;
    target.homeEightGrid = null;
    target.homeNotAlltypeLayout = null;
    target.homeFragmentSelectorData = null;
    target.homeFragmentSelectorTime = null;
    target.homeFragmentSelectorNom = null;
    target.homePopuwindowsLayout = null;
    target.homeRefresh = null;
    target.homeViewpager = null;
    target.homeViewPagerIcon = null;
  }
}
