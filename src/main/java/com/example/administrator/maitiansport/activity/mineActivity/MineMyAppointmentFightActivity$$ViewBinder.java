/*
 * Looks up the four views of the appointment list screen by resource id in the given source, casts
 * each one to its field's type and stores it on the target activity, and clears those fields again
 * in unbind. The activity's ButterKnife.bind call after setContentView is what runs these lookups.
 */
package com.example.administrator.maitiansport.activity.mineActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.administrator.maitiansport.R;

public class MineMyAppointmentFightActivity$$ViewBinder<T extends MineMyAppointmentFightActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted field name in its message when the id is not in
        // the inflated layout, so layout ids and fields must stay in step.
        view = finder.findRequiredView(source, R.id.mine_my_appointment_fight_back, "field 'mineMyAppointmentFightBack'");
        // castView fails the same way if the found view's class does not fit the field's declared
        // type, here ImageView.
        target.mineMyAppointmentFightBack = finder.castView(view, R.id.mine_my_appointment_fight_back, "field 'mineMyAppointmentFightBack'");
        view = finder.findRequiredView(source, R.id.mine_my_appointment_fight_listview, "field 'mineMyAppointmentFightListview'");
        target.mineMyAppointmentFightListview = finder.castView(view, R.id.mine_my_appointment_fight_listview, "field 'mineMyAppointmentFightListview'");
        view = finder.findRequiredView(source, R.id.activity_mine_my_appointment_fight, "field 'activityMineMyAppointmentFight'");
        target.activityMineMyAppointmentFight = finder.castView(view, R.id.activity_mine_my_appointment_fight, "field 'activityMineMyAppointmentFight'");
        view = finder.findRequiredView(source, R.id.mine_my_appointment_fight_empty, "field 'mineMyAppointmentFightEmpty'");
        target.mineMyAppointmentFightEmpty = finder.castView(view, R.id.mine_my_appointment_fight_empty, "field 'mineMyAppointmentFightEmpty'");
    }

    @Override
    public void unbind(T target) {
        // Once unbind has run, these fields are null, so any later listener that reaches them
        // would hit a null reference.
        target.mineMyAppointmentFightBack = null;
        target.mineMyAppointmentFightListview = null;
        target.activityMineMyAppointmentFight = null;
        target.mineMyAppointmentFightEmpty = null;
    }
}
