/*
 * Shows one challenge's details fetched from the server and lets the user accept it. `onCreate`
 * binds the views, keeps the intent extras and registers the click handler. It then builds two
 * POST requests that both send the "id" extra as `yid` together with the shared `key` and `uid`
 * from `WeUrl`. The details request is queued at once and, on a success code, fills the text and
 * image views. The accept request is only stored, and is queued on each tap of submit. That button
 * stays disabled while an accept call is in flight and is re-enabled by either callback.
 */
package com.example.administrator.maitiansport.activity.yuezhanActivity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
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
import com.bumptech.glide.Glide;
import com.example.administrator.maitiansport.PublicTool.GsonLike;
import com.example.administrator.maitiansport.PublicTool.ToastTool;
import com.example.administrator.maitiansport.PublicTool.WeUrl;
import com.example.administrator.maitiansport.R;
import com.example.administrator.maitiansport.bean.yuezhan.IamGoFightingDetailsBean;
import com.example.administrator.maitiansport.bean.yuezhan.IamGoFightingDetailsSubmitBean;
import com.example.administrator.maitiansport.custom.GlideCircleTransform;

import java.util.HashMap;
import java.util.Map;

/**
 * The activity itself is the click listener, and `onClick` tells the buttons apart by view id.
 */
public class IamGoFightingDetailsActivity extends AppCompatActivity implements View.OnClickListener {

    @Bind(R.id.iam_go_fighting_go_fighting_back)
    ImageView iamGoFightingGoFightingBack;
    @Bind(R.id.iam_go_fighting_go_fighting_leftIcon)
    ImageView iamGoFightingGoFightingLeftIcon;
    @Bind(R.id.iam_go_fighting_go_fighting_leftName)
    TextView iamGoFightingGoFightingLeftName;
    @Bind(R.id.iam_go_fighting_go_fighting_state)
    TextView iamGoFightingGoFightingState;

