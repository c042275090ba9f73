/*
 * Looks up the ListView with id fragment_circle_listview in the source view and stores it in the
 * fragment's field on bind, then sets that field back to null on unbind.
 */
package com.example.administrator.maitiansport.fragment.movementfragment;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.example.administrator.maitiansport.R;

/**
 * 基础包名：com.example.administrator.maitiansport.fragment.movementfragment
 */

public class CircleFragment$$ViewBinder<T extends CircleFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming this field if the id is absent from the source
    // layout.
    view = finder.findRequiredView(source, R.id.fragment_circle_listview, "field 'fragmentCircleListview'");
    target.fragmentCircleListview = finder.castView(view, R.id.fragment_circle_listview, "field 'fragmentCircleListview'");
  }

  @Override public void unbind(T target) {
    target.fragmentCircleListview = null;
  }
}
