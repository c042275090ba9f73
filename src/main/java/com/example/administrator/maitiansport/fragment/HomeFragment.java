/*
 * Builds the home screen: the venue list, the recommended packages, the banners, a sport-type tab
 * bar and date, time and people pickers. onCreateView binds the views, builds the two picker
 * popups and the loading dialog, attaches adapters and listeners, and starts the city lookup and
 * the home POST request. A successful response refills the lists the adapters were given and
 * resets the banner tool. The cid field is shared: the tab bar and the eight-icon grid write it,
 * and the find button sends it. onDestroyView unbinds the views and cancels the request, and
 * onDestroy stops the banner timer.
 */
package com.example.administrator.maitiansport.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.util.ArrayMap;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.ScrollView;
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
import com.example.administrator.maitiansport.PublicTool.LoodingDialogTool;
import com.example.administrator.maitiansport.PublicTool.StringTool;
import com.example.administrator.maitiansport.PublicTool.WeUrl;
import com.example.administrator.maitiansport.R;
import com.example.administrator.maitiansport.activity.WebViewActivity;
import com.example.administrator.maitiansport.activity.homeActivity.HomeFindVenueListActivity;
import com.example.administrator.maitiansport.activity.homeActivity.HomeVenueDetailsActivity;
import com.example.administrator.maitiansport.activity.homeActivity.HomeVenuesDetailsActionComboActivity;
import com.example.administrator.maitiansport.adapter.homeAdapter.HomeAllTypeAdapter;
import com.example.administrator.maitiansport.adapter.homeAdapter.HomeGuessYouLikeListViewAdapter;
import com.example.administrator.maitiansport.adapter.homeAdapter.HomeVenuesListViewAdapter;
import com.example.administrator.maitiansport.bean.home.HomeAllTypeBean;
import com.example.administrator.maitiansport.bean.home.HomeBean;
import com.example.administrator.maitiansport.custom.CustomListView;
import com.example.administrator.maitiansport.custom.GridViewForScrollView;
import com.example.administrator.maitiansport.custom.ViewPagerBanerTool;
import com.weigan.loopview.LoopView;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 主界面的fragment
 */
