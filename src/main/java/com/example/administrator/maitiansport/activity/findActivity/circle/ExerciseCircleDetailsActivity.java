/*
 * Shows the posts of one exercise circle, identified by the "cid" extra the screen is opened with.
 * onCreate reads that id, starts the data request and attaches an adapter to a list the activity
 * owns. When the "note" request answers, the parsed bean's posts replace that list's contents and
 * the adapter is told to redraw. The post button opens FindPostMessageActivity with the same cid,
 * so a new post goes to this circle.
 */
package com.example.administrator.maitiansport.activity.findActivity.circle;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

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
import com.example.administrator.maitiansport.R;
import com.example.administrator.maitiansport.adapter.findFightAdapter.ExerciseCircleDetailsListViewAdapter;
import com.example.administrator.maitiansport.bean.find.FindCircleListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 运动圈
 * 运动圈详情
 */

public class ExerciseCircleDetailsActivity extends BaseActivity {
    @Bind(R.id.exercise_circle_details_back)
    ImageView exerciseCircleDetailsBack;
    @Bind(R.id.exercise_circle_details_post_message)
    TextView exerciseCircleDetailsPostMessage;
    @Bind(R.id.exercise_circle_details_listview)
    ListView exerciseCircleDetailsListview;
    @Bind(R.id.activity_exercise_circle_details)
    LinearLayout activityExerciseCircleDetails;
    /**
     * This is the one list object handed to the adapter; initViewDataAfterRequest refills it in
     * place and never reassigns it.
     */
    private List<FindCircleListBean.NoteBean> list = new ArrayList<>();
    private ExerciseCircleDetailsListViewAdapter adapter;
    private StringRequest sportsCirclePostRequest;//运动圈圈子详情请求
    private Bundle bundle;
    private String cid;//运动圈ID
    private FindCircleListBean findCircleListBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exercise_circle_details);
        ButterKnife.bind(this);
        bundle = getIntent().getExtras();
        // getExtras() is null when the intent carries no extras, so the screen must be started
        // with a bundle. A missing "cid" key leaves cid null, and that null then goes into the
        // request map.
        cid = bundle.getString("cid");
        mainMethod();//主方法请求数据
        Log.i("TAG", "onCreate: 运动圈-cid" + cid);
        // initViewDataAfterRequest calls adapter.notifyDataSetChanged, so adapter must be set
        // before a response is handled.
        initAdapter();//适配器
        initListener();
    }

    private void initListener() {
    }

    @Override
    public void initRequest() {
        // requestQueue and volleyTool are inherited fields, and each call replaces them with new
        // instances.
        requestQueue = Volley.newRequestQueue(this);
        Dialog dialog = LoodingDialogTool.loodingDialog(this, "正在加载");//请求数据前加载dialog
        volleyTool = new VolleyTool(this, dialog);//封装请求
        Map<String, String> map = new HashMap<>();
        map.put("cid", cid);
        sportsCirclePostRequest = volleyTool.packgeVolley("https://api.example/home/sportsring/note", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.i("TAG", "onResponse: 圈子-详情" + response);
                findCircleListBean = GsonLike.fromJson(ExerciseCircleDetailsActivity.this, response, FindCircleListBean.class);
                // A null parse result is ignored. Otherwise the list is refreshed only when
                // userCodeToToast returns true for the response code.
                if (findCircleListBean != null) {
                    if (ToastTool.userCodeToToast(findCircleListBean.getCode(), ExerciseCircleDetailsActivity.this)) {
                        initViewDataAfterRequest();//列表请求完成后-初始化view
                    }
                }
            }
        }, map);
        requestQueue.add(sportsCirclePostRequest);
    }

    private void initViewDataAfterRequest() {
        // clear then addAll replaces the whole set of posts instead of appending, so repeated
        // responses don't duplicate rows. A null getNote() would make addAll throw a
        // NullPointerException.
        list.clear();
        list.addAll(findCircleListBean.getNote());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.exercise_circle_details_back://返回
                finish();
                break;
            case R.id.exercise_circle_details_post_message://发表吐槽
                Intent intent = new Intent(this, FindPostMessageActivity.class);
                // This local bundle shadows the field of the same name and carries only "cid" on
                // to the post screen.
                Bundle bundle = new Bundle();
                bundle.putString("cid", cid);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
        }
    }

    /**
     * 适配器
     */
    private void initAdapter() {
        // The adapter is given the activity's own list, so the ListView changes when that list is
        // changed in place and notifyDataSetChanged is called.
        adapter = new ExerciseCircleDetailsListViewAdapter(list, this);
        exerciseCircleDetailsListview.setAdapter(adapter);
    }

}
