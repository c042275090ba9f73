/*
 * Shows one venue package. The activity reads a "tid" from its intent extras, shows a loading
 * dialog, sends tid with the shared key through VolleyTool, and parses the answer into
 * HomeVenuesDtailsActionComnoBean. A null parse finishes the screen; an accepted code fills the
 * text views, the image and two lists whose adapters were attached earlier. The bean field is
 * shared state read by the buy button, the recommended list and the phone icon. The buy button
 * forwards tid, price and name to HomeOrderActivity only once the bean holds code "1".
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

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;
import com.example.administrator.maitiansport.PublicTool.CallPhoneDialog;
import com.example.administrator.maitiansport.PublicTool.GsonLike;
import com.example.administrator.maitiansport.PublicTool.LoodingDialogTool;
import com.example.administrator.maitiansport.PublicTool.ToastTool;
import com.example.administrator.maitiansport.PublicTool.VolleyTool;
import com.example.administrator.maitiansport.PublicTool.WeUrl;
import com.example.administrator.maitiansport.R;
import com.example.administrator.maitiansport.adapter.homeAdapter.HomeFindVenuesDetailsActionComboRecommendListViewAdapter;
import com.example.administrator.maitiansport.adapter.homeAdapter.HomeVenuesDetailsActionComboListVIewCommentAdapter;
import com.example.administrator.maitiansport.bean.home.HomeVenuesDtailsActionComnoBean;
import com.example.administrator.maitiansport.custom.CustomListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeVenuesDetailsActionComboActivity extends AppCompatActivity {


    @Bind(R.id.home_venue_details_action_combo_back)
    ImageView homeVenueDetailsActionComboBack;
    @Bind(R.id.activity_home_venues_details_action_combo)
    LinearLayout activityHomeVenuesDetailsActionCombo;
    @Bind(R.id.home_venues_details_action_combo_comment)
    CustomListView homeVenuesDetailsActionComboComment;
    @Bind(R.id.home_find_venue_details_action_combo_listview_gussYou)
    CustomListView homeFindVenueDetailsActionComboListviewGussYou;
    @Bind(R.id.home_venues_details_action_combo_BuyNow)
    TextView homeVenuesDetailsActionComboBuyNow;
    @Bind(R.id.home_venue_details_action_combo_Vname)
    TextView homeVenueDetailsActionComboVname;
    @Bind(R.id.home_venue_details_action_combo_name)
    TextView homeVenueDetailsActionComboName;
    @Bind(R.id.home_venue_details_action_combo_prices)
    TextView homeVenueDetailsActionComboPrices;
    @Bind(R.id.home_venue_details_action_combo_origiPrices)
    TextView homeVenueDetailsActionComboOrigiPrices;
    @Bind(R.id.home_venue_details_action_combo_Vname_1)
    TextView homeVenueDetailsActionComboVname1;
    @Bind(R.id.home_venue_details_action_combo_addr)
    TextView homeVenueDetailsActionComboAddr;
    @Bind(R.id.home_venue_details_action_combo_lengh)
    TextView homeVenueDetailsActionComboLengh;
    @Bind(R.id.home_venue_details_action_combo_phone)
    ImageView homeVenueDetailsActionComboPhone;
    @Bind(R.id.home_venue_details_action_combo_name1)
    TextView homeVenueDetailsActionComboName1;
    @Bind(R.id.home_venue_details_action_combo_longTime)
    TextView homeVenueDetailsActionComboLongTime;
    @Bind(R.id.home_venue_details_action_combo_originalPries1)
    TextView homeVenueDetailsActionComboOriginalPries1;
    @Bind(R.id.home_venue_details_action_combo_prices1)
    TextView homeVenueDetailsActionComboPrices1;
    @Bind(R.id.home_venue_details_action_combo_userDate)
    TextView homeVenueDetailsActionComboUserDate;
    @Bind(R.id.home_venue_details_action_combo_userTime)
    TextView homeVenueDetailsActionComboUserTime;
    @Bind(R.id.home_venue_details_action_combo_yuyue)
    TextView homeVenueDetailsActionComboYuyue;
    @Bind(R.id.home_venue_details_action_combo_userPersonNum)
    TextView homeVenueDetailsActionComboUserPersonNum;
    @Bind(R.id.home_venue_details_action_combo_tip)
    TextView homeVenueDetailsActionComboTip;
    @Bind(R.id.home_venue_details_action_combo_shangjiafuwu)
    TextView homeVenueDetailsActionComboShangjiafuwu;
    @Bind(R.id.home_venue_details_action_combo_wenxingtip)
    TextView homeVenueDetailsActionComboWenxingtip;
    @Bind(R.id.home_venue_details_action_combo_photo)
    ImageView homeVenueDetailsActionComboPhoto;

    /**
     * Stays null until a response parses. The click handlers below must cope with that, because
     * they can fire before the response arrives.
     */
    private HomeVenuesDtailsActionComnoBean homeVenuesDtailsActionComnoBean;
    /**
     * Both lists are handed to their adapters by reference in initAdapter. Filling them later and
     * calling notifyDataSetChanged is how the rows appear; replacing the list object would leave
     * the adapter showing the old one.
     */
    private List<HomeVenuesDtailsActionComnoBean.TcpinglunBean> list_comment = new ArrayList<>();
    private List<HomeVenuesDtailsActionComnoBean.TjchangguanBean> list_recomment = new ArrayList<>();
    private HomeVenuesDetailsActionComboListVIewCommentAdapter commentAdapter;
    private HomeFindVenuesDetailsActionComboRecommendListViewAdapter recommendListViewAdapter;
    private RequestQueue requestQueue;
    /**
     * Kept in a field only so onDestroy can cancel it. It is assigned in initRequest, which
     * onCreate always calls.
     */
    private StringRequest home_find_venue_combo_detailsRequest;
    /**
     * The same dialog is passed to VolleyTool and dismissed in onResponse, so both can reach it.
     */
    private Dialog dialog;
    /**
     * Holds the launching intent's extras. If the intent carries no extras, this is null and
     * bundle.getString in initRequest throws, so callers must start the screen with a "tid".
     */
    private Bundle bundle;


    /**
     * Order matters here. ButterKnife.bind fills the view fields that initAdapter and initListener
     * use, and the adapters must exist before the request starts, because onResponse calls
     * notifyDataSetChanged on them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_venues_details_action_combo);
        ButterKnife.bind(this);
        bundle = getIntent().getExtras();
        initAdapter();
        initListener();
        initRequest();
    }

    /**
     * 联网加载数据
     */
    private void initRequest() {
        // The dialog is shown before the request is queued, so the screen is covered from the
        // first moment the data is missing.
        dialog = LoodingDialogTool.loodingDialog(this,"加载中...");
        dialog.show();
        // Each activity instance creates its own request queue; nothing else in this class adds to
        // it.
        requestQueue = Volley.newRequestQueue(this);
        Map<String ,String> home_find_venue_combo_detailsMap = new HashMap<>();
        // tid is the only value taken from the intent; the key comes from the shared WeUrl
        // constant, so every request carries the same key.
        home_find_venue_combo_detailsMap.put("tid",bundle.getString("tid"));
        home_find_venue_combo_detailsMap.put("key", WeUrl.key);
        VolleyTool volleyTool = new VolleyTool(this,dialog);
        // packgeVolley builds a StringRequest from the URL, the listener and the parameter map.
        // The request is stored so it can be cancelled, and it is not sent until it is added to
        // the queue below.
        home_find_venue_combo_detailsRequest=volleyTool.packgeVolley("https://sports-api.example/home/venues/taocan", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // The dialog is dismissed before parsing, so it closes even when the parse fails
                // and the activity finishes.
                dialog.dismiss();
                Log.i("TAG", "onResponse:立即找场- 场馆-套餐详情"+response);
                homeVenuesDtailsActionComnoBean = GsonLike.fromJson(HomeVenuesDetailsActionComboActivity.this,response,HomeVenuesDtailsActionComnoBean.class);
                // A null result from GsonLike ends the screen at once, because nothing below can
                // be shown without the bean.
                if (homeVenuesDtailsActionComnoBean == null){
                    finish();
                    return;
                }
                // Views are filled only when the helper accepts the response code. Otherwise the
                // bean stays set but the screen keeps its layout defaults.
                if (ToastTool.userCodeToToast(homeVenuesDtailsActionComnoBean.getCode(),HomeVenuesDetailsActionComboActivity.this))
                    initViewDataAfterRequest();

            }
        },home_find_venue_combo_detailsMap);
        requestQueue.add(home_find_venue_combo_detailsRequest);
    }

    /**
     * 联网成功后初始化数据
     */
    private void initViewDataAfterRequest() {
        // The image path from the bean is appended to the base URL. If the load fails, the local
        // qiuguan_img placeholder is shown instead.
        Glide.with(this).load("https://sports-api.example/"+homeVenuesDtailsActionComnoBean.getTaocan().getImg()).error(R.mipmap.qiuguan_img).into(homeVenueDetailsActionComboPhoto);
        homeVenueDetailsActionComboVname.setText(homeVenuesDtailsActionComnoBean.getTaocan().getVname());
        homeVenueDetailsActionComboVname1.setText(homeVenuesDtailsActionComnoBean.getTaocan().getVname());
        homeVenueDetailsActionComboName.setText(homeVenuesDtailsActionComnoBean.getTaocan().getName());
        homeVenueDetailsActionComboName1.setText(homeVenuesDtailsActionComnoBean.getTaocan().getName());
        // Prices are shown with a yen sign prepended to the raw string, e.g. price "88" becomes
        // "￥88". The sale price and original price each appear in two views.
        homeVenueDetailsActionComboPrices.setText("￥"+homeVenuesDtailsActionComnoBean.getTaocan().getPrice());
        homeVenueDetailsActionComboPrices1.setText("￥"+homeVenuesDtailsActionComnoBean.getTaocan().getPrice());
        homeVenueDetailsActionComboOriginalPries1.setText("￥"+homeVenuesDtailsActionComnoBean.getTaocan().getYprice());
        homeVenueDetailsActionComboOrigiPrices.setText("￥"+homeVenuesDtailsActionComnoBean.getTaocan().getYprice());
        homeVenueDetailsActionComboUserDate.setText(homeVenuesDtailsActionComnoBean.getTaocan().getStime()+"至"+homeVenuesDtailsActionComnoBean.getTaocan().getEtime());
        // The opening hours are joined with a dash, e.g. shour "9:00" and ehour "21:00" become
        // "9:00-21:00". The line above joins stime and etime with 至 in the same way.
        homeVenueDetailsActionComboUserTime.setText(homeVenuesDtailsActionComnoBean.getTaocan().getShour()+"-"+homeVenuesDtailsActionComnoBean.getTaocan().getEhour());
        homeVenueDetailsActionComboYuyue.setText(homeVenuesDtailsActionComnoBean.getTaocan().getYuyue());
        homeVenueDetailsActionComboUserPersonNum.setText(homeVenuesDtailsActionComnoBean.getTaocan().getRenshu());
        homeVenueDetailsActionComboTip.setText(homeVenuesDtailsActionComnoBean.getTaocan().getGuize());
        homeVenueDetailsActionComboShangjiafuwu.setText(homeVenuesDtailsActionComnoBean.getTaocan().getFuwu());
        homeVenueDetailsActionComboWenxingtip.setText(homeVenuesDtailsActionComnoBean.getTaocan().getTishi());

        // addAll appends rather than replaces. This is correct here because the request runs once
        // per onCreate, so both lists start empty.
        list_comment.addAll(homeVenuesDtailsActionComnoBean.getTcpinglun());
        commentAdapter.notifyDataSetChanged();
        list_recomment.addAll(homeVenuesDtailsActionComnoBean.getTjchangguan());
        recommendListViewAdapter.notifyDataSetChanged();
    }

    /**
     * 初始化各种监听
     */
    private void initListener() {
        homeVenueDetailsActionComboBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        homeVenuesDetailsActionComboBuyNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //订单提交界面
                // Nothing to buy until the package has loaded with code "1".
                if (homeVenuesDtailsActionComnoBean == null || !"1".equals(homeVenuesDtailsActionComnoBean.getCode()))
                    return;
                // A fresh Bundle is built for the order screen. The local variable hides the field
                // named bundle, so the launching extras are left untouched.
                Intent intent = new Intent(HomeVenuesDetailsActionComboActivity.this,HomeOrderActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("tid",homeVenuesDtailsActionComnoBean.getTaocan().getTid());
                bundle.putString("prices",homeVenuesDtailsActionComnoBean.getTaocan().getPrice());
                bundle.putString("name",homeVenuesDtailsActionComnoBean.getTaocan().getName());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        homeFindVenueDetailsActionComboListviewGussYou.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //场馆详情界面
                Intent intent = new Intent(HomeVenuesDetailsActionComboActivity.this,HomeVenueDetailsActivity.class);
                Bundle bundle = new Bundle();
                // position indexes list_recomment directly. This works because the adapter was
                // built on that same list and the list view adds no header rows.
                bundle.putString("vid",list_recomment.get(position).getVid());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        homeVenueDetailsActionComboPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The exception is swallowed on purpose. A tap before the response arrives, when
                // the bean is still null, then does nothing instead of crashing.
                try {
                    CallPhoneDialog.showCustomizeDialog(HomeVenuesDetailsActionComboActivity.this,homeVenuesDtailsActionComnoBean.getTaocan().getPhone());
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * 初始化各种适配器
     */
    private void initAdapter() {
        // The adapters receive the field lists themselves, which is what lets
        // initViewDataAfterRequest refresh them with notifyDataSetChanged alone.
        commentAdapter = new HomeVenuesDetailsActionComboListVIewCommentAdapter(list_comment,this);
        homeVenuesDetailsActionComboComment.setAdapter(commentAdapter);

        recommendListViewAdapter = new HomeFindVenuesDetailsActionComboRecommendListViewAdapter(list_recomment,this);
        homeFindVenueDetailsActionComboListviewGussYou.setAdapter(recommendListViewAdapter);
    }

    /**
     * The request field is non-null here, because onCreate always runs initRequest before the
     * activity can be destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A detail answer arriving after this would load images into a destroyed activity.
        home_find_venue_combo_detailsRequest.cancel();
    }
}
