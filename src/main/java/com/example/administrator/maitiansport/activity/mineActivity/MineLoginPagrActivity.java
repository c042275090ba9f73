/*
 * Logs a user in with phone number and password through two POST requests on one Volley queue. The
 * token request is sent once in onCreate and again on demand; the login request sends phone,
 * password, token and key. The submit button's enabled state is the in-progress flag shared by the
 * click handler and the callbacks. A click disables it, a token arriving while it is disabled
 * triggers the login, and a request failure or a rejected login re-enables it. On success the uid
 * and phone are saved, result code 1088 is set, and the screen closes.
 */
package com.example.administrator.maitiansport.activity.mineActivity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.example.administrator.maitiansport.PublicTool.GsonLike;
import com.example.administrator.maitiansport.PublicTool.StringTool;
import com.example.administrator.maitiansport.PublicTool.ToastTool;
import com.example.administrator.maitiansport.PublicTool.WeUrl;
import com.example.administrator.maitiansport.R;
import com.example.administrator.maitiansport.bean.mine.LoginBean;
import com.example.administrator.maitiansport.bean.mine.MineLoginGetTokenBean;

import java.util.HashMap;
import java.util.Map;

public class MineLoginPagrActivity extends AppCompatActivity {

    @Bind(R.id.mine_login_page_back)
    ImageView mineLoginPageBack;
    @Bind(R.id.activity_mine_login_pagr)
    LinearLayout activityMineLoginPagr;
    @Bind(R.id.mine_login_page_name)
    EditText mineLoginPageName;
    @Bind(R.id.mine_login_page_password)
    EditText mineLoginPagePassword;
    @Bind(R.id.mine_login_page_Submit)
    Button mineLoginPageSubmit;
    @Bind(R.id.mine_login_register)
    TextView mineLoginRegister;
    @Bind(R.id.mine_login_page_loosPassword)
    TextView mineLoginPageLoosPassword;

