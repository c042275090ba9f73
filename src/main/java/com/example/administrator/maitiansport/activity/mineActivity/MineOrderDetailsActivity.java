/*
 * Shows one order's details. onCreate binds the views and reads the order id did from the
 * launching intent's extras before calling mainMethod. initRequest posts did and key through
 * VolleyTool with a loading dialog, parses the reply into MineOrderDetailsBean and, when the code
 * check passes, copies the fields of its forms object into the views and loads the image with
 * Glide. The back arrow finishes the screen through onClick, and onDestroy cancels the detail
 * request.
 */
package com.example.administrator.maitiansport.activity.mineActivity;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;
import com.example.administrator.maitiansport.PublicInterfaceOrAbstract.BaseActivity;
import com.example.administrator.maitiansport.PublicTool.GsonLike;
import com.example.administrator.maitiansport.PublicTool.LoodingDialogTool;
import com.example.administrator.maitiansport.PublicTool.ToastTool;
import com.example.administrator.maitiansport.PublicTool.VolleyTool;
import com.example.administrator.maitiansport.PublicTool.WeUrl;
import com.example.administrator.maitiansport.R;
import com.example.administrator.maitiansport.bean.mine.MineOrderDetailsBean;

import java.util.HashMap;
import java.util.Map;

public class MineOrderDetailsActivity extends BaseActivity {

    @Bind(R.id.mine_order_details_back)
    ImageView mineOrderDetailsBack;
    @Bind(R.id.mine_order_details_icon)
    ImageView mineOrderDetailsIcon;
    @Bind(R.id.mine_order_details_name)
    TextView mineOrderDetailsName;
    @Bind(R.id.mine_order_details_title)
    TextView mineOrderDetailsTitle;
    @Bind(R.id.mine_order_details_pries)
    TextView mineOrderDetailsPries;
    @Bind(R.id.mine_order_details_oldPrices)
    TextView mineOrderDetailsOldPrices;
    @Bind(R.id.mine_order_details_hadSell)
    TextView mineOrderDetailsHadSell;
    @Bind(R.id.mine_order_details_couponNum)
    TextView mineOrderDetailsCouponNum;
    @Bind(R.id.mine_order_details_expenseState)
    TextView mineOrderDetailsExpenseState;
    @Bind(R.id.mine_order_details_time)
    TextView mineOrderDetailsTime;
    @Bind(R.id.mine_order_details_comboName)
    TextView mineOrderDetailsComboName;
    @Bind(R.id.mine_order_details_orderNum)
    TextView mineOrderDetailsOrderNum;
    @Bind(R.id.mine_order_details_Paytime)
    TextView mineOrderDetailsPaytime;
    @Bind(R.id.mine_order_details_userphone)
    TextView mineOrderDetailsUserphone;
    @Bind(R.id.mine_order_details_num)
    TextView mineOrderDetailsNum;
    @Bind(R.id.mine_order_details_AllPrices)
    TextView mineOrderDetailsAllPrices;
    @Bind(R.id.activity_mine_order_details)
    LinearLayout activityMineOrderDetails;
    @Bind(R.id.mine_order_details_couponName)
    TextView mineOrderDetailsCouponName;
    private Bundle bundle;
    /**
     * The order id from the intent; it must be set before initRequest runs, because the request
     * map is built from it.
     */
    private String did;
    private StringRequest mineOrderDetailsRequest;
    private MineOrderDetailsBean mineOrderDetailsBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_order_details);
        ButterKnife.bind(this);
        //获取did
        bundle = getIntent().getExtras();
        did = bundle.getString("did");
        mainMethod();
    }

    /**
     * Only the back arrow's id is handled; clicks from any other view fall through the switch and
     * do nothing.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mine_order_details_back:
                finish();
                break;
        }
    }

    @Override
    public void initRequest() {
        // requestQueue is an inherited field; it gets a new queue here for this activity.
        requestQueue = Volley.newRequestQueue(this);
        // The loading dialog is handed to VolleyTool together with the activity, and VolleyTool
        // builds the request from the url, listener and parameter map.
        Dialog dialog = LoodingDialogTool.loodingDialog(this, "正在加载中");
        VolleyTool volleyTool = new VolleyTool(this, dialog);
        // The map is filled once, so the did and key values current when initRequest runs are the
        // ones the request sends.
        Map<String, String> mineOrderDetailsMap = new HashMap<String, String>();
        mineOrderDetailsMap.put("did", did);
        mineOrderDetailsMap.put("key", WeUrl.key);
        mineOrderDetailsRequest = volleyTool.packgeVolley("https://sport.example/home/self/formdetail", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.i("TAG", "onResponse: 我的订单详情" + response);
                //解析数据
                mineOrderDetailsBean = GsonLike.fromJson(MineOrderDetailsActivity.this, response, MineOrderDetailsBean.class);
                if (mineOrderDetailsBean != null) {
                    // A passing code fills the views, a failing one adds the 加载失败 toast, and a
                    // null parse result does nothing here.
                    if (ToastTool.userCodeToToast(mineOrderDetailsBean.getCode(), MineOrderDetailsActivity.this)) {
                        iniViewDataRequest();
                    } else {
                        Toast.makeText(MineOrderDetailsActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
                    }
                }

            }
        }, mineOrderDetailsMap);
        requestQueue.add(mineOrderDetailsRequest);
    }

    /**
     * Every value comes from getForms(); the same getName value is shown both as the title and as
     * the package name.
     */
    private void iniViewDataRequest() {
        //加载图片
        Glide.with(this).load("https://sport.example/" + mineOrderDetailsBean.getForms().getImg()).into(mineOrderDetailsIcon);
        //场馆名
        mineOrderDetailsName.setText(mineOrderDetailsBean.getForms().getVname());
        //标题
        mineOrderDetailsTitle.setText(mineOrderDetailsBean.getForms().getName());
        //现价
        mineOrderDetailsPries.setText("￥" + mineOrderDetailsBean.getForms().getPrice());
        //原价
        mineOrderDetailsOldPrices.setText("  ￥" + mineOrderDetailsBean.getForms().getYprice());
        //购买数量
        mineOrderDetailsHadSell.setText(mineOrderDetailsBean.getForms().getNum());
        //优惠券类型
        mineOrderDetailsCouponNum.setText(mineOrderDetailsBean.getForms().getCoupon());
        //消费状态
        mineOrderDetailsExpenseState.setText(mineOrderDetailsBean.getForms().getStatus());
        //优惠名称
        mineOrderDetailsCouponName.setText(mineOrderDetailsBean.getForms().getCouponname());
        //消费有效期
        mineOrderDetailsTime.setText(mineOrderDetailsBean.getForms().getDeadtime());
        //套餐名称
        mineOrderDetailsComboName.setText(mineOrderDetailsBean.getForms().getName());
        //订单编号
        mineOrderDetailsOrderNum.setText(mineOrderDetailsBean.getForms().getOid());
        //付款时间
        mineOrderDetailsPaytime.setText(mineOrderDetailsBean.getForms().getTime());
        //手机号
        mineOrderDetailsUserphone.setText(mineOrderDetailsBean.getForms().getPhone());
        //总数量
        mineOrderDetailsNum.setText(mineOrderDetailsBean.getForms().getAccount());
        //订单总价
        mineOrderDetailsAllPrices.setText(mineOrderDetailsBean.getForms().getAllprice());
    }

    /**
     * Runs the base teardown first, then cancels the request assigned in initRequest, so this
     * relies on initRequest having run for this activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A detail answer arriving after this would load images into a destroyed activity.
        mineOrderDetailsRequest.cancel();
    }
}
