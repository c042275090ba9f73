/*
 * Shows competition entries fetched by one POST request, and opens a detail screen for the tapped
 * entry. setMainLayout inflates the layout, binds the list view, attaches an adapter built on the
 * list field and installs the click handler. initRequest sends the request, and a successful reply
 * appends the parsed entries to that same list and tells the adapter to redraw. The response
 * handler uses the adapter that setMainLayout creates.
 */
package com.example.administrator.maitiansport.fragment.findfragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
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
import com.example.administrator.maitiansport.PublicInterfaceOrAbstract.BaseFragment;
import com.example.administrator.maitiansport.PublicTool.GsonLike;
import com.example.administrator.maitiansport.PublicTool.WeUrl;
import com.example.administrator.maitiansport.R;
import com.example.administrator.maitiansport.activity.findActivity.ActionCompetition.FindActionDetailsActivity;
import com.example.administrator.maitiansport.adapter.findFightAdapter.ActionCompetitionAllTypeListVIewAdapter;
import com.example.administrator.maitiansport.bean.find.ActionCompetirionAllTypeBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ActionCompetitionAllTypeFragment extends BaseFragment {
    @Bind(R.id.action_competition_all_type_fragment_listView) ListView actionCompetitionAllTypeFragmentListView;

    private View view;
    private StringRequest findActionCompititionRequest;
    private RequestQueue requestQueue;
    private ActionCompetirionAllTypeBean actionCompetirionAllTypeBean;
    /**
     * The same list object is handed to the adapter, appended to by the response handler and read
     * by position in the click handler.
     */
    private List<ActionCompetirionAllTypeBean.SaishiBean> list = new ArrayList<>();

    private ActionCompetitionAllTypeListVIewAdapter adapter;
    @Override
    public View setMainLayout(LayoutInflater inflater) {
        view = inflater.inflate(R.layout.action_competition_all_type_fragment_layout, null);
        ButterKnife.bind(this, view);
        initAdapter();
        initListener();
        return view;
    }

    /**
     * Needs ButterKnife.bind to have run first, because the list view field is null until then.
     */
    private void initAdapter() {
        adapter = new ActionCompetitionAllTypeListVIewAdapter(list, getContext());
        actionCompetitionAllTypeFragmentListView.setAdapter(adapter);
    }

    @Override
    protected void initRequest() {
        // A new queue is created on every call of initRequest.
        requestQueue = Volley.newRequestQueue(getContext());
        findActionCompititionRequest = new StringRequest(Request.Method.POST,"https://api.example/home/competition/index", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.i("TAG","onResponse:发现活动赛事" + response);
                actionCompetirionAllTypeBean = GsonLike.fromJson(getContext(), response,ActionCompetirionAllTypeBean.class);
                // A null parse result is ignored without any message; only a code of "1" counts as
                // success, and any other code shows a short toast.
                if(actionCompetirionAllTypeBean != null){
                    if(actionCompetirionAllTypeBean.getCode().equals("1")){
                        initViewDataAfterRequest();

                    }else{
                        Toast.makeText(getContext(), "请求错误", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        })
        {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> findActionCompititionMap = new HashMap<>();
                findActionCompititionMap.put("key", WeUrl.key);
                return findActionCompititionMap;
            }
        };

        // Volley delivers responses on the main thread, so the listener can update the adapter
        // directly.
        requestQueue.add(findActionCompititionRequest);

    }

    private void initViewDataAfterRequest() {
        // Appends rather than replaces, so entries from an earlier response stay in the list.
        list.addAll(actionCompetirionAllTypeBean.getSaishi());
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void initListener() {
        actionCompetitionAllTypeFragmentListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getContext(), FindActionDetailsActivity.class);
                Bundle bundle = new Bundle();
                // position indexes the list directly, because the adapter is built on that same
                // list; the entry's sid goes to the detail screen under the "id" extra.
                bundle.putString("id", list.get(position).getSid());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the bound list view field back to null once the view is destroyed.
        ButterKnife.unbind(this);

    }
}
