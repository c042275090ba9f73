/*
 * Screen that edits one profile text value and posts it to the server. onCreate binds the views,
 * reads the launching extras, wires the clicks, then builds a single reusable POST request on its
 * own queue. Submitting enqueues that request only for non-blank input. getParams reads the text
 * when the request is sent and uses the "updatatype" extra as the parameter name. A response that
 * ToastTool.codeAndMsgToToast accepts closes the screen, and onDestroy stops the queue.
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
 * @describe 修改昵称
 */
public class MineSetNicNameActivity extends AppCompatActivity {

    @Bind(R.id.mine_set_nickname_back)
    ImageView mineSetNicknameBack;
    @Bind(R.id.activity_mine_set_nic_name)
    LinearLayout activityMineSetNicName;
    @Bind(R.id.mine_set_nickname_submit)
    TextView mineSetNicknameSubmit;
    @Bind(R.id.mine_set_nickname_nickName)
    EditText mineSetNicknameNickName;
    @Bind(R.id.mine_set_nickname_signature)
    TextView mineSetNicknameSignature;
    /**
     * Extras of the launching Intent, read in onCreate and again in getParams; "updatatype"
     * selects both the heading text and the POST key.
     */
    private Bundle bundle;
    private StringRequest nickNameRequest;
    private CodeAndMssgeBean codeAndMssgeBean;
    private RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_set_nic_name);
        ButterKnife.bind(this);
        // Requires the launching Intent to carry extras, because the next line calls getString on
        // the result directly.
        bundle = getIntent().getExtras();
        // The default "" keeps equals off a null value; only "signature" changes the heading, and
        // any other value keeps the layout's own text.
        if (bundle.getString("updatatype","").equals("signature")){
            mineSetNicknameSignature.setText("个性签名修改");
        }
        initListener();
        initRequest();
    }

    private void initRequest() {
        requestQueue = Volley.newRequestQueue(this);

        // Built once and kept in a field; each submit click re-enqueues this same object, so the
        // parameters come only from getParams at send time.
        nickNameRequest = new StringRequest(Request.Method.POST, "https://api.example/home/self/save", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.i("TAG", "onResponse: 昵称修改"+response);
                // GsonLike may yield null, which the next check treats as a silent no-op that
                // leaves the screen open.
                codeAndMssgeBean  = GsonLike.fromJson(MineSetNicNameActivity.this, response, CodeAndMssgeBean.class);
                if (codeAndMssgeBean != null) {
                    // codeAndMsgToToast decides success from the server code and message; only a
                    // true result closes the screen, so failures keep the input for another try.
                    if (ToastTool.codeAndMsgToToast(codeAndMssgeBean.getCode(),MineSetNicNameActivity.this,codeAndMssgeBean.getMsg())){
                        finish();
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        }){
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // A new map is built on every send, so edits made between two submits are picked
                // up.
                Map<String,String> nickNameMap  = new HashMap<>();
                nickNameMap.put("key", WeUrl.key);
                nickNameMap.put("uid",WeUrl.uid);
                // The key is the "updatatype" extra itself, e.g. updatatype "signature" and text "
                // hi " post signature=hi alongside key and uid.
                nickNameMap.put(bundle.getString("updatatype"),mineSetNicknameNickName.getText().toString().trim());
                return nickNameMap;
            }
        };

    }

    private void initListener() {
        mineSetNicknameBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mineSetNicknameSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //请求昵称修改
                if (!StringTool.isNull(mineSetNicknameNickName.getText().toString().trim())){
                    // Reached only when the trimmed text is not empty by StringTool.isNull, so
                    // whitespace-only input sends nothing.
                    requestQueue.add(nickNameRequest);
                }

            }
        });
    }

    @Override
    protected void onDestroy() {
        // The queue is stopped after the superclass call; it relies on initRequest having run in
        // onCreate, since requestQueue is set only there.
        super.onDestroy();
        //关闭请求队列的线程
        requestQueue.stop();
    }
}
