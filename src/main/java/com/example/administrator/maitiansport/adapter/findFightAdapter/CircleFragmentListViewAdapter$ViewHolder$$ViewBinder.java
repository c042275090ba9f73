/*
 * Fills and clears the two view fields of CircleFragmentListViewAdapter.ViewHolder for
 * ButterKnife. bind looks up each required view by id in the source view and casts it to the
 * field's type, and unbind sets both fields back to null.
 */
package com.example.administrator.maitiansport.adapter.findFightAdapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.administrator.maitiansport.R;

public class CircleFragmentListViewAdapter$ViewHolder$$ViewBinder<T extends CircleFragmentListViewAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from the row, and the quoted field name is used
    // only in that error message.
    view = finder.findRequiredView(source, R.id.circle_fragment_listview_item_img, "field 'circleFragmentListviewItemImg'");
    target.circleFragmentListviewItemImg = finder.castView(view, R.id.circle_fragment_listview_item_img, "field 'circleFragmentListviewItemImg'");
    view = finder.findRequiredView(source, R.id.circle_fragment_listview_item_title, "field 'circleFragmentListviewItemTitle'");
    target.circleFragmentListviewItemTitle = finder.castView(view, R.id.circle_fragment_listview_item_title, "field 'circleFragmentListviewItemTitle'");
  }

  @Override public void unbind(T target) {
    target.circleFragmentListviewItemImg = null;
    target.circleFragmentListviewItemTitle = null;
  }
}
