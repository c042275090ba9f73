/*
 * Screen for setting up a match request. The user picks personal or team mode, then a sport type,
 * a venue, a day and hour, and in team mode a number, and submit sends all of these as string
 * extras to StartYueZhanActivity. Two PopupWindows with LoopView wheels act as the pickers. Popup
 * one is shared by sport type and venue, and selectorType records which row opened it. Confirming
 * a sport type sends a venue request with key, uid, status and cid, and its response fills
 * listVenues or opens NewTeamActivity. initView sends a separate permission request, so
 * initRequest must already have created requestQueue and getPermission before initView runs.
 */
package com.example.administrator.maitiansport.activity.yuezhanActivity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.example.administrator.maitiansport.PublicInterfaceOrAbstract.BaseActivity;
import com.example.administrator.maitiansport.PublicTool.GsonLike;
import com.example.administrator.maitiansport.PublicTool.LoodingDialogTool;
import com.example.administrator.maitiansport.PublicTool.StringTool;
import com.example.administrator.maitiansport.PublicTool.ToastTool;
import com.example.administrator.maitiansport.PublicTool.VolleyTool;
import com.example.administrator.maitiansport.PublicTool.WeUrl;
import com.example.administrator.maitiansport.R;
import com.example.administrator.maitiansport.bean.yuezhan.IwantYueZhanBean;
import com.weigan.loopview.LoopView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 约战模块，我要约战，发起约战，选择约战配置界面。
 * * 功能：
 * * 约战中使用我要约战/发起约战，显示约战比赛时间等设置项的设置界面。
 */
public class LaunchFightActivity extends BaseActivity {


    /**
     * Back button; a click finishes the activity through onClick.
     */
    @Bind(R.id.yuezhan_launch_dight_back)
    ImageView yuezhanLaunchDightBack;
    /**
     * Mode buttons. Each child's tag is its index: 0 is personal, 1 is team.
     */
    @Bind(R.id.launch_fight_selector_type_layout)
    LinearLayout launchFightSelectorTypeLayout;
    /**
     * Setting rows by index: 0 sport type, 1 venue, 2 time, 3 number (team only). In each row,
     * child 1 holds the value, and for row 3 that child is an EditText.
     */
    @Bind(R.id.yuezhan_launch_fight_selector_layout)
    LinearLayout yuezhanLaunchFightSelectorLayout;


    private RequestQueue requestQueue;//请求队列
    //获取场馆或者球队Volley对象
    private StringRequest iWantYueZhanAfterSportTypeRequest;
    private StringRequest getPermission;//是否有权限创建球队

    /**
     * Stays null until the first venue response arrives. The venue row relies on this to ask the
     * user to choose a sport type first.
     */
    private IwantYueZhanBean iwantYueZhanVenueBean;//封装场馆数据的实体类

    private PopupWindow popupwindowsOne;//选择运动类型或者场馆
    private PopupWindow popupwindowsTwo;//选择时间

    private TextView time_or_sportkind_one_cancel_btn, time_or_sportkind_one_sure_btn;//选择运动类型或场馆的按钮
    /**
     * The single wheel of popup one. Its items are swapped between sport names and venue names, so
     * its selected index only makes sense against whichever list was set last.
     */
    private LoopView time_or_sportkind_one_selecte_1;

    private TextView time_or_sportkind_two_cancel_btn, time_or_sportkind_two_sure_btn;//选择时间的按钮
    /**
     * Day wheel and hour wheel of popup two; they are filled with listData and listTime.
     */
    private LoopView time_or_sportkind_two_selecte_1, time_or_sportkind_two_selecte_2;

    private View popviewOne, popviewTwo;//要显示的两个popuwindows对象

    @Bind(R.id.launch_fight_popuwindows_layout)
    View launchFightPopuwindowsLayout;//popuwindows的蒙版
    @Bind(R.id.activity_launch_afightctivity)
    RelativeLayout activityLaunchAfightctivity;

    @Bind(R.id.launch_fight_submit)
    TextView launchFightSubmit;

    private Map<String, String> getVenuesMap;//获取场馆需要的参数

    private List<String> listData = new ArrayList<>();//显示时间：天
    private List<String> listTime = new ArrayList<>();//显示时间：时
    private List<String> listSportType = new ArrayList<>();//显示的运动类型

    private List<String> listVenues = new ArrayList<>();//显示场馆时，setView需要的数据集合

