/*
 * Screen listing every team. On creation it posts the app key to the all-teams endpoint once,
 * appends the returned teams to the list backing the adapter, and refreshes the pull-to-refresh
 * list. Tapping a row opens TeamDetailsActivity with that team's tid. The last parsed response is
 * held in allTeamBean and read by the click handler, so rows map to that response's team list.
 */
package com.example.administrator.maitiansport.activity.yuezhanActivity;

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
import com.example.administrator.maitiansport.adapter.yuezhanAdapter.AllTeamListViewAdapter;
import com.example.administrator.maitiansport.bean.yuezhan.AllTeamBean;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchAllTeamActivity extends AppCompatActivity {

    @Bind(R.id.search_all_team_back)
    ImageView searchAllTeamBack;
    @Bind(R.id.search_all_team_listview)
    PullToRefreshListView searchAllTeamListview;
    @Bind(R.id.activity_search_all_team)
    LinearLayout activitySearchAllTeam;
    private List<String> list = new ArrayList<>();
    /**
     * Backing list shared with the adapter; changes reach the screen only after
     * notifyDataSetChanged.
     */
    private List<AllTeamBean.TeamBean> listTeam = new ArrayList<>();
    private AllTeamListViewAdapter adapter;
    private RequestQueue requestQueue;
    private StringRequest allTeamRequest;
    private AllTeamBean allTeamBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_all_team);
        ButterKnife.bind(this);
        initAdapter();
        initListener();
        initRequest();
    }

    private void initAdapter() {
        adapter = new AllTeamListViewAdapter(listTeam, this);
        searchAllTeamListview.setAdapter(adapter);
    }

    private void initListener() {
        searchAllTeamBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchAllTeamActivity.this.finish();
            }
        });


        searchAllTeamListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(SearchAllTeamActivity.this, TeamDetailsActivity.class);
                Bundle bundle = new Bundle();
                // The pull-to-refresh list counts its header row as position 0, so the first team
                // arrives as position 1 and maps to index 0. The tid comes from allTeamBean, which
                // matches listTeam while only one response has been loaded.
                bundle.putString("tid", allTeamBean.getTeam().get(position - 1).getTid());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

    }

    private void initRequest() {
        //请求全部战队
        requestQueue = Volley.newRequestQueue(this);
        allTeamRequest = new StringRequest(Request.Method.POST, "https://sport.example/home/yuezhan/allteam", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.i("TAG", "onResponse: 全部战队的接口" + response);
                // A response that parses to null is ignored without any message.
                allTeamBean = GsonLike.fromJson(SearchAllTeamActivity.this, response, AllTeamBean.class);
                if (allTeamBean != null) {
                    String code = allTeamBean.getCode();
                    // Only code "1" counts as success; any other code shows a failure toast and
                    // leaves the list unchanged.
                    if (code.equals("1")) {
                        // addAll appends rather than replaces, so each successful response adds
                        // its teams after those already shown.
                        listTeam.addAll(allTeamBean.getTeam());
                        adapter.notifyDataSetChanged();
                        searchAllTeamListview.onRefreshComplete();
                    } else {
                        Toast.makeText(SearchAllTeamActivity.this, "请求失败", Toast.LENGTH_SHORT).show();
                    }

                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> allTeamMap = new HashMap<>();
                allTeamMap.put("key", WeUrl.key);
                return allTeamMap;
            }
        };
        // This is the only place the request is queued, so the list is loaded once per activity
        // creation.
        requestQueue.add(allTeamRequest);

    }

}
