/*
 * Shows the user's profile page: a header with avatar, balance, points and card count, three
 * tappable summary blocks, and a nine-row menu list. onCreateView binds the views, fills the menu,
 * sets listeners and builds a POST request. onResume reads the saved uid and queues that request,
 * and each pull-to-refresh builds and queues a new one. The parsed MineBean's code decides between
 * filling the header from the user data and resetting to the logged-out look. Login and avatar
 * taps start activities through the host activity. The request is cancelled in onDestroyView and
 * the queue is stopped in onDestroy.
 */
package com.example.administrator.maitiansport.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.bumptech.glide.Glide;
import com.example.administrator.maitiansport.PublicTool.CallPhoneDialog;
import com.example.administrator.maitiansport.PublicTool.GsonLike;
import com.example.administrator.maitiansport.PublicTool.LoodingDialogTool;
import com.example.administrator.maitiansport.PublicTool.WeUrl;
import com.example.administrator.maitiansport.R;
import com.example.administrator.maitiansport.activity.findActivity.ActionCompetition.ActionCompetitionActivity;
import com.example.administrator.maitiansport.activity.mineActivity.AboutWeActivity;
import com.example.administrator.maitiansport.activity.mineActivity.MineAllYueZhanActivity;
import com.example.administrator.maitiansport.activity.mineActivity.MineBlanceRechargeActivity;
import com.example.administrator.maitiansport.activity.mineActivity.MineFeedBackActivity;
import com.example.administrator.maitiansport.activity.mineActivity.MineIntegralChangeActivity;
import com.example.administrator.maitiansport.activity.mineActivity.MineLoginPagrActivity;
import com.example.administrator.maitiansport.activity.mineActivity.MineMyAppointmentFightActivity;
import com.example.administrator.maitiansport.activity.mineActivity.MineMyCardActivity;
import com.example.administrator.maitiansport.activity.mineActivity.MineMyFightActivity;
import com.example.administrator.maitiansport.activity.mineActivity.MineMyOrderActivity;
import com.example.administrator.maitiansport.activity.mineActivity.MineMyTeamActivity;
import com.example.administrator.maitiansport.activity.mineActivity.MinePersonImformationActivity;
import com.example.administrator.maitiansport.adapter.MineAdapter.MineAdapter;
import com.example.administrator.maitiansport.bean.MySelfItem;
import com.example.administrator.maitiansport.bean.mine.MineBean;
import com.example.administrator.maitiansport.custom.GlideCircleTransform;
import com.example.administrator.maitiansport.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MineFragment extends Fragment {

    /**
     * The bound fields are not private because the generated binder assigns them directly.
     */
    @Bind(R.id.ll_myself_herd)
    LinearLayout llMyselfHerd;
    @Bind(R.id.XCRoundImageView)
    ImageView XCRoundImageView;
    @Bind(R.id.myselt_balance)
    TextView myseltBalance;
    @Bind(R.id.mine_blance_layout)
    LinearLayout mineBlanceLayout;
    @Bind(R.id.tv_myself_integral)
    TextView tvMyselfIntegral;
    @Bind(R.id.mine_integral_change_layout)
    LinearLayout mineIntegralChangeLayout;
    @Bind(R.id.tv_myself_cardvolume)
    TextView tvMyselfCardvolume;
    @Bind(R.id.mine_card_layout)
    LinearLayout mineCardLayout;
    @Bind(R.id.mine_login)
    TextView mineLogin;
    @Bind(R.id.mine_userName)
    TextView mineUserName;
    @Bind(R.id.owner_refresh)
    SwipeRefreshLayout ownerRefresh;
    @Bind(R.id.myself_list)
    ListView myselfList;


    /**
     * Holds the last parsed response; initViewDataAfterRequest reads its user data.
     */
    private MineBean mineBean;
    private List<MySelfItem> mySelfItems = new ArrayList<>();
    /**
     * Scratch reference reused while initData builds each row.
     */
    private MySelfItem mySelfItem;
    /**
     * Read in onResume and sent by getParams when the request runs, so the request uses whatever
     * uid was current at that point; it is "" when none is saved.
     */
    private String uid;
    private SharedPreferences sp;
    private RequestQueue requestQueue;
    private StringRequest mineRequest;
    private MineAdapter mineAdapter;
    /**
     * Replaced on every initReuqest call, so the field refers only to the latest loading dialog.
     */
    private Dialog dialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine, container, false);
        // Binding must come first because initData, initListener and the request callbacks all use
        // the bound fields.
        ButterKnife.bind(this, view);
        initData();
        initListener();
        // The request is built here, before onResume, which queues mineRequest and would otherwise
        // have nothing to add.
        initReuqest();
        Utils.setListViewHeightBasedOnChildren(myselfList);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read on every resume, so a uid saved while this fragment was paused is picked up before
        // the request is queued.
        sp = getContext().getSharedPreferences("login", Context.MODE_APPEND);
        uid = sp.getString("uid", "");
        // Queues the request last built by initReuqest; nothing here builds a new one.
        requestQueue.add(mineRequest);
    }


    /**
     * Each call shows a new loading dialog and replaces the request, so onRefresh can queue a
     * fresh request. The queue is made once per fragment and stopped in onDestroy.
     */
    private void initReuqest() {
        dialog = LoodingDialogTool.loodingDialog(getContext(),"加载中...");
        dialog.show();
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getContext());
        }
        // The form body comes from getParams below, and the response arrives as a raw string for
        // GsonLike to parse.
        mineRequest = new StringRequest(Request.Method.POST, "https://api.example/home/self/index", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // The spinner stops and the dialog closes on every response, including ones whose
                // data is not used.
                ownerRefresh.setRefreshing(false);
                dialog.dismiss();
                Log.i("TAG", "onResponse: 个人中心" + response);
                mineBean = GsonLike.fromJson(getContext(), response, MineBean.class);
                // Only code "1" fills the header; any other code shows the login prompt again and
                // clears the old user's values. A body that does not parse changes nothing.
                if (mineBean != null && mineBean.getCode().equals("1")) {
                    initViewDataAfterRequest();
                } else if (mineBean != null) {
                    myseltBalance.setText("0");
                    tvMyselfIntegral.setText("0");
                    tvMyselfCardvolume.setText("0");
                    mineUserName.setText("");
                    mineLogin.setVisibility(View.VISIBLE);
                    XCRoundImageView.setVisibility(View.GONE);
                    // Position 8 is the "全部约战" row; hiding it again keeps it from showing for a
                    // user who is no longer logged in.
                    myselfList.getChildAt(8).setVisibility(View.GONE);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                ownerRefresh.setRefreshing(false);
                dialog.dismiss();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> mineMap = new HashMap<>();
                // Sends an empty uid when no login was saved; the server's code then decides the
                // logged-out branch above.
                mineMap.put("uid", uid);
                mineMap.put("key", WeUrl.key);
                return mineMap;
            }
        };
        // Tagging with the fragment lets onDestroyView cancel exactly this fragment's requests
        // through cancelAll(this).
        mineRequest.setTag(this);
    }

    private void initViewDataAfterRequest() {
        // The relative head path is appended to the base address; on a load error the bundled
        // mine_head image is shown, and both results are cropped to a circle.
        Glide.with(getContext()).load("https://api.example/" + mineBean.getUser().getHead())
                .error(R.mipmap.mine_head)
                .transform(new GlideCircleTransform(getContext()))
                .into(XCRoundImageView);
        myseltBalance.setText(mineBean.getUser().getYu_e());
        tvMyselfIntegral.setText(mineBean.getUser().getJifen());
        tvMyselfCardvolume.setText(mineBean.getUser().getKaquan());
        mineUserName.setText(mineBean.getUser().getUser());
        mineLogin.setVisibility(View.GONE);
        XCRoundImageView.setVisibility(View.VISIBLE);
        // Only access "1" shows the "全部约战" row; any other value leaves that row as it already was.
        if (mineBean.getUser().getAccess().equals("1")){
            myselfList.getChildAt(8).setVisibility(View.VISIBLE);
        }
    }

    private void initListener() {
        ownerRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                Toast.makeText(getActivity(), "正在刷新!", Toast.LENGTH_SHORT).show();
                // A new request is built first because initReuqest replaces mineRequest; the queue
                // stays the same.
                initReuqest();
                requestQueue.add(mineRequest);
            }
        });

        //积分按钮点击事件
        mineIntegralChangeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), MineIntegralChangeActivity.class);
                startActivity(intent);
            }
        });

        //余额按钮点击事件
        mineBlanceLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), MineBlanceRechargeActivity.class);
                startActivity(intent);
            }
        });

        //卡卷按钮点击事件
        mineCardLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), MineMyCardActivity.class);
                startActivity(intent);
            }
        });

        //list view Item的点击事件
        myselfList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions follow the order in which initData adds the rows, so reordering that
                // list changes which screen each row opens; the default branch only catches
                // positions past 8.
                switch (position) {
                    case 0://点击了我的订单按钮
                        Intent intent = new Intent(getContext(), MineMyOrderActivity.class);
                        startActivity(intent);
                        break;
                    case 1://点击了活动
                        intent = new Intent(getContext(), ActionCompetitionActivity.class);
                        startActivity(intent);
                        break;
                    case 2://点击了 我的战队
                        intent = new Intent(getContext(), MineMyTeamActivity.class);
                        startActivity(intent);
                        break;
                    case 3://点击了 我的约战
                        intent = new Intent(getContext(), MineMyAppointmentFightActivity.class);
                        startActivity(intent);
                        break;
                    case 4://点击了 我的应战
                        intent = new Intent(getContext(), MineMyFightActivity.class);
                        startActivity(intent);
                        break;
                    case 5://点击了电话客服
                        // This row opens a call dialog for a fixed number instead of starting an
                        // activity.
                        CallPhoneDialog.showCustomizeDialog(getContext(), "0000-12345678");
                        break;
                    case 6://点击了意见反馈
                        intent = new Intent(getContext(), MineFeedBackActivity.class);
                        startActivity(intent);
                        break;
                    case 7://点击了关于我们
                        intent = new Intent(getContext(), AboutWeActivity.class);
                        startActivity(intent);
                        break;
                    case 8://点击了全部约战按钮
                        intent = new Intent(getContext(), MineAllYueZhanActivity.class);
                        startActivity(intent);
                        break;
                    default:
                        Toast.makeText(getContext(), "该功能暂未实现！", Toast.LENGTH_SHORT).show();
                        break;
                }
            }
        });

        //头像点击事件
        XCRoundImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), MinePersonImformationActivity.class);
                // Started through the host activity, so the result with request code 1 goes to the
                // activity's onActivityResult, not to this fragment's.
                getActivity().startActivityForResult(intent,1);
            }
        });

        //登录按钮点击事件
        mineLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), MineLoginPagrActivity.class);
                // Uses the same request code 1 as the avatar tap, so the activity cannot tell the
                // two results apart by code alone.
                getActivity().startActivityForResult(intent,1);
            }
        });
    }

    private void initData() {
        // The view can be made again for the same fragment, so the rows are not added twice.
        mySelfItems.clear();
        // Each row's index in this list is the position handled by the item-click switch.
        mySelfItem = new MySelfItem(R.mipmap.dingdan, "我的订单");
        mySelfItems.add(mySelfItem);
        mySelfItem = new MySelfItem(R.mipmap.zhandui, "活动竞赛");
        mySelfItems.add(mySelfItem);
        mySelfItem = new MySelfItem(R.mipmap.zhandui, "我的战队");
        mySelfItems.add(mySelfItem);
        mySelfItem = new MySelfItem(R.mipmap.myyuezhan, "我的约战");
        mySelfItems.add(mySelfItem);
        mySelfItem = new MySelfItem(R.mipmap.yingzhan, "我的应战");
        mySelfItems.add(mySelfItem);
        mySelfItem = new MySelfItem(R.mipmap.lianxikefu, "联系客服");
        mySelfItems.add(mySelfItem);
        mySelfItem = new MySelfItem(R.mipmap.dianhuafankui, "意见反馈");
        mySelfItems.add(mySelfItem);
        mySelfItem = new MySelfItem(R.mipmap.dianhuafankui, "关于我们");
        mySelfItems.add(mySelfItem);
        mySelfItem = new MySelfItem(R.mipmap.dianhuafankui, "全部约战");
        mySelfItems.add(mySelfItem);

        // The adapter is given the same list object, so items must be added before this point for
        // them to show.
        mineAdapter = new MineAdapter(mySelfItems, getContext());
        myselfList.setAdapter(mineAdapter);
        // the last item stays hidden until the user turns out to have access
        myselfList.post(new Runnable() {
            @Override
            public void run() {
                myselfList.getChildAt(8).setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Requests still on their way would touch the views, so they are cancelled with the
        // dialog they hold up.
        requestQueue.cancelAll(this);
        // Only the latest dialog is held, so this dismisses the one from the most recent
        // initReuqest call.
        dialog.dismiss();
        // Clears the bound fields, so callbacks must not run after this point; the cancel above
        // prevents that for this fragment's requests.
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The queue is stopped only here, not in onDestroyView, because a new view for the same
        // fragment reuses it: initReuqest creates a queue only when the field is null.
        requestQueue.stop();
    }
}