    private int status = 0;//0：个人约战，1：团队约战
    private int selectorType;//要选择的类型：0：运动类型，1：场馆，2：时间
    /**
     * Wheel index plus one of the chosen sport, as a string, and sent as cid. It is null until a
     * sport is confirmed and is reset when the mode changes.
     */
    private String sportTypeId;
    /**
     * The vid of the confirmed venue. It is reset to null whenever the sport type or the mode
     * changes.
     */
    private String vunueId;
    /**
     * Sport names from resources. An entry's position plus one becomes sportTypeId.
     */
    private String[] spotrTypeArry;

    /**
     * The map is created here so that initRequest can put key and uid into it.
     */
    public LaunchFightActivity() {
        getVenuesMap = new HashMap<>();
    }

    /**
     * The content view is set and the views are bound before any setup code touches the bound
     * fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launch_fight);
        ButterKnife.bind(this);
        mainMethod();
        initView();
        initListener();
    }

    /**
     * Builds the loading dialog, the VolleyTool, the queue and both requests. Nothing is sent
     * here; the requests go out only when they are added to requestQueue.
     */
    @Override
    public void initRequest() {
        dialog = LoodingDialogTool.loodingDialog(this, "正在加载");
        volleyTool = new VolleyTool(this, dialog);
        requestQueue = Volley.newRequestQueue(getApplicationContext());
        getVenuesMap.put("key", WeUrl.key);
        getVenuesMap.put("uid", WeUrl.uid);
        // Venue request. Its parameters come from getVenuesMap, and status and cid are put into
        // that map just before each send.
        iWantYueZhanAfterSportTypeRequest = volleyTool.packgeVolley("https://api.example/home/yuezhan/yuezhan", new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                // Closes the loading dialog that the sport confirm button showed.
                dialog.dismiss();
                Log.i("TAG", "onResponse: 我要约战-约战场馆" + response);
                iwantYueZhanVenueBean = GsonLike.fromJson(LaunchFightActivity.this, response, IwantYueZhanBean.class);
                // A null result from GsonLike.fromJson skips all handling, so the sport text stays
                // filled and the venue list keeps its old content.
                if (iwantYueZhanVenueBean != null) {
                    if (iwantYueZhanVenueBean.getCode().equals("28")) {//如果此方法返回的code码是28，则说明此用户还未创建球队，则跳转到创建球队界面
                        ((TextView) ((LinearLayout) yuezhanLaunchFightSelectorLayout.getChildAt(0)).getChildAt(1)).setText("");
                        ((TextView) ((LinearLayout) yuezhanLaunchFightSelectorLayout.getChildAt(1)).getChildAt(1)).setText("");
                        Intent intent = new Intent(LaunchFightActivity.this, NewTeamActivity.class);
                        startActivityForResult(intent, 1001);
                    } else if (ToastTool.userCodeToToast(iwantYueZhanVenueBean.getCode(), LaunchFightActivity.this)) {
                        if (status == 0) {
                            initVenueTypePopuwindows();
                        } else if (status == 1) {
                            // In team mode venues are offered only when access equals 1. Otherwise
                            // the venue row is disabled until initVenueTypePopuwindows re-enables
                            // it on a later response.
                            if (iwantYueZhanVenueBean.getAccess().equals(1)) {
                                initVenueTypePopuwindows();
                            } else {
                                yuezhanLaunchFightSelectorLayout.getChildAt(1).setEnabled(false);
                                Toast.makeText(LaunchFightActivity.this, "对不起，您没有发起团队权限。", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }
                    }
                }
            }
        }, getVenuesMap);

        // This request carries only uid, unlike the venue request, which also sends key.
        Map<String,String>permissionMap=new HashMap<>();
        permissionMap.put("uid",WeUrl.uid);
        getPermission=volleyTool.packgeVolley("https://api.example/home/yuezhan/yuezhan", new Response.Listener<String>() {
            // This field shadows the activity's iwantYueZhanVenueBean, so the permission response
            // never replaces the venue data used by the pickers.
            private IwantYueZhanBean iwantYueZhanVenueBean;
            @Override
            public void onResponse(String response) {
                dialog.dismiss();
                Log.i("TAG", "onResponse: 我要约战-约战场馆" + response);
                iwantYueZhanVenueBean= GsonLike.fromJson(LaunchFightActivity.this,response,IwantYueZhanBean.class);
                if(iwantYueZhanVenueBean!=null){
                    if(ToastTool.userCodeToToast(iwantYueZhanVenueBean.getCode(),LaunchFightActivity.this)){
                        // The team button shows only for users with access 1.
                        if (iwantYueZhanVenueBean.getAccess().equals(1)) launchFightSelectorTypeLayout.getChildAt(1).setVisibility(View.VISIBLE);
                    }
                }
            }
        },permissionMap);
    }

