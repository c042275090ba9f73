/*
 * Connects WebViewActivity's web view and root layout fields to the views with the matching ids in
 * the source, and clears both on unbind. findRequiredView reports the quoted field name when an id
 * is missing, and castView gives each view the field's type.
 */
package com.example.administrator.maitiansport.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.example.administrator.maitiansport.R;

public class WebViewActivity$$ViewBinder<T extends WebViewActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.web_view_webViewLayout, "field 'webViewWebViewLayout'");
    target.webViewWebViewLayout = finder.castView(view, R.id.web_view_webViewLayout, "field 'webViewWebViewLayout'");
    view = finder.findRequiredView(source, R.id.activity_web_view, "field 'activityWebView'");
    target.activityWebView = finder.castView(view, R.id.activity_web_view, "field 'activityWebView'");
  }

  @Override public void unbind(T target) {
    target.webViewWebViewLayout = null;
    target.activityWebView = null;
  }
}
