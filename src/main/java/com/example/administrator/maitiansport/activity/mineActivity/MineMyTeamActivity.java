/*
 * Shows the teams of the user identified by WeUrl.uid. On creation it binds the views, attaches an
 * adapter over a shared list, posts uid and key to the team endpoint with Volley, and wires the
 * back, row and add-team clicks. A reply whose code passes the toast check is appended to the
 * shared list, then the adapter is notified and the pull-to-refresh state is closed. Tapping a row
 * opens the team details screen with that team's tid, and the add button opens the new-team
 * screen.
 */
package com.example.administrator.maitiansport.activity.mineActivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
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
import com.example.administrator.maitiansport.PublicTool.GsonLike;
import com.example.administrator.maitiansport.PublicTool.ToastTool;
import com.example.administrator.maitiansport.PublicTool.WeUrl;
import com.example.administrator.maitiansport.R;
import com.example.administrator.maitiansport.activity.yuezhanActivity.NewTeamActivity;
import com.example.administrator.maitiansport.activity.yuezhanActivity.TeamDetailsActivity;
import com.example.administrator.maitiansport.adapter.MineAdapter.MineMYTeamListViewAdapter;
import com.example.administrator.maitiansport.bean.mine.MineMyTeamListBean;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//我的战队界面
public class MineMyTeamActivity extends AppCompatActivity {

    @Bind(R.id.mine_my_team_back)
    ImageView mineMyTeamBack;
    @Bind(R.id.mine_my_team_listview)
    PullToRefreshListView mineMyTeamListview;
    @Bind(R.id.activity_mine_my_team)
    LinearLayout activityMineMyTeam;
    @Bind(R.id.mine_my_team_addTeam)
    TextView mineMyTeamAddTeam;
    @Bind(R.id.mine_my_team_empty)
    TextView mineMyTeamEmpty;
    private StringRequest mineMyTeamRequest;
    private MineMYTeamListViewAdapter adapter;
    private RequestQueue requestQueue;
    private MineMyTeamListBean mineMyTeamListBean;
    /**
     * Handed to the adapter at creation and only appended to in place afterwards, never
     * reassigned.
     */
    private List<MineMyTeamListBean.TeamBean> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_my_team);
        ButterKnife.bind(this);
        // The adapter must exist before the request is sent, because the reply handler calls
        // notifyDataSetChanged on it; bind has to come first because all three steps use the bound
        // views.
        initAdapter();
        initRequest();
        initListener();
    }

    private void initRequest() {
        requestQueue = Volley.newRequestQueue(this);
        // The body parameters are not set here but supplied by the getParams override below.
        mineMyTeamRequest = new StringRequest(Request.Method.POST, "https://sport.example/home/self/myteam", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                //设置空数据时的提示
                mineMyTeamEmpty.setVisibility(View.VISIBLE);
                Log.i("TAG", "onResponse: 我的战队列表" + response);
                //解析数据
                mineMyTeamListBean = GsonLike.fromJson(MineMyTeamActivity.this, response, MineMyTeamListBean.class);
                // A null parse result is dropped without feedback: the empty hint stays visible
                // and the list is not changed.
                if (mineMyTeamListBean != null) {
                    // Rows are added only when codeAndMsgToToast returns true for the reply's code
                    // and message.
                    if (ToastTool.codeAndMsgToToast(mineMyTeamListBean.getCode(), MineMyTeamActivity.this, mineMyTeamListBean.getMsg())) {
                        //添加list数据
                        initViewDataAfterRequest();
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Any network or server error only shows this toast; the list and the empty hint
                // are left as they were.
                Toast.makeText(MineMyTeamActivity.this, "网络错误，请稍后重试", Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // Volley calls this when it builds the request body, so uid and key are read from
                // WeUrl at send time, not when the request object is created.
                Map<String, String> mintMyTeamMap = new HashMap<String, String>();
                mintMyTeamMap.put("uid", WeUrl.uid);
                mintMyTeamMap.put("key", WeUrl.key);
                return mintMyTeamMap;
            }
        };
        requestQueue.add(mineMyTeamRequest);
    }

    //请求加载数据后，把战队数据加入列表并刷新
    private void initViewDataAfterRequest() {
        // Appends to whatever the list already holds rather than replacing it.
        list.addAll(mineMyTeamListBean.getTeam());
        adapter.notifyDataSetChanged();
        // Ends the pull-to-refresh indicator once the new rows are in.
        mineMyTeamListview.onRefreshComplete();
    }

    //配置适配器
    private void initAdapter() {
        // Hands the hint to the list widget as its empty view, which it uses while the adapter has
        // no rows.
        mineMyTeamListview.setEmptyView(mineMyTeamEmpty);
        adapter = new MineMYTeamListViewAdapter(list, MineMyTeamActivity.this);
        mineMyTeamListview.setAdapter(adapter);
    }

    private void initListener() {
        //返回键
        mineMyTeamBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //跳转至战队详情界面
        mineMyTeamListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The team id travels in a Bundle under the key tid, read by the details screen.
                Intent intent = new Intent(MineMyTeamActivity.this, TeamDetailsActivity.class);
                Bundle bundle=new Bundle();
                //第一条数据是headview
                bundle.putString("tid",list.get(position-1).getTid());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        //跳转至新建战队界面
        mineMyTeamAddTeam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(MineMyTeamActivity.this,NewTeamActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * requestQueue is assigned in initRequest during onCreate, so it is set by the time the
     * activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        //关闭请求队列的线程
        requestQueue.stop();
    }
}
