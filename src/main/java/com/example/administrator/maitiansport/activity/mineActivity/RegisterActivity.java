/*
 * Registration screen where the user enters a phone number, asks for a verification code, then
 * enters the code and a password twice and submits. onCreate binds the views, wires the clicks
 * (creating the countdown for the code button) and then builds two reusable POST requests on one
 * queue. The code request sends key and phone, and on server code "1" it starts the countdown. The
 * submit request sends phone, password, code and key, and on "1" it opens the login screen and
 * closes this one. Both requests read the fields when they are sent.
 */
package com.example.administrator.maitiansport.activity.mineActivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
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
import com.example.administrator.maitiansport.PublicTool.WeUrl;
import com.example.administrator.maitiansport.R;
import com.example.administrator.maitiansport.bean.mine.LoginGetCodeBean;
import com.example.administrator.maitiansport.bean.mine.RegisterBean;
import com.example.administrator.maitiansport.custom.TimeCount;

import java.util.HashMap;
import java.util.Map;

/**
 * @describe 注册页面
 */
public class RegisterActivity extends AppCompatActivity {

    @Bind(R.id.login_get_return_code_back)
    ImageView loginGetReturnCodeBack;
    @Bind(R.id.activity_login_get_return_code)
    LinearLayout activityLoginGetReturnCode;
    @Bind(R.id.login_get_return_code_phone)
    EditText loginGetReturnCodePhone;
    @Bind(R.id.login_get_return_code_butGet)
    TextView loginGetReturnCodeButGet;
    @Bind(R.id.login_get_return_code_truthCode)
    EditText loginGetReturnCodeTruthCode;
    @Bind(R.id.login_get_return_code_submit)
    TextView loginGetReturnCodeSubmit;
    @Bind(R.id.login_get_return_code_uesrpassword)
    EditText loginGetReturnCodeUesrpassword;
    @Bind(R.id.login_get_return_code_uesr_password_again)
    EditText loginGetReturnCodeUesrPasswordAgain;
    /**
     * Holds the last parsed code response and is overwritten by each reply.
     */
    private LoginGetCodeBean loginGetCodeBean;

    private RequestQueue requestQueue;

    /**
     * Built once in initRequest and enqueued again on every code click that passes the phone
     * check.
     */
    private StringRequest registerGetCodeRequest;

    //倒计时的监听事件
    private TimeCount timeCount;

    //提交注册的请求
    private StringRequest submitRegisterRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
        initListener();
        initRequest();
    }

    private void initListener() {
        loginGetReturnCodeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        // Created with the code button but started only from the code response handler, after the
        // server returns "1".
        timeCount = new TimeCount(60000, 1000, loginGetReturnCodeButGet);

        loginGetReturnCodeButGet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //关闭键盘
                StringTool.closeKeyBoard(RegisterActivity.this);

                // Trimming makes whitespace-only input count as empty, so it shows the prompt
                // instead of sending.
                if (StringTool.isNull(loginGetReturnCodePhone.getText().toString().trim())) {
                    Toast.makeText(RegisterActivity.this, "请输入手机号", Toast.LENGTH_SHORT).show();
                } else {
                    //获取验证码
                    requestQueue.add(registerGetCodeRequest);
                }
            }
        });

        loginGetReturnCodeSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both passwords are compared after trimming, so "abc " equals "abc", and two
                // empty fields are equal and also pass to submit.
                if (!loginGetReturnCodeUesrpassword.getText().toString().trim().equals(loginGetReturnCodeUesrPasswordAgain.getText().toString().trim())) {
                    Toast.makeText(RegisterActivity.this, "两次密码输入不一致", Toast.LENGTH_SHORT).show();
                } else {
                    requestQueue.add(submitRegisterRequest);
                }
            }
        });
    }

    private void initRequest() {
        requestQueue = Volley.newRequestQueue(this);
        // The phone is not captured here; getParams reads it at send time, so it uses whatever the
        // field holds when the request goes out.
        registerGetCodeRequest = new StringRequest(Request.Method.POST, "https://api.example/home/login/code", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.i("TAG", "onResponse: 获取验证码" + response);
                // A null parse result skips both branches, so no toast is shown and the countdown
                // does not start.
                loginGetCodeBean = GsonLike.fromJson(RegisterActivity.this, response, LoginGetCodeBean.class);
                if (loginGetCodeBean != null) {
                    // The code is compared as the string "1"; any other value shows the server's
                    // msg and leaves the button without a countdown.
                    if (!loginGetCodeBean.getCode().equals("1")) {
                        Toast.makeText(RegisterActivity.this, loginGetCodeBean.getMsg(), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(RegisterActivity.this, "发送成功", Toast.LENGTH_SHORT).show();
                        StringTool.closeKeyBoard(RegisterActivity.this);
                        // The countdown starts only after the server confirms the send, not on the
                        // click itself.
                        timeCount.start();
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> registerGetCodeMap = new HashMap<>();
                registerGetCodeMap.put("key", WeUrl.key);
                registerGetCodeMap.put("phone", loginGetReturnCodePhone.getText().toString().trim());
                return registerGetCodeMap;
            }
        };

        //注册
        submitRegisterRequest = new StringRequest(Request.Method.POST, "https://api.example/home/login/register", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.i("TAG", "onResponse: 注册" + response);
                // Parsed into a local, unlike the code response; a null result returns without
                // feedback.
                RegisterBean register = GsonLike.fromJson(RegisterActivity.this, response, RegisterBean.class);
                if (register == null) {
                    return;
                }
                if (!register.getCode().equals("1")) {
                    Toast.makeText(RegisterActivity.this, register.getMsg(), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(RegisterActivity.this, "恭喜你注册成功", Toast.LENGTH_SHORT).show();
                    //跳转页面
                    Intent intent = new Intent(RegisterActivity.this, MineLoginPagrActivity.class);
                    // Opens the login screen and then finishes this one, so Back from the login
                    // screen does not return to registration.
                    startActivity(intent);
                    finish();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // Only the first password field is sent; the confirmation field matters only for
                // the equality check before enqueueing.
                Map<String, String> submitRegisterMap = new HashMap<>();
                submitRegisterMap.put("phone", loginGetReturnCodePhone.getText().toString().trim());
                submitRegisterMap.put("password", loginGetReturnCodeUesrpassword.getText().toString().trim());
                submitRegisterMap.put("code", loginGetReturnCodeTruthCode.getText().toString().trim());
                submitRegisterMap.put("key", WeUrl.key);
                return submitRegisterMap;
            }
        };

    }
}
