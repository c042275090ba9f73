/*
 * Connects each view field of MineFragment to a view found in a given source, and clears those
 * fields again. bind looks up each id with findRequiredView, which fails with the quoted field
 * description if that view is missing. castView then casts the view to the field's type. unbind
 * sets the same twelve fields back to null.
 */
package com.example.administrator.maitiansport.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.example.administrator.maitiansport.R;

/**
 * The bound on T makes the package-private view fields of MineFragment assignable on any target
 * passed in.
 */
public class MineFragment$$ViewBinder<T extends MineFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup: each pair of lines finds an id and then casts that
        // same view into its field.
        View view;
        view = finder.findRequiredView(source, R.id.ll_myself_herd, "field 'llMyselfHerd'");
        target.llMyselfHerd = finder.castView(view, R.id.ll_myself_herd, "field 'llMyselfHerd'");
        view = finder.findRequiredView(source, R.id.XCRoundImageView, "field 'XCRoundImageView'");
        target.XCRoundImageView = finder.castView(view, R.id.XCRoundImageView, "field 'XCRoundImageView'");
        view = finder.findRequiredView(source, R.id.myselt_balance, "field 'myseltBalance'");
        target.myseltBalance = finder.castView(view, R.id.myselt_balance, "field 'myseltBalance'");
        view = finder.findRequiredView(source, R.id.mine_blance_layout, "field 'mineBlanceLayout'");
        target.mineBlanceLayout = finder.castView(view, R.id.mine_blance_layout, "field 'mineBlanceLayout'");
        view = finder.findRequiredView(source, R.id.tv_myself_integral, "field 'tvMyselfIntegral'");
        target.tvMyselfIntegral = finder.castView(view, R.id.tv_myself_integral, "field 'tvMyselfIntegral'");
        view = finder.findRequiredView(source, R.id.mine_integral_change_layout, "field 'mineIntegralChangeLayout'");
        target.mineIntegralChangeLayout = finder.castView(view, R.id.mine_integral_change_layout, "field 'mineIntegralChangeLayout'");
        view = finder.findRequiredView(source, R.id.tv_myself_cardvolume, "field 'tvMyselfCardvolume'");
        target.tvMyselfCardvolume = finder.castView(view, R.id.tv_myself_cardvolume, "field 'tvMyselfCardvolume'");
        view = finder.findRequiredView(source, R.id.mine_card_layout, "field 'mineCardLayout'");
        target.mineCardLayout = finder.castView(view, R.id.mine_card_layout, "field 'mineCardLayout'");
        view = finder.findRequiredView(source, R.id.mine_login, "field 'mineLogin'");
        target.mineLogin = finder.castView(view, R.id.mine_login, "field 'mineLogin'");
        view = finder.findRequiredView(source, R.id.mine_userName, "field 'mineUserName'");
        target.mineUserName = finder.castView(view, R.id.mine_userName, "field 'mineUserName'");
        view = finder.findRequiredView(source, R.id.owner_refresh, "field 'ownerRefresh'");
        // The layout's view for owner_refresh must really be a SwipeRefreshLayout, or the cast for
        // this field fails at bind time.
        target.ownerRefresh = finder.castView(view, R.id.owner_refresh, "field 'ownerRefresh'");
        view = finder.findRequiredView(source, R.id.myself_list, "field 'myselfList'");
        target.myselfList = finder.castView(view, R.id.myself_list, "field 'myselfList'");
    }

    @Override
    public void unbind(T target) {
        // After this the fragment holds no views from the destroyed layout, so nothing may read
        // these fields until bind runs again on a new view.
        target.llMyselfHerd = null;
        target.XCRoundImageView = null;
        target.myseltBalance = null;
        target.mineBlanceLayout = null;
        target.tvMyselfIntegral = null;
        target.mineIntegralChangeLayout = null;
        target.tvMyselfCardvolume = null;
        target.mineCardLayout = null;
        target.mineLogin = null;
        target.mineUserName = null;
        target.ownerRefresh = null;
        target.myselfList = null;
    }
}
