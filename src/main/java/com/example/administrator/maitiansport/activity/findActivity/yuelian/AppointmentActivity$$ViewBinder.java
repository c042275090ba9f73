/*
 * Connects AppointmentActivity's teacher list, back image and root layout to its fields. bind
 * looks up each id in the source, casts the view to the field's type and stores it. unbind sets
 * all three back to null. The list field receives a PullToRefreshListView, to which
 * AppointmentActivity then gives an adapter and an item click listener.
 */
package com.example.administrator.maitiansport.activity.findActivity.yuelian;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.example.administrator.maitiansport.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class AppointmentActivity$$ViewBinder<T extends AppointmentActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.appointment_teacher_listView, "field 'appointmentTeacherListView'");
    target.appointmentTeacherListView = finder.castView(view, R.id.appointment_teacher_listView, "field 'appointmentTeacherListView'");
    view = finder.findRequiredView(source, R.id.activity_appointment_back, "field 'activityAppointmentBack'");
    target.activityAppointmentBack = finder.castView(view, R.id.activity_appointment_back, "field 'activityAppointmentBack'");
    view = finder.findRequiredView(source, R.id.activity_appointment, "field 'activityAppointment'");
    target.activityAppointment = finder.castView(view, R.id.activity_appointment, "field 'activityAppointment'");
  }

  @Override public void unbind(T target) {
    target.appointmentTeacherListView = null;
    target.activityAppointmentBack = null;
    target.activityAppointment = null;
  }
}
