/*
 * Shows the venues the server returns for a category id passed in the starting intent's extras.
 * onCreate shows a loading dialog and attaches an adapter over the shared listBeen list. It then
 * queues one POST carrying that id, the key and the stored latitude and longitude, and wires row
 * taps. When the reply's code is "1", the venues are appended to listBeen and the adapter is
 * notified; any other code toasts the server's message. A row tap opens the details screen with
 * that row's vid, read from the same listBeen the adapter shows.
 */
package com.example.administrator.maitiansport.activity.homeActivity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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
import butterknife.OnClick;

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
import com.example.administrator.maitiansport.adapter.homeAdapter.HomeFindVenueListViewAdapter;
import com.example.administrator.maitiansport.bean.home.HomeFindVenuesBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeFindVenueListActivity extends AppCompatActivity {


    @Bind(R.id.img_venuelist_back)
    ImageView imgVenuelistBack;
    @Bind(R.id.lv_venue)
    ListView homeFindVenuelvVenue;
    @Bind(R.id.activity_venue_list)
    LinearLayout activityVenueList;
    @Bind(R.id.home_venue_list_Empty)
    TextView homeVenueListEmpty;
    private HomeFindVenueListViewAdapter homeFindVenueListViewAdapter;
    private Dialog dialog;
    /**
     * The adapter is built over this list, and the item-click handler indexes into it, so both see
     * the same rows. Results are appended to it, never replaced.
     */
    List<HomeFindVenuesBean.VenuesBean> listBeen = new ArrayList<>();
    private RequestQueue requestQueue;
    private StringRequest findVenueNowRequest;
    private HomeFindVenuesBean homeFindVenuesBean;
    private Bundle bundle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_venue_list);
        //使用ButterKnife注解
        ButterKnife.bind(this);
        // Kept so getParams can read "cid" from it when Volley builds the request body.
        bundle = getIntent().getExtras();
        //加载数据控件
        dialog = LoodingDialogTool.loodingDialog(HomeFindVenueListActivity.this,
                "加载中...");
        // Shown before the request is queued. onResponse closes it for any reply, onErrorResponse
        // on a network error.
        dialog.show();

        // initAdapter runs first so the adapter that initAfterRequestData notifies already exists.
        initAdapter();
        initRequest();
        initListener();
    }

    private void initAdapter() {

        homeFindVenueListViewAdapter = new HomeFindVenueListViewAdapter(listBeen,this);

        // The ListView shows homeVenueListEmpty in place of the list while the adapter has no
        // items, for example before the reply arrives or when the server returns no venues.
        homeFindVenuelvVenue.setEmptyView(homeVenueListEmpty);

        homeFindVenuelvVenue.setAdapter(homeFindVenueListViewAdapter);


    }

    private void initRequest() {
        //求队列
        requestQueue = Volley.newRequestQueue(HomeFindVenueListActivity.this);
        //请求对象 首页
        findVenueNowRequest = new StringRequest(Request.Method.POST, "https://api.example/home/venues/index",
                //求成功回调函数
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.i("TAG", "onResponse: 立即找场" + response);
                        LoodingDialogTool.closeDialog(dialog);
                        homeVenueListEmpty.setVisibility(View.VISIBLE);
                        // If the parsed bean is null, nothing more happens: there is no toast and
                        // the list stays as it is.
                        homeFindVenuesBean = GsonLike.fromJson(HomeFindVenueListActivity.this,
                                response, HomeFindVenuesBean.class);
                        if (homeFindVenuesBean != null) {
                            // Success is the string code "1", compared as text rather than as a
                            // number.
                            if (homeFindVenuesBean.getCode().equals("1")) {
                                initAfterRequestData();
                            } else {
                                Toast.makeText(HomeFindVenueListActivity.this, homeFindVenuesBean.getMsg(),
                                        Toast.LENGTH_SHORT).show();
                            }

                        }
                    }
                },
                //求失败回调函数
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        LoodingDialogTool.closeDialog(dialog);
                        Toast.makeText(HomeFindVenueListActivity.this, "网络错误，请稍后重试",
                                Toast.LENGTH_SHORT).show();
                    }
                }
        ) {
            //设置参数
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> findVenueNowMap = new HashMap<String, String>();
                //得到位置数据
                SharedPreferences sharedPreferences = getSharedPreferences("location",
                        Context.MODE_APPEND);
                // "cid" comes from the launching intent. lat and lng come from the "location"
                // preferences and are sent as empty strings when they were never stored.
                findVenueNowMap.put("cid", bundle.getString("cid"));
                findVenueNowMap.put("key", WeUrl.key);
                findVenueNowMap.put("lat",sharedPreferences.getString("lat",""));
                findVenueNowMap.put("lng",sharedPreferences.getString("lng",""));
                return findVenueNowMap;
            }
        };

        // The request is queued once, in onCreate. This class does not retry it after a network
        // error.
        requestQueue.add(findVenueNowRequest);

    }

    private void initAfterRequestData() {

        // Appends the server's venues after any rows already in the list. Because the request runs
        // once per activity, the list starts empty.
        listBeen.addAll(homeFindVenuesBean.getVenues());

        // Makes the ListView redraw from listBeen, which also hides the empty view once items are
        // present.
        homeFindVenueListViewAdapter.notifyDataSetChanged();

    }

    @OnClick(R.id.img_venuelist_back)
    public void onViewClicked() {
        finish();
    }

    private void initListener() {

        // The tapped position is used directly as an index into listBeen, the list the adapter was
        // built with.
        homeFindVenuelvVenue.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                Intent intent = new Intent(HomeFindVenueListActivity.this,
                        HomeVenueDetailsActivity.class);
                // This local bundle shadows the field and carries only the venue's "vid" to the
                // details screen.
                Bundle bundle = new Bundle();
                bundle.putString("vid", listBeen.get(position).getVid());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }
}
