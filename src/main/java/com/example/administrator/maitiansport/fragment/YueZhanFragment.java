/*
 * Shows a screen with three lists filled from one POST request: hot events, latest wins, and a
 * horizontal row of recommended teams. onCreateView binds the views, builds adapters over three
 * lists the fragment owns, sends the request and wires the listeners. An answer with code "1"
 * clears and refills those same lists in place and notifies the adapters. Pull-to-refresh runs the
 * request again, and clicks on an event row or a win row open a detail screen with that row's id.
 * onDestroyView cancels the pending request before unbinding the views.
 */
package com.example.administrator.maitiansport.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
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
import com.example.administrator.maitiansport.PublicTool.WeUrl;
import com.example.administrator.maitiansport.R;
import com.example.administrator.maitiansport.activity.findActivity.ActionCompetition.FindActionDetailsActivity;
import com.example.administrator.maitiansport.activity.yuezhanActivity.IamGoFightingActivity;
import com.example.administrator.maitiansport.activity.yuezhanActivity.LaunchFightActivity;
import com.example.administrator.maitiansport.activity.yuezhanActivity.SearchAllTeamActivity;
import com.example.administrator.maitiansport.activity.yuezhanActivity.YueZhanWinDetailsActivity;
import com.example.administrator.maitiansport.adapter.yuezhanAdapter.YueZhanHotListViewAdapter;
import com.example.administrator.maitiansport.adapter.yuezhanAdapter.YueZhanRecommentTeamAdapter;
import com.example.administrator.maitiansport.adapter.yuezhanAdapter.YueZhanWinListViewAdapter;
import com.example.administrator.maitiansport.bean.yuezhan.YueZhanBean;
import com.example.administrator.maitiansport.custom.CustomListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A simple {@link Fragment} subclass.
 */
public class YueZhanFragment extends Fragment {
    /**
     * Filled by ButterKnife.bind in onCreateView and set to null by ButterKnife.unbind in
     * onDestroyView, so these fields are only usable between those two calls.
     */
    @Bind(R.id.yuezhan_list_saishi)
    CustomListView yuezhanListSaishi;
    @Bind(R.id.yuezhan_rollPagerView)
    ImageView yuezhanRollPagerView;
    @Bind(R.id.tv_yuezhan)
    TextView tvYuezhan;
    @Bind(R.id.tv_yingzhan)
    TextView tvYingzhan;
    @Bind(R.id.yue_zhan_recommentTeamListCiew)
    RecyclerView yueZhanRecommentTeamListCiew;
    @Bind(R.id.yue_zhan_recommentTeam_more)
    ImageView yueZhanRecommentTeamMore;
    @Bind(R.id.yuezhan_refresh)
    SwipeRefreshLayout yuezhanRefresh;
    @Bind(R.id.lv_zhongjiangyuezhan)
    ListView lv_winning_yuezhan;


    /**
     * The adapters receive these list objects themselves. Reloads change their contents but never
     * replace them, which is how the adapters see new rows.
     */
    private List<YueZhanBean.SaishiBean> hot_list = new ArrayList<>();
    private List<YueZhanBean.YingzhanBean> win_list = new ArrayList<>();
    private List<YueZhanBean.TeamBean> listTeam = new ArrayList<>();

    private YueZhanHotListViewAdapter hotAdapter;
    private YueZhanWinListViewAdapter winAdapter;
    private YueZhanRecommentTeamAdapter yueZhanRecommentTeamAdapter;
    /**
     * Created on the first initRequest and reused by every refresh after it.
     */
    private RequestQueue requestQueue;
    /**
     * Holds the most recent request so onDestroyView can cancel it. Each refresh replaces it.
     */
    private StringRequest yuezhanRequest;
    /**
     * The last parsed answer, whether or not its code was "1".
     */
    private YueZhanBean yueZhanBean;
    /**
     * The dialog shown by the most recent initRequest, and the one its callbacks dismiss.
     */
    private Dialog dialog;


    public YueZhanFragment() {
        // Required empty public constructor
    }


