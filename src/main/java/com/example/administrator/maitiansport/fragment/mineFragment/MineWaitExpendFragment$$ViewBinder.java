/*
 * Wires MineWaitExpendFragment's list view and its empty-state text view from the layout. bind
 * finds and casts each view by id in turn, and unbind sets both fields to null.
 */
package com.example.administrator.maitiansport.fragment.mineFragment;

import android.view.View;

import butterknife.ButterKnife;

import com.example.administrator.maitiansport.R;

public class MineWaitExpendFragment$$ViewBinder<T extends MineWaitExpendFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.wait_expend_fragment_listview, "field 'waitExpendFragmentListview'");
    // castView casts the found view to the field's declared type, ListView here and TextView
    // below, and names the field in the error if the cast fails.
    target.waitExpendFragmentListview = finder.castView(view, R.id.wait_expend_fragment_listview, "field 'waitExpendFragmentListview'");
    view = finder.findRequiredView(source, R.id.wait_expend_fragment_empty, "field 'waitExpendFragmentEmpty'");
    target.waitExpendFragmentEmpty = finder.castView(view, R.id.wait_expend_fragment_empty, "field 'waitExpendFragmentEmpty'");
  }

  @Override public void unbind(T target) {
    target.waitExpendFragmentListview = null;
    target.waitExpendFragmentEmpty = null;
  }
}
