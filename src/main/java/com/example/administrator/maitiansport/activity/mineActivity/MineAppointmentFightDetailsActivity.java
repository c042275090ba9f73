/*
 * Shows the details of one appointment fight, identified by the aid extra, and lets an
 * administrator mark it finished. onCreate inflates the layout, binds the view fields, reveals the
 * finish button only when the type extra equals the administrator value, stores aid and calls
 * mainMethod. Each onResume calls initRequest, which builds a fresh loading dialog, VolleyTool and
 * request queue, queues the detail request, and prepares the finish request without sending it. A
 * successful detail answer fills the views through initViewDataAfterRequest. A tap on the finish
 * button queues the prepared finish request from onClick.
 */
package com.example.administrator.maitiansport.activity.mineActivity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;
import com.example.administrator.maitiansport.PublicInterfaceOrAbstract.BaseActivity;
import com.example.administrator.maitiansport.PublicTool.GsonLike;
import com.example.administrator.maitiansport.PublicTool.LoodingDialogTool;
import com.example.administrator.maitiansport.PublicTool.ToastTool;
import com.example.administrator.maitiansport.PublicTool.VolleyTool;
import com.example.administrator.maitiansport.PublicTool.WeUrl;
import com.example.administrator.maitiansport.R;
import com.example.administrator.maitiansport.bean.CodeAndMssgeBean;
import com.example.administrator.maitiansport.bean.yuezhan.IamGoFightingDetailsBean;
import com.example.administrator.maitiansport.custom.GlideCircleTransform;

import java.util.HashMap;
import java.util.Map;

public class MineAppointmentFightDetailsActivity extends BaseActivity {

