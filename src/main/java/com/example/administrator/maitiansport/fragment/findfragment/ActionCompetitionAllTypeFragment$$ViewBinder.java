/*
 * Connects the list view in the inflated layout to the fragment's list field on bind, and clears
 * that field on unbind so the fragment keeps no view reference after it.
 */
package com.example.administrator.maitiansport.fragment.findfragment;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.example.administrator.maitiansport.R;

public class ActionCompetitionAllTypeFragment$$ViewBinder<T extends ActionCompetitionAllTypeFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this field description if the id is not in the layout, so a
    // missing view stops binding instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.action_competition_all_type_fragment_listView, "field 'actionCompetitionAllTypeFragmentListView'");
    target.actionCompetitionAllTypeFragmentListView = finder.castView(view, R.id.action_competition_all_type_fragment_listView, "field 'actionCompetitionAllTypeFragmentListView'");
  }

  @Override public void unbind(T target) {
    target.actionCompetitionAllTypeFragmentListView = null;
  }
}
