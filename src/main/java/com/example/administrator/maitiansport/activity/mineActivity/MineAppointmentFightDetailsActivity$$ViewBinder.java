/*
 * Connects each view field of the appointment fight details screen to its view in the inflated
 * layout, and clears those fields again. bind runs for a target once its layout is set. For every
 * field it looks the id up with findRequiredView, which fails with an exception naming the quoted
 * field when the id is absent. castView then converts the found view to the field's declared type.
 * unbind pairs with bind and sets the same sixteen fields back to null, so the target stops
 * holding its views.
 */
package com.example.administrator.maitiansport.activity.mineActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.administrator.maitiansport.R;

/**
 * Typed on T so one binder serves the details activity or any subclass of it; the fields it writes
 * must stay non-private for these direct assignments to compile.
 */
public class MineAppointmentFightDetailsActivity$$ViewBinder<T extends MineAppointmentFightDetailsActivity>
		implements ButterKnife.ViewBinder<T> {
	/**
	 * Called with the layout owner as source; a single missing or mismatched view stops the whole
	 * bind with an exception, so the fields after it stay unset.
	 */
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		// Reused for every lookup; it only carries a found view from findRequiredView to castView.
		View view;
		view = finder.findRequiredView(source, R.id.mine_appointment_fight_details_back, "field 'mineAppointmentFightDetailsBack'");
		// castView takes its type from the field, so the back control arrives as an ImageView; if
		// the layout gives this id to another widget class, the cast fails here with this field's
		// description.
		target.mineAppointmentFightDetailsBack = finder.castView(view, R.id.mine_appointment_fight_details_back, "field 'mineAppointmentFightDetailsBack'");
		view = finder.findRequiredView(source, R.id.activity_mine_appointment_fight_details, "field 'activityMineAppointmentFightDetails'");
		target.activityMineAppointmentFightDetails = finder.castView(view, R.id.activity_mine_appointment_fight_details, "field 'activityMineAppointmentFightDetails'");
		view = finder.findRequiredView(source, R.id.mine_appointment_fight_details_leftIcon, "field 'mineAppointmentFightDetailsLeftIcon'");
		target.mineAppointmentFightDetailsLeftIcon = finder.castView(view, R.id.mine_appointment_fight_details_leftIcon, "field 'mineAppointmentFightDetailsLeftIcon'");
		view = finder.findRequiredView(source, R.id.mine_appointment_fight_details_leftName, "field 'mineAppointmentFightDetailsLeftName'");
		target.mineAppointmentFightDetailsLeftName = finder.castView(view, R.id.mine_appointment_fight_details_leftName, "field 'mineAppointmentFightDetailsLeftName'");
		view = finder.findRequiredView(source, R.id.mine_appointment_fight_details_state, "field 'mineAppointmentFightDetailsState'");
		target.mineAppointmentFightDetailsState = finder.castView(view, R.id.mine_appointment_fight_details_state, "field 'mineAppointmentFightDetailsState'");
		view = finder.findRequiredView(source, R.id.mine_appointment_fight_details_RightIcon, "field 'mineAppointmentFightDetailsRightIcon'");
		target.mineAppointmentFightDetailsRightIcon = finder.castView(view, R.id.mine_appointment_fight_details_RightIcon, "field 'mineAppointmentFightDetailsRightIcon'");
		view = finder.findRequiredView(source, R.id.mine_appointment_fight_details_RightName, "field 'mineAppointmentFightDetailsRightName'");
		target.mineAppointmentFightDetailsRightName = finder.castView(view, R.id.mine_appointment_fight_details_RightName, "field 'mineAppointmentFightDetailsRightName'");
		view = finder.findRequiredView(source, R.id.mine_appointment_fight_details_title, "field 'mineAppointmentFightDetailsTitle'");
		target.mineAppointmentFightDetailsTitle = finder.castView(view, R.id.mine_appointment_fight_details_title, "field 'mineAppointmentFightDetailsTitle'");
		view = finder.findRequiredView(source, R.id.mine_appointment_fight_details_vname, "field 'mineAppointmentFightDetailsVname'");
		target.mineAppointmentFightDetailsVname = finder.castView(view, R.id.mine_appointment_fight_details_vname, "field 'mineAppointmentFightDetailsVname'");
		view = finder.findRequiredView(source, R.id.mine_appointment_fight_details_addr, "field 'mineAppointmentFightDetailsAddr'");
		target.mineAppointmentFightDetailsAddr = finder.castView(view, R.id.mine_appointment_fight_details_addr, "field 'mineAppointmentFightDetailsAddr'");
		view = finder.findRequiredView(source, R.id.mine_appointment_fight_details_time, "field 'mineAppointmentFightDetailsTime'");
		target.mineAppointmentFightDetailsTime = finder.castView(view, R.id.mine_appointment_fight_details_time, "field 'mineAppointmentFightDetailsTime'");
		view = finder.findRequiredView(source, R.id.mine_appointment_fight_details_personNum, "field 'mineAppointmentFightDetailsPersonNum'");
		target.mineAppointmentFightDetailsPersonNum = finder.castView(view, R.id.mine_appointment_fight_details_personNum, "field 'mineAppointmentFightDetailsPersonNum'");
		view = finder.findRequiredView(source, R.id.mine_appointment_fight_details_price, "field 'mineAppointmentFightDetailsPrice'");
		target.mineAppointmentFightDetailsPrice = finder.castView(view, R.id.mine_appointment_fight_details_price, "field 'mineAppointmentFightDetailsPrice'");
		view = finder.findRequiredView(source, R.id.mine_appointment_fight_details_payMethod, "field 'mineAppointmentFightDetailsPayMethod'");
		target.mineAppointmentFightDetailsPayMethod = finder.castView(view, R.id.mine_appointment_fight_details_payMethod, "field 'mineAppointmentFightDetailsPayMethod'");
		view = finder.findRequiredView(source, R.id.mine_appointment_fight_details_rules, "field 'mineAppointmentFightDetailsRules'");
		target.mineAppointmentFightDetailsRules = finder.castView(view, R.id.mine_appointment_fight_details_rules, "field 'mineAppointmentFightDetailsRules'");
		// The finish button is looked up like the rest even though the activity may leave it
		// hidden, so it must exist in the layout whatever its visibility.
		view = finder.findRequiredView(source, R.id.mine_appointment_fight_details_setOver, "field 'mineAppointmentFightDetailsSetOver'");
		target.mineAppointmentFightDetailsSetOver = finder.castView(view, R.id.mine_appointment_fight_details_setOver, "field 'mineAppointmentFightDetailsSetOver'");
	}

	/**
	 * Called when the target is torn down; after it, any use of these fields in the activity meets
	 * null, so callbacks that touch views must not run past this point.
	 */
	@Override
	public void unbind(T target) {
		target.mineAppointmentFightDetailsBack = null;
		target.activityMineAppointmentFightDetails = null;
		target.mineAppointmentFightDetailsLeftIcon = null;
		target.mineAppointmentFightDetailsLeftName = null;
		target.mineAppointmentFightDetailsState = null;
		target.mineAppointmentFightDetailsRightIcon = null;
		target.mineAppointmentFightDetailsRightName = null;
		target.mineAppointmentFightDetailsTitle = null;
		target.mineAppointmentFightDetailsVname = null;
		target.mineAppointmentFightDetailsAddr = null;
		target.mineAppointmentFightDetailsTime = null;
		target.mineAppointmentFightDetailsPersonNum = null;
		target.mineAppointmentFightDetailsPrice = null;
		target.mineAppointmentFightDetailsPayMethod = null;
		target.mineAppointmentFightDetailsRules = null;
		target.mineAppointmentFightDetailsSetOver = null;
	}
}
