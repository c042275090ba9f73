/*
 * Finds the back icon, the tab selector row, the root layout and the fragment container of the
 * favorites screen by id and stores them on the target activity. The activity later reads the
 * selector's children and uses the container as the host for its pages. unbind nulls all four
 * fields.
 */
package com.example.administrator.maitiansport.activity.mineActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.example.administrator.maitiansport.R;

public class MineMyColletActivity$$ViewBinder<T extends MineMyColletActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // A missing id makes findRequiredView fail with the quoted field name in its message. A
        // view of the wrong class makes castView fail the same way.
        view = finder.findRequiredView(source, R.id.mine_my_collet_back, "field 'mineMyColletBack'");
        target.mineMyColletBack = finder.castView(view, R.id.mine_my_collet_back, "field 'mineMyColletBack'");
        view = finder.findRequiredView(source, R.id.mine_my_collet_seletor, "field 'mineMyColletSeletor'");
        target.mineMyColletSeletor = finder.castView(view, R.id.mine_my_collet_seletor, "field 'mineMyColletSeletor'");
        view = finder.findRequiredView(source, R.id.activity_mine_my_collet, "field 'activityMineMyCollet'");
        target.activityMineMyCollet = finder.castView(view, R.id.activity_mine_my_collet, "field 'activityMineMyCollet'");
        view = finder.findRequiredView(source, R.id.mine_my_collect_fragment_layout, "field 'mineMyCollectFragmentLayout'");
        target.mineMyCollectFragmentLayout = finder.castView(view, R.id.mine_my_collect_fragment_layout, "field 'mineMyCollectFragmentLayout'");
    }

    @Override
    public void unbind(T target) {
        // After unbind, the selector and container fields are null, so later tab clicks must not
        // reach them.
        target.mineMyColletBack = null;
        target.mineMyColletSeletor = null;
        target.activityMineMyCollet = null;
        target.mineMyCollectFragmentLayout = null;

    }
}
