/*
 * Links the four view fields of MineMyFightActivity to views in its layout and releases them
 * again. bind finds each view by resource id with findRequiredView, then casts it to the field's
 * declared type before assigning it. unbind sets the same four fields back to null.
 */
package com.example.administrator.maitiansport.activity.mineActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.administrator.maitiansport.R;

public class MineMyFightActivity$$ViewBinder<T extends com.example.administrator.maitiansport.activity.mineActivity.MineMyFightActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The text passed with each id names the target field, so a missing view or wrong view type is
    // reported against that field.
    view = finder.findRequiredView(source, R.id.mine_my_fight_should_back, "field 'mineMyShouldFightBack'");
    target.mineMyShouldFightBack = finder.castView(view, R.id.mine_my_fight_should_back, "field 'mineMyShouldFightBack'");
    view = finder.findRequiredView(source, R.id.mine_my_fight_should_listview, "field 'mineMyShouldFightListview'");
    target.mineMyShouldFightListview = finder.castView(view, R.id.mine_my_fight_should_listview, "field 'mineMyShouldFightListview'");
    view = finder.findRequiredView(source, R.id.activity_mine_my_fight, "field 'activityMineMyFight'");
    target.activityMineMyFight = finder.castView(view, R.id.activity_mine_my_fight, "field 'activityMineMyFight'");
    view = finder.findRequiredView(source, R.id.mine_my_fight_should_empty, "field 'mineMyFightShouldEmpty'");
    target.mineMyFightShouldEmpty = finder.castView(view, R.id.mine_my_fight_should_empty, "field 'mineMyFightShouldEmpty'");
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the fields bind assigned; a field bound above but not cleared here would keep
    // its view after unbind.
    target.mineMyShouldFightBack = null;
    target.mineMyShouldFightListview = null;
    target.activityMineMyFight = null;
    target.mineMyFightShouldEmpty = null;
  }
}
