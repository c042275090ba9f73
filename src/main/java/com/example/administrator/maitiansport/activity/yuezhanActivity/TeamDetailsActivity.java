/*
 * Fetches one team's details by the tid extra and shows them, with a join prompt. After binding
 * views and storing the extras, onCreate hands off to mainMethod. initRequest shows a loading
 * dialog and POSTs tid with WeUrl.key. On code "1" it fills the views through
 * initViewDataAfterRequest, which reads the parsed bean kept in a field. Both listeners close the
 * dialog. The join button only opens a confirmation dialog. onDestroy cancels the detail request.
 */
package com.example.administrator.maitiansport.activity.yuezhanActivity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.example.administrator.maitiansport.PublicInterfaceOrAbstract.BaseActivity;
import com.example.administrator.maitiansport.PublicTool.GsonLike;
import com.example.administrator.maitiansport.PublicTool.LoodingDialogTool;
import com.example.administrator.maitiansport.PublicTool.WeUrl;
import com.example.administrator.maitiansport.R;
import com.example.administrator.maitiansport.bean.mine.MineTeamDetailsBean;
import com.example.administrator.maitiansport.custom.GlideCircleTransform;

import java.util.HashMap;
import java.util.Map;

/**
 * 战队详情
 */
public class TeamDetailsActivity extends BaseActivity{


