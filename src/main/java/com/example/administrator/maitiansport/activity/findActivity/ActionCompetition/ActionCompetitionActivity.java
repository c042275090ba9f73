/*
 * Lists recent competitions fetched from the server and lets the user filter them by status with a
 * row of tabs. onCreate binds the views, points the adapter at the shared list and sets the
 * empty-state text, wires the back button and item clicks, then sends one POST request. A reply
 * whose code is "1" fills list from the parsed bean, selects tab 0 and attaches the tab listeners.
 * Every later tab press refilters list from the kept bean and notifies the adapter. Tapping an
 * entry opens FindActionDetailsActivity with that entry's sid.
 */
package com.example.administrator.maitiansport.activity.findActivity.ActionCompetition;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.example.administrator.maitiansport.PublicTool.WeUrl;
import com.example.administrator.maitiansport.R;
import com.example.administrator.maitiansport.adapter.findFightAdapter.ActionCompetitionAllTypeListVIewAdapter;
import com.example.administrator.maitiansport.bean.find.ActionCompetirionAllTypeBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
发现 选项近期活动赛事
 */
public class ActionCompetitionActivity extends AppCompatActivity {


    @Bind(R.id.action_competition_back)
    ImageView actionCompetitionBack;
    @Bind(R.id.action_competition_selector_layout)
    LinearLayout actionCompetitionSelectorLayout;
    @Bind(R.id.activity_action_competition)
    LinearLayout activityActionCompetition;
    @Bind(R.id.action_competition_all_type_fragment_listView)
    ListView actionCompetitionAllTypeFragmentListView;
    @Bind(R.id.action_competition_all_type_fragment_listView_empty)
    TextView actionCompetitionAllTypeFragmentListViewEmpty;

    private RequestQueue requestQueue;
    private StringRequest findActionCompititionRequest;
    /**
     * Last parsed reply. initSelector refilters from it, so it must be set before any tab is
     * chosen.
     */
    private ActionCompetirionAllTypeBean actionCompetirionAllTypeBean;
    /**
     * Backing list shared with the adapter; it is cleared and refilled in place so the adapter
     * keeps the same reference.
     */
    private List<ActionCompetirionAllTypeBean.SaishiBean> list = new ArrayList<>();
    private ActionCompetitionAllTypeListVIewAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_action_competition);
        ButterKnife.bind(this);
        initAdapter();
        initListener();
        initRequest();
    }

    private void initRequest() {
        requestQueue = Volley.newRequestQueue(this);
        findActionCompititionRequest = new StringRequest(
                Request.Method.POST,
                "https://sports-app.example/home/competition/index",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // Shown on every reply before parsing. When parsing yields null or the
                        // code is not "1", list is not refilled.
                        actionCompetitionAllTypeFragmentListViewEmpty.setVisibility(View.VISIBLE);
                        Log.i("TAG", "onResponse:发现活动赛事" + response);
                        actionCompetirionAllTypeBean = GsonLike.fromJson(ActionCompetitionActivity.this, response, ActionCompetirionAllTypeBean.class);
                        if (actionCompetirionAllTypeBean != null) {
                            // Only code "1" counts as success; any other code shows the server's
                            // msg as a toast and leaves the list unchanged.
                            if (actionCompetirionAllTypeBean.getCode().equals("1")) {
                                initViewDataAfterRequest();
                            } else {
                                Toast.makeText(ActionCompetitionActivity.this, actionCompetirionAllTypeBean.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Failures are only logged; list stays empty and the ListView shows the
                        // empty view.
                        Log.i("TAG", "onErrorResponse: 发现活动赛事请求错误" + error);


                    }
                }
        ) {
            // Volley sends this map as the form body of the POST; the only field is key, taken
            // from WeUrl.key.
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> findActionCompititionMap = new HashMap<>();
                findActionCompititionMap.put("key", WeUrl.key);
                return findActionCompititionMap;
            }
        };
        requestQueue.add(findActionCompititionRequest);

    }

    private void initViewDataAfterRequest() {
        list.clear();
        list.addAll(actionCompetirionAllTypeBean.getSaishi());
        adapter.notifyDataSetChanged();
        // Tab 0 shows every entry, and this call also disables child 1 of the first tab to mark it
        // selected.
        initSelector(0);
        // Each tab carries its own index as a tag, so one listener shape can pass the right index
        // to initSelector. Tabs only become clickable after a successful reply.
        for (int i = 0; i < actionCompetitionSelectorLayout.getChildCount(); i++) {
            actionCompetitionSelectorLayout.getChildAt(i).setTag(i);
            actionCompetitionSelectorLayout.getChildAt(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    initSelector((Integer) v.getTag());
                }
            });
        }

    }

    private void initListener() {
        actionCompetitionBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        actionCompetitionAllTypeFragmentListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Passes the sid of the entry shown at this position (list holds the filtered
                // entries) as the "id" extra.
                Intent intent = new Intent(ActionCompetitionActivity.this, FindActionDetailsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("id", list.get(position).getSid());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

    }

    /**
     * Treats each child of the tab layout as a LinearLayout whose child at index 1 shows the
     * selection: all are enabled, then the chosen one is disabled.
     */
    private void initSelector(int index) {
        for (int i = 0; i < actionCompetitionSelectorLayout.getChildCount(); i++) {
            ((LinearLayout) actionCompetitionSelectorLayout.getChildAt(i)).getChildAt(1).setEnabled(true);
        }
        ((LinearLayout) actionCompetitionSelectorLayout.getChildAt(index)).getChildAt(1).setEnabled(false);
        // Index 0 copies all entries, 1 keeps those with status "报名中", and 2 keeps those with
        // "比赛中". For example, statuses [报名中, 比赛中, 报名中] with index 1 give list entries 0 and 2. Any
        // other index changes only the tab marking.
        switch (index) {
            case 0:
                list.clear();
                list.addAll(actionCompetirionAllTypeBean.getSaishi());
                adapter.notifyDataSetChanged();
                break;
            case 1:
                list.clear();
                for (int i = 0; i < actionCompetirionAllTypeBean.getSaishi().size(); i++) {
                    if (actionCompetirionAllTypeBean.getSaishi().get(i).getStatus().equals("报名中")) {
                        list.add(actionCompetirionAllTypeBean.getSaishi().get(i));
                    }
                }

                adapter.notifyDataSetChanged();
                break;
            case 2:
                list.clear();
                for (int i = 0; i < actionCompetirionAllTypeBean.getSaishi().size(); i++) {
                    if (actionCompetirionAllTypeBean.getSaishi().get(i).getStatus().equals("比赛中")) {
                        list.add(actionCompetirionAllTypeBean.getSaishi().get(i));
                    }
                }

                adapter.notifyDataSetChanged();
                break;
        }
    }

    private void initAdapter() {
        adapter = new ActionCompetitionAllTypeListVIewAdapter(list, this);
        actionCompetitionAllTypeFragmentListView.setAdapter(adapter);
        // The empty view is in place from the start, so it shows while list is empty both before
        // and after the request.
        actionCompetitionAllTypeFragmentListView.setEmptyView(actionCompetitionAllTypeFragmentListViewEmpty);
    }
}
