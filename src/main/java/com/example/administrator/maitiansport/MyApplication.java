/*
 * Runs once per process before any activity starts. It initializes xUtils with debug logging off
 * and stores the instance in a static field that newInstance returns. It then loads the default
 * shared preferences, creates a Volley request queue, and initializes JPush with its debug mode
 * on.
 */
package com.example.administrator.maitiansport;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import cn.jpush.android.api.JPushInterface;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import org.xutils.x;

public class MyApplication extends Application {
    private static final String COOKIE_KEY = "Cookie";
    private static final String SET_COOKIE_KEY = "Set-Cookie";
    private static final String SESSION_COOKIE = "JSESSIONID";
    private SharedPreferences preferences;
    private static MyApplication instance;
    private RequestQueue requestQueue;

    public static MyApplication newInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        x.Ext.init(this);
        x.Ext.setDebug(false); // 关闭debug日志
        // newInstance returns null until this line has run.
        instance = this;
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        requestQueue = Volley.newRequestQueue(this);
        JPushInterface.setDebugMode(true);
        JPushInterface.init(this);
    }

}
