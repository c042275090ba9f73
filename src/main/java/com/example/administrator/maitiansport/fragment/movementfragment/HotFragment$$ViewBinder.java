/*
 * Binds the ListView with id lv_hot from the source view into the fragment's lvHot field, failing
 * if the id is missing, and sets that field back to null on unbind.
 */
package com.example.administrator.maitiansport.fragment.movementfragment;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.example.administrator.maitiansport.R;

public class HotFragment$$ViewBinder<T extends HotFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_hot, "field 'lvHot'");
    target.lvHot = finder.castView(view, R.id.lv_hot, "field 'lvHot'");
  }

  @Override public void unbind(T target) {
    target.lvHot = null;
  }
}
