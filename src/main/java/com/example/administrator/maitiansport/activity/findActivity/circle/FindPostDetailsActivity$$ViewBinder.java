/*
 * Ties the eleven view fields of FindPostDetailsActivity to their layout ids. bind finds each view
 * in the source, casts it to the field's declared type and assigns it directly. unbind sets the
 * same eleven fields back to null. The activity keeps these fields package-private, which is what
 * lets this same-package class write them.
 */
package com.example.administrator.maitiansport.activity.findActivity.circle;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.administrator.maitiansport.R;
import com.example.administrator.maitiansport.custom.GridViewForScrollView;

public class FindPostDetailsActivity$$ViewBinder<T extends FindPostDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup is required: if the layout lacks any one of these ids, findRequiredView fails,
    // and the quoted field text tells which field was missing.
    view = finder.findRequiredView(source, R.id.find_post_details_listview, "field 'findPostDetailsListview'");
    target.findPostDetailsListview = finder.castView(view, R.id.find_post_details_listview, "field 'findPostDetailsListview'");
    view = finder.findRequiredView(source, R.id.activity_find_post_details, "field 'activityFindPostDetails'");
    target.activityFindPostDetails = finder.castView(view, R.id.activity_find_post_details, "field 'activityFindPostDetails'");
    view = finder.findRequiredView(source, R.id.find_post_details_back, "field 'findPostDetailsBack'");
    target.findPostDetailsBack = finder.castView(view, R.id.find_post_details_back, "field 'findPostDetailsBack'");
    view = finder.findRequiredView(source, R.id.find_post_details_icon, "field 'findPostDetailsIcon'");
    target.findPostDetailsIcon = finder.castView(view, R.id.find_post_details_icon, "field 'findPostDetailsIcon'");
    view = finder.findRequiredView(source, R.id.find_post_details_name, "field 'findPostDetailsName'");
    target.findPostDetailsName = finder.castView(view, R.id.find_post_details_name, "field 'findPostDetailsName'");
    view = finder.findRequiredView(source, R.id.find_post_details_time, "field 'findPostDetailsTime'");
    target.findPostDetailsTime = finder.castView(view, R.id.find_post_details_time, "field 'findPostDetailsTime'");
    view = finder.findRequiredView(source, R.id.find_post_details_sendMessage, "field 'findPostDetailsSendMessage'");
    target.findPostDetailsSendMessage = finder.castView(view, R.id.find_post_details_sendMessage, "field 'findPostDetailsSendMessage'");
    view = finder.findRequiredView(source, R.id.find_post_details_comment, "field 'findPostDetailsComment'");
    target.findPostDetailsComment = finder.castView(view, R.id.find_post_details_comment, "field 'findPostDetailsComment'");
    // The view at find_post_details_myComment must be an EditText or a subclass of it, or castView
    // fails. The same holds for the grid below and GridViewForScrollView.
    view = finder.findRequiredView(source, R.id.find_post_details_myComment, "field 'findPostDetailsMyComment'");
    target.findPostDetailsMyComment = finder.castView(view, R.id.find_post_details_myComment, "field 'findPostDetailsMyComment'");
    view = finder.findRequiredView(source, R.id.find_post_details_myComment_isse, "field 'findPostDetailsMyCommentIsse'");
    target.findPostDetailsMyCommentIsse = finder.castView(view, R.id.find_post_details_myComment_isse, "field 'findPostDetailsMyCommentIsse'");
    view = finder.findRequiredView(source, R.id.find_post_details_gridView, "field 'findPostDetailsGridView'");
    target.findPostDetailsGridView = finder.castView(view, R.id.find_post_details_gridView, "field 'findPostDetailsGridView'");
  }

  @Override
  public void unbind(T target) {
    // After unbind each of these fields reads null, so activity code must not touch these views
    // from then on.
    target.findPostDetailsListview = null;
    target.activityFindPostDetails = null;
    target.findPostDetailsBack = null;
    target.findPostDetailsIcon = null;
    target.findPostDetailsName = null;
    target.findPostDetailsTime = null;
    target.findPostDetailsSendMessage = null;
    target.findPostDetailsComment = null;
    target.findPostDetailsMyComment = null;
    target.findPostDetailsMyCommentIsse = null;
    target.findPostDetailsGridView = null;
  }
}
