/*
 * Binds the recharge screen's option container and root layout to their fields with
 * findRequiredView and castView, throwing on a missing id or a wrong type, and sets both back to
 * null in unbind.
 */
package com.example.administrator.maitiansport.activity.mineActivity;

import android.view.View;

import butterknife.ButterKnife;

import com.example.administrator.maitiansport.R;

public class MineBlanceRechargeActivity$$ViewBinder<T extends MineBlanceRechargeActivity>
		implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.mine_blance_recharge_selector, "field 'mineBlanceRechargeSelector'");
		target.mineBlanceRechargeSelector = finder.castView(view, R.id.mine_blance_recharge_selector, "field 'mineBlanceRechargeSelector'");
		view = finder.findRequiredView(source, R.id.activity_mine_blance_recharge, "field 'activityMineBlanceRecharge'");
		target.activityMineBlanceRecharge = finder.castView(view, R.id.activity_mine_blance_recharge, "field 'activityMineBlanceRecharge'");
	}

	/**
	 * Runs when the activity is torn down; after it the option listeners must not fire, since they
	 * read the selector field.
	 */
	@Override
	public void unbind(T target) {
		target.mineBlanceRechargeSelector = null;
		target.activityMineBlanceRecharge = null;
	}
}
