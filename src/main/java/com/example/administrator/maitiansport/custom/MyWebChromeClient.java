package com.example.administrator.maitiansport.custom;

import android.webkit.WebChromeClient;

/**
 * WebView的WebChromeClient：设置后页面里的js对话框等由系统默认处理。
 */
public class MyWebChromeClient extends WebChromeClient {
}
