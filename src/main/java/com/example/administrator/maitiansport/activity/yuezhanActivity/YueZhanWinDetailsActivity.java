/*
 * Shows the details of one winning record. onCreate inflates the layout, binds the views, keeps
 * the intent extras, queues a POST request and wires the back button. When the response is parsed
 * and its code is "1", initViewDataAfterRequest fills the avatars and text views from the parsed
 * bean. Any other code shows a short error toast instead. A loading dialog is shown before the
 * request is queued, and each of the two Volley listeners dismisses it.
 */
package com.example.administrator.maitiansport.activity.yuezhanActivity;

import android.app.Dialog;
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
import com.example.administrator.maitiansport.bean.yuezhan.YueZhanWinDetailsBean;
import com.example.administrator.maitiansport.custom.GlideCircleTransform;

import java.util.HashMap;
import java.util.Map;

public class YueZhanWinDetailsActivity extends AppCompatActivity {
    /**
     * ButterKnife.bind fills these fields through the generated binder, which is why they are
     * package-visible rather than private.
     */
    @Bind(R.id.mine_appointment_fight_details_back)
    ImageView mineAppointmentFightDetailsBack;
    @Bind(R.id.yue_zhan_win_details_leftIcon)
    ImageView yueZhanWinDetailsLeftIcon;
    @Bind(R.id.yue_zhan_win_details_leftName)
    TextView yueZhanWinDetailsLeftName;
    @Bind(R.id.yue_zhan_win_details_state)
    TextView yueZhanWinDetailsState;
    @Bind(R.id.yue_zhan_win_details_rightIcon)
    ImageView yueZhanWinDetailsRightIcon;
    @Bind(R.id.yue_zhan_win_details_rightName)
    TextView yueZhanWinDetailsRightName;
    @Bind(R.id.yue_zhan_win_details_name)
    TextView yueZhanWinDetailsName;
    @Bind(R.id.yue_zhan_win_details_time)
    TextView yueZhanWinDetailsTime;
    @Bind(R.id.yue_zhan_win_details_title)
    TextView yueZhanWinDetailsTitle;
    @Bind(R.id.yue_zhan_win_details_Vname)
    TextView yueZhanWinDetailsVname;
    @Bind(R.id.yue_zhan_win_details_addr)
    TextView yueZhanWinDetailsAddr;
    @Bind(R.id.yue_zhan_win_details_staryTime)
    TextView yueZhanWinDetailsStaryTime;
    @Bind(R.id.yue_zhan_win_details_personNum)
    TextView yueZhanWinDetailsPersonNum;
    @Bind(R.id.yue_zhan_win_details_prices)
    TextView yueZhanWinDetailsPrices;
    @Bind(R.id.yue_zhan_win_details_payMethod)
    TextView yueZhanWinDetailsPayMethod;
    @Bind(R.id.yue_zhan_win_details_type)
    TextView yueZhanWinDetailsType;
    @Bind(R.id.activity_yue_zhan_win_details)
    LinearLayout activityYueZhanWinDetails;
    /**
     * The queue and the request are kept as fields so that onDestroy can cancel the request, which
     * may still be in flight.
     */
    private RequestQueue requestQueue;
    private StringRequest winningYueZhanRequest;
    private YueZhanWinDetailsBean yueZhanWinDetailsBean;
    /**
     * The extras stay stored here until Volley builds the request body, which happens after
     * onCreate has returned.
     */
    private Bundle bundle;
    private Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yue_zhan_win_details);
        // Binding has to follow setContentView, because every required lookup searches the layout
        // that call inflates.
        ButterKnife.bind(this);
        this.bundle=getIntent().getExtras();
        // The request runs asynchronously, so initListener runs before any answer arrives, and the
        // back button works while the dialog is showing.
        initRequest();
        initListener();

    }

    private void initRequest() {
        // The dialog is shown before the request is queued, so even a very quick answer finds a
        // dialog it can dismiss.
        dialog = LoodingDialogTool.loodingDialog(this, "加载中...");
        dialog.show();
        requestQueue = Volley.newRequestQueue(this);
        winningYueZhanRequest = new StringRequest(Request.Method.POST, "https://yundong.example/home/yuezhan/zjdetail",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        dialog.dismiss();
                        Log.i("TAG", "onResponse: 中奖越战详情页"+response);
                        // If parsing yields null, the screen is left empty and no toast appears,
                        // because only a non-null bean is checked further.
                        yueZhanWinDetailsBean = GsonLike.fromJson(YueZhanWinDetailsActivity.this,response, YueZhanWinDetailsBean.class);
                        if (yueZhanWinDetailsBean != null) {
                            // The code is compared as text. A value of "1" fills the views; any
                            // other value shows the toast and leaves every field blank.
                            if (!yueZhanWinDetailsBean.getCode().equals("1")) {
                                Toast.makeText(YueZhanWinDetailsActivity.this, "请求错误", Toast.LENGTH_SHORT).show();
                            } else {
                                initViewDataAfterRequest();



                            }
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                dialog.dismiss();
                Toast.makeText(YueZhanWinDetailsActivity.this, "网络错误，请稍后重试", Toast.LENGTH_SHORT).show();
            }
        }){
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String,String> winningMap=new HashMap<>();
                winningMap.put("aid",bundle.getString("aid"));
                winningMap.put("key", WeUrl.key);

                return winningMap;
            }
        };
        requestQueue.add(winningYueZhanRequest);

    }

    private void initViewDataAfterRequest() {
        // The avatar paths in the response are relative, so the site root is put in front of them.
        // The circle transform crops each image before it goes into its ImageView.
        Glide.with(this).load("https://yundong.example/"+yueZhanWinDetailsBean.getZjdetail().getHead())
                .transform(new GlideCircleTransform(this))
                .into(yueZhanWinDetailsLeftIcon);
        Glide.with(this).load("https://yundong.example/"+yueZhanWinDetailsBean.getZjdetail().getYhead()).
                transform(new GlideCircleTransform(this)).into(yueZhanWinDetailsRightIcon);
        // Each text view gets its string as it stands. The title and state views are not set here,
        // so they keep whatever text the layout gives them.
        yueZhanWinDetailsRightName.setText(yueZhanWinDetailsBean.getZjdetail().getYuser());
        yueZhanWinDetailsLeftName.setText(yueZhanWinDetailsBean.getZjdetail().getUser());
        yueZhanWinDetailsAddr.setText(yueZhanWinDetailsBean.getZjdetail().getDizhi());
        yueZhanWinDetailsName.setText(yueZhanWinDetailsBean.getZjdetail().getTitle());
        yueZhanWinDetailsTime.setText(yueZhanWinDetailsBean.getZjdetail().getDeadline());
        yueZhanWinDetailsStaryTime.setText(yueZhanWinDetailsBean.getZjdetail().getTime());
        yueZhanWinDetailsVname.setText(yueZhanWinDetailsBean.getZjdetail().getVname());
        // A count suffix is added to the number, so a value of 10 is shown as "10人".
        yueZhanWinDetailsPersonNum.setText(yueZhanWinDetailsBean.getZjdetail().getNumber()+"人");
        yueZhanWinDetailsPayMethod.setText(yueZhanWinDetailsBean.getZjdetail().getPaymethod());
        yueZhanWinDetailsPrices.setText(yueZhanWinDetailsBean.getZjdetail().getPrice());
        yueZhanWinDetailsType.setText(yueZhanWinDetailsBean.getZjdetail().getRule());


    }

    private void initListener() {
        mineAppointmentFightDetailsBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish ends the activity, which leads to onDestroy and so cancels a request that
                // is still pending.
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A detail answer arriving after this would load images into a destroyed activity.
        winningYueZhanRequest.cancel();
    }
}
