/*
 * Finds the back text, the list view and the root layout of the card screen by resource id and
 * stores them on the target activity. unbind nulls the same three fields.
 */
package com.example.administrator.maitiansport.activity.mineActivity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.administrator.maitiansport.R;

public class MineMyCardActivity$$ViewBinder<T extends MineMyCardActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // A missing id makes findRequiredView fail, naming the quoted field. A view of the wrong
        // class makes castView fail the same way.
        view = finder.findRequiredView(source, R.id.mine_my_card_back, "field 'mineMyCardBack'");
        target.mineMyCardBack = finder.castView(view, R.id.mine_my_card_back, "field 'mineMyCardBack'");
        view = finder.findRequiredView(source, R.id.mine_my_card_listview, "field 'mineMyCardListview'");
        target.mineMyCardListview = finder.castView(view, R.id.mine_my_card_listview, "field 'mineMyCardListview'");
        view = finder.findRequiredView(source, R.id.activity_mine_my_card, "field 'activityMineMyCard'");
        target.activityMineMyCard = finder.castView(view, R.id.activity_mine_my_card, "field 'activityMineMyCard'");
    }

    @Override
    public void unbind(T target) {
        // After this, the activity's view fields are null and must not be used.
        target.mineMyCardBack = null;
        target.mineMyCardListview = null;
        target.activityMineMyCard = null;
    }
}
