/*
 * Shows the hot sports-circle list. setMainLayout inflates the layout, binds lvHot and attaches an
 * adapter over hotList. initRequest posts status=0 to the sportsring index endpoint that
 * CircleFragment calls with status=1, through a new Volley queue while a loading dialog shows. A
 * response accepted by ToastTool.userCodeToToast replaces hotList's contents in place and notifies
 * the adapter; rows have no click handling.
 */
package com.example.administrator.maitiansport.fragment.movementfragment;

import android.app.Dialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.example.administrator.maitiansport.PublicInterfaceOrAbstract.BaseFragment;
import com.example.administrator.maitiansport.PublicTool.GsonLike;
import com.example.administrator.maitiansport.PublicTool.LoodingDialogTool;
import com.example.administrator.maitiansport.PublicTool.ToastTool;
import com.example.administrator.maitiansport.PublicTool.VolleyTool;
import com.example.administrator.maitiansport.R;
import com.example.administrator.maitiansport.adapter.findFightAdapter.SportsCircleHotListViewAdapter;
import com.example.administrator.maitiansport.bean.find.FindHotBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HotFragment extends BaseFragment {
@Bind(R.id.lv_hot)
    ListView lvHot;
    private View view;
    private SportsCircleHotListViewAdapter sportsCircleHotListViewAdapter;
    /**
     * The adapter receives this same list object in initViewData, so updates clear and refill it
     * in place.
     */
    private List<FindHotBean.HotBean> hotList = new ArrayList<>();
    private StringRequest hotRequest;
    private RequestQueue requestQueue;
    private FindHotBean findHotBean;
    private Dialog dialog;

    /**
     * ButterKnife.bind must come before initViewData, which calls setAdapter on lvHot.
     */
    @Override
    public View setMainLayout(LayoutInflater inflater) {

        view = inflater.inflate(R.layout.fragment_hot, null);
        //初始化ButterKnife
        ButterKnife.bind(this, view);

        //展示数据
        initViewData();
        return view;
    }

    private void initViewData() {
        sportsCircleHotListViewAdapter = new SportsCircleHotListViewAdapter(hotList,getContext());
        lvHot.setAdapter(sportsCircleHotListViewAdapter);
    }

    @Override
    protected void initRequest() {
        //初始化Volley
        requestQueue = Volley.newRequestQueue(getContext());
        dialog = LoodingDialogTool.loodingDialog(getContext(), "正在加载");

        //创建Volley请求
        VolleyTool volleyTool = new VolleyTool(getContext(),dialog);

        //请求参数添加,status=0
        Map<String, String> hotMap = new HashMap<>();
        // Unlike CircleFragment's request to the same URL, only status 0 is sent, with no key
        // parameter.
        hotMap.put("status", "0");
        hotRequest = volleyTool.packgeVolley("https://api.sportsapp.example/home/sportsring/index", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                dialog.dismiss();
                Log.i("TAG", "onResponse: 运动圈子热门" + response);
                //解析
                findHotBean = GsonLike.fromJson(getContext(), response, FindHotBean.class);
                // Rows are replaced only when userCodeToToast accepts the code.
                if (ToastTool.userCodeToToast(findHotBean.getCode(), getContext())) {
                    initViewDataAfterRequest();
                }
            }
        }, hotMap);
        //Volley请求添加进队列execute
        requestQueue.add(hotRequest);
    }

    /**
     * Clearing first means a repeated request shows only the latest rows, with no duplicates.
     */
    private void initViewDataAfterRequest() {
        hotList.clear();
        hotList.addAll(findHotBean.getHot());
        sportsCircleHotListViewAdapter.notifyDataSetChanged();
    }

    /**
     * Left empty, so tapping a hot row does nothing.
     */
    @Override
    protected void initListener() {

    }

    /**
     * Unbinding sets lvHot back to null through the generated binder.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //通知解除绑定
        ButterKnife.unbind(this);
    }
}