    /**
     * Re-enables the venue row, which a team response without access may have disabled. It
     * rebuilds listVenues from the response's venue names in order, so wheel index i matches
     * getVenues().get(i), and the confirm handler relies on this to pick the vid.
     */
    private void initVenueTypePopuwindows() {
        yuezhanLaunchFightSelectorLayout.getChildAt(1).setEnabled(true);
        listVenues.clear();
        for (int j = 0; j < iwantYueZhanVenueBean.getVenues().size(); j++) {
            listVenues.add(iwantYueZhanVenueBean.getVenues().get(j).getVname());
        }
        // Popup one's LoopView is shared. Venues replace its items here and when row 1 is clicked,
        // and sport types replace them when row 0 is clicked.
        time_or_sportkind_one_selecte_1.setItems(listVenues);
    }

    /**
     * Sends the permission request and inflates both popups. The popups are created focusable, and
     * each has its own cancel and confirm buttons.
     */
    private void initView() {
        requestQueue.add(getPermission);
        spotrTypeArry = getResources().getStringArray(R.array.sports_type_arry);
        popviewOne = LayoutInflater.from(this).inflate(R.layout.selector_time_one_layout, null);
        // Popup one is full width and only as tall as its content; showAtLocation later places it
        // at the bottom of the screen.
        popupwindowsOne = new PopupWindow(popviewOne, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        time_or_sportkind_one_selecte_1 = (LoopView) popviewOne.findViewById(R.id.time_or_sportkind_one_selecte);
        time_or_sportkind_one_selecte_1.setTextSize(14);
        time_or_sportkind_one_cancel_btn = (TextView) popviewOne.findViewById(R.id.time_or_sportkind_one_cancel_btn);
        time_or_sportkind_one_sure_btn = (TextView) popviewOne.findViewById(R.id.time_or_sportkind_one_sure_btn);

        popviewTwo = LayoutInflater.from(this).inflate(R.layout.selector_time_two_layout, null);
        popupwindowsTwo = new PopupWindow(popviewTwo, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        time_or_sportkind_two_selecte_1 = (LoopView) popviewTwo.findViewById(R.id.time_or_sportkind_two_selecte_1);
        time_or_sportkind_two_selecte_1.setTextSize(14);
        time_or_sportkind_two_selecte_2 = (LoopView) popviewTwo.findViewById(R.id.time_or_sportkind_two_selecte_2);
        time_or_sportkind_two_selecte_2.setTextSize(14);
        time_or_sportkind_two_cancel_btn = (TextView) popviewTwo.findViewById(R.id.time_or_sportkind_two_cancel_btn);
        time_or_sportkind_two_sure_btn = (TextView) popviewTwo.findViewById(R.id.time_or_sportkind_two_sure_btn);
    }

    /**
     * Wires the mode buttons and setting rows with their own listeners. The back, popup and submit
     * buttons are routed through onClick below.
     */
    private void initListener() {
        yuezhanLaunchDightBack.setOnClickListener(this);
        launchFightSelectorTypeLayout.getChildAt(0).setEnabled(false);//默认进来是个人，所以个人按钮不可点击
        for (int i = 0; i < launchFightSelectorTypeLayout.getChildCount(); i++) {
            // The index is stored as the tag so the shared listener can tell which mode button was
            // pressed.
            launchFightSelectorTypeLayout.getChildAt(i).setTag(i);
            launchFightSelectorTypeLayout.getChildAt(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((TextView) ((LinearLayout) yuezhanLaunchFightSelectorLayout.getChildAt(0)).getChildAt(1)).setText("");
                    ((TextView) ((LinearLayout) yuezhanLaunchFightSelectorLayout.getChildAt(1)).getChildAt(1)).setText("");
                    // The ids of the cleared fields are cleared with them.
                    sportTypeId = null;
                    vunueId = null;
                    // All buttons are enabled and then only the pressed one is disabled, so the
                    // current mode's button cannot be pressed again.
                    for (int i = 0; i < launchFightSelectorTypeLayout.getChildCount(); i++) {
                        launchFightSelectorTypeLayout.getChildAt(i).setEnabled(true);
                    }
                    launchFightSelectorTypeLayout.getChildAt((Integer) v.getTag()).setEnabled(false);
                    // Team mode shows row 3 and personal mode hides it. Submit still reads row 3
                    // in both modes.
                    if ((Integer) v.getTag() == 1) {
                        status = 1;
                        yuezhanLaunchFightSelectorLayout.getChildAt(3).setVisibility(View.VISIBLE);
                    } else if ((Integer) v.getTag() == 0) {
                        status = 0;
                        yuezhanLaunchFightSelectorLayout.getChildAt(3).setVisibility(View.GONE);
                    }
                }
            });
        }

        for (int i = 0; i < yuezhanLaunchFightSelectorLayout.getChildCount(); i++) {
            // The row index becomes selectorType, which tells the popup-one confirm button whether
            // the wheel holds sports or venues.
            yuezhanLaunchFightSelectorLayout.getChildAt(i).setTag(i);
            yuezhanLaunchFightSelectorLayout.getChildAt(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectorType = (Integer) v.getTag();
                    switch ((Integer) v.getTag()) {
                        case 0://选择运动类型
                            // The list is rebuilt from the resource array each time, so the wheel
                            // index maps straight onto spotrTypeArry.
                            listSportType.clear();
                            for (int j = 0; j < spotrTypeArry.length; j++) {
                                listSportType.add(spotrTypeArry[j]);
                            }
                            time_or_sportkind_one_selecte_1.setItems(listSportType);
                            // The mask is shown under the popup, and each cancel or confirm button
                            // hides it again.
                            launchFightPopuwindowsLayout.setVisibility(View.VISIBLE);
                            popupwindowsOne.showAtLocation(launchFightPopuwindowsLayout, Gravity.BOTTOM, 0, 0);
                            break;
                        case 1://选择场馆场地
                            // Before any venue response, listVenues is empty and the wheel shows
                            // nothing.
                            time_or_sportkind_one_selecte_1.setItems(listVenues);
                            launchFightPopuwindowsLayout.setVisibility(View.VISIBLE);
                            popupwindowsOne.showAtLocation(launchFightPopuwindowsLayout, Gravity.BOTTOM, 0, 0);
                            // The popup is shown first and closed again if there is nothing to
                            // choose. A null iwantYueZhanVenueBean throws on getVenues() and leads
                            // to the catch; an empty venue list leads to the toast saying there
                            // are no venues.
                            try {
                                if (iwantYueZhanVenueBean.getVenues().size() <= 0) {
                                    Toast.makeText(LaunchFightActivity.this, "暂无该类型场馆", Toast.LENGTH_SHORT).show();
                                    launchFightPopuwindowsLayout.setVisibility(View.GONE);
                                    popupwindowsOne.dismiss();
                                }
                            } catch (Exception e) {//还没有场馆数据时，提示先选择运动类型
                                Toast.makeText(LaunchFightActivity.this, "请先选择运动类型", Toast.LENGTH_SHORT).show();
                                launchFightPopuwindowsLayout.setVisibility(View.GONE);
                                popupwindowsOne.dismiss();
                            }
                            break;
                        case 2://选择时间
                            Calendar c = Calendar.getInstance();
                            int year = c.get(Calendar.YEAR);
                            // Calendar.MONTH counts from 0, so adding one gives 1 to 12 for the
                            // entries.
                            int month = c.get(Calendar.MONTH) + 1;
                            int day = c.get(Calendar.DATE);
                            //列出从今天起往后31天的日期，需要判断2月，30天还是31天，2月又是否闰年这几个因素。
                            listData.clear();
                            listTime.clear();
                            // Builds 31 entries, today plus the next 30 days. Each is
                            // "year-month-day" followed by two spaces, which separate it from the
                            // hour that the time confirm button appends.
                            for (int j = 0; j <= 30; j++) {
                                switch (month) {
                                    case 1:
                                        // From January 30 on, day + j can pass through all of
                                        // February. A year counts as leap here when year % 4 == 0.
                                        // Example: January 30 in such a year with j = 30 gives 60
                                        // - 31 = 29, which is at most 29, so the entry is month 2,
                                        // day 29.
                                        if (day > 29) {//会跨过整个2月
                                            if (year % 4 == 0) {//闰年
                                                if (day + j <= 31) {
                                                    listData.add(year + "-" + month + "-" + (day + j)+"  " );
                                                } else {
                                                    if (day + j - 31 <= 29) {
                                                        listData.add(year + "-" + (month + 1) + "-" + (day + j - 31)+"  " );
                                                    } else {
                                                        listData.add(year + "-" + (month + 2) + "-" + (day + j - 31 - 29)+"  " );
                                                    }
                                                }
                                            } else {
                                                if (day + j <= 31) {
                                                    listData.add(year + "-" + month + "-" + (day + j)+"  " );
                                                } else {
                                                    if (day + j - 31 <= 28) {
                                                        listData.add(year + "-" + (month + 1) + "-" + (day + j - 31)+"  ");
                                                    } else {
                                                        listData.add(year + "-" + (month + 2) + "-" + (day + j - 31 - 28)+"  ");
                                                    }
                                                }
                                            }
                                        } else {
                                            // With day at most 29, day + j is at most 59 and stays
                                            // within February. Example: day 10 and j = 25 give 35,
                                            // so the entry is month 2, day 4.
                                            if (day + j <= 31) {
                                                listData.add(year + "-" + month + "-" + (day + j)+"  " );
                                            } else {
                                                listData.add(year + "-" + (month + 1) + "-" + (day + j - 31)+"  " );
                                            }
                                        }
                                        break;
                                    case 2:
                                        // Example: February 20 in a year not divisible by 4 with j
                                        // = 10 gives 30, which is over 28, so the entry is month
                                        // 3, day 2.
                                        if (year % 4 == 0) {//闰年
                                            if (day + j <= 29) {
                                                listData.add(year + "-" + month + "-" + (day + j)+"  " );
                                            } else {
                                                listData.add(year + "-" + (month + 1) + "-" + (day + j - 29)+"  " );
                                            }
                                        } else {
                                            if (day + j <= 28) {
                                                listData.add(year + "-" + month + "-" + (day + j)+"  " );
                                            } else {
                                                listData.add(year + "-" + (month + 1) + "-" + (day + j - 28)+"  ");
                                            }
                                        }
                                        break;
                                    case 3:
                                    case 5:
                                    case 7:
                                    case 8:
                                    case 10:
                                    case 12:
                                        // Example: March 25 with j = 10 gives 35, so the entry is
                                        // month 4, day 4. After December comes January of the next year.
                                        if (day + j <= 31) {
                                            listData.add(year + "-" + month + "-" + (day + j)+"  " );
                                        } else {
                                            listData.add((month == 12 ? year + 1 : year) + "-" + (month % 12 + 1) + "-" + (day + j - 31)+"  " );
                                        }
                                        break;
                                    case 4:
                                    case 6:
                                    case 9:
                                    case 11:
                                        // Thirty-day months. Example: April 25 with j = 10 gives
                                        // 35 - 30, so the entry is month 5, day 5.
                                        if (day + j <= 30) {
                                            listData.add(year + "-" + month + "-" + (day + j)+"  " );
                                        } else {
                                            listData.add(year + "-" + (month + 1) + "-" + (day + j - 30)+"  " );
                                        }
                                        break;
                                }
                            }
                            // Whole hours only, from "0:00" to "23:00".
                            for (int j = 0; j < 24; j++) {
                                listTime.add(j + ":" + "00");
                            }
                            launchFightPopuwindowsLayout.setVisibility(View.VISIBLE);
                            // Both wheels get freshly built lists each time row 2 is opened.
                            time_or_sportkind_two_selecte_1.setItems(listData);
                            time_or_sportkind_two_selecte_2.setItems(listTime);
                            popupwindowsTwo.showAtLocation(launchFightPopuwindowsLayout, Gravity.BOTTOM, 0, 0);
                            break;
                    }
                }

            });
        }
        time_or_sportkind_two_cancel_btn.setOnClickListener(this);
        time_or_sportkind_two_sure_btn.setOnClickListener(this);
        time_or_sportkind_one_cancel_btn.setOnClickListener(this);
        time_or_sportkind_one_sure_btn.setOnClickListener(this);
        launchFightSubmit.setOnClickListener(this);
    }

    /**
     * Handles clicks for the back button, submit and the four popup buttons by view id.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.yuezhan_launch_dight_back:
                finish();
                break;

            case R.id.launch_fight_submit:
                // Every extra is a string. The same status value is sent under both "status" and
                // "tstatus".
                Intent intent = new Intent(LaunchFightActivity.this, StartYueZhanActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("cid", sportTypeId);
                bundle.putString("vid", vunueId);
                bundle.putString("status", status + "");
                bundle.putString("tstatus", status + "");
                // The time text is whatever the popup-two confirm button last wrote into row 2, or
                // empty if nothing was confirmed.
                String time=((TextView) ((LinearLayout) yuezhanLaunchFightSelectorLayout.getChildAt(2)).getChildAt(1)).getText().toString().trim();
                bundle.putString("time", time);
                String number=((EditText) ((LinearLayout) yuezhanLaunchFightSelectorLayout.getChildAt(3)).getChildAt(1)).getText().toString().trim();
                // An empty number becomes "0". This also happens in personal mode, where row 3 is
                // hidden.
                if (StringTool.isNull(number)) number = "0";
                bundle.putString("number", number);
                intent.putExtras(bundle);
                // The next screen starts only when StringTool.isNull returns false for these
                // values. sportTypeId and vunueId are null until their popups are confirmed.
                if (StringTool.isNull(sportTypeId, vunueId, status + "", number,  time)) {
                    Toast.makeText(LaunchFightActivity.this, "请填写完整信息", Toast.LENGTH_SHORT).show();
                } else {
                    startActivity(intent);
                }
                break;
            case R.id.launch_fight_popuwindows_layout:
                launchFightPopuwindowsLayout.setVisibility(View.GONE);
                popupwindowsTwo.dismiss();
                break;
            case R.id.time_or_sportkind_one_cancel_btn:
                launchFightPopuwindowsLayout.setVisibility(View.GONE);
                popupwindowsOne.dismiss();
                break;
            // Popup one is closed first. What follows depends on selectorType, which the row that
            // opened the popup set.
            case R.id.time_or_sportkind_one_sure_btn:
                launchFightPopuwindowsLayout.setVisibility(View.GONE);
                popupwindowsOne.dismiss();
                if (selectorType == 0) {
                    // The loading dialog stays up until the venue response dismisses it.
                    dialog.show();
                    // Example: the third sport in the wheel (index 2) gives cid "3".
                    sportTypeId = (time_or_sportkind_one_selecte_1.getSelectedItem() + 1) + "";
                    // A venue picked for the previous sport type no longer applies.
                    vunueId = null;
                    ((TextView) ((LinearLayout) yuezhanLaunchFightSelectorLayout.getChildAt(1)).getChildAt(1)).setText("");
                    // status and cid are put into getVenuesMap just before the request is queued,
                    // so the request carries the current mode and sport.
                    getVenuesMap.put("status", status + "");
                    getVenuesMap.put("cid", sportTypeId);
                    requestQueue.add(iWantYueZhanAfterSportTypeRequest);
                    ((TextView) ((LinearLayout) yuezhanLaunchFightSelectorLayout.getChildAt(0)).getChildAt(1)).setText("" + listSportType.get(time_or_sportkind_one_selecte_1.getSelectedItem()));
                } else if (selectorType == 1) {
                    ((TextView) ((LinearLayout) yuezhanLaunchFightSelectorLayout.getChildAt(1)).getChildAt(1)).setText("" + listVenues.get(time_or_sportkind_one_selecte_1.getSelectedItem()));
                    // The vid comes from the same index of the response's venues. This works
                    // because listVenues was built in the same order.
                    vunueId = iwantYueZhanVenueBean.getVenues().get(time_or_sportkind_one_selecte_1.getSelectedItem()).getVid();
                }
                break;
            case R.id.time_or_sportkind_two_cancel_btn:
                launchFightPopuwindowsLayout.setVisibility(View.GONE);
                popupwindowsTwo.dismiss();
                break;
            // Joins the chosen day entry, with its two trailing spaces, and the hour. For example,
            // hour "9:00" gives "…-day  9:00".
            case R.id.time_or_sportkind_two_sure_btn:
                ((TextView) ((LinearLayout) yuezhanLaunchFightSelectorLayout.getChildAt(2)).getChildAt(1)).setText(listData.get(time_or_sportkind_two_selecte_1.getSelectedItem()) + listTime.get(time_or_sportkind_two_selecte_2.getSelectedItem()));
                launchFightPopuwindowsLayout.setVisibility(View.GONE);
                popupwindowsTwo.dismiss();
                break;
        }
    }
}
