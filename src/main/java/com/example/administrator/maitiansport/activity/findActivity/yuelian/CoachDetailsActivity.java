/*
 * Shows one coach's details, fetched from the server by the value the starting intent carries
 * under "id"; AppointmentActivity puts a teacher's tid there. onCreate binds the views, keeps the
 * intent extras, attaches two adapters to empty lists, queues one POST request and sets the back
 * listener. A parsed response with code "1" appends lessons and comments to the lists and hides
 * coach_details_empty when there are no comments. It also writes the experience, venue and
 * introduction texts and loads the picture. Any other code shows a load-failure toast.
 */
package com.example.administrator.maitiansport.activity.findActivity.yuelian;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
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
import com.bumptech.glide.Glide;
import com.example.administrator.maitiansport.PublicTool.GsonLike;
import com.example.administrator.maitiansport.PublicTool.WeUrl;
import com.example.administrator.maitiansport.R;
import com.example.administrator.maitiansport.adapter.findFightAdapter.CoachDetailsAppointmentListViewAdapter;
import com.example.administrator.maitiansport.adapter.findFightAdapter.CoachDetailsCommentListViewAdapter;
import com.example.administrator.maitiansport.bean.find.FindCoachDetailsBean;
import com.example.administrator.maitiansport.custom.CustomListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CoachDetailsActivity extends AppCompatActivity {

    @Bind(R.id.coachDetailsBack)
    ImageView coachDetailsBack;
    @Bind(R.id.coachDetailsRollPagerView)
    ImageView coachDetailsRollPagerView;
    @Bind(R.id.coachDetailsExp)
    TextView coachDetailsExp;
    @Bind(R.id.coachDetailsUsuallyStadium)
    TextView coachDetailsUsuallyStadium;
    @Bind(R.id.coachDetailsPersonIntro)
    TextView coachDetailsPersonIntro;
    @Bind(R.id.coachDetailsAppointmentListView)
    CustomListView coachDetailsAppointmentListView; //预约课程列表
    @Bind(R.id.activity_coach_details)
    LinearLayout activityCoachDetails;
    @Bind(R.id.coachDetailsCommentNum)
    TextView coachDetailsCommentNum;
    @Bind(R.id.coachDetailsCommentListView)
    CustomListView coachDetailsCommentListView; //评论列表
    @Bind(R.id.coach_details_empty)
    LinearLayout coachDetailsEmpty;

    private List<FindCoachDetailsBean.LessonBean> list_Appointment = new ArrayList<>(); //预约班级数据列表
    private List<FindCoachDetailsBean.PinglunBean> list_conment = new ArrayList<>(); //评论数据列表
    private CoachDetailsAppointmentListViewAdapter coachDetailsAppointmentListViewAdapter; //预约班级列表适配器
    private CoachDetailsCommentListViewAdapter coachDetailsCommentListViewAdapter; //评论列表适配器
    private RequestQueue requestQueue;
    private StringRequest findYuelianCoachDetailsRequest;
    private FindCoachDetailsBean findCoachDetailsBean;
    /**
     * Holds the starting intent's extras so the request can read the coach id later, when Volley
     * builds the body.
     */
    private Bundle bundle; //id

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coach_details);
        ButterKnife.bind(this);

        // Read before initRequest, because getParams dereferences this bundle. The activity
        // therefore has to be started with extras that contain "id".
        bundle=getIntent().getExtras();



        initAdapter(); //初始化数据列表
        initRequest(); //初始化请求参数
        initListener(); //初始化监听器
    }

    private void initRequest() {
        requestQueue = Volley.newRequestQueue(this);
        findYuelianCoachDetailsRequest = new StringRequest(Request.Method.POST, "https://api.example/home/yuelian/lesson", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.i("TAG", "onResponse: 约练-教练详情"+response);
                // If parsing returns null, the response is dropped without any message.
                findCoachDetailsBean=GsonLike.fromJson(CoachDetailsActivity.this,response,FindCoachDetailsBean.class);
                if (findCoachDetailsBean!=null){
                    // Only "1" is success; any other code leaves both lists empty and shows the
                    // failure toast.
                    if (findCoachDetailsBean.getCode().equals("1")){
                        initViewDataAfterRequest(); //初始化请求视图
                    }else{
                        Toast.makeText(CoachDetailsActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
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
                Map<String,String> findYuelianCoachDetailsMap=new HashMap<>();
                findYuelianCoachDetailsMap.put("id", bundle.getString("id")); //教练详情id
                findYuelianCoachDetailsMap.put("key", WeUrl.key);
                return findYuelianCoachDetailsMap;
            }
        };
        // Volley delivers the callbacks on the main thread, which means after onCreate returns, so
        // both adapters and the back listener are already in place.
        requestQueue.add(findYuelianCoachDetailsRequest);
    }




    private void initListener() {
        coachDetailsBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 请求成功后回到的视图
     */
    private void initViewDataAfterRequest() {
        // addAll appends without clearing. initRequest runs only from onCreate, so each list is
        // filled at most once per activity.
        list_Appointment.addAll(findCoachDetailsBean.getLesson());
        coachDetailsAppointmentListViewAdapter.notifyDataSetChanged();
        list_conment.addAll(findCoachDetailsBean.getPinglun());
        coachDetailsCommentListViewAdapter.notifyDataSetChanged();
        //如果没有评论就隐藏列表
        if (list_conment.size()==0){
            // For example, if the response has zero comments, list_conment.size() is 0 and the
            // container is set to GONE. With one or more comments, its visibility is left
            // unchanged.
            coachDetailsEmpty.setVisibility(View.GONE);
        }
        // The three texts come straight from the teacher object in the response, with no
        // formatting.
        coachDetailsExp.setText(findCoachDetailsBean.getTeacher().getExp()); //辉煌战绩
        coachDetailsUsuallyStadium.setText(findCoachDetailsBean.getTeacher().getVname());//常去场馆
        coachDetailsPersonIntro.setText(findCoachDetailsBean.getTeacher().getIntroduce());//个人简介
        // The image path is appended directly after the fixed base address, which already ends in
        // a slash, so a path of img/a.jpg is joined without adding another separator.
        Glide.with(CoachDetailsActivity.this).load("https://api.example/" + findCoachDetailsBean.getTeacher().getImg()).into(coachDetailsRollPagerView);
    }

    private void initAdapter() {
        // Each adapter is given the list object itself, so the in-place additions in
        // initViewDataAfterRequest appear once notifyDataSetChanged is called, and no new adapter
        // is needed.
        coachDetailsAppointmentListViewAdapter =new CoachDetailsAppointmentListViewAdapter(list_Appointment,this);
        coachDetailsAppointmentListView.setAdapter(coachDetailsAppointmentListViewAdapter);
        coachDetailsCommentListViewAdapter=new CoachDetailsCommentListViewAdapter(list_conment,this);
        coachDetailsCommentListView.setAdapter(coachDetailsCommentListViewAdapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A detail answer arriving after this would load images into a destroyed activity.
        findYuelianCoachDetailsRequest.cancel();
    }
}
