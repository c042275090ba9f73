/*
 * Shows one sports venue's details, chosen by the "vid" string that the launching intent carries.
 * onCreate binds the views, attaches two list adapters to lists that start empty, wires item
 * clicks, then posts a Volley request with the id and key while a loading dialog is shown. When
 * the parsed response has code "1", initViewDataAfterRequest fills the banner and the name and
 * address texts, and appends the package and recommendation items into the lists the adapters
 * already hold. Tapping a package opens its own screen with its "tid", and tapping a recommended
 * venue opens a new instance of this same activity with that venue's "vid".
 */
package com.example.administrator.maitiansport.activity.homeActivity;

import android.app.Dialog;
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

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.example.administrator.maitiansport.PublicTool.CallPhoneDialog;
import com.example.administrator.maitiansport.PublicTool.GlideImageLoader;
import com.example.administrator.maitiansport.PublicTool.GsonLike;
import com.example.administrator.maitiansport.PublicTool.LoodingDialogTool;
import com.example.administrator.maitiansport.PublicTool.VolleyTool;
import com.example.administrator.maitiansport.PublicTool.WeUrl;
import com.example.administrator.maitiansport.R;
import com.example.administrator.maitiansport.adapter.homeAdapter.HomeFindVennueDetailsActionComboAdapter;
import com.example.administrator.maitiansport.adapter.homeAdapter.HomeFindVenueDetailsRecommentListViewAdapter;
import com.example.administrator.maitiansport.adapter.homeAdapter.HomeVenueDetailsCommentListViewAdapter;
import com.example.administrator.maitiansport.bean.home.HomeVenueDetailBean;
import com.example.administrator.maitiansport.custom.CustomListView;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeVenueDetailsActivity extends AppCompatActivity implements View.OnClickListener {
    @Bind(R.id.home_venue_details_rollPagerView)
    Banner homeVenueDetailsRollPagerView;
    @Bind(R.id.activity_home_venue_details)
    LinearLayout activityHomeVenueDetails;
    @Bind(R.id.home_venue_details_back)
    ImageView homeVenueDetailsBack;
    @Bind(R.id.home_venue_details_action_combo)
    CustomListView homeVenueDetailsActionCombo;
    @Bind(R.id.home_venue_details_recommend)
    CustomListView homeVenueDetailsRecommend;
    @Bind(R.id.home_venue_details_Vname)
    TextView homeVenueDetailsVname;
    @Bind(R.id.home_venue_details_rank)
    TextView homeVenueDetailsRank;
    @Bind(R.id.home_venue_details_addr)
    TextView homeVenueDetailsAddr;
    @Bind(R.id.home_venue_details_phone)
    ImageView homeVenueDetailsPhone;
    @Bind(R.id.home_venue_details_title)
    TextView homeVenueDetailsTitle;
    @Bind(R.id.home_venue_details_action_combo_empty)
    TextView homeVenueDetailsActionComboEmpty;
    /**
     * Extras of the launching intent, kept so that initRequest can read "vid" again.
     */
    private Bundle bundle;
    private String vid;
    private Dialog dialog;
    private RequestQueue requestQueue;
    private StringRequest venuesDetailsRequest;
    private HomeVenueDetailsCommentListViewAdapter homeVenueDetailsCommentListViewAdapter;
    private HomeVenueDetailBean homeVenueDetailBean;
    /**
     * Backing lists owned here and shared with the two adapters. They start empty and are filled
     * only by addAll after a successful response, so positions in these lists match positions in
     * the bean's lists.
     */
    private List<HomeVenueDetailBean.TaocanBean> list_sportCombo = new ArrayList<>();
    private List<HomeVenueDetailBean.TjchangguanBean> list_recomment = new ArrayList<>();
    private HomeFindVennueDetailsActionComboAdapter homeFindVennueDetailsActionComboAdapter;
    private HomeFindVenueDetailsRecommentListViewAdapter homeFindVenueDetailsRecommentListViewAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters here. The layout must be inflated before ButterKnife binds the fields, the
        // fields must be bound before the adapters are set on the lists, and the adapters must be
        // in place before the request can finish and notify them. The intent must carry extras,
        // otherwise bundle is null and reading "vid" fails.
        setContentView(R.layout.activity_home_venue_details);
        ButterKnife.bind(this);
        bundle = getIntent().getExtras();
        vid = bundle.getString("vid");
        initAdapter();
        initListener();
        initRequest();
    }

    private void initListener() {
        homeVenueDetailsActionCombo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(HomeVenueDetailsActivity.this, HomeVenuesDetailsActionComboActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("tid", homeVenueDetailBean.getTaocan().get(i).getTid());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        homeVenueDetailsRecommend.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(HomeVenueDetailsActivity.this, HomeVenueDetailsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("vid", homeVenueDetailBean.getTjchangguan().get(i).getVid());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    /**
     * Both adapters are handed the field lists themselves, so later changes to those lists show up
     * after notifyDataSetChanged without setting a new adapter.
     */
    private void initAdapter() {
        homeFindVennueDetailsActionComboAdapter = new HomeFindVennueDetailsActionComboAdapter(list_sportCombo, HomeVenueDetailsActivity.this);
        homeVenueDetailsActionCombo.setAdapter(homeFindVennueDetailsActionComboAdapter);

        homeFindVenueDetailsRecommentListViewAdapter = new HomeFindVenueDetailsRecommentListViewAdapter(list_recomment, HomeVenueDetailsActivity.this);
        homeVenueDetailsRecommend.setAdapter(homeFindVenueDetailsRecommentListViewAdapter);

    }

    private void initRequest() {
        // A new request queue is created for each activity instance. The loading dialog is shown
        // before the request is queued and is dismissed at the start of onResponse; the dialog is
        // also passed to VolleyTool.
        requestQueue = Volley.newRequestQueue(this);
        dialog = LoodingDialogTool.loodingDialog(this, "加载中...");
        dialog.show();
        VolleyTool volleyTool = new VolleyTool(this, dialog);

        Map<String, String> venuesDetailsMap = new HashMap<>();
        // The request parameters are the venue id and the shared key from WeUrl.
        venuesDetailsMap.put("vid", bundle.getString("vid"));
        venuesDetailsMap.put("key", WeUrl.key);


        venuesDetailsRequest = volleyTool.packgeVolley("https://api.example/home/venues/xiangqing2", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                dialog.dismiss();
                Log.i("TAG", "onResponse: 场馆详情"+response);
                // A null bean ends the callback with no message and no data shown. A non-null bean
                // with any code other than "1" shows a failure toast and leaves the views empty.
                homeVenueDetailBean = GsonLike.fromJson(HomeVenueDetailsActivity.this, response, HomeVenueDetailBean.class);
                if (homeVenueDetailBean != null) {
                    if (homeVenueDetailBean.getCode().equals("1")) {
                        initViewDataAfterRequest();
                    } else {
                        Toast.makeText(HomeVenueDetailsActivity.this, "请求失败", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }, venuesDetailsMap);
        requestQueue.add(venuesDetailsRequest);
    }

    private void initViewDataAfterRequest() {
        // 设置图片加载器
        homeVenueDetailsRollPagerView.setImageLoader(new GlideImageLoader());
        List<String> imgs = new ArrayList<>();
        // Each image path from the bean is prefixed with the server base before the banner gets
        // it; for example, a path "a.jpg" becomes the base followed by "a.jpg". An empty image
        // list gives the banner an empty list.
        for (int i = 0; i < homeVenueDetailBean.getImg().size(); i++) {
            imgs.add("https://api.example/" + homeVenueDetailBean.getImg().get(i).getImg());
        }
        homeVenueDetailsRollPagerView.setImages(imgs);
        homeVenueDetailsRollPagerView.start();

        // The venue name fills both the title bar and the name field.
        homeVenueDetailsTitle.setText(homeVenueDetailBean.getVenues().getVname());
        homeVenueDetailsVname.setText(homeVenueDetailBean.getVenues().getVname());
        homeVenueDetailsAddr.setText(homeVenueDetailBean.getVenues().getDizhi());

        // With the empty view set, the list hides and this text shows whenever the package list
        // has no items.
        homeVenueDetailsActionCombo.setEmptyView(homeVenueDetailsActionComboEmpty);

        // addAll appends rather than replaces, so this method relies on running once per screen; a
        // second call would duplicate every entry.
        list_sportCombo.addAll(homeVenueDetailBean.getTaocan());
        homeFindVennueDetailsActionComboAdapter.notifyDataSetChanged();

        list_recomment.addAll(homeVenueDetailBean.getTjchangguan());
        homeFindVenueDetailsRecommentListViewAdapter.notifyDataSetChanged();

    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.home_venue_details_back:
                finish();
                break;
            case R.id.home_venue_details_phone:
                // Any exception is swallowed, for example the bean still being null before the
                // response arrives, so the tap then does nothing.
                try {
                    CallPhoneDialog.showCustomizeDialog(this, homeVenueDetailBean.getVenues().getPhone());
                } catch (Exception e) {

                }
                break;
        }
    }


}
