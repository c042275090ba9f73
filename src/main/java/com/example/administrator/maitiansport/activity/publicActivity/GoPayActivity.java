/*
 * Shows the name and price passed in by the launching intent and pays for them through Alipay.
 * onCreate binds the views, fills them from the intent extras, then calls the inherited
 * mainMethod. initRequest prepares, but does not send, a POST carrying the "did" value, and the
 * confirm button queues it. A reply with code "1" hands its pay string to a PayTool, whose
 * callBack shows a toast for the result status and closes the screen.
 */
package com.example.administrator.maitiansport.activity.publicActivity;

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
import com.example.administrator.maitiansport.PublicInterfaceOrAbstract.BaseActivity;
import com.example.administrator.maitiansport.PublicTool.GsonLike;
import com.example.administrator.maitiansport.PublicTool.LoodingDialogTool;
import com.example.administrator.maitiansport.PublicTool.PayTool;
import com.example.administrator.maitiansport.PublicTool.VolleyTool;
import com.example.administrator.maitiansport.R;
import com.example.administrator.maitiansport.bean.AliPayBean;

import java.util.HashMap;
import java.util.Map;

public class GoPayActivity extends BaseActivity {

    @Bind(R.id.go_pay_back)
    ImageView goPayBack;
    @Bind(R.id.go_pay_name)
    TextView goPayName;
    @Bind(R.id.go_pay_price)
    TextView goPayPrice;
    @Bind(R.id.go_pay_emsureBtn)
    TextView goPayEmsureBtn;
    @Bind(R.id.activity_go_pay)
    LinearLayout activityGoPay;

    private Bundle bundle;
    /**
     * Value of the "did" extra sent to the server; null when the extras lack that key.
     */
    private String did;
    private String name;
    private String prices;
    private StringRequest alipayRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_go_pay);
        ButterKnife.bind(this);
        initViewData();
        mainMethod();
    }

    /**
     * Requires the launching intent to carry extras, because getExtras returns null otherwise and
     * the next line fails. did has no default, while a missing name or price shows "*****" or
     * "--.--".
     */
    private void initViewData() {
        // 获取支付的信息
        bundle = getIntent().getExtras();
        did = bundle.getString("did");
        name = bundle.getString("name", "*****");
        prices = bundle.getString("price", "--.--");
        goPayName.setText(name);
        goPayPrice.setText(prices);
    }

    /**
     * Uses the inherited requestQueue, dialog and volleyTool fields. The did put into the map is
     * its value at this moment, so initViewData must have run first; the confirm case in onClick
     * queues alipayRequest and so also depends on this having run.
     */
    @Override
    public void initRequest() {
        requestQueue = Volley.newRequestQueue(GoPayActivity.this);
        dialog = LoodingDialogTool.loodingDialog(GoPayActivity.this, "正在提交");
        volleyTool = new VolleyTool(GoPayActivity.this, dialog);

        Map<String, String> alipayMap = new HashMap<>();
        alipayMap.put("did", did);
        alipayRequest = volleyTool.packgeVolley("https://sport.example/home/Pay/alipay", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.i(TAG, "onResponse: 支付宝支付" + response);
                AliPayBean aliPayBean = GsonLike.fromJson(GoPayActivity.this, response, AliPayBean.class);
                // An answer that does not parse into AliPayBean closes the screen at once.
                if (aliPayBean == null) {
                    finish();
                    return;
                }
                // Only code "1" starts payment; any other code leaves the screen open with no
                // further action here.
                if (aliPayBean.getCode().equals("1")) {
                    PayTool payTool = new PayTool(GoPayActivity.this) {
                        @Override
                        public void callBack(String resultStatus) {
                            // resultStatus must be numeric, since parseInt throws on anything
                            // else. For example "9000" shows the success toast, and an unlisted
                            // status such as "7000" falls to default.
                            switch (Integer.parseInt(resultStatus)) {
                                // 支付中，支付结果未知（有可能已经支付成功），请查询商户订单列表中订单的支付状态
                                case 8000:
                                    Toast.makeText(GoPayActivity.this, "正在处理中，支付结果未知（有可能已经支付成功），请查询商户订单列表中订单的支付状态", Toast.LENGTH_SHORT).show();
                                    break;
                                case 9000:
                                    Toast.makeText(GoPayActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                                    break;
                                case 4000:
                                    Toast.makeText(GoPayActivity.this, "订单支付失败", Toast.LENGTH_SHORT).show();
                                    break;
                                case 5000:
                                    Toast.makeText(GoPayActivity.this, "重复请求", Toast.LENGTH_SHORT).show();
                                    break;
                                // 用户中途取消
                                case 6001:
                                    Toast.makeText(GoPayActivity.this, "用户中途取消", Toast.LENGTH_SHORT).show();
                                    break;
                                // 网络连接出错
                                case 6002:
                                    Toast.makeText(GoPayActivity.this, "网络连接出错", Toast.LENGTH_SHORT).show();
                                    break;
                                // 支付结果未知（有可能已经支付成功），请查询商户订单列表中订单的支付状态
                                case 6004:
                                    Toast.makeText(GoPayActivity.this, "支付结果未知（有可能已经支付成功），请查询商户订单列表中订单的支付状态", Toast.LENGTH_SHORT).show();
                                    break;
                                default:
                                    Toast.makeText(GoPayActivity.this, "其他支付错误", Toast.LENGTH_SHORT).show();
                                    break;
                            }
                            // 支付后返回上层
                            GoPayActivity.this.finish();
                        }
                    };
                    // Payment starts here; callBack runs later with the status string, and every
                    // branch of its switch is followed by finish.
                    payTool.initAliPay(aliPayBean.getPay());
                }
            }
        }, alipayMap);
    }


    /**
     * The back arrow closes the screen without paying; the confirm button sends the prepared
     * request, queueing it again on each tap.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.go_pay_back:
                finish();
                break;
            case R.id.go_pay_emsureBtn:
                requestQueue.add(alipayRequest);
                break;
        }
    }
}
