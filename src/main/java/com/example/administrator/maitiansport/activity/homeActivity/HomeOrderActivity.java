/*
 * Order form for a package. It shows the name and unit price from the intent extras, lets the user
 * pick a quantity from 1 to 99 with a running total, and submits the order by POST. The request
 * object is built once in onCreate and queued again on each submit tap. Its getParams reads num
 * when Volley builds the body, so the quantity sent is whatever is selected at that moment. A
 * successful reply opens the payment screen with the order's id, name and price, then closes this
 * form.
 */
package com.example.administrator.maitiansport.activity.homeActivity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.example.administrator.maitiansport.PublicTool.LoodingDialogTool;
import com.example.administrator.maitiansport.PublicTool.ToastTool;
import com.example.administrator.maitiansport.PublicTool.WeUrl;
import com.example.administrator.maitiansport.R;
import com.example.administrator.maitiansport.activity.publicActivity.GoPayActivity;
import com.example.administrator.maitiansport.bean.home.HomeOrderBean;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

public class HomeOrderActivity extends AppCompatActivity
        implements View.OnClickListener {


    @Bind(R.id.home_order_back)
    ImageView homeOrderBack;
    @Bind(R.id.activity_home_order)
    LinearLayout activityHomeOrder;
    @Bind(R.id.home_order_name)
    TextView homeOrderName;
    @Bind(R.id.home_order_good_prices)
    TextView homeOrderGoodPrices;
    @Bind(R.id.home_order_selectNum)
    TextView homeOrderSelectNum;
    @Bind(R.id.home_order_allPrices)
    TextView homeOrderAllPrices;
    @Bind(R.id.home_order_phone)
    TextView homeOrderPhone;
    @Bind(R.id.home_order_submit)
    TextView homeOrderSubmit;
    @Bind(R.id.home_order_reduces)
    ImageView homeOrderReduces;
    @Bind(R.id.home_order_add)
    ImageView homeOrderAdd;
    private Bundle bundle;
    /**
     * The selected quantity. onClick keeps it between 1 and 99. It starts at 1 so the first total
     * equals the unit price.
     */
    private int num=1;
    /**
     * The unit price parsed from the "prices" extra. The displayed total is prices * num.
     */
    private double prices = 0;
    //求队列
    private RequestQueue requestQueue;
    /**
     * Built once in initRequest and queued again on every submit tap rather than rebuilt.
     */
    private StringRequest home_find_venue_combo_orderRequest;
    private Dialog dialog;
    private HomeOrderBean homeOrderBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_order);
        //使用ButterKnife注解
        ButterKnife.bind(this);

        bundle = getIntent().getExtras();

        initViewData();

        initRequest();
        initListener();
    }

    private void initViewData() {

        // The name falls back to an empty string when the extra is absent.
        homeOrderName.setText(bundle.getString("name",""));
        homeOrderGoodPrices.setText("￥"+bundle.getString("prices",""));
        // The first total shows the raw extra text, such as "￥25". After the first quantity change
        // it is reformatted, so 25 with num 2 becomes "￥50.00".
        homeOrderAllPrices.setText("￥"+bundle.getString("prices",""));
        homeOrderPhone.setText("手机号："+WeUrl.phone);
        homeOrderSelectNum.setText(""+num);
        // Requires the "prices" extra to hold a number; unlike the lines above, it has no default.
        prices=Double.parseDouble(bundle.getString("prices"));
    }

    private void initRequest() {
        requestQueue = Volley.newRequestQueue(HomeOrderActivity.this);

        // Created here but shown only when the user submits, so it covers the wait for the order
        // reply.
        dialog = LoodingDialogTool.loodingDialog(HomeOrderActivity.this,
                "订单生成功！");


        home_find_venue_combo_orderRequest = new StringRequest(Request.Method.POST,
                "https://api.example/home/venues/forms",

                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.i("TAG", "onResponse: 套餐详情-提交订单-提交" + response);
                        // Dismissed and re-enabled before parsing, so the user can submit again
                        // when the body cannot be parsed or the server refuses the order.
                        dialog.dismiss();
                        homeOrderSubmit.setEnabled(true);
                        homeOrderBean = GsonLike.fromJson(HomeOrderActivity.this,
                                response, HomeOrderBean.class);
                        if(homeOrderBean!=null){
                            // Moves to payment only when codeAndMsgToToast returns true for the
                            // server's code and message.
                            if (ToastTool.codeAndMsgToToast(homeOrderBean.getCode(),
                                    HomeOrderActivity.this, homeOrderBean.getMsg())) {

                                Intent intent = new Intent(HomeOrderActivity.this,
                                        GoPayActivity.class);
                                Bundle bundle = new Bundle();
                                // The payment screen receives the server's order id, name and
                                // price, with the price turned into a string by concatenation. The
                                // key is "price", not the "prices" key this screen reads.
                                bundle.putString("did", homeOrderBean.getForm().getDid());
                                bundle.putString("name",homeOrderBean.getForm().getName());
                                bundle.putString("price",""+homeOrderBean.getForm().getPrice());
                                intent.putExtras(bundle);
                                startActivity(intent);
                                // Closing this form means that going back from the payment screen
                                // does not return to it.
                                finish();
                            }
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Re-enabled and the dialog closed on a network error so the user can retry.
                dialog.dismiss();
                homeOrderSubmit.setEnabled(true);
            }
        }
        ) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String,String> home_find_venue_combo_orderRequestMap =
                        new HashMap<String, String>();
                // uid and key come from WeUrl's static fields. tid comes from the extras and
                // defaults to an empty string.
                home_find_venue_combo_orderRequestMap.put("uid", WeUrl.uid);
                home_find_venue_combo_orderRequestMap.put("tid",bundle.getString("tid",""));
                home_find_venue_combo_orderRequestMap.put("key",WeUrl.key);
                // Sent as the order quantity, read from num when the body is built.
                home_find_venue_combo_orderRequestMap.put("account",num+"");
                return home_find_venue_combo_orderRequestMap;
            }
        };
    }

    private void initListener() {
        homeOrderBack.setOnClickListener(this);
        homeOrderSubmit.setOnClickListener(this);
        homeOrderAdd.setOnClickListener(this);
        homeOrderReduces.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // "#.00" always prints two decimals, for example 12.5 * 3 = 37.5 is shown as "37.50".
        DecimalFormat df = new DecimalFormat("#.00");
        switch (v.getId()) {
            case R.id.home_order_back:
                finish();
                break;
            case R.id.home_order_reduces:
                // The quantity never drops below 1; at 1 a minus tap does nothing.
                if (num>1){
                    num--;
                    homeOrderSelectNum.setText(""+num);
                    homeOrderAllPrices.setText("￥"+df.format(prices*num));
                }
                break;
            case R.id.home_order_add:
                // The quantity never rises above 99; at 99 a plus tap does nothing.
                if (num<99){
                    num++;
                    homeOrderSelectNum.setText(""+num);
                    homeOrderAllPrices.setText("￥"+df.format(prices*num));
                }
                break;
            case R.id.home_order_submit:
                // Volley delivers its callbacks on the main thread, so neither callback can run
                // before this click finishes disabling the button and showing the dialog.
                requestQueue.add(home_find_venue_combo_orderRequest);

                // A disabled view does not fire clicks, so a second tap cannot queue the same
                // request again while one is pending.
                homeOrderSubmit.setEnabled(false);
                dialog.show();
                break;
        }
    }
}
