/*
 * Binds the six view fields of LaunchFightActivity and releases them again. bind finds each view
 * by its resource id in the given source, casts it to the field's type and stores it on the
 * target. unbind sets the same six fields back to null, so bind must run before the activity uses
 * any of these fields.
 */
package com.example.administrator.maitiansport.activity.yuezhanActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.administrator.maitiansport.R;

public class LaunchFightActivity$$ViewBinder<T extends com.example.administrator.maitiansport.activity.yuezhanActivity.LaunchFightActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the quoted field description when the id is not in the source's
   * layout. castView then converts the view to the type declared on the target field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.yuezhan_launch_dight_back, "field 'yuezhanLaunchDightBack'");
    target.yuezhanLaunchDightBack = finder.castView(view, R.id.yuezhan_launch_dight_back, "field 'yuezhanLaunchDightBack'");
    view = finder.findRequiredView(source, R.id.launch_fight_selector_type_layout, "field 'launchFightSelectorTypeLayout'");
    target.launchFightSelectorTypeLayout = finder.castView(view, R.id.launch_fight_selector_type_layout, "field 'launchFightSelectorTypeLayout'");
    view = finder.findRequiredView(source, R.id.yuezhan_launch_fight_selector_layout, "field 'yuezhanLaunchFightSelectorLayout'");
    target.yuezhanLaunchFightSelectorLayout = finder.castView(view, R.id.yuezhan_launch_fight_selector_layout, "field 'yuezhanLaunchFightSelectorLayout'");
    view = finder.findRequiredView(source, R.id.launch_fight_popuwindows_layout, "field 'launchFightPopuwindowsLayout'");
    // The popup mask field is declared as a plain View, so no cast is needed.
    target.launchFightPopuwindowsLayout = view;
    view = finder.findRequiredView(source, R.id.activity_launch_afightctivity, "field 'activityLaunchAfightctivity'");
    target.activityLaunchAfightctivity = finder.castView(view, R.id.activity_launch_afightctivity, "field 'activityLaunchAfightctivity'");
    view = finder.findRequiredView(source, R.id.launch_fight_submit, "field 'launchFightSubmit'");
    target.launchFightSubmit = finder.castView(view, R.id.launch_fight_submit, "field 'launchFightSubmit'");
  }

  /**
   * Nulls the same six fields that bind filled, so the target no longer holds references to the
   * views.
   */
  @Override public void unbind(T target) {
    target.yuezhanLaunchDightBack = null;
    target.launchFightSelectorTypeLayout = null;
    target.yuezhanLaunchFightSelectorLayout = null;
    target.launchFightPopuwindowsLayout = null;
    target.activityLaunchAfightctivity = null;
    target.launchFightSubmit = null;
  }
}