    /**
     * Created in initRequest, so requestQueue is usable as soon as onCreate returns; each attempt
     * adds one of the two prebuilt requests to it.
     */
    private RequestQueue requestQueue;
    private StringRequest loginRequest,loginGetTokenRequest;
    /**
     * name and password are set by the submit click. token stays null until a token response
     * carries one, and a null token is what makes submit fetch a token before logging in.
     */
    private String name,password,token;//用户名、密码

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_login_pagr);
        ButterKnife.bind(this);
        initListener();
        initRequest();
    }

    /**
     * Builds both requests once and starts the first token fetch immediately, so the token can
     * arrive before the user ever submits.
     */
    private void initRequest() {
        //设置登陆获取token请求
        requestQueue = Volley.newRequestQueue(this);
        loginGetTokenRequest = new StringRequest(Request.Method.POST, "https://api.example/home/login/index", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.i("TAG", "onResponse: 获取登陆的token");
                //解析获取的Token
                MineLoginGetTokenBean mineLoginGetTokenBean = GsonLike.fromJson(MineLoginPagrActivity.this,response,MineLoginGetTokenBean.class);
                //点登录时还没有token的，这里拿到token后接着登录
                boolean waiting = token==null && !mineLoginPageSubmit.isEnabled();
                // waiting was taken before token is overwritten here. Example: the startup fetch
                // fails, the user submits, and the retry returns a token, so waiting is true and
                // the login is sent. If the startup fetch instead returns while the button is
                // still enabled, waiting is false and the token is only stored.
                if (mineLoginGetTokenBean!=null){
                    token = mineLoginGetTokenBean.getToken();
                }
                if (waiting){
                    if (token!=null){
                        requestQueue.add(loginRequest);
                    }else {
                        // A token response that carries no token would otherwise leave submit
                        // disabled with nothing in flight.
                        mineLoginPageSubmit.setEnabled(true);
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Only a submit still waiting for a token needs releasing here. Once a token is
                // held, the button's state is handled by the login request's callbacks.
                if (token==null){
                    mineLoginPageSubmit.setEnabled(true);
                }
            }
        }){
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> loginGetTokenMap = new HashMap<String, String>();
                loginGetTokenMap.put("key",WeUrl.key);
                return loginGetTokenMap;
            }
        };
        loginRequest = new StringRequest(Request.Method.POST, "https://api.example/home/login/login", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.i("TAG", "onResponse: 登陆" + response);
                LoginBean loginBean = GsonLike.fromJson(MineLoginPagrActivity.this,response,LoginBean.class);
                if (loginBean!=null){
                    // Only the string code "1" counts as success. Any other code is first passed
                    // to ToastTool.userCodeToToast, then a generic failure toast is shown.
                    if (loginBean.getCode().equals("1")){
                        //保存UID和手机号
                        SharedPreferences sp = getSharedPreferences("login",MODE_APPEND);
                        // The uid and the entered phone are saved in the "login" preferences, and
                        // the lines below also copy them into WeUrl's static fields.
                        sp.edit().putString("uid",loginBean.getUid())
                        .putString("phone",name)
                        .commit();
                        Toast.makeText(MineLoginPagrActivity.this,"登陆成功",Toast.LENGTH_SHORT).show();
                        WeUrl.uid=loginBean.getUid();
                        WeUrl.phone=name;
                        // Result code 1088 lets a caller that started this screen for a result
                        // tell a successful login apart from the back button, which finishes
                        // without setting a result.
                        setResult(1088);
                        finish();
                        mineLoginPageSubmit.setEnabled(true);
                    }else {
                        ToastTool.userCodeToToast(loginBean.getCode(),MineLoginPagrActivity.this);
                        Toast.makeText(MineLoginPagrActivity.this, "登陆失败", Toast.LENGTH_SHORT).show();
                        mineLoginPageSubmit.setEnabled(true);
                    }
                }


            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On a network or server failure, submit is re-enabled; the next tap resends
                // loginRequest with the token already held.
                mineLoginPageSubmit.setEnabled(true);
            }
        }){
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // Volley calls this when it sends the request, so it reads name, password and
                // token as they are at that moment, not as they were when the request was built.
                Map<String, String> loginMap = new HashMap<String, String>();
                loginMap.put("phone",name);
                loginMap.put("password",password);
                Log.i("TAG", "getParams: 获取的token");
                loginMap.put("token",token);
                loginMap.put("key",WeUrl.key);
                return loginMap;
            }
        };
        // The first token fetch is sent before any click; a later submit reuses the token it
        // returns.
        requestQueue.add(loginGetTokenRequest);
    }

    private void initListener() {
        mineLoginPageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mineLoginPageSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //关闭键盘
                StringTool.closeKeyBoard(MineLoginPagrActivity.this);
                //用户名或密码不可为空
                name = mineLoginPageName.getText().toString().trim();
                password = mineLoginPagePassword.getText().toString().trim();
                // Validation runs before the button is disabled, so an empty field only shows a
                // toast and leaves submit usable. Past this check, the disabled button marks a
                // login in progress and blocks repeat taps until a callback re-enables it.
                if (StringTool.isNull(name,password)){
                    Toast.makeText(MineLoginPagrActivity.this,"用户名或密码不可为空！",Toast.LENGTH_SHORT).show();
                }else {
                    /*
                        设置登陆的点击事件
                            给服务器发送登陆的请求
                                获取用户的id保存在本地
                     */
                    mineLoginPageSubmit.setEnabled(false);
                    //还没有token（请求未返回或失败）就先取token，取到后再登录
                    requestQueue.add(token==null ? loginGetTokenRequest : loginRequest);
                }

            }
        });

        mineLoginRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Registration and password recovery open on top of this screen without a result,
                // so leaving them returns to the login form.
                Intent intent = new Intent(MineLoginPagrActivity.this,RegisterActivity.class);
                startActivity(intent);
            }
        });

        mineLoginPageLoosPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MineLoginPagrActivity.this,LoosPasswordActivity.class);
                startActivity(intent);
            }
        });
    }
}
