/*
 * Lets a user request password recovery by phone number. onCreate binds the views, wires the back
 * and submit clicks, then builds one POST request that the submit click enqueues each time it is
 * pressed. The submit view is disabled while a request is in flight and re-enabled by whichever of
 * the success or error listeners runs, and a success code closes the screen.
 */
package com.example.administrator.maitiansport.activity.mineActivity;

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
import com.example.administrator.maitiansport.PublicTool.WeUrl;
import com.example.administrator.maitiansport.R;
import com.example.administrator.maitiansport.bean.mine.LoosPassWordBean;

import java.util.HashMap;
import java.util.Map;

public class LoosPasswordActivity extends AppCompatActivity {

    @Bind(R.id.loos_password_back)
    ImageView loosPasswordBack;
    @Bind(R.id.loos_password_phone)
    EditText loosPasswordPhone;
    @Bind(R.id.loos_password_submit)
    TextView loosPasswordSubmit;
    @Bind(R.id.activity_loos_password)
    LinearLayout activityLoosPassword;
    private RequestQueue requestQueue;
    private StringRequest lossPassWordRequest;
    private LoosPassWordBean loosPassWordBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loos_password);
        ButterKnife.bind(this);
        initListener();
        initRequest();
    }

    private void initRequest() {
        requestQueue = Volley.newRequestQueue(this);
        // The request is created once and reused; only its parameters change between sends,
        // because getParams reads the phone field when Volley builds the body.
        lossPassWordRequest = new StringRequest(Request.Method.POST, "https://api.example/home/login/forget",new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.i("TAG", "onResponse: 找回密码"+response);
                // Re-enabled before parsing so a malformed or null response still lets the user
                // try again.
                loosPasswordSubmit.setEnabled(true);
                loosPassWordBean = GsonLike.fromJson(LoosPasswordActivity.this, response, LoosPassWordBean.class);
                if(loosPassWordBean!=null){
                    // Only code "1" counts as success and finishes the activity; any other code
                    // shows the failure toast and keeps the screen open for another attempt.
                    if(!loosPassWordBean.getCode().equals("1")){
                        Toast.makeText(LoosPasswordActivity.this,"找回密码失败",Toast.LENGTH_SHORT).show();
                    }else {
                        Toast.makeText(LoosPasswordActivity.this,"找回密码成功",Toast.LENGTH_SHORT).show();
                        finish();
                    }
                }
            }
        },new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                loosPasswordSubmit.setEnabled(true);
                Toast.makeText(LoosPasswordActivity.this,"发送失败",Toast.LENGTH_SHORT).show();
            }
        }){
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String,String> loosPasswordMap = new HashMap<>();
                loosPasswordMap.put("key",WeUrl.key);
                // Read at send time, so the number typed just before the tap is sent, trimmed of
                // surrounding spaces.
                loosPasswordMap.put("phone",loosPasswordPhone.getText().toString().trim());
                return loosPasswordMap;
            }
        };
    }

    private void initListener() {
        loosPasswordBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        loosPasswordSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestQueue.add(lossPassWordRequest);
                // Disabling right after enqueueing blocks a second tap from queuing a duplicate
                // request until a listener re-enables the view.
                loosPasswordSubmit.setEnabled(false);
            }
        });
    }
}
