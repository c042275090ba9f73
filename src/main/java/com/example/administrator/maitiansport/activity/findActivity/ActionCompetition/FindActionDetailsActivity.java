/*
 * Shows one competition's details, loaded from the server by the id the caller passes in the
 * intent extras. onCreate inflates the layout, binds the views, keeps the extras, wires the click
 * handlers and then starts the request; bind must come before initListener because the handlers
 * use the bound fields. A reply with code "1" is parsed into a bean and copied into the text and
 * image views by initViewDataAfterRequest, and any other code shows the server's message. Two
 * selector children switch between a basic and a detailed panel, and the submit button opens the
 * apply screen.
 */
package com.example.administrator.maitiansport.activity.findActivity.ActionCompetition;

import android.app.Dialog;
import android.content.Intent;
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
import com.example.administrator.maitiansport.PublicTool.LoodingDialogTool;
import com.example.administrator.maitiansport.PublicTool.WeUrl;
import com.example.administrator.maitiansport.R;
import com.example.administrator.maitiansport.bean.find.FindActionCompetitionDetailsBean;

import java.util.HashMap;
import java.util.Map;

/**
 * 麦田体育
 * 发现-约战-活动赛事
 *
 * @赛事详情
 */

public class FindActionDetailsActivity extends AppCompatActivity {

    /**
     * Filled by ButterKnife.bind in onCreate; every bound field below is null before that call and
     * usable only after it.
     */
    @Bind(R.id.find_action_details_back)
    ImageView findActionDetailsBack;
    @Bind(R.id.find_action_details_share)
    ImageView findActionDetailsShare;
    @Bind(R.id.activity_find_action_details)
    LinearLayout activityFindActionDetails;
    @Bind(R.id.find_action_details_type_selector_layout)
    LinearLayout findActionDetailsTypeSelectorLayout;
    @Bind(R.id.find_action_details_time)
    TextView findActionDetailsTime;
    @Bind(R.id.find_action_details_name)
    TextView findActionDetailsName;
    @Bind(R.id.find_action_details_agge)
    TextView findActionDetailsAgge;
    @Bind(R.id.find_action_details_approve)
    TextView findActionDetailsApprove;
    @Bind(R.id.find_action_details_addr)
    TextView findActionDetailsAddr;
    @Bind(R.id.find_action_details_img1)
    ImageView findActionDetailsImg1;
    @Bind(R.id.find_action_details_submit)
    TextView findActionDetailsSubmit;
    @Bind(R.id.find_action_details_path)
    TextView findActionDetailsPath;

    @Bind(R.id.find_action_details_img)
    ImageView findActionDetailsImg;
    @Bind(R.id.find_action_details_applytime)
    TextView findActionDetailsApplytime;
    @Bind(R.id.find_action_details_bisaitime)
    TextView findActionDetailsBisaitime;
    @Bind(R.id.find_action_details_money)
    TextView findActionDetailsMoney;
    @Bind(R.id.find_action_details_actionaddr)
    TextView findActionDetailsActionaddr;
    @Bind(R.id.find_action_details_details_imformation)
    LinearLayout findActionDetailsDetailsImformation;
    @Bind(R.id.find_action_details_basic_imformation)
    LinearLayout findActionDetailsBasicImformation;

    /**
     * The extras are kept so getParams can read the "id" string when the request body is built;
     * the caller must start this screen with extras holding that key.
     */
    private Intent intent;
    private Bundle bundle;

    private StringRequest actionDetailsRequest;
    private RequestQueue requestQueue;
    /**
     * Assigned only in the success listener and read by initViewDataAfterRequest, which runs only
     * when the bean is non-null and its code is "1".
     */
    private FindActionCompetitionDetailsBean findActionCompetitionDetailsBean;

