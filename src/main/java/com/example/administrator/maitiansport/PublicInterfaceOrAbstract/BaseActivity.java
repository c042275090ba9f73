/*
 * Gives activities a shared base: four protected helper fields that each subclass fills in itself,
 * and one entry point, mainMethod, that runs the subclass's request step. Implementing
 * View.OnClickListener means every subclass has to supply onClick.
 */
package com.example.administrator.maitiansport.PublicInterfaceOrAbstract;

import android.app.Dialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.android.volley.RequestQueue;
import com.example.administrator.maitiansport.PublicTool.PermissionTool;
import com.example.administrator.maitiansport.PublicTool.VolleyTool;

/**
 * Activity基类：子类在setContentView之后调用mainMethod，mainMethod同步调用initRequest。
 * 点击由子类的onClick处理（布局里的android:onClick="onClick"或子类自己设置的监听）。
 * requestQueue、dialog、volleyTool、permissionTool由子类自己创建。
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {
    protected static final String TAG = "TAG";
    protected RequestQueue requestQueue;
    protected Dialog dialog;
    protected VolleyTool volleyTool;
    protected PermissionTool permissionTool;

    /**
     * 主方法，请求数据
     */
    public void mainMethod() {
        initRequest();
    }

    /**
     * Called synchronously from mainMethod, so it runs on whatever thread called mainMethod.
     */
    public abstract void initRequest();
}
