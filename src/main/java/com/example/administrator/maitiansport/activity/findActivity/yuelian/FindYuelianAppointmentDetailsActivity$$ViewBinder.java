/*
 * Copies view references from an inflated layout into the nine view fields of
 * FindYuelianAppointmentDetailsActivity, and clears them again. bind looks up each view by its
 * layout id in source, casts it to the field's declared type and stores it on target. unbind sets
 * the same nine fields back to null. bind must run before any code reads these fields, and after
 * unbind they stay null until bind runs again.
 */
package com.example.administrator.maitiansport.activity.findActivity.yuelian;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.administrator.maitiansport.R;

public class FindYuelianAppointmentDetailsActivity$$ViewBinder<T extends FindYuelianAppointmentDetailsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id goes through findRequiredView, so a layout that lacks any of the nine ids makes
   * binding fail instead of leaving a field null. The quoted field string is the text ButterKnife
   * puts in that error. castView then narrows the View to the field's type, for example ImageView
   * for the back button and TextView for the submit label.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.find_yuelian_appointment_details_back, "field 'findYuelianAppointmentDetailsBack'");
    target.findYuelianAppointmentDetailsBack = finder.castView(view, R.id.find_yuelian_appointment_details_back, "field 'findYuelianAppointmentDetailsBack'");
    view = finder.findRequiredView(source, R.id.find_yuelian_appointment_details_submit, "field 'findYuelianAppointmentDetailsSubmit'");
    target.findYuelianAppointmentDetailsSubmit = finder.castView(view, R.id.find_yuelian_appointment_details_submit, "field 'findYuelianAppointmentDetailsSubmit'");
    // The root LinearLayout is bound the same way as the child views, so the layout's root must
    // carry this id as well.
    view = finder.findRequiredView(source, R.id.activity_find_yuelian_appointment_details, "field 'activityFindYuelianAppointmentDetails'");
    target.activityFindYuelianAppointmentDetails = finder.castView(view, R.id.activity_find_yuelian_appointment_details, "field 'activityFindYuelianAppointmentDetails'");
    view = finder.findRequiredView(source, R.id.find_yuelian_appointment_details_coach, "field 'findYuelianAppointmentDetailsCoach'");
    target.findYuelianAppointmentDetailsCoach = finder.castView(view, R.id.find_yuelian_appointment_details_coach, "field 'findYuelianAppointmentDetailsCoach'");
    view = finder.findRequiredView(source, R.id.find_yuelian_appointment_details_name, "field 'findYuelianAppointmentDetailsName'");
    target.findYuelianAppointmentDetailsName = finder.castView(view, R.id.find_yuelian_appointment_details_name, "field 'findYuelianAppointmentDetailsName'");
    view = finder.findRequiredView(source, R.id.find_yuelian_appointment_details_longTime, "field 'findYuelianAppointmentDetailsLongTime'");
    target.findYuelianAppointmentDetailsLongTime = finder.castView(view, R.id.find_yuelian_appointment_details_longTime, "field 'findYuelianAppointmentDetailsLongTime'");
    view = finder.findRequiredView(source, R.id.find_yuelian_appointment_details_price, "field 'findYuelianAppointmentDetailsPrice'");
    target.findYuelianAppointmentDetailsPrice = finder.castView(view, R.id.find_yuelian_appointment_details_price, "field 'findYuelianAppointmentDetailsPrice'");
    view = finder.findRequiredView(source, R.id.find_yuelian_appointment_details_beginTime, "field 'findYuelianAppointmentDetailsBeginTime'");
    target.findYuelianAppointmentDetailsBeginTime = finder.castView(view, R.id.find_yuelian_appointment_details_beginTime, "field 'findYuelianAppointmentDetailsBeginTime'");
    view = finder.findRequiredView(source, R.id.find_yuelian_appointment_details_adrr, "field 'findYuelianAppointmentDetailsAdrr'");
    target.findYuelianAppointmentDetailsAdrr = finder.castView(view, R.id.find_yuelian_appointment_details_adrr, "field 'findYuelianAppointmentDetailsAdrr'");
  }

  /**
   * Nulling every field drops the target's references to the views. Any code that touches a field
   * after unbinding gets null, not a stale view.
   */
  @Override public void unbind(T target) {
    target.findYuelianAppointmentDetailsBack = null;
    target.findYuelianAppointmentDetailsSubmit = null;
    target.activityFindYuelianAppointmentDetails = null;
    target.findYuelianAppointmentDetailsCoach = null;
    target.findYuelianAppointmentDetailsName = null;
    target.findYuelianAppointmentDetailsLongTime = null;
    target.findYuelianAppointmentDetailsPrice = null;
    target.findYuelianAppointmentDetailsBeginTime = null;
    target.findYuelianAppointmentDetailsAdrr = null;
  }
}
