/*
 * Assigns the pager and the dot container from the inflated layout to the fragment's fields on
 * bind, and sets both back to null on unbind. Each lookup fails with the given field description
 * if its id is missing from the layout.
 */
package com.example.administrator.maitiansport.fragment.homefragment.wholefragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.example.administrator.maitiansport.R;

public class WholeFragment$$ViewBinder<T extends WholeFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mViewPager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.mViewPager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.linear_layout, "field 'linear_layout'");
    target.linear_layout = finder.castView(view, R.id.linear_layout, "field 'linear_layout'");
  }

  @Override public void unbind(T target) {
    target.mViewPager = null;
    target.linear_layout = null;
  }
}
