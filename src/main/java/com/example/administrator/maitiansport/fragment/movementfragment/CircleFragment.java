/*
 * Shows sports-circle categories in a list. setMainLayout inflates the layout, binds the ListView,
 * and attaches the click listener and an adapter over categoryList. initRequest posts status=1
 * plus the key to the sportsring index endpoint through a new Volley queue while a loading dialog
 * shows. An accepted response replaces categoryList's contents in place and notifies the adapter,
 * and tapping a row opens ExerciseCircleDetailsActivity with that row's cid.
 */
package com.example.administrator.maitiansport.fragment.movementfragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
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
import com.example.administrator.maitiansport.PublicTool.WeUrl;
import com.example.administrator.maitiansport.R;
import com.example.administrator.maitiansport.activity.findActivity.circle.ExerciseCircleDetailsActivity;
import com.example.administrator.maitiansport.adapter.findFightAdapter.CircleFragmentListViewAdapter;
import com.example.administrator.maitiansport.bean.find.FindCircleBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CircleFragment extends BaseFragment {
@Bind(R.id.fragment_circle_listview)
    ListView fragmentCircleListview;
    private View view;
    private CircleFragmentListViewAdapter circleFragmentListViewAdapter;
    /**
     * The adapter built in initAdapter holds this same list object, so it must be cleared and
     * refilled in place, not reassigned; the click handler also reads rows from it by position.
     */
    private List<FindCircleBean.CategoryBean> categoryList = new ArrayList<>();
    private StringRequest circleRequest;
    private RequestQueue requestQueue;
    private FindCircleBean findCircleBean;
    private Dialog dialog;

    /**
     * Binding must run before initListener and initAdapter, since both dereference
     * fragmentCircleListview, which stays null until then.
     */
    @Override
    public View setMainLayout(LayoutInflater inflater) {
        view = inflater.inflate(R.layout.fragment_circle, null);
        //初始化ButterKnife
        ButterKnife.bind(this, view);

        //设置监听
        initListener();
        //展示数据
        initAdapter();
        return view;
    }

    /**
     * Builds a new RequestQueue on each call and keeps it in requestQueue so onDestroyView can
     * stop it; the same loading dialog goes to VolleyTool and is dismissed by the listener below.
     */
    @Override
    protected void initRequest() {
        //初始化Volley
        requestQueue = Volley.newRequestQueue(getContext());
        dialog = LoodingDialogTool.loodingDialog(getContext(), "正在加载");

        //创建Volley请求
        VolleyTool volleyTool = new VolleyTool(getContext(),dialog);

        //请求参数添加
        Map<String, String> circleMap = new HashMap<>();
        // Sends status 1 plus the key, where HotFragment sends only status 0 to the same URL.
        circleMap.put("status", "1");
        circleMap.put("key", WeUrl.key);
        circleRequest = volleyTool.packgeVolley("https://api.sportsapp.example/home/sportsring/index", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                dialog.dismiss();
                Log.i("TAG", "onResponse: 运动圈子热门" + response);
                //解析
                findCircleBean = GsonLike.fromJson(getContext(), response, FindCircleBean.class);
                //根据请求状态码，提示用户
                if (ToastTool.userCodeToToast(findCircleBean.getCode(), getContext())) {
                    // Reached only when userCodeToToast accepts the response code; otherwise the
                    // list keeps its previous rows.
                    initViewDataAfterRequest();
                }
            }
        }, circleMap);
        //Volley请求添加进队列execute
        requestQueue.add(circleRequest);
    }

    /**
     * Replaces rather than appends, so a repeated request leaves one copy of each category;
     * notifyDataSetChanged makes the ListView redraw from the shared list.
     */
    private void initViewDataAfterRequest() {
        categoryList.clear();
        categoryList.addAll(findCircleBean.getCategory());
        circleFragmentListViewAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initListener() {
        //ListView条目点击监听
        fragmentCircleListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                Intent intent = new Intent(getContext(), ExerciseCircleDetailsActivity.class);
                Bundle bundle = new Bundle();
                // position indexes categoryList directly, which matches the rows because the
                // adapter renders the same list object.
                bundle.putString("cid", categoryList.get(position).getCid());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    /**
     * 数据填充
     */
    private void initAdapter() {
        circleFragmentListViewAdapter = new CircleFragmentListViewAdapter(categoryList, getContext());
        fragmentCircleListview.setAdapter(circleFragmentListViewAdapter);
    }

    /**
     * unbind runs the generated binder's unbind, setting fragmentCircleListview to null once the
     * view is gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //通知解除绑定
        ButterKnife.unbind(this);
        //停止本视图的请求队列，下次创建视图时initRequest重新创建
        requestQueue.stop();
    }
}