    @Bind(R.id.team_details_back)
    ImageView teamDetailsBack;
    @Bind(R.id.activity_team_details)
    LinearLayout activityTeamDetails;
    @Bind(R.id.team_details_icon)
    ImageView teamDetailsIcon;
    @Bind(R.id.team_details_name)
    TextView teamDetailsName;
    @Bind(R.id.team_details_winRate)
    TextView teamDetailsWinRate;
    @Bind(R.id.team_details_winRecord)
    TextView teamDetailsWinRecord;
    @Bind(R.id.team_details_failsRecord)
    TextView teamDetailsFailsRecord;
    @Bind(R.id.team_details_allFails)
    TextView teamDetailsAllFails;
    @Bind(R.id.team_details_createTime)
    TextView teamDetailsCreateTime;
    @Bind(R.id.team_details_addr)
    TextView teamDetailsAddr;
    @Bind(R.id.team_details_otherTeam)
    TextView teamDetailsOtherTeam;
    @Bind(R.id.team_details_state)
    TextView teamDetailsState;
    @Bind(R.id.team_details_intr0)
    TextView teamDetailsIntr0;
    @Bind(R.id.team_details_join)
    TextView teamDetailsJoin;
    private RequestQueue requestQueue;
    /**
     * Kept as a field so that onDestroy can cancel it.
     */
    private StringRequest teamDetalisRequest;
    private Bundle bundle;
    /**
     * Shown before the request is queued; each listener dismisses it first thing.
     */
    private Dialog dialog;
    /**
     * Set by the response listener; initViewDataAfterRequest reads it only after its code has been
     * checked.
     */
    private MineTeamDetailsBean mineTeamDetailsBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team_details);
        ButterKnife.bind(this);
        // The request reads tid from bundle on Volley's thread, so the extras are read before it is sent.
        bundle = getIntent().getExtras();
        mainMethod();

    }

    @Override
    public void initRequest() {
        dialog = LoodingDialogTool.loodingDialog(this, "加载中...");
        dialog.show();
        //初始化请求队列
        requestQueue = Volley.newRequestQueue(this);
        //战队详情接口
        teamDetalisRequest = new StringRequest(Request.Method.POST, "https://api.example/home/self/teamdetail", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // Dismissed before parsing, so the loading dialog closes even when parsing fails
                // or the code is not "1".
                dialog.dismiss();
                Log.i("TAG", "onResponse: 战队详情接口"+""+response);
                mineTeamDetailsBean = GsonLike.fromJson(TeamDetailsActivity.this,response,MineTeamDetailsBean.class);
                if (mineTeamDetailsBean==null){
                    return;
                }
                // Only the string "1" counts as success. Any other code shows a failure toast, and
                // the views keep whatever the layout gave them.
                if (!mineTeamDetailsBean.getCode().equals("1")){
                    Toast.makeText(TeamDetailsActivity.this, "请求失败", Toast.LENGTH_SHORT).show();
                }else {
                    initViewDataAfterRequest();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                dialog.dismiss();
                Toast.makeText(TeamDetailsActivity.this, "网络错误，请稍后重试", Toast.LENGTH_SHORT).show();
            }
        }){
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String,String> teamMap = new HashMap<>();
                // The team id is taken from the launch extras each time the body is built.
                teamMap.put("tid",bundle.getString("tid"));
                teamMap.put("key", WeUrl.key);
                return teamMap;
            }
        };
        //加入请求队列
        requestQueue.add(teamDetalisRequest);
    }

    private void initViewDataAfterRequest() {
        // The image URL is the host followed by the team's img path. A failed load shows the local
        // head image instead, and the result goes through GlideCircleTransform before display.
        Glide.with(this)
                .load("https://api.example/"+ mineTeamDetailsBean.getTeam().getImg())
                .error(R.mipmap.yingzhan_head)
                .transform(new GlideCircleTransform(this))
                .into(teamDetailsIcon);
        teamDetailsName.setText(mineTeamDetailsBean.getTeam().getName());
        teamDetailsAddr.setText(mineTeamDetailsBean.getZuijin().getVname());
        // Both counts arrive as strings. A non-numeric value makes parseInt throw, and that
        // exception leaves the response listener.
        int winNum = Integer.parseInt(mineTeamDetailsBean.getTeam().getVictorynum());
        int failedNum = Integer.parseInt(mineTeamDetailsBean.getTeam().getFailnum());
        // With no games played, the division would give NaN, so 0% is set directly. For example, 3
        // wins and 1 loss give 300.0/4 = 75.0, shown as "75.0%"; 1 win and 2 losses show the
        // unrounded 33.333333333333336%.
        if (winNum+failedNum==0){
            teamDetailsWinRate.setText("0%");
        }else {
            teamDetailsWinRate.setText((winNum*100.0)/(failedNum+winNum) +"%");
        }

        teamDetailsWinRecord.setText(mineTeamDetailsBean.getTeam().getVictorynum()+"胜");
        teamDetailsFailsRecord.setText("/"+mineTeamDetailsBean.getTeam().getFailnum()+"负");
        // The total is the sum of the two parsed counts; 3 wins and 1 loss show "（4场）".
        teamDetailsAllFails.setText("（"+(failedNum+winNum)+"场）");
        //团队介绍
        try {
            // Any exception here, such as a null description, is swallowed. The intro text stays
            // unchanged and the fields below are still filled.
            teamDetailsIntr0.setText(mineTeamDetailsBean.getTeam().getDescription().toString());
        }catch (Exception e){

        }

        // The creation-time, opposing-team and venue texts come from the zuijin part of the
        // response, not from the team record.
        teamDetailsCreateTime.setText(mineTeamDetailsBean.getZuijin().getTime());
        teamDetailsOtherTeam.setText(mineTeamDetailsBean.getZuijin().getName());
        teamDetailsAddr.setText(mineTeamDetailsBean.getZuijin().getVname());


    }


    @Override
    public void onClick(View v) {
        // Only the join and back ids are handled; taps on any other view do nothing.
        switch (v.getId()){
            case  R.id.team_details_join:
                initDialog();
                break;
            case R.id.team_details_back:
                finish();
                break;

        }
    }



    /**
     * Builds a new dialog on every tap. Confirming only shows a toast and sends no request to the
     * server.
     */
    private void initDialog() {

        AlertDialog.Builder normalDialog = new AlertDialog.Builder(this);
        normalDialog.setMessage("确认要加入该战队");
        normalDialog.setPositiveButton("确定",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Toast.makeText(TeamDetailsActivity.this, "请耐心等待", Toast.LENGTH_SHORT).show();
                    }
                });
        // The close button has an empty listener; the standard AlertDialog button behaviour still
        // dismisses the dialog.
        normalDialog.setNegativeButton("关闭",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
        // 显示
        normalDialog.show();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A detail answer arriving after this would load images into a destroyed activity.
        teamDetalisRequest.cancel();
    }
}