    private FragmentManager fragmentManager;
    private Fragment currentFragment;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_yue_zhan, container, false);
        // Binding has to come first because every later step touches the bound views. addAdapter
        // must run before any answer reaches initViewDataAfterRequest, which notifies the
        // adapters.
        ButterKnife.bind(this, view);
        initData();
        addAdapter();
        initRequest();
        setListener();
        return view;
    }

    /**
     * Runs once when the view is created and again on every pull-to-refresh. Each run shows a new
     * loading dialog and queues the request on the fragment's one queue, created on the first run.
     */
    private void initRequest() {
        dialog = LoodingDialogTool.loodingDialog(getContext(), "加载中...");
        dialog.show();
        if (requestQueue == null) requestQueue= Volley.newRequestQueue(getContext());
        // Volley delivers both callbacks on the main thread, so they can update views directly.
        yuezhanRequest=new StringRequest(Request.Method.POST, "https://api.example/home/yuezhan/index", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // The success and error paths both dismiss the dialog and stop the refresh
                // spinner, so the screen leaves its loading state either way.
                dialog.dismiss();
                yuezhanRefresh.setRefreshing(false);
                Log.i("TAG", "onResponse: 约战展示页面"+response);

                // A null result ends the callback silently, keeping the current rows and showing
                // no message.
                yueZhanBean = GsonLike.fromJson(getContext(), response, YueZhanBean.class);
                if (yueZhanBean!=null){
                    // Only the code "1" counts as success. For example, an answer with code "0"
                    // shows a short error toast and leaves the three lists as they were.
                    if (!yueZhanBean.getCode().equals("1")){
                        Toast.makeText(getContext(), "请求错误", Toast.LENGTH_SHORT).show();
                    }else{
                        // 数据已经取到了，保留在内存中，需要更新就应该在这里更新
                            initViewDataAfterRequest();
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                dialog.dismiss();
                yuezhanRefresh.setRefreshing(false);
            }
        }){
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // The POST body carries a single form field, "key", taken from WeUrl.key.
                Map<String, String> yuezhanMap = new HashMap<>();
                yuezhanMap.put("key", WeUrl.key);
                return yuezhanMap;
            }
        };

        requestQueue.add(yuezhanRequest);
    }

    /**
     * Called once from onCreateView, after binding and after the adapters are set.
     */
    private void setListener() {
        // A pull only restarts the request. The spinner stops when either callback runs.
        yuezhanRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                Toast.makeText(getActivity(), "正在刷新!", Toast.LENGTH_SHORT).show();
                initRequest();
            }
        });

        //listview条目点击进入赛事页面---热门赛事
        yuezhanListSaishi.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getContext(), FindActionDetailsActivity.class);
                Bundle bundle = new Bundle();
                // The clicked position indexes hot_list directly, and the event's cid is passed
                // under the extra name "id".
                bundle.putString("id", hot_list.get(position).getCid());
                intent.putExtras(bundle);
                startActivity(intent);
            }

        });

        tvYuezhan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens LaunchFightActivity with no extras.
                Intent intent = new Intent(getContext(), LaunchFightActivity.class);
                startActivity(intent);
            }
        });



        tvYingzhan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens IamGoFightingActivity with no extras.
                Intent intent=new Intent(getContext(), IamGoFightingActivity.class);
                startActivity(intent);
            }
        });




        lv_winning_yuezhan.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                Intent intent=new Intent(getContext(), YueZhanWinDetailsActivity.class);
                Bundle bundle=new Bundle();
                // The id is read from win_list, the rows shown since the last successful load;
                // yueZhanBean also holds failed answers.
                bundle.putString("aid",win_list.get(position).getAid());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        //跳转到推荐队伍列表页面
        yueZhanRecommentTeamMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens SearchAllTeamActivity with no extras. The row itself shows only the teams
                // from the last successful load.
                Intent intent=new Intent(getContext(), SearchAllTeamActivity.class);
                startActivity(intent);
            }
        });
    }


    /**
     * 添加适配器--热门赛事，中奖，推荐队伍
     */
    private void addAdapter() {
        //热门赛事展示
        hotAdapter = new YueZhanHotListViewAdapter(hot_list, getContext());
        // The hot-event and win adapters wrap hot_list and win_list, which are empty until the
        // first successful answer.
        yuezhanListSaishi.setAdapter(hotAdapter);
        //最新中奖名单展示
        winAdapter = new YueZhanWinListViewAdapter(win_list, getContext());
        lv_winning_yuezhan.setAdapter(winAdapter);

        // Lays the team row out left to right (horizontal, not reversed).
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        yueZhanRecommentTeamListCiew.setLayoutManager(linearLayoutManager);

        // Wraps listTeam, the third list refilled by initViewDataAfterRequest.
        yueZhanRecommentTeamAdapter=new YueZhanRecommentTeamAdapter(listTeam,getContext());
        yueZhanRecommentTeamListCiew.setAdapter(yueZhanRecommentTeamAdapter);

    }

    /**
     * 数据请求完成
     */
    private void initViewDataAfterRequest() {
        // Clearing before adding replaces the rows rather than appending to them. If the previous
        // load showed 5 events and the new answer has 3, hot_list ends with 3.
        hot_list.clear();
        win_list.clear();
        listTeam.clear();
        hot_list.addAll(yueZhanBean.getSaishi());
        win_list.addAll(yueZhanBean.getYingzhan());
        listTeam.addAll(yueZhanBean.getTeam());
        // The adapters are notified only after all three lists hold the new data.
        yueZhanRecommentTeamAdapter.notifyDataSetChanged();
        hotAdapter.notifyDataSetChanged();
        winAdapter.notifyDataSetChanged();
    }

    private void initData() {
        // Takes the child fragment manager and commits a transaction that contains no operations.
        fragmentManager = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.commit();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The answer would touch the views unbound below.
        yuezhanRequest.cancel();
        // From here the bound fields are null until onCreateView binds a new view.
        ButterKnife.unbind(this);
    }
}
