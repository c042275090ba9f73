/*
 * Binds the post-message screen's eight views from a layout source into FindPostMessageActivity's
 * fields, and clears those same fields again on unbind. Each bind step looks the view up by
 * resource id as a required view, then casts it to the field's declared type. Unbind must reset
 * exactly the fields that bind sets, so a field added to one needs adding to the other.
 */
package com.example.administrator.maitiansport.activity.findActivity.circle;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.administrator.maitiansport.R;

public class FindPostMessageActivity$$ViewBinder<T extends FindPostMessageActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from source instead of returning null; the
    // quoted field name only labels that failure message.
    view = finder.findRequiredView(source, R.id.find_post_message_back, "field 'findPostMessageBack'");
    target.findPostMessageBack = finder.castView(view, R.id.find_post_message_back, "field 'findPostMessageBack'");
    view = finder.findRequiredView(source, R.id.find_post_message_issue, "field 'findPostMessageIssue'");
    target.findPostMessageIssue = finder.castView(view, R.id.find_post_message_issue, "field 'findPostMessageIssue'");
    view = finder.findRequiredView(source, R.id.find_post_message_content, "field 'findPostMessageContent'");
    target.findPostMessageContent = finder.castView(view, R.id.find_post_message_content, "field 'findPostMessageContent'");
    view = finder.findRequiredView(source, R.id.find_post_message_gridView, "field 'findPostMessageGridView'");
    target.findPostMessageGridView = finder.castView(view, R.id.find_post_message_gridView, "field 'findPostMessageGridView'");
    view = finder.findRequiredView(source, R.id.find_post_message_selector_head_camera, "field 'findPostMessageSelectorHeadCamera'");
    target.findPostMessageSelectorHeadCamera = finder.castView(view, R.id.find_post_message_selector_head_camera, "field 'findPostMessageSelectorHeadCamera'");
    view = finder.findRequiredView(source, R.id.find_post_message_selector_head_photo, "field 'findPostMessageSelectorHeadPhoto'");
    target.findPostMessageSelectorHeadPhoto = finder.castView(view, R.id.find_post_message_selector_head_photo, "field 'findPostMessageSelectorHeadPhoto'");
    view = finder.findRequiredView(source, R.id.find_post_message_selector_head_layout, "field 'findPostMessageSelectorHeadLayout'");
    target.findPostMessageSelectorHeadLayout = finder.castView(view, R.id.find_post_message_selector_head_layout, "field 'findPostMessageSelectorHeadLayout'");
    view = finder.findRequiredView(source, R.id.activity_find_post_message, "field 'activityFindPostMessage'");
    target.activityFindPostMessage = finder.castView(view, R.id.activity_find_post_message, "field 'activityFindPostMessage'");
  }

  /**
   * Nulling the references lets the activity drop its hold on the views once unbound; the view
   * hierarchy itself is not touched.
   */
  @Override public void unbind(T target) {
    target.findPostMessageBack = null;
    target.findPostMessageIssue = null;
    target.findPostMessageContent = null;
    target.findPostMessageGridView = null;
    target.findPostMessageSelectorHeadCamera = null;
    target.findPostMessageSelectorHeadPhoto = null;
    target.findPostMessageSelectorHeadLayout = null;
    target.activityFindPostMessage = null;
  }
}
