/*
 * Shows a web page whose starting address arrives in the launching Intent's "url" extra, and keeps
 * its own list of visited addresses so the back control can step back through them. Link clicks
 * inside the page go through the WebViewClient set in initListener, which records each address
 * before loading it. initRequest loads the starting page and records it as the first entry.
 */
package com.example.administrator.maitiansport.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.administrator.maitiansport.PublicInterfaceOrAbstract.BaseActivity;
import com.example.administrator.maitiansport.R;
import com.example.administrator.maitiansport.custom.MyWebChromeClient;

import java.util.ArrayList;
import java.util.List;

public class WebViewActivity extends BaseActivity {

    private Bundle bundle;
    private String url;
    @Bind(R.id.activity_web_view)
    LinearLayout activityWebView;
    @Bind(R.id.web_view_webViewLayout)
    WebView webViewWebViewLayout;
    // 已访问的地址，用于返回上一页
    private List<String> listUrl = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        ButterKnife.bind(this);
        // The launching Intent must carry extras with a "url" string.
        bundle = getIntent().getExtras();
        url = bundle.getString("url");
        mainMethod();
        initListener();
    }

    private void initListener() {
        webViewWebViewLayout.setWebViewClient(new WebViewClient() {
            // Returning true tells the WebView the app handled the navigation. A non-empty address
            // is pushed onto listUrl and loaded here; an empty one is dropped.
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (!"".equals(url)) {
                    listUrl.add(url);
                    webViewWebViewLayout.loadUrl(url);
                }
                return true;
            }
        });
    }

    @Override
    public void initRequest() {
        webViewWebViewLayout.getSettings().setJavaScriptEnabled(true); //是否支持JavaScript
        webViewWebViewLayout.getSettings().setDomStorageEnabled(true);
        MyWebChromeClient myWebChromeClient = new MyWebChromeClient();
        webViewWebViewLayout.setWebChromeClient(myWebChromeClient);
        webViewWebViewLayout.loadUrl(url);
        listUrl.add(url);

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.web_view_back:
                // With history [A, B], B is removed and A reloaded, leaving one entry; the next
                // press finishes the activity.
                if (listUrl.size() >= 2) {
                    listUrl.remove(listUrl.size() - 1);
                    webViewWebViewLayout.loadUrl(listUrl.get(listUrl.size() - 1));
                } else {
                    finish();
                }

                break;
        }
    }
}