    @Bind(R.id.mine_appointment_fight_details_back)
    ImageView mineAppointmentFightDetailsBack;
    @Bind(R.id.activity_mine_appointment_fight_details)
    LinearLayout activityMineAppointmentFightDetails;
    @Bind(R.id.mine_appointment_fight_details_leftIcon)
    ImageView mineAppointmentFightDetailsLeftIcon;
    @Bind(R.id.mine_appointment_fight_details_leftName)
    TextView mineAppointmentFightDetailsLeftName;
    @Bind(R.id.mine_appointment_fight_details_state)
    TextView mineAppointmentFightDetailsState;
    @Bind(R.id.mine_appointment_fight_details_RightIcon)
    ImageView mineAppointmentFightDetailsRightIcon;
    @Bind(R.id.mine_appointment_fight_details_RightName)
    TextView mineAppointmentFightDetailsRightName;
    @Bind(R.id.mine_appointment_fight_details_title)
    TextView mineAppointmentFightDetailsTitle;
    @Bind(R.id.mine_appointment_fight_details_vname)
    TextView mineAppointmentFightDetailsVname;
    @Bind(R.id.mine_appointment_fight_details_addr)
    TextView mineAppointmentFightDetailsAddr;
    @Bind(R.id.mine_appointment_fight_details_time)
    TextView mineAppointmentFightDetailsTime;
    @Bind(R.id.mine_appointment_fight_details_personNum)
    TextView mineAppointmentFightDetailsPersonNum;
    @Bind(R.id.mine_appointment_fight_details_price)
    TextView mineAppointmentFightDetailsPrice;
    @Bind(R.id.mine_appointment_fight_details_payMethod)
    TextView mineAppointmentFightDetailsPayMethod;
    @Bind(R.id.mine_appointment_fight_details_rules)
    TextView mineAppointmentFightDetailsRules;
    @Bind(R.id.mine_appointment_fight_details_setOver)
    TextView mineAppointmentFightDetailsSetOver;
    /**
     * Holds the last parsed detail answer; it is set in the network callback and read by
     * initViewDataAfterRequest, which runs only after a code of "1".
     */
    private IamGoFightingDetailsBean iamGoFightingDetailsBean;
    /**
     * The fight id from the intent; it is sent as yid to the detail service and as aid to the
     * finish service.
     */
    private String aid;
    private StringRequest myFightDetailRequest;
    /**
     * Built again on every initRequest but queued only from onClick, so the instance from the
     * latest resume is the one that gets sent.
     */
    private StringRequest setFightOverRequest;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_appointment_fight_details);
        ButterKnife.bind(this);
        // The launching intent has to supply extras holding aid and, for the admin view, type.
        Bundle bundle = getIntent().getExtras();

        // The empty default keeps equals from running on null when no type was passed; any other
        // value leaves the finish button at its layout visibility.
        if (bundle.getString("type", "").equals("管理员"))
            mineAppointmentFightDetailsSetOver.setVisibility(View.VISIBLE);

        aid = bundle.getString("aid");
        mainMethod();
    }

    @Override
    public void initRequest() {
        // Runs on each resume, so returning to this screen reloads the details with a new dialog,
        // tool and queue each time.
        dialog = LoodingDialogTool.loodingDialog(this, "正在加载");
        volleyTool = new VolleyTool(this, dialog);
        requestQueue = Volley.newRequestQueue(this);
        // The detail service takes the fight as yid, plus the current user id from WeUrl.uid.
        Map<String, String> map = new HashMap<>();
        map.put("yid", aid);
        map.put("uid", WeUrl.uid);
        //我的应战详情   我的约战详情
        myFightDetailRequest = volleyTool.packgeVolley("https://sportapp.example/home/yuezhan/yzdetail", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.i("TAG", "onResponse: 我的应战/我的约战 详情" + response);
                iamGoFightingDetailsBean = GsonLike.fromJson(MineAppointmentFightDetailsActivity.this, response, IamGoFightingDetailsBean.class);
                // A null bean means GsonLike could not parse the body, and then the response is
                // dropped without a message; only code "1" counts as success.
                if (iamGoFightingDetailsBean != null) {
                    if (!iamGoFightingDetailsBean.getCode().equals("1")) {
                        Toast.makeText(MineAppointmentFightDetailsActivity.this, "请求失败", Toast.LENGTH_SHORT).show();
                    } else {
                        initViewDataAfterRequest();
                    }
                }
            }
        }, map);
        requestQueue.add(myFightDetailRequest);

        //管理员页面中设置我的约战完成
        Map<String, String> overFight = new HashMap<>();
        overFight.put("uid", WeUrl.uid);
        overFight.put("aid", aid);
        setFightOverRequest = volleyTool.packgeVolley("https://sportapp.example/home/self/confirm", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.i(TAG, "onResponse: 设置约战完成" + response);
                CodeAndMssgeBean codeAndMssgeBean = GsonLike.fromJson(MineAppointmentFightDetailsActivity.this, response, CodeAndMssgeBean.class);
                // The message is toasted only when the body parsed and codeAndMsgToToast returns true.
                if (codeAndMssgeBean != null && ToastTool.codeAndMsgToToast(codeAndMssgeBean.getCode(), MineAppointmentFightDetailsActivity.this, codeAndMssgeBean.getMsg())) {

                    Toast.makeText(MineAppointmentFightDetailsActivity.this, codeAndMssgeBean.getMsg(), Toast.LENGTH_SHORT).show();

                }

            }
        }, overFight);

    }

    private void initViewDataAfterRequest() {
        // Both avatars are server-relative paths appended to the site root and drawn round by
        // GlideCircleTransform, with the comment icon as placeholder while loading; the left side
        // shows head and user, the right side yhead and yuser.
        Glide.with(this).load("https://sportapp.example/" + iamGoFightingDetailsBean.getDetail().getHead()).placeholder(R.mipmap.pinglun)
                .transform(new GlideCircleTransform(this)).into(mineAppointmentFightDetailsLeftIcon);
        mineAppointmentFightDetailsLeftName.setText(iamGoFightingDetailsBean.getDetail().getUser());
        Glide.with(this).load("https://sportapp.example/" + iamGoFightingDetailsBean.getDetail().getYhead()).placeholder(R.mipmap.pinglun)
                .transform(new GlideCircleTransform(this)).into(mineAppointmentFightDetailsRightIcon);
        mineAppointmentFightDetailsRightName.setText(iamGoFightingDetailsBean.getDetail().getYuser());
        mineAppointmentFightDetailsTitle.setText(iamGoFightingDetailsBean.getDetail().getTitle());
        mineAppointmentFightDetailsVname.setText(iamGoFightingDetailsBean.getDetail().getVname());
        mineAppointmentFightDetailsAddr.setText(iamGoFightingDetailsBean.getDetail().getDizhi());
        mineAppointmentFightDetailsTime.setText(iamGoFightingDetailsBean.getDetail().getTime());
        mineAppointmentFightDetailsPersonNum.setText(iamGoFightingDetailsBean.getDetail().getNumber());
        mineAppointmentFightDetailsPrice.setText(iamGoFightingDetailsBean.getDetail().getPrice());
        mineAppointmentFightDetailsPayMethod.setText(iamGoFightingDetailsBean.getDetail().getPaymethod());
        mineAppointmentFightDetailsRules.setText(iamGoFightingDetailsBean.getDetail().getRule());
        // The state label reads completed only when finish is exactly the string "1"; any other
        // value, such as "0", shows the awaiting label.
        if (iamGoFightingDetailsBean.getDetail().getFinish().equals("1"))
            mineAppointmentFightDetailsState.setText("已完成");
        else
            mineAppointmentFightDetailsState.setText("待应战");
    }

    /**
     * Only the back and finish ids are handled; clicks on any other view fall to the default case
     * and do nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mine_appointment_fight_details_back:
                this.finish();
                break;
            case R.id.mine_appointment_fight_details_setOver:
                // Queues the request prepared by the latest initRequest on the current queue; the
                // listener built there decides whether its message is toasted.
                requestQueue.add(setFightOverRequest);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in onCreate makes the details refresh whenever the screen comes
        // back to the foreground, for example after another screen closes.
        initRequest();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A detail answer arriving after this would load images into a destroyed activity.
        myFightDetailRequest.cancel();
    }
}