    @Bind(R.id.iam_go_fighting_go_fighting_RightIcon)
    ImageView iamGoFightingGoFightingRightIcon;
    @Bind(R.id.iam_go_fighting_go_fighting_RightName)
    TextView iamGoFightingGoFightingRightName;
    @Bind(R.id.iam_go_fighting_go_fighting_title)
    TextView iamGoFightingGoFightingTitle;
    @Bind(R.id.iam_go_fighting_go_fighting_vname)
    TextView iamGoFightingGoFightingVname;
    @Bind(R.id.iam_go_fighting_go_fighting_addr)
    TextView iamGoFightingGoFightingAddr;
    @Bind(R.id.iam_go_fighting_go_fighting_time)
    TextView iamGoFightingGoFightingTime;
    @Bind(R.id.iam_go_fighting_go_fighting_personNum)
    TextView iamGoFightingGoFightingPersonNum;
    @Bind(R.id.iam_go_fighting_go_fighting_prices)
    TextView iamGoFightingGoFightingPrices;
    @Bind(R.id.iam_go_fighting_go_fighting_payMethod)
    TextView iamGoFightingGoFightingPayMethod;
    @Bind(R.id.iam_go_fighting_go_fighting_rules)
    TextView iamGoFightingGoFightingRules;
    @Bind(R.id.iam_go_fighting_go_fighting_submit)
    TextView iamGoFightingGoFightingSubmit;
    @Bind(R.id.activity_iam_go_fighting_details)
    LinearLayout activityIamGoFightingDetails;
    /**
     * The intent extras. The "id" entry is read lazily, inside each request's `getParams`, when
     * the request is actually sent.
     */
    private Bundle bundle;
    private RequestQueue requestQueeu;
    private StringRequest iamGoFightingDetailsRequest;
    private IamGoFightingDetailsBean iamGoFightingDetailsBean;
    private int type = 0;
    /**
     * A single accept request object is built once and re-added to the queue on every submit tap.
     */
    private StringRequest iamGoFightingDetailsToDoRequest;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_iam_go_fighting_details);
        // Binding must come before `initListener`, which dereferences the bound back and submit
        // views.
        ButterKnife.bind(this);
        bundle = getIntent().getExtras();
        initListener();
        initRequest();
    }

    private void initRequest() {
        // One Volley queue serves both requests; its callbacks run on the main thread, so they can
        // touch views directly.
        requestQueeu = Volley.newRequestQueue(this);
        iamGoFightingDetailsRequest = new StringRequest(Request.Method.POST, "https://sports-api.example/home/yuezhan/yzdetail", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.i("TAG", "onResponse: 我要应战详情接口"+response);
                // If parsing gives back null, nothing is shown and the screen stays unfilled.
                iamGoFightingDetailsBean = GsonLike.fromJson(IamGoFightingDetailsActivity.this, response, IamGoFightingDetailsBean.class);
                if (iamGoFightingDetailsBean != null) {
                    // A code of "1" counts as success. Any other code shows a generic failure
                    // toast and leaves the views empty.
                    if (iamGoFightingDetailsBean.getCode().equals("1")) {
                        initViewDataAfterRequest();
                    } else {
                        Toast.makeText(IamGoFightingDetailsActivity.this, "请求失败", Toast.LENGTH_SHORT).show();
                    }
                }

            }
        }, new Response.ErrorListener() {
            // Network errors are ignored, so on failure the screen simply keeps its layout
            // defaults.
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> iamGoFightingDetailsMap = new HashMap<>();
                iamGoFightingDetailsMap.put("yid", bundle.getString("id"));
                iamGoFightingDetailsMap.put("key", WeUrl.key);
                iamGoFightingDetailsMap.put("uid", WeUrl.uid);
                return iamGoFightingDetailsMap;
            }
        };
        // Only the details request is queued here; the accept request waits for a submit tap.
        requestQueeu.add(iamGoFightingDetailsRequest);

        iamGoFightingDetailsToDoRequest = new StringRequest(Request.Method.POST, "https://sports-api.example/home/yuezhan/doyingzhan", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // Re-enabling comes first, so the button is usable again whatever the response
                // contains or whether it parses.
                iamGoFightingGoFightingSubmit.setEnabled(true);
                Log.i("TAG", "onResponse: 我要应战-应战详情-立即应战" + response);
                IamGoFightingDetailsSubmitBean iamGoFightingDetailsSubmitBean = GsonLike.fromJson(IamGoFightingDetailsActivity.this, response, IamGoFightingDetailsSubmitBean.class);
                if (iamGoFightingDetailsSubmitBean != null) {
                    // The code and message go to `ToastTool.codeAndMsgToToast`. Only when it
                    // returns true is the server's message toasted here.
                    if (ToastTool.codeAndMsgToToast(iamGoFightingDetailsSubmitBean.getCode(), IamGoFightingDetailsActivity.this, iamGoFightingDetailsSubmitBean.getMsg())) {
                        Toast.makeText(IamGoFightingDetailsActivity.this, iamGoFightingDetailsSubmitBean.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The error path must re-enable too, otherwise a failed call would leave submit
                // disabled for good.
                iamGoFightingGoFightingSubmit.setEnabled(true);
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> iamGoFightingDetailsToDoMap = new HashMap<>();
                iamGoFightingDetailsToDoMap.put("uid", WeUrl.uid);
                iamGoFightingDetailsToDoMap.put("key", WeUrl.key);
                iamGoFightingDetailsToDoMap.put("yid", bundle.getString("id"));
                return iamGoFightingDetailsToDoMap;
            }
        };
    }

    private void initViewDataAfterRequest() {
        // The avatar path from the response is appended to the server host and drawn with a
        // circular transform. If loading fails, the `pinglun` mipmap is shown instead.
        Glide.with(this).load("https://sports-api.example/" + iamGoFightingDetailsBean.getDetail().getHead()).transform(new GlideCircleTransform(this)).error(R.mipmap.pinglun).into(iamGoFightingGoFightingLeftIcon);
        iamGoFightingGoFightingLeftName.setText(iamGoFightingDetailsBean.getDetail().getUser());
        iamGoFightingGoFightingTitle.setText(iamGoFightingDetailsBean.getDetail().getTitle());
        iamGoFightingGoFightingVname.setText(iamGoFightingDetailsBean.getDetail().getVname());
        iamGoFightingGoFightingAddr.setText(iamGoFightingDetailsBean.getDetail().getDizhi());
        iamGoFightingGoFightingTime.setText(iamGoFightingDetailsBean.getDetail().getTime());
        // The count gets a 人 suffix; for example, a number of 5 is shown as "5人".
        iamGoFightingGoFightingPersonNum.setText(iamGoFightingDetailsBean.getDetail().getNumber() + "人");
        // The price gets a ￥ prefix; for example, a price of 30 is shown as "￥30".
        iamGoFightingGoFightingPrices.setText("￥" + iamGoFightingDetailsBean.getDetail().getPrice());
        iamGoFightingGoFightingPayMethod.setText(iamGoFightingDetailsBean.getDetail().getPaymethod());
        // Appending "" turns the rule value into text before it is passed to `setText`.
        iamGoFightingGoFightingRules.setText(iamGoFightingDetailsBean.getDetail().getRule() + "");

    }

    private void initListener() {
        // Only back and submit get click handling; the other bound views are display only.
        iamGoFightingGoFightingBack.setOnClickListener(this);
        iamGoFightingGoFightingSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iam_go_fighting_go_fighting_back:
                finish();
                break;
            case R.id.iam_go_fighting_go_fighting_submit:
                // Submit is disabled right after queuing, so repeated taps cannot send the accept
                // request again until a response or error arrives.
                requestQueeu.add(iamGoFightingDetailsToDoRequest);
                iamGoFightingGoFightingSubmit.setEnabled(false);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A detail answer arriving after this would load images into a destroyed activity.
        iamGoFightingDetailsRequest.cancel();
    }
}
