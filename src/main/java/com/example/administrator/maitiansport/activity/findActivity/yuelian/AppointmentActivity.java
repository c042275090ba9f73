/*
 * Loads the teacher list from the server with one POST request, shows it, and opens
 * CoachDetailsActivity for a tapped row. onCreate binds the views, attaches the adapter to the
 * still-empty list, queues the request and then sets the listeners. If the response parses and its
 * code is "1", initViewDataAfterRequest replaces the list contents and notifies the adapter. Any
 * other code shows a data-error toast, and a network failure shows a retry-later toast. The one
 * list instance is shared by the adapter, the response handler and the item click handler.
 */
package com.example.administrator.maitiansport.activity.findActivity.yuelian;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.example.administrator.maitiansport.PublicTool.WeUrl;
import com.example.administrator.maitiansport.R;
import com.example.administrator.maitiansport.adapter.findFightAdapter.AppointmentTeacherListViewAdapter;
import com.example.administrator.maitiansport.bean.find.AppointmentTeacherBean;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppointmentActivity extends AppCompatActivity {

    @Bind(R.id.activity_appointment_back)
    ImageView activityAppointmentBack;
    @Bind(R.id.activity_appointment)
    LinearLayout activityAppointment;
    @Bind(R.id.appointment_teacher_listView)
    PullToRefreshListView appointmentTeacherListView;//预约老师列表
    /**
     * The adapter reads this list directly, so it is only changed in place: cleared and refilled,
     * never reassigned.
     */
    private List<AppointmentTeacherBean.TeacherBean> list =new ArrayList<>();
    private RequestQueue requestQueue; //请求队列
    private StringRequest findYueLianRequest; //约练请求
    private AppointmentTeacherListViewAdapter appointmentTeacherListViewAdapter;
    private AppointmentTeacherBean appointmentTeacherBean;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appointment);
        ButterKnife.bind(this);

        // The adapter must exist before any response arrives, because the success path calls
        // notifyDataSetChanged on it.
        initAdapter(); //初始化listView
        initRequest(); //初始化请求
        initListener(); //初始化监听事件
    }

    private void initRequest() {
        requestQueue= Volley.newRequestQueue(this);

        findYueLianRequest=new StringRequest(Request.Method.POST, "https://api.example/home/yuelian/index", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.i("TAG", "onResponse: 约练界面"+response);
                // If parsing yields null, the handler does nothing: no toast and no list change.
                appointmentTeacherBean = GsonLike.fromJson(AppointmentActivity.this,response,AppointmentTeacherBean.class);
                if (appointmentTeacherBean!=null){
                    // Only the string "1" counts as success. Every other code goes to the error
                    // toast, and the list keeps its previous contents.
                    if (appointmentTeacherBean.getCode().equals("1")){
                        //刷新视图
                        initViewDataAfterRequest();
                    }else{
                        Toast.makeText(AppointmentActivity.this, "请求数据错误", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(AppointmentActivity.this, "网络错误，请稍后重试", Toast.LENGTH_SHORT).show();
            }
        }){
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String,String> findYueLianMap =new HashMap<>();
                findYueLianMap.put("key", WeUrl.key);
                return findYueLianMap;

            }
        };
        // Queuing starts the request. Volley delivers the callbacks on the main thread, so they
        // cannot run before onCreate returns, and initListener has already run by then.
        requestQueue.add(findYueLianRequest);
    }

    private void initAdapter() {
        appointmentTeacherListViewAdapter = new AppointmentTeacherListViewAdapter(list,this);
        appointmentTeacherListView.setAdapter(appointmentTeacherListViewAdapter);
    }

    private void initListener() {
        activityAppointmentBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        /**
         *listview点击事件 点击跳转到教练的详情界面
         */
        appointmentTeacherListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //跳转到教练详情界面
                Intent intent =new Intent(AppointmentActivity.this,CoachDetailsActivity.class);
                Bundle bundle = new Bundle();
                // The clicked position is reduced by one to get the list index, so a tap reported
                // as position 1 sends the first teacher's tid. The key "id" is the one
                // CoachDetailsActivity reads in getParams.
                bundle.putString("id",list.get(position-1).getTid()); //传入教练详情id
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

    }

    /**
     * 配置请求成功适配器
     */
    private void initViewDataAfterRequest() {
        // Clearing first makes a response replace the shown teachers rather than add to them.
        list.clear(); //防止list里面有数据
        list.addAll(appointmentTeacherBean.getTeacher());
        appointmentTeacherListViewAdapter.notifyDataSetChanged();

    }

    @Override
    protected void onDestroy() {
        //停止请求队列，释放它的线程
        requestQueue.stop();
        // The queue was created in initRequest during onCreate, so it is always non-null by the
        // time this runs.
        super.onDestroy();
    }
}
