/*
 * Binds each view field of the win-details activity to its view in the inflated layout, and clears
 * those fields again. bind looks up each id through the finder, casts the view to the field's
 * declared type, and writes it straight onto the target. unbind sets the same seventeen fields to
 * null in the same order. bind can only succeed once the activity's content view has been set,
 * because every lookup searches the views that already exist in source.
 */
package com.example.administrator.maitiansport.activity.yuezhanActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.administrator.maitiansport.R;

/**
 * The type parameter is bounded by the activity, so the binder can assign the activity's
 * package-visible fields directly; a subclass of the activity can also be passed as the target.
 */
public class YueZhanWinDetailsActivity$$ViewBinder<T extends com.example.administrator.maitiansport.activity.yuezhanActivity.YueZhanWinDetailsActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup; each value is only needed until it has been cast
        // and stored on the target.
        View view;
        // findRequiredView fails instead of returning null when the id is not in the layout, and
        // the quoted description names the field in that failure message. A layout that lacks any
        // of these ids therefore stops binding at that point.
        view = finder.findRequiredView(source, R.id.mine_appointment_fight_details_back, "field 'mineAppointmentFightDetailsBack'");
        // castView converts the found view to the type of the field being assigned, here an
        // ImageView, and reports the same field description if the view has a different type.
        target.mineAppointmentFightDetailsBack = finder.castView(view, R.id.mine_appointment_fight_details_back, "field 'mineAppointmentFightDetailsBack'");
        view = finder.findRequiredView(source, R.id.yue_zhan_win_details_leftIcon, "field 'yueZhanWinDetailsLeftIcon'");
        target.yueZhanWinDetailsLeftIcon = finder.castView(view, R.id.yue_zhan_win_details_leftIcon, "field 'yueZhanWinDetailsLeftIcon'");
        view = finder.findRequiredView(source, R.id.yue_zhan_win_details_leftName, "field 'yueZhanWinDetailsLeftName'");
        target.yueZhanWinDetailsLeftName = finder.castView(view, R.id.yue_zhan_win_details_leftName, "field 'yueZhanWinDetailsLeftName'");
        view = finder.findRequiredView(source, R.id.yue_zhan_win_details_state, "field 'yueZhanWinDetailsState'");
        target.yueZhanWinDetailsState = finder.castView(view, R.id.yue_zhan_win_details_state, "field 'yueZhanWinDetailsState'");
        view = finder.findRequiredView(source, R.id.yue_zhan_win_details_rightIcon, "field 'yueZhanWinDetailsRightIcon'");
        target.yueZhanWinDetailsRightIcon = finder.castView(view, R.id.yue_zhan_win_details_rightIcon, "field 'yueZhanWinDetailsRightIcon'");
        view = finder.findRequiredView(source, R.id.yue_zhan_win_details_rightName, "field 'yueZhanWinDetailsRightName'");
        target.yueZhanWinDetailsRightName = finder.castView(view, R.id.yue_zhan_win_details_rightName, "field 'yueZhanWinDetailsRightName'");
        view = finder.findRequiredView(source, R.id.yue_zhan_win_details_name, "field 'yueZhanWinDetailsName'");
        target.yueZhanWinDetailsName = finder.castView(view, R.id.yue_zhan_win_details_name, "field 'yueZhanWinDetailsName'");
        view = finder.findRequiredView(source, R.id.yue_zhan_win_details_time, "field 'yueZhanWinDetailsTime'");
        target.yueZhanWinDetailsTime = finder.castView(view, R.id.yue_zhan_win_details_time, "field 'yueZhanWinDetailsTime'");
        view = finder.findRequiredView(source, R.id.yue_zhan_win_details_title, "field 'yueZhanWinDetailsTitle'");
        target.yueZhanWinDetailsTitle = finder.castView(view, R.id.yue_zhan_win_details_title, "field 'yueZhanWinDetailsTitle'");
        view = finder.findRequiredView(source, R.id.yue_zhan_win_details_Vname, "field 'yueZhanWinDetailsVname'");
        target.yueZhanWinDetailsVname = finder.castView(view, R.id.yue_zhan_win_details_Vname, "field 'yueZhanWinDetailsVname'");
        view = finder.findRequiredView(source, R.id.yue_zhan_win_details_addr, "field 'yueZhanWinDetailsAddr'");
        target.yueZhanWinDetailsAddr = finder.castView(view, R.id.yue_zhan_win_details_addr, "field 'yueZhanWinDetailsAddr'");
        view = finder.findRequiredView(source, R.id.yue_zhan_win_details_staryTime, "field 'yueZhanWinDetailsStaryTime'");
        target.yueZhanWinDetailsStaryTime = finder.castView(view, R.id.yue_zhan_win_details_staryTime, "field 'yueZhanWinDetailsStaryTime'");
        view = finder.findRequiredView(source, R.id.yue_zhan_win_details_personNum, "field 'yueZhanWinDetailsPersonNum'");
        target.yueZhanWinDetailsPersonNum = finder.castView(view, R.id.yue_zhan_win_details_personNum, "field 'yueZhanWinDetailsPersonNum'");
        view = finder.findRequiredView(source, R.id.yue_zhan_win_details_prices, "field 'yueZhanWinDetailsPrices'");
        target.yueZhanWinDetailsPrices = finder.castView(view, R.id.yue_zhan_win_details_prices, "field 'yueZhanWinDetailsPrices'");
        view = finder.findRequiredView(source, R.id.yue_zhan_win_details_payMethod, "field 'yueZhanWinDetailsPayMethod'");
        target.yueZhanWinDetailsPayMethod = finder.castView(view, R.id.yue_zhan_win_details_payMethod, "field 'yueZhanWinDetailsPayMethod'");
        view = finder.findRequiredView(source, R.id.yue_zhan_win_details_type, "field 'yueZhanWinDetailsType'");
        target.yueZhanWinDetailsType = finder.castView(view, R.id.yue_zhan_win_details_type, "field 'yueZhanWinDetailsType'");
        // The activity's root layout is bound in the same way as the child views, so the layout
        // file must give that id to one of its own views.
        view = finder.findRequiredView(source, R.id.activity_yue_zhan_win_details, "field 'activityYueZhanWinDetails'");
        target.activityYueZhanWinDetails = finder.castView(view, R.id.activity_yue_zhan_win_details, "field 'activityYueZhanWinDetails'");
    }

    @Override
    public void unbind(T target) {
        // Clearing every reference lets the views be collected once the activity has gone. Any
        // code that reads these fields after unbind will find null.
        target.mineAppointmentFightDetailsBack = null;
        target.yueZhanWinDetailsLeftIcon = null;
        target.yueZhanWinDetailsLeftName = null;
        target.yueZhanWinDetailsState = null;
        target.yueZhanWinDetailsRightIcon = null;
        target.yueZhanWinDetailsRightName = null;
        target.yueZhanWinDetailsName = null;
        target.yueZhanWinDetailsTime = null;
        target.yueZhanWinDetailsTitle = null;
        target.yueZhanWinDetailsVname = null;
        target.yueZhanWinDetailsAddr = null;
        target.yueZhanWinDetailsStaryTime = null;
        target.yueZhanWinDetailsPersonNum = null;
        target.yueZhanWinDetailsPrices = null;
        target.yueZhanWinDetailsPayMethod = null;
        target.yueZhanWinDetailsType = null;
        target.activityYueZhanWinDetails = null;
    }
}
