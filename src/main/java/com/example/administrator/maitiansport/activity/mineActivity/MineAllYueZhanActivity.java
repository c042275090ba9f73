/*
 * Lists the appointment fights the server returns for the current uid and opens the details screen
 * for a tapped row. The adapter is bound once to the list field, while onResume rebuilds and sends
 * a request keyed by WeUrl.uid whose response refills that same list. The row click reads from the
 * last parsed response, so it assumes the list view and that response hold the same rows in the
 * same order.
 */
package com.example.administrator.maitiansport.activity.mineActivity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.example.administrator.maitiansport.PublicInterfaceOrAbstract.BaseActivity;
import com.example.administrator.maitiansport.PublicTool.GsonLike;
import com.example.administrator.maitiansport.PublicTool.LoodingDialogTool;
import com.example.administrator.maitiansport.PublicTool.ToastTool;
import com.example.administrator.maitiansport.PublicTool.VolleyTool;
import com.example.administrator.maitiansport.PublicTool.WeUrl;
import com.example.administrator.maitiansport.R;
import com.example.administrator.maitiansport.adapter.MineAdapter.MineMyShouldFightAdapter;
import com.example.administrator.maitiansport.bean.mine.MineMyAppointmentFightBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MineAllYueZhanActivity extends BaseActivity {

    @Bind(R.id.mine_all_yuezhan_type_back)
    ImageView mineAllYuezhanTypeBack;
    @Bind(R.id.mine_all_yuezhan_type_listView)
    ListView mineAllYuezhanTypeListView;
    @Bind(R.id.activity_mine_all_yue_zhan)
    LinearLayout activityMineAllYueZhan;
    /**
     * Backing list shared with the adapter; refilled in place and never reassigned.
     */
    private List<MineMyAppointmentFightBean.ListBean> list = new ArrayList<>();
    private MineMyShouldFightAdapter adapter;
    private StringRequest allyYueZhanRequest;
    /**
     * Last parsed response; onItemClick indexes into its list, so it must match what the adapter
     * shows.
     */
    private MineMyAppointmentFightBean mineMyAppointmentFightBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_all_yue_zhan);
        ButterKnife.bind(this);
        mainMethod();
        initAdapter();
        initListener();
    }

    private void initAdapter() {
        adapter = new MineMyShouldFightAdapter(list, this);
        mineAllYuezhanTypeListView.setAdapter(adapter);
    }

    @Override
    public void initRequest() {
        // dialog, volleyTool and requestQueue are not declared in this class, so they come from
        // BaseActivity; each call replaces them with fresh instances.
        dialog = LoodingDialogTool.loodingDialog(this, "正在加载...");
        volleyTool = new VolleyTool(this, dialog);
        requestQueue = Volley.newRequestQueue(this);
        Map<String, String> allyYueZhanMap = new HashMap<>();
        allyYueZhanMap.put("uid", WeUrl.uid);
        allyYueZhanRequest = volleyTool.packgeVolley("https://api.example/home/self/all_fighting",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.i("TAG", "onResponse: 个人中心-全部约战" + response);
                        mineMyAppointmentFightBean = GsonLike.fromJson(MineAllYueZhanActivity.this, response, MineMyAppointmentFightBean.class);
                        if (mineMyAppointmentFightBean != null) {
                            // The list is refreshed only when ToastTool.codeAndMsgToToast returns
                            // true for the response code and message; a null parse result leaves
                            // the current rows as they are.
                            if (ToastTool.codeAndMsgToToast(mineMyAppointmentFightBean.getCode(), MineAllYueZhanActivity.this, mineMyAppointmentFightBean.getMsg())) {
                                initViewDataAfterRequest();
                            }
                        }
                    }
                },
                allyYueZhanMap
        );
        // Sent straight away rather than on a click, so every run of initRequest fetches the list
        // again.
        requestQueue.add(allyYueZhanRequest);
    }

    private void initListener() {
        mineAllYuezhanTypeListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(MineAllYueZhanActivity.this, MineAppointmentFightDetailsActivity.class);
                Bundle bundle = new Bundle();
                // position indexes the response's list, which lines up with the adapter rows
                // because initViewDataAfterRequest copies that list in order; the aid becomes a
                // string through concatenation, and the type extra is always the same fixed label.
                bundle.putString("aid", mineMyAppointmentFightBean.getList().get(position).getAid() + "");
                bundle.putString("type", "管理员");
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    private void initViewDataAfterRequest() {
        // Clearing before adding replaces the old rows instead of appending, so repeated fetches
        // on resume do not duplicate entries.
        list.clear();
        list.addAll(mineMyAppointmentFightBean.getList());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mine_all_yuezhan_type_back:
                finish();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list is reloaded each time the screen comes back to the foreground, for example
        // after returning from the details screen.
        initRequest();
    }
}
