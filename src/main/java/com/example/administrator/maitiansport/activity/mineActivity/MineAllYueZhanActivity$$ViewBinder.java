/*
 * Binds the all-appointments screen's root layout, back icon and list view to their layout ids,
 * casting each to its field's type, and clears those three fields in unbind.
 */
package com.example.administrator.maitiansport.activity.mineActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.example.administrator.maitiansport.R;

public class MineAllYueZhanActivity$$ViewBinder<T extends MineAllYueZhanActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // These are required lookups, so binding fails with the quoted field name if any id is missing
    // from the inflated layout.
    view = finder.findRequiredView(source, R.id.activity_mine_all_yue_zhan, "field 'activityMineAllYueZhan'");
    target.activityMineAllYueZhan = finder.castView(view, R.id.activity_mine_all_yue_zhan, "field 'activityMineAllYueZhan'");
    view = finder.findRequiredView(source, R.id.mine_all_yuezhan_type_back, "field 'mineAllYuezhanTypeBack'");
    target.mineAllYuezhanTypeBack = finder.castView(view, R.id.mine_all_yuezhan_type_back, "field 'mineAllYuezhanTypeBack'");
    view = finder.findRequiredView(source, R.id.mine_all_yuezhan_type_listView, "field 'mineAllYuezhanTypeListView'");
    target.mineAllYuezhanTypeListView = finder.castView(view, R.id.mine_all_yuezhan_type_listView, "field 'mineAllYuezhanTypeListView'");
  }

  /**
   * Clearing lets the activity drop its view references after the layout is discarded.
   */
  @Override public void unbind(T target) {
    target.activityMineAllYueZhan = null;
    target.mineAllYuezhanTypeBack = null;
    target.mineAllYuezhanTypeListView = null;
  }
}
