/*
 * Lists challenge entries fetched from the server and lets the user filter them by sport category.
 * onCreate binds the views, attaches adapters over two lists, wires the listeners and sends the
 * first POST, whose answer fills both the category list and the entry list. Picking a category
 * stores its cid in type and sends a second POST to the same address with that cid; its answer
 * replaces the entries. Both answers write the shared yingZhanBean, which initViewDataAfterRequest
 * then reads, and tapping a row opens the detail screen with that row's aid.
 */
package com.example.administrator.maitiansport.activity.yuezhanActivity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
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
import com.example.administrator.maitiansport.adapter.yuezhanAdapter.IamGoFightingListViewAdapter;
import com.example.administrator.maitiansport.adapter.yuezhanAdapter.IamGoFightingSportTypeAdapter;
import com.example.administrator.maitiansport.bean.yuezhan.YingZhanBean;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IamGoFightingActivity extends AppCompatActivity {

    @Bind(R.id.iam_go_fighting_back)
    ImageView iamGoFightingBack;
    @Bind(R.id.iam_go_fighting_sport_type)
    TextView iamGoFightingSportType;
    @Bind(R.id.iam_go_fighting_listview_sport_type)
    ListView iamGoFightingListviewSportType;
    @Bind(R.id.iam_go_fighting_listview_sport_type_layout)
    RelativeLayout iamGoFightingListviewSportTypeLayout;
    @Bind(R.id.iam_go_fighting_listview)
    PullToRefreshListView iamGoFightingListview;
    @Bind(R.id.activity_iam_go_fighting)
    RelativeLayout activityIamGoFighting;
    /**
     * Loading dialog, shown only for the first request.
     */
    private Dialog dialog;
    private RequestQueue requestQueue;
    private StringRequest yingzhanRequest;
    private StringRequest yingzhanSportTypeRequest;
    private YingZhanBean yingZhanBean;
    /**
     * Entry rows; only ever cleared and refilled in place, never reassigned, before
     * notifyDataSetChanged is called.
     */
    private List<YingZhanBean.YinzhanBean> list = new ArrayList<>();
    /**
     * Categories for the filter overlay; appended to only by the first request's answer, and that
     * request is sent once.
     */
    private List<YingZhanBean.CategoryBean> list_sport_type = new ArrayList<>();
    private IamGoFightingListViewAdapter adapter;
    /**
     * cid of the chosen category; null until one is picked, and read by getParams of the category
     * request when that request is sent.
     */
    private String type;
    private IamGoFightingSportTypeAdapter sportTypeAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_iam_go_fighting);
        ButterKnife.bind(this);
        intAdapter();
        initListener();
        initRequest();

    }

    private void intAdapter() {
        adapter = new IamGoFightingListViewAdapter(list, IamGoFightingActivity.this);
        // Only a pull from the bottom end triggers the refresh gesture; initViewDataAfterRequest
        // ends the refresh indicator after each load.
        iamGoFightingListview.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        iamGoFightingListview.setAdapter(adapter);

        sportTypeAdapter = new IamGoFightingSportTypeAdapter(list_sport_type, IamGoFightingActivity.this);
        iamGoFightingListviewSportType.setAdapter(sportTypeAdapter);
    }

    private void initListener() {
        iamGoFightingBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Tapping the overlay layout hides it, and the sport type label below shows it again.
        iamGoFightingListviewSportTypeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iamGoFightingListviewSportTypeLayout.setVisibility(View.GONE);
            }
        });
        iamGoFightingSportType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iamGoFightingListviewSportTypeLayout.setVisibility(View.VISIBLE);
            }
        });
        iamGoFightingListviewSportType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The list is emptied before the request so the old category's rows vanish at
                // once; for example tapping the third category (i = 2) sends that row's cid and
                // hides the overlay.
                type = list_sport_type.get(i).getCid();
                list.clear();
                adapter.notifyDataSetChanged();
                requestQueue.add(yingzhanSportTypeRequest);
                iamGoFightingListviewSportTypeLayout.setVisibility(View.GONE);
            }
        });
        iamGoFightingListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(IamGoFightingActivity.this,IamGoFightingDetailsActivity.class);
                Bundle bundle = new Bundle();
                // 列表带有下拉刷新头部，位置需减一
                bundle.putString("id",list.get(i-1).getAid());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    /**
     * Creates the dialog and queue and builds both requests, but sends only the first; the
     * category request waits for a tap on a category.
     */
    private void initRequest() {
        dialog = LoodingDialogTool.loodingDialog(IamGoFightingActivity.this, "加载中...");
        // Dismissed by both listeners of yingzhanRequest.
        dialog.show();
        requestQueue = Volley.newRequestQueue(IamGoFightingActivity.this);
        yingzhanRequest = new StringRequest(Request.Method.POST, "https://sport.example/home/yuezhan/yingzhan", new Response.Listener<String>() {
            @Override
            public void onResponse(String s) {
                dialog.dismiss();
                Log.i("TAG", "onResponse: 我要应战" + s);
                // A null result means the answer did not parse; the dialog is already dismissed
                // and nothing else happens.
                yingZhanBean = GsonLike.fromJson(IamGoFightingActivity.this, s, YingZhanBean.class);
                if (yingZhanBean != null) {
                    // On code "22" the categories are still loaded so the user can filter, but the
                    // entry list stays empty. Codes other than "22" and "1" show only a failure
                    // toast.
                    if (yingZhanBean.getCode().equals("22")) {
                        list_sport_type.addAll(yingZhanBean.getCategory());
                        sportTypeAdapter.notifyDataSetChanged();
                        Toast.makeText(IamGoFightingActivity.this, "暂无应战", Toast.LENGTH_SHORT).show();
                    } else if (!yingZhanBean.getCode().equals("1")) {
                        Toast.makeText(IamGoFightingActivity.this, "请求失败", Toast.LENGTH_SHORT).show();
                    } else {
                        list_sport_type.addAll(yingZhanBean.getCategory());
                        sportTypeAdapter.notifyDataSetChanged();
                        initViewDataAfterRequest();
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                dialog.dismiss();
                Toast.makeText(IamGoFightingActivity.this, "网络错误，请稍后重试", Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> yingzhanMap = new HashMap<>();
                yingzhanMap.put("key", WeUrl.key);
                return yingzhanMap;
            }
        };

        // 我要应战分类请求
        yingzhanSportTypeRequest = new StringRequest(Request.Method.POST, "https://sport.example/home/yuezhan/yingzhan", new Response.Listener<String>() {
            @Override
            public void onResponse(String s) {
                Log.i("TAG", "onResponse: 我要应战+类型" + s);
                // Overwrites the shared yingZhanBean that initViewDataAfterRequest reads; null when
                // the answer does not parse.
                yingZhanBean = GsonLike.fromJson(IamGoFightingActivity.this, s, YingZhanBean.class);
                // The list is refilled only when codeAndMsgToToast returns true; otherwise it
                // stays empty after the clear done on selection.
                if (yingZhanBean != null && ToastTool.codeAndMsgToToast(yingZhanBean.getCode(), IamGoFightingActivity.this, yingZhanBean.getMsg())) {
                    initViewDataAfterRequest();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // A failure here is only logged; the list, already cleared on selection, stays
                // empty and no toast appears.
                Log.i("TAG", "onErrorResponse: 我要应战选择类型错误"+volleyError);
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> yingzhanMap = new HashMap<>();
                yingzhanMap.put("cid", type);
                yingzhanMap.put("key", WeUrl.key);
                return yingzhanMap;
            }
        };

        requestQueue.add(yingzhanRequest);
    }

    /**
     * Replaces, rather than appends to, the entry rows with those in yingZhanBean, so callers must
     * first store a parsed answer there; a null yinzhan list would make addAll throw.
     */
    private void initViewDataAfterRequest() {
        list.clear();
        list.addAll(yingZhanBean.getYinzhan());
        adapter.notifyDataSetChanged();
        iamGoFightingListview.onRefreshComplete();
    }
}
