/*
 * Binds the feedback screen's back arrow, submit text and root layout to their fields. Each goes
 * through findRequiredView, which rejects a missing id, and castView, which converts the view to
 * the field's type.
 */
package com.example.administrator.maitiansport.activity.mineActivity;

import android.view.View;

import butterknife.ButterKnife;

import com.example.administrator.maitiansport.R;

public class MineFeedBackActivity$$ViewBinder<T extends MineFeedBackActivity>
		implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.mine_feed_back_backImg, "field 'mineFeedBackBackImg'");
		target.mineFeedBackBackImg = finder.castView(view, R.id.mine_feed_back_backImg, "field 'mineFeedBackBackImg'");
		view = finder.findRequiredView(source, R.id.mine_feed_submit, "field 'mineFeedSubmit'");
		target.mineFeedSubmit = finder.castView(view, R.id.mine_feed_submit, "field 'mineFeedSubmit'");
		view = finder.findRequiredView(source, R.id.activity_mine_feed_back, "field 'activityMineFeedBack'");
		target.activityMineFeedBack = finder.castView(view, R.id.activity_mine_feed_back, "field 'activityMineFeedBack'");
	}

	/**
	 * Undoes bind by setting all three fields to null, so the activity no longer refers to its
	 * views.
	 */
	@Override
	public void unbind(T target) {
		target.mineFeedBackBackImg = null;
		target.mineFeedSubmit = null;
		target.activityMineFeedBack = null;
	}
}