    private Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_action_details);
        ButterKnife.bind(this);

        intent = getIntent();
        bundle = intent.getExtras();

        initListener();

        initRequest();

    }

    private void initListener() {
        findActionDetailsBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Each child's index is stored as its tag so one listener can tell which child was tapped;
        // tapping the second child, for example, reads tag 1 and runs case 1.
        for (int i = 0; i < findActionDetailsTypeSelectorLayout.getChildCount(); i++) {

            findActionDetailsTypeSelectorLayout.getChildAt(i).setTag(i);
            findActionDetailsTypeSelectorLayout.getChildAt(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tag is a boxed Integer that the cast unboxes. Only indices 0 and 1 have
                    // a case, so taps on any further children do nothing, and both cases call
                    // getChildAt(1), so the selector needs at least two children.
                    switch ((int) v.getTag()) {
                        case 0:
                            // Case 0 shows the basic panel: the parent's selected state is
                            // cleared, child 0 is disabled and child 1 enabled again, so the child
                            // whose panel is showing is the disabled one.
                            findActionDetailsTypeSelectorLayout.setSelected(false);
                            findActionDetailsTypeSelectorLayout.getChildAt(0).setEnabled(false);
                            findActionDetailsTypeSelectorLayout.getChildAt(1).setEnabled(true);
                            findActionDetailsDetailsImformation.setVisibility(View.GONE);
                            findActionDetailsBasicImformation.setVisibility(View.VISIBLE);
                            break;
                        case 1:
                            // Case 1 mirrors case 0: the parent is selected, child 1 is disabled,
                            // the detail panel is shown and the basic panel hidden.
                            findActionDetailsTypeSelectorLayout.setSelected(true);
                            findActionDetailsTypeSelectorLayout.getChildAt(1).setEnabled(false);
                            findActionDetailsTypeSelectorLayout.getChildAt(0).setEnabled(true);
                            findActionDetailsDetailsImformation.setVisibility(View.VISIBLE);
                            findActionDetailsBasicImformation.setVisibility(View.GONE);
                            break;
                    }
                }
            });
        }

        findActionDetailsSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the apply screen with no extras, so nothing from this competition, not
                // even its id, is handed on.
                Intent intent = new Intent(FindActionDetailsActivity.this, ActionCompetitionApplyActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Shows the loading dialog, then posts the details request. The success and error listeners
     * both dismiss the dialog, so it closes however the request ends. A new queue is made on every
     * call and stopped in onDestroy.
     */
    private void initRequest() {

        dialog = LoodingDialogTool.loodingDialog(this, "加载中...");
        dialog.show();

        requestQueue = Volley.newRequestQueue(this);
        actionDetailsRequest = new StringRequest(Request.Method.POST, "https://sport.example/home/competition/xiangqing",

                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        dialog.dismiss();
                        Log.i("TAG", "onResponse: 约战-活动竞赛-赛事详情" + response);
                        // When fromJson returns null the dialog is already closed and the screen
                        // stays empty with no message.
                        findActionCompetitionDetailsBean = GsonLike.fromJson(FindActionDetailsActivity.this, response, FindActionCompetitionDetailsBean.class);
                        if (findActionCompetitionDetailsBean != null) {
                            // The code is compared as the string "1"; a code of "0", for example,
                            // shows the bean's msg in a toast and leaves the views unfilled.
                            if (!findActionCompetitionDetailsBean.getCode().equals("1")) {
                                Toast.makeText(FindActionDetailsActivity.this, findActionCompetitionDetailsBean.getMsg(), Toast.LENGTH_SHORT).show();
                            } else {
                                initViewDataAfterRequest();
                            }
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network or HTTP failure only closes the dialog; nothing is shown to the user
                // and the request is not retried.
                dialog.dismiss();
            }
        }) {
            // Volley calls this while building the POST body, so the "id" extra is read at send
            // time, not when the request object is made; the id and the key from WeUrl are sent as
            // form fields.
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> actionDetailsMap = new HashMap<String, String>();
                actionDetailsMap.put("id", bundle.getString("id"));
                actionDetailsMap.put("key", WeUrl.key);
                return actionDetailsMap;
            }
        };

        requestQueue.add(actionDetailsRequest);
    }

    @Override
    protected void onDestroy() {
        // Ends the queue's dispatcher threads.
        requestQueue.stop();
        super.onDestroy();
    }

    /**
     * Every value comes from the bean's getSaishi() object; the start time fills both the time and
     * the match-time views, and the address fills both address views.
     */
    private void initViewDataAfterRequest() {

        findActionDetailsTime.setText(findActionCompetitionDetailsBean.getSaishi().getStime());
        findActionDetailsName.setText(findActionCompetitionDetailsBean.getSaishi().getName());
        findActionDetailsAgge.setText(findActionCompetitionDetailsBean.getSaishi().getLimit());
        findActionDetailsApprove.setText(findActionCompetitionDetailsBean.getSaishi().getRenzheng());
        findActionDetailsAddr.setText(findActionCompetitionDetailsBean.getSaishi().getDizhi());
        findActionDetailsPath.setText(findActionCompetitionDetailsBean.getSaishi().getLuxian());
        // Each image path is appended to the host prefix, so "upload/a.jpg" loads from that host's
        // upload/a.jpg; Glide gets the application context, so these loads are not tied to this
        // activity's lifecycle.
        Glide.with(getApplicationContext()).load("https://sport.example/" + findActionCompetitionDetailsBean.getSaishi().getImg()).into(findActionDetailsImg);
        Glide.with(getApplicationContext()).load("https://sport.example/" + findActionCompetitionDetailsBean.getSaishi().getImg1()).into(findActionDetailsImg1);
        findActionDetailsApplytime.setText(findActionCompetitionDetailsBean.getSaishi().getBtime());
        findActionDetailsBisaitime.setText(findActionCompetitionDetailsBean.getSaishi().getStime());
        // The price is joined with the unit 元, so a price of 50 shows as "50元".
        findActionDetailsMoney.setText(findActionCompetitionDetailsBean.getSaishi().getPrice() + "元");
        findActionDetailsActionaddr.setText(findActionCompetitionDetailsBean.getSaishi().getDizhi());
    }
}