public class HomeFragment extends Fragment implements View.OnClickListener {
    /**
     * Opens the venue list for whatever cid holds at the moment of the tap.
     */
    @Bind(R.id.btn_findsite)
    Button btnFindsite;
    //广告栏
    @Bind(R.id.roll_view_pager)
    Banner rollViewPager;
    //场馆列表
    @Bind(R.id.lv_home)
    CustomListView lvHome;
    /**
     * Given to the venue adapter in setListAdapter and refilled in place (clear, then addAll)
     * rather than reassigned. Tap positions on lvHome index straight into it.
     */
    private List<HomeBean.VenuesBean> listVenues = new ArrayList<>();
    private HomeVenuesListViewAdapter homeVenuesListViewAdapter;
    //猜你喜欢列表
    @Bind(R.id.home_team_gussyoulike)
    CustomListView home_team_guessyoulike;
    /**
     * Backs the guess-you-like rows the same way. Its order is the server's, and a row's position
     * picks the tid sent on tap.
     */
    private List<HomeBean.TjtaocanBean> listGuessYouLike = new ArrayList<>();
    private HomeGuessYouLikeListViewAdapter homeGuessYouLikeListViewAdapter;
    @Bind(R.id.rg_daohang)
    RadioGroup rg_Daohang;
    //地区Textview
    @Bind(R.id.fragment_home_location)
    TextView fragmentHomeLocation;
    /**
     * Written by the polling thread in setLocation and read by locationHandler once the message
     * arrives.
     */
    private String city;
    private SharedPreferences sharedPreferences;
    //八图标选择
    @Bind(R.id.home_eight_Grid)
    GridViewForScrollView homeEightGrid;
    /**
     * Shown instead of the grid for every other tab. It holds the date, time and people selector
     * rows.
     */
    @Bind(R.id.home_not_alltype_layout)
    LinearLayout homeNotAlltypeLayout;
    @Bind(R.id.home_fragment_selector_data)
    LinearLayout homeFragmentSelectorData;
    @Bind(R.id.home_fragment_selector_time)
    LinearLayout homeFragmentSelectorTime;
    @Bind(R.id.home_fragment_selector_nom)
    LinearLayout homeFragmentSelectorNom;
    /**
     * A backdrop made visible while a picker popup is open. Tapping it reaches onClick, which
     * closes both popups.
     */
    @Bind(R.id.home_popuwindows_layout)
    View homePopuwindowsLayout;
    @Bind(R.id.home_refresh)
    SwipeRefreshLayout homeRefresh;
    @Bind(R.id.home_viewpager)
    ViewPager homeViewpager;
    @Bind(R.id.home_viewPager_icon)
    LinearLayout homeViewPagerIcon;
    /**
     * Built over imagesUrl and urlList, which start empty and are refilled after each successful
     * response before setAdapter is called again.
     */
    private ViewPagerBanerTool viewPagerBanerTool;
    /**
     * Created with the looper of the thread that constructs the fragment. Only arg1 == 0 is
     * handled: it shows the city found by setLocation, unless the view is gone by then. Other
     * values are ignored.
     */
    private Handler locationHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.arg1) {
                case 0:
                    Log.i("TAG", "setLocation: homeFragment回调+handler" + city);
                    if (fragmentHomeLocation != null)
                        fragmentHomeLocation.setText(city);
                    break;
            }
        }
    };
    private LoopView selectorData;
    /**
     * selectorTime1 and selectorTime2 serve both the time picker and the people picker. Their
     * items are whatever the last opened selector loaded.
     */
    private LoopView selectorTime1;
    private LoopView selectorTime2;
    private TextView popupWindowDataEnsure;
    private TextView popupWindowDataCancle;
    private TextView popupWindowTimeEnsure;
    private TextView popupWindowTimeCancle;
    private PopupWindow popupWindowData;
    private View viewData;
    private View view_time;
    /**
     * Holds the date labels currently shown by selectorData. onClick reads the chosen label back
     * from it by index.
     */
    private List<String> listData = new ArrayList<>();
    private PopupWindow popupWindowTime;
    /**
     * listTimeHour and listTimeMin are reused. They hold hours and durations after the time row is
     * tapped, and people counts and venue kinds after the people row is tapped.
     */
    private List<String> listTimeHour = new ArrayList<>();
    private List<String> listTimeMin = new ArrayList<>();
    /**
     * 0 means the time row opened the two-column popup, 1 means the people row did. The confirm
     * handler uses it to choose which row's label to overwrite.
     */
    private int popuWindowsSelectorType = 0;
    private Dialog dialog;
    private ScrollView scroll_home;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The order matters. Binding must precede every step that touches bound fields. initData
        // creates the dialog that the request callbacks dismiss. setListAdapter creates the
        // adapters and banner tool that initViewDataAfterRequest later notifies.
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        ButterKnife.bind(this, view);
        scroll_home = (ScrollView) view.findViewById(R.id.scroll_home);
        scroll_home.fullScroll(ScrollView.FOCUS_DOWN);
        initData();
        setListAdapter();
        initListener();
        setLocation();
        initRequest();
        return view;
    }

    /**
     * Creates both picker popups once per view. The last constructor argument makes each window
     * focusable. Their confirm and cancel buttons all route to this fragment's onClick, which
     * tells them apart by id.
     */
    private void initData() {
        viewData = LayoutInflater.from(getContext()).inflate(R.layout.selector_time_one_layout, null);
        popupWindowData = new PopupWindow(viewData, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        selectorData = (LoopView) viewData.findViewById(R.id.time_or_sportkind_one_selecte);
        selectorData.setTextSize(14);
        popupWindowDataEnsure = (TextView) viewData.findViewById(R.id.time_or_sportkind_one_sure_btn);
        popupWindowDataCancle = (TextView) viewData.findViewById(R.id.time_or_sportkind_one_cancel_btn);
        popupWindowDataEnsure.setOnClickListener(this);
        popupWindowDataCancle.setOnClickListener(this);

        view_time = LayoutInflater.from(getContext()).inflate(R.layout.selector_time_two_layout, null);
        popupWindowTime = new PopupWindow(view_time, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        selectorTime1 = (LoopView) view_time.findViewById(R.id.time_or_sportkind_two_selecte_1);
        selectorTime1.setTextSize(14);
        selectorTime2 = (LoopView) view_time.findViewById(R.id.time_or_sportkind_two_selecte_2);
        selectorTime2.setTextSize(14);
        popupWindowTimeEnsure = (TextView) view_time.findViewById(R.id.time_or_sportkind_two_sure_btn);
        popupWindowTimeCancle = (TextView) view_time.findViewById(R.id.time_or_sportkind_two_cancel_btn);
        popupWindowTimeEnsure.setOnClickListener(this);
        popupWindowTimeCancle.setOnClickListener(this);

        // Shown on creation and dismissed when a response or a network error arrives.
        dialog = LoodingDialogTool.loodingDialog(getContext(), "加载中...");
        dialog.show();
    }

    /**
     * 初始化各个监听事件
     */
    private void initListener() {

        // A pull re-sends the home request. Both the success and error callbacks turn the spinner
        // off.
        homeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                Toast.makeText(getActivity(), "正在刷新!", Toast.LENGTH_SHORT).show();
                initRequest();
            }
        });

        btnFindsite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), HomeFindVenueListActivity.class);
                Bundle bundle = new Bundle();
                // cid starts as "1" and changes only through the tab bar or the grid.
                bundle.putString("cid", cid);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        //listview的单击事件
        lvHome.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(getContext(), HomeVenueDetailsActivity.class);
                Bundle bundle = new Bundle();
                // The tapped position i is used directly as an index into listVenues, the list the
                // venue adapter was built on.
                bundle.putString("vid", listVenues.get(i).getVid());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        /**
         * 根据选中的运动类型切换显示并设置cid
         */
        rg_Daohang.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            // Maps tabs to cid: badminton "1", basketball "2", football "3", tennis "4". The whole
            // tab and the default case keep the previous cid. Only the whole tab shows the grid.
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.rb_whole:
                        homeEightGrid.setVisibility(View.VISIBLE);
                        homeNotAlltypeLayout.setVisibility(View.GONE);
                        break;
                    case R.id.rb_badminton:
                        homeNotAlltypeLayout.setVisibility(View.VISIBLE);
                        homeEightGrid.setVisibility(View.GONE);
                        cid = "1";
                        break;
                    case R.id.rb_basketball:
                        homeNotAlltypeLayout.setVisibility(View.VISIBLE);
                        homeEightGrid.setVisibility(View.GONE);
                        cid = "2";
                        break;
                    case R.id.rb_football:
                        homeNotAlltypeLayout.setVisibility(View.VISIBLE);
                        homeEightGrid.setVisibility(View.GONE);
                        cid = "3";
                        break;
                    case R.id.rb_Tennis:
                        homeNotAlltypeLayout.setVisibility(View.VISIBLE);
                        homeEightGrid.setVisibility(View.GONE);
                        cid = "4";
                        break;
                    default:
                        homeNotAlltypeLayout.setVisibility(View.VISIBLE);
                        homeEightGrid.setVisibility(View.GONE);
                        break;
                }
            }
        });

        //猜你喜欢单个的点击事件
        home_team_guessyoulike.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getContext(), HomeVenuesDetailsActionComboActivity.class);
                Bundle bundle = new Bundle();
                // Reads the list the rows show, which a failed refresh leaves as it was.
                bundle.putString("tid", listGuessYouLike.get(position).getTid());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        //选择时间
        homeFragmentSelectorData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listData.clear();
                // Builds 17 labels: i = 0 gives day 15 and i = 16 gives day 31, all on one fixed
                // year-month prefix. The list is rebuilt on every tap, so it never accumulates.
                for (int i = 0; i < 17; i++) {
                    listData.add("2017-08-" + (15 + i));
                }

                selectorData.setItems(listData);
                homePopuwindowsLayout.setVisibility(View.VISIBLE);
                popupWindowData.showAtLocation(homePopuwindowsLayout, Gravity.BOTTOM, 0, 0);
            }
        });

        //时间段
        homeFragmentSelectorTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listTimeHour.clear();
                listTimeMin.clear();

                // Hours run from "0:00" to "24:00", which is 25 entries. Durations run from "0小时"
                // to "5小时", which is 6 entries. Both lists are cleared first because the people
                // picker shares them.
                for (int i = 0; i < 25; i++) {
                    listTimeHour.add(i + ":00");
                }
                for (int i = 0; i < 6; i++) {
                    listTimeMin.add(i + "小时");
                }
                selectorTime1.setItems(listTimeHour);
                selectorTime2.setItems(listTimeMin);
                homePopuwindowsLayout.setVisibility(View.VISIBLE);
                popupWindowTime.showAtLocation(homePopuwindowsLayout, Gravity.BOTTOM, 0, 0);
                // Set after showing the popup, so the confirm button writes into the time row.
                popuWindowsSelectorType = 0;
            }
        });

        //人员
        homeFragmentSelectorNom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Loads "不限" plus 3 to 7 players (6 entries) into the first column, and three
                // venue kinds into the second.
                listTimeHour.clear();
                listTimeMin.clear();
                listTimeHour.add("不限");
                for (int i = 3; i <= 7; i++) {
                    listTimeHour.add(i + "人场");
                }
                listTimeMin.add("不限");
                listTimeMin.add("室内");
                listTimeMin.add("室外");
                selectorTime1.setItems(listTimeHour);
                selectorTime2.setItems(listTimeMin);
                homePopuwindowsLayout.setVisibility(View.VISIBLE);
                popupWindowTime.showAtLocation(homePopuwindowsLayout, Gravity.BOTTOM, 0, 0);
                popuWindowsSelectorType = 1;
            }
        });

        // Backdrop taps are handled in onClick under the home_popuwindows_layout case.
        homePopuwindowsLayout.setOnClickListener(this);

        homeEightGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The offset follows the grid order built in setListAdapter. For example, position
                // 2 (游泳) gives "7". This also overwrites the shared cid that the find button later
                // sends.
                cid = (position + 5) + "";
                Intent intent = new Intent(getContext(), HomeFindVenueListActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("cid", cid);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        rollViewPager.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Reads the slide from the last parsed homeBean. The web view opens only when
                // StringTool.isNull is false for that slide's url.
                if (!StringTool.isNull(homeBean.getFlash().get(position).getUrl())) {
                    Intent intent = new Intent(getContext(), WebViewActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("url", homeBean.getFlash().get(position).getUrl());
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * 设置Adapter
     */
    private void setListAdapter() {
        // Each adapter gets the field list itself, which initViewDataAfterRequest clears and
        // refills.
        homeVenuesListViewAdapter = new HomeVenuesListViewAdapter(listVenues, getContext());
        lvHome.setAdapter(homeVenuesListViewAdapter);
        homeGuessYouLikeListViewAdapter = new HomeGuessYouLikeListViewAdapter(listGuessYouLike, getContext());
        home_team_guessyoulike.setAdapter(homeGuessYouLikeListViewAdapter);
        // The insertion order here fixes the cid each grid position maps to (position + 5).
        List<HomeAllTypeBean> listHmeAlltype = new ArrayList<HomeAllTypeBean>();
        HomeAllTypeBean homeAllTypeBean = new HomeAllTypeBean();
        homeAllTypeBean.setIconAndName(R.mipmap.shouye_pinpang, "乒乓球");
        listHmeAlltype.add(homeAllTypeBean);
        homeAllTypeBean = new HomeAllTypeBean();
        homeAllTypeBean.setIconAndName(R.mipmap.shouye_gym, "健身");
        listHmeAlltype.add(homeAllTypeBean);
        homeAllTypeBean = new HomeAllTypeBean();
        homeAllTypeBean.setIconAndName(R.mipmap.shouye_swim, "游泳");
        listHmeAlltype.add(homeAllTypeBean);
        homeAllTypeBean = new HomeAllTypeBean();
        homeAllTypeBean.setIconAndName(R.mipmap.shouye_zhuoqiu, "桌球");
        listHmeAlltype.add(homeAllTypeBean);
        homeAllTypeBean = new HomeAllTypeBean();
        homeAllTypeBean.setIconAndName(R.mipmap.shouye_kadingche, "卡丁车");
        listHmeAlltype.add(homeAllTypeBean);
        homeAllTypeBean = new HomeAllTypeBean();
        homeAllTypeBean.setIconAndName(R.mipmap.shouye_shejian, "射箭");
        listHmeAlltype.add(homeAllTypeBean);
        homeAllTypeBean = new HomeAllTypeBean();
        homeAllTypeBean.setIconAndName(R.mipmap.shouye_yoga, "瑜伽");
        listHmeAlltype.add(homeAllTypeBean);
        homeAllTypeBean = new HomeAllTypeBean();
        homeAllTypeBean.setIconAndName(R.mipmap.shouye_dance, "舞蹈");
        listHmeAlltype.add(homeAllTypeBean);
        HomeAllTypeAdapter homeAllTypeAdapter = new HomeAllTypeAdapter(listHmeAlltype, getContext());
        homeEightGrid.setAdapter(homeAllTypeAdapter);

        // At this point both URL lists are still empty. The banner gets content only when a
        // response refills them and setAdapter is called again.
        viewPagerBanerTool = new ViewPagerBanerTool(homeViewpager, getContext(), homeViewPagerIcon, imagesUrl, urlList);
        viewPagerBanerTool.setAdapter();

    }

    /**
     * 获取地址
     */

    public void setLocation() {
        // The background thread checks the "city" key once a second until it is non-empty, then
        // copies the value into city. It hands the UI update to locationHandler because views may
        // only be changed on that handler's thread.
        sharedPreferences = getContext().getSharedPreferences("location", Context.MODE_APPEND);
        new Thread(new Runnable() {
            @Override
            public void run() {
                while (StringTool.isNull(sharedPreferences.getString("city", "")))
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                city = sharedPreferences.getString("city", "");
                Log.i("TAG", "setLocation: homeFragment回调" + city);
                Message msg = new Message();
                // arg1 = 0 is the only case locationHandler acts on.
                msg.arg1 = 0;
                locationHandler.sendMessage(msg);
            }
        }).start();
    }

    private RequestQueue requestQueue;
    private StringRequest homeRequest;
    private HomeBean homeBean;
    private List<String> imagesUrl = new ArrayList<>();

    /**
     * Each call, the first one and each pull-to-refresh, creates a new queue and request and
     * stores them in the fields, so onDestroyView cancels only the latest request. The POST body
     * comes from getParams.
     */
    private void initRequest() {
        requestQueue = Volley.newRequestQueue(getContext());
        String homeUrl = "https://sports.example/home/index/index";
        homeRequest = new StringRequest(Request.Method.POST, homeUrl,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // Both the spinner and the dialog are cleared before parsing, so they go
                        // away whatever the response contains.
                        homeRefresh.setRefreshing(false);
                        dialog.dismiss();
                        Log.i("TAG", "onResponse:home主页 " + response);
                        // When GsonLike returns null, nothing else happens. A code other than "1"
                        // shows a toast and keeps the old data. Only "1" refreshes the views.
                        homeBean = GsonLike.fromJson(getContext(), response, HomeBean.class);
                        if (homeBean != null) {
                            if (!homeBean.getCode().equals("1")) {
                                Toast.makeText(getContext(), "请求错误", Toast.LENGTH_SHORT).show();
                            } else {
                                initViewDataAfterRequest();
                            }
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.i("TAG", "onErrorResponse: home+主页" + error);
                homeRefresh.setRefreshing(false);
                dialog.dismiss();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> homeMap = new ArrayMap<>();
                homeMap.put("key", WeUrl.key);
                homeMap.put("city", "23");
                return homeMap;
            }
        };

        requestQueue.add(homeRequest);

    }

    private List<String> urlList = new ArrayList<>();

    /**
     * Replaces list contents in place and notifies each adapter. The two banner lists are filled
     * in the same slide order, so index n in imagesUrl and urlList belongs to slide n. Each pic
     * path gets the site base prepended.
     */
    private void initViewDataAfterRequest() {
        listVenues.clear();
        listVenues.addAll(homeBean.getVenues());
        homeVenuesListViewAdapter.notifyDataSetChanged();

        listGuessYouLike.clear();
        listGuessYouLike.addAll(homeBean.getTjtaocan());
        homeGuessYouLikeListViewAdapter.notifyDataSetChanged();

        imagesUrl.clear();
        for (int i = 0; i < homeBean.getFlash().size(); i++) {
            imagesUrl.add("https://sports.example/" + homeBean.getFlash().get(i).getPic());
        }
        urlList.clear();
        for (int i = 0; i < homeBean.getFlash().size(); i++) {
            urlList.add(homeBean.getFlash().get(i).getUrl());
        }

        viewPagerBanerTool.setAdapter();
    }

    /**
     * The default "1" is the same value the badminton tab sets.
     */
    private String cid = "1";

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets every bound view field back to null, so any callback that runs after this point
        // must not touch them. The home request still in flight is cancelled for that reason;
        // onCreateView sends a new one.
        ButterKnife.unbind(this);
        homeRequest.cancel();
        // Dismissing here keeps the loading dialog from staying on screen after the view is gone.
        dialog.dismiss();
    }

    /**
     * Handles the picker popups' buttons and the backdrop. Every branch hides the backdrop along
     * with dismissing its popup.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.time_or_sportkind_one_cancel_btn:
                homePopuwindowsLayout.setVisibility(View.GONE);
                popupWindowData.dismiss();
                break;
            case R.id.home_popuwindows_layout:
                homePopuwindowsLayout.setVisibility(View.GONE);
                popupWindowData.dismiss();
                popupWindowTime.dismiss();
                break;
            case R.id.time_or_sportkind_one_sure_btn:
                // Takes child 0 of the selector row as its label. getSelectedItem indexes into
                // listData, the same list last passed to selectorData.
                TextView tv = (TextView) (homeFragmentSelectorData.getChildAt(0));
                tv.setText(listData.get(selectorData.getSelectedItem()));
                homePopuwindowsLayout.setVisibility(View.GONE);
                popupWindowData.dismiss();
                break;
            case R.id.time_or_sportkind_two_cancel_btn:
                homePopuwindowsLayout.setVisibility(View.GONE);
                popupWindowTime.dismiss();
                break;
            case R.id.time_or_sportkind_two_sure_btn:
                // Joins the two chosen entries with five spaces, for example "9:00     2小时" or
                // "5人场     室内".
                if (popuWindowsSelectorType == 0) {
                    TextView tv1 = (TextView) (homeFragmentSelectorTime.getChildAt(0));
                    tv1.setText(listTimeHour.get(selectorTime1.getSelectedItem())
                            + "     " + listTimeMin.get(selectorTime2.getSelectedItem()));
                } else {
                    TextView tv2 = (TextView) (homeFragmentSelectorNom.getChildAt(0));
                    tv2.setText(listTimeHour.get(selectorTime1.getSelectedItem())
                            + "     " + listTimeMin.get(selectorTime2.getSelectedItem()));
                }
                homePopuwindowsLayout.setVisibility(View.GONE);
                popupWindowTime.dismiss();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The banner timer is stopped here, in onDestroy, rather than in onDestroyView.
        viewPagerBanerTool.stopTimer();
    }
}
