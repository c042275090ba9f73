/*
 * Shows the form for launching a challenge and POSTs it to the server. onCreate inflates the
 * layout, binds the views, keeps the intent extras in bundle and builds one StringRequest in
 * initRequest. Tapping submit queues that request and disables the button; the success and error
 * listeners both enable it again. The body is assembled in getParams when Volley sends the
 * request, so it takes the typed fields as they are at that moment. It combines them with five
 * extras and the shared WeUrl key and uid. Only an accepted answer closes the activity.
 */
package com.example.administrator.maitiansport.activity.yuezhanActivity;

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
import com.example.administrator.maitiansport.PublicTool.ToastTool;
import com.example.administrator.maitiansport.PublicTool.WeUrl;
import com.example.administrator.maitiansport.R;
import com.example.administrator.maitiansport.bean.CodeAndMssgeBean;

import java.util.HashMap;
import java.util.Map;

/**
 * 发起约战表单
 */
public class StartYueZhanActivity extends AppCompatActivity implements View.OnClickListener{


    @Bind(R.id.activity_start_yue_zhan_back)
    ImageView activityStartYueZhanBack;
    @Bind(R.id.start_yue_zhan_title)
    EditText startYueZhanTitle;
    @Bind(R.id.start_yue_zhan_prices)
    EditText startYueZhanPrices;
    @Bind(R.id.start_yue_zhan_payMethod)
    EditText startYueZhanPayMethod;
    @Bind(R.id.start_yue_zhan_rules)
    EditText startYueZhanRules;
    @Bind(R.id.start_yue_zhan_submit)
    TextView startYueZhanSubmit;
    private RequestQueue requestQueue;
    /**
     * A single request object, built once, is handed to the queue on every submit. Its parameters
     * are not fixed at build time, because getParams rebuilds them for each send.
     */
    private StringRequest lauchSubmitRequest;
    @Bind(R.id.activity_start_yue_zhan)
    LinearLayout activityStartYueZhan;
    /**
     * Launch extras, read only inside getParams. The activity must be started with extras;
     * otherwise the bundle.getString calls dereference null when the request is sent.
     */
    private Bundle bundle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_yue_zhan);
        ButterKnife.bind(this);
        bundle = getIntent().getExtras();
        initRequest();
    }

    private void initRequest() {
        //队列对象
        requestQueue = Volley.newRequestQueue(this);
        //发起约战提交表单接口
        lauchSubmitRequest = new StringRequest(Request.Method.POST, "https://api.example/home/yuezhan/doyuezhan", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.i("TAG", "onResponse: 我要约战提交表单接口"+""+response);
                // Re-enabled on every answer, so a refused form can be corrected and resent.
                startYueZhanSubmit.setEnabled(true);
                // If parsing yields null, handling stops here. The button has already been
                // re-enabled, so the user can resend.
                CodeAndMssgeBean codeAndMssgeBean = GsonLike.fromJson(StartYueZhanActivity.this,response,CodeAndMssgeBean.class);
                if (codeAndMssgeBean==null){
                    return;
                }
                // The form counts as accepted only when codeAndMsgToToast returns true. In that
                // case a short confirmation appears and the activity closes; otherwise the form
                // stays open with its contents intact.
                if (ToastTool.codeAndMsgToToast(codeAndMssgeBean.getCode(),StartYueZhanActivity.this,codeAndMssgeBean.getMsg())){
                    Toast.makeText(StartYueZhanActivity.this, "成功", Toast.LENGTH_SHORT).show();
                    finish();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network failure re-enables the button too, and shows a retry message. The
                // typed values stay in the fields for the next attempt.
                startYueZhanSubmit.setEnabled(true);
                Toast.makeText(StartYueZhanActivity.this, "网络错误，请稍后重试", Toast.LENGTH_SHORT).show();
            }
        }){
            //重写getParams()方法
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // A fresh map is built on every call, so each send carries the current text of the
                // four EditTexts rather than values captured when the request was created.
                Map<String,String> lauchSubmitMap = new HashMap<>();
                // cid, vid, tstatus, time and number are copied unchanged from the launch extras;
                // if an extra is missing, its entry holds null.
                lauchSubmitMap.put("cid",bundle.getString("cid"));
                lauchSubmitMap.put("vid",bundle.getString("vid"));
                //key
                lauchSubmitMap.put("key", WeUrl.key);
                //用户ID
                lauchSubmitMap.put("uid", WeUrl.uid);
                lauchSubmitMap.put("tstatus",bundle.getString("tstatus"));
                //时间
                lauchSubmitMap.put("time",bundle.getString("time"));
                //人数
                lauchSubmitMap.put("number",bundle.getString("number"));
                //价格
                lauchSubmitMap.put("price",StringTool.getEditTextString(startYueZhanPrices));
                //约战标题
                lauchSubmitMap.put("title",StringTool.getEditTextString(startYueZhanTitle));
                //规则
                lauchSubmitMap.put("rule",StringTool.getEditTextString(startYueZhanRules));
                //支付方式
                lauchSubmitMap.put("paymethod",StringTool.getEditTextString(startYueZhanPayMethod));
                return lauchSubmitMap;
            }
        };

    }

    @Override
    public void onClick(View v) {
        // Dispatches on the id of the tapped view; any other id falls through and does nothing.
        switch (v.getId()){
            case R.id.activity_start_yue_zhan_back:
                finish();
                break;
            // The button is disabled right after queueing, so repeated taps cannot send more
            // copies of the form until an answer or an error arrives.
            case R.id.start_yue_zhan_submit:
                //加入请求队列
                requestQueue.add(lauchSubmitRequest);
                //设置“提交”按钮的状态,不可点击
                startYueZhanSubmit.setEnabled(false);
                break;
        }
    }
}
