/*
 * Loads a list of fight records from the server and shows them in a ListView; tapping a row opens
 * MineAppointmentFightDetailsActivity for that record's aid. initRequest sends a POST carrying key
 * and uid, and parses the reply into MineMyAppointmentFightBean. If the reply passes the code
 * check, initViewDataAfterRequest copies its items into the shared list field, which is the
 * adapter's backing data, and notifies the adapter. A loading dialog is dismissed on both success
 * and failure. onCreate binds views before running the request, adapter and listener setup, and
 * onResume repeats the request and adapter steps.
 */
package com.example.administrator.maitiansport.activity.mineActivity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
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
import com.example.administrator.maitiansport.PublicTool.LoodingDialogTool;
import com.example.administrator.maitiansport.PublicTool.ToastTool;
import com.example.administrator.maitiansport.PublicTool.WeUrl;
import com.example.administrator.maitiansport.R;
import com.example.administrator.maitiansport.adapter.MineAdapter.MineMyShouldFightAdapter;
import com.example.administrator.maitiansport.bean.mine.MineMyAppointmentFightBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的-我的应战
 */
public class MineMyFightActivity extends AppCompatActivity {

    @Bind(R.id.mine_my_fight_should_back)
    ImageView mineMyShouldFightBack;
    @Bind(R.id.mine_my_fight_should_listview)
    ListView mineMyShouldFightListview;
    @Bind(R.id.activity_mine_my_fight)
    LinearLayout activityMineMyFight;
    @Bind(R.id.mine_my_fight_should_empty)
    TextView mineMyFightShouldEmpty;
    /**
     * A new queue is made on each initRequest call, so onCreate and every onResume get their own.
     */
    private RequestQueue requestQueue;
    private StringRequest mineMySholdFightRequest;
    private MineMyAppointmentFightBean mineMyAppointmentFightBean;
    /**
     * The adapter's backing list: it is cleared and refilled in place, never replaced, so each
     * adapter built over it sees the latest items.
     */
    private List<MineMyAppointmentFightBean.ListBean> list = new ArrayList<>();
    private MineMyShouldFightAdapter adapter;
    private Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_my_should_fight);
        ButterKnife.bind(this);
        // The request completes asynchronously and its callback runs after onCreate returns, so
        // the adapter created by initAdapter exists before initViewDataAfterRequest uses it.
        initRequest();
        initAdapter();
        initListener();
    }

    private void initRequest() {
        // Opened before the request is queued; both callbacks below dismiss it.
        dialog = LoodingDialogTool.loodingDialog(this,"加载中...");
        requestQueue = Volley.newRequestQueue(this);
        mineMySholdFightRequest = new StringRequest(Request.Method.POST, "https://sport-api.example/home/self/selfyingzhan", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // Runs on every successful reply, before parsing, so the empty text is set visible
                // even if the reply later fails parsing or the code check.
                mineMyFightShouldEmpty.setVisibility(View.VISIBLE);
                dialog.dismiss();
                Log.i("TAG", "onResponse: 我的应战列表" + response);
                // A null result skips the update entirely, leaving whatever the list already held.
                mineMyAppointmentFightBean = GsonLike.fromJson(MineMyFightActivity.this, response, MineMyAppointmentFightBean.class);
                if (mineMyAppointmentFightBean != null) {
                    // The list is refreshed only when codeAndMsgToToast returns true for the
                    // reply's code and message.
                    if (ToastTool.codeAndMsgToToast(mineMyAppointmentFightBean.getCode(), MineMyFightActivity.this, mineMyAppointmentFightBean.getMsg())) {
                        initViewDataAfterRequest();
                    }

                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                dialog.dismiss();
                Toast.makeText(MineMyFightActivity.this, "网络错误，请稍后重试", Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> mineMySholdFightMap = new HashMap<String, String>();
                mineMySholdFightMap.put("key", WeUrl.key);
                mineMySholdFightMap.put("uid", WeUrl.uid);
                return mineMySholdFightMap;
            }
        };
        requestQueue.add(mineMySholdFightRequest);
    }

    private void initViewDataAfterRequest() {
        // Clearing first replaces the old rows instead of appending, so repeated requests do not
        // duplicate entries.
        list.clear();
        list.addAll(mineMyAppointmentFightBean.getList());
        adapter.notifyDataSetChanged();
    }

    private void initAdapter() {
        // The ListView switches between the empty view and its rows based on whether the adapter
        // reports any items.
        mineMyShouldFightListview.setEmptyView(mineMyFightShouldEmpty);
        adapter = new MineMyShouldFightAdapter(list, this);
        mineMyShouldFightListview.setAdapter(adapter);
    }

    private void initListener() {
        //返回
        mineMyShouldFightBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //列表item点击
        mineMyShouldFightListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(MineMyFightActivity.this, MineAppointmentFightDetailsActivity.class);
                Bundle bundle = new Bundle();
                // Reads from the bean's own list; since list is a straight copy of it in the same
                // order, row position N maps to item N. The aid is passed as a string, e.g. 12
                // becomes "12".
                bundle.putString("aid", mineMyAppointmentFightBean.getList().get(position).getAid() + "");
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so on first launch the request is sent twice.
        // Each resume also builds a new adapter over the same list.
        initRequest();
        initAdapter();
    }
}
