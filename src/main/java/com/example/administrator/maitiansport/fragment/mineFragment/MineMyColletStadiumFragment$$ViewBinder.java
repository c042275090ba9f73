/*
 * Wires MineMyColletStadiumFragment's list view field to its layout: bind looks the view up by id
 * and stores it, and unbind sets the field back to null.
 */
package com.example.administrator.maitiansport.fragment.mineFragment;

import android.view.View;

import butterknife.ButterKnife;

import com.example.administrator.maitiansport.R;

public class MineMyColletStadiumFragment$$ViewBinder<T extends MineMyColletStadiumFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView fails rather than returning null when the id is absent, and the quoted
    // field name goes into that error message.
    view = finder.findRequiredView(source, R.id.mine_my_collet_stadium_fragment_listview, "field 'mineMyColletStadiumFragmentListview'");
    target.mineMyColletStadiumFragmentListview = finder.castView(view, R.id.mine_my_collet_stadium_fragment_listview, "field 'mineMyColletStadiumFragmentListview'");
  }

  @Override public void unbind(T target) {
    target.mineMyColletStadiumFragmentListview = null;
  }
}
