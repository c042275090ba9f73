/*
 * Displays one circle post (author, avatar, text, time and images) with its reply floors, and lets
 * the user reply to the post, to a floor, or to a person inside a floor. initRequest builds four
 * Volley requests once: the detail request, queued at once, and three reply requests that onClick
 * queues later. The adapter's two callbacks set issueType, fill the matching parameter map and
 * open the keyboard. The send button adds the typed text to that map, queues the matching request
 * and resets to post-level replying. A successful reply re-queues the detail request so the floors
 * redraw.
 */
package com.example.administrator.maitiansport.activity.findActivity.circle;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;
import com.example.administrator.maitiansport.PublicInterfaceOrAbstract.BaseActivity;
import com.example.administrator.maitiansport.PublicInterfaceOrAbstract.CallBackTool;
import com.example.administrator.maitiansport.PublicTool.GsonLike;
import com.example.administrator.maitiansport.PublicTool.LoodingDialogTool;
import com.example.administrator.maitiansport.PublicTool.StringTool;
import com.example.administrator.maitiansport.PublicTool.ToastTool;
import com.example.administrator.maitiansport.PublicTool.VolleyTool;
import com.example.administrator.maitiansport.PublicTool.WeUrl;
import com.example.administrator.maitiansport.R;
import com.example.administrator.maitiansport.adapter.findFightAdapter.FindPostDetailsListViewAdapter;
import com.example.administrator.maitiansport.adapter.findFightAdapter.SportsImageGrildViewAdapter;
import com.example.administrator.maitiansport.bean.CodeAndMssgeBean;
import com.example.administrator.maitiansport.bean.find.SpostPostDetalisBean;
import com.example.administrator.maitiansport.custom.GlideCircleTransform;
import com.example.administrator.maitiansport.custom.GridViewForScrollView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 版块帖子
 * 帖子详情
 */

public class FindPostDetailsActivity extends BaseActivity {
    @Bind(R.id.find_post_details_listview)
    ListView findPostDetailsListview;
    @Bind(R.id.activity_find_post_details)
    LinearLayout activityFindPostDetails;
    @Bind(R.id.find_post_details_back)
    ImageView findPostDetailsBack;
    @Bind(R.id.find_post_details_icon)
    ImageView findPostDetailsIcon;
    @Bind(R.id.find_post_details_name)
    TextView findPostDetailsName;
    @Bind(R.id.find_post_details_time)
    TextView findPostDetailsTime;
    @Bind(R.id.find_post_details_sendMessage)
    TextView findPostDetailsSendMessage;
    @Bind(R.id.find_post_details_comment)
    TextView findPostDetailsComment;
    @Bind(R.id.find_post_details_myComment)
    EditText findPostDetailsMyComment;
    @Bind(R.id.find_post_details_myComment_isse)
    TextView findPostDetailsMyCommentIsse;
    @Bind(R.id.find_post_details_gridView)
    GridViewForScrollView findPostDetailsGridView;
    /**
     * Reply floors shown by the ListView. The adapter is built on this same object, which is
     * refilled in place after each detail response.
     */
    private List<SpostPostDetalisBean.RnoteBean> list = new ArrayList<>();
    private FindPostDetailsListViewAdapter adapter;
    private Bundle bundle;
    /**
     * Each request is built once in initRequest and re-added to the queue whenever it must run, so
     * initRequest must have run before onClick sends anything.
     */
    private StringRequest postDetailsRequest, issueYouComment, issueFloorRequest, issueOtherRequest;
    private SpostPostDetalisBean spostPostDetalisBean;
    /**
     * There is one parameter map per reply level, each passed to its request in initRequest.
     * Entries are overwritten and never cleared, so keys from an earlier reply, such as an old
     * rtid or aid, stay until the next callback replaces them.
     */
    private Map<String, String> issueHostMap = new HashMap<>();
    private Map<String, String> issueOtherMap = new HashMap<>();
    private Map<String, String> issueFloorMap = new HashMap<>();
    /**
     * The adapter callbacks set this value and the send button reads it. It is reset to 0 after
     * every send, so without a fresh callback the next send goes to the post's author.
     */
    private int issueType = 0;//0:自己选中主楼  1:其他楼层  2:其他楼层的其他人
    private Dialog dialog;
    private List<String> imgUrls = new ArrayList<>();//图片列表
    private SportsImageGrildViewAdapter sportsImageGrildViewAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_post_details);
        ButterKnife.bind(this);
        bundle = getIntent().getExtras();
        mainMethod();//主方法请求数据
        initAdapter();//适配器
    }

    private void initAdapter() {
        adapter = new FindPostDetailsListViewAdapter(list, this, new CallBackTool() {
                    // This callback handles replying to a person within a floor. values[0] only
                    // feeds the hint and values[1] becomes the "aid" parameter, so the caller must
                    // pass at least two values or the indexing throws.
                    @Override//回复别人楼层
                    public void callBack(String... values) {
                        issueType = 2;//回复其他楼层的其他人
                        findPostDetailsMyComment.setHint("回复" + values[0] + "：");
                        // Clearing the text after the hint changes discards any half-typed reply
                        // when the user switches target.
                        findPostDetailsMyComment.setText("");
                        issueOtherMap.put("aid", values[1]);
                        issueOtherMap.put("uid", WeUrl.uid);
                        initInputBorad();//弹出输入框
                    }
                },
                new CallBackTool() {
                    // Floor-level reply: values[1] is stored as "rtid" and uid is read from
                    // WeUrl.uid at tap time. The content is added only when the send button is
                    // pressed.
                    @Override//回复楼层
                    public void callBack(String... values) {
                        issueType = 1;//其他楼层
                        findPostDetailsMyComment.setHint("回复" + values[0] + "：");
                        findPostDetailsMyComment.setText("");
                        issueFloorMap.put("rtid", values[1]);
                        issueFloorMap.put("uid", WeUrl.uid);
                        initInputBorad();//弹出输入框
                    }
                });
        findPostDetailsListview.setAdapter(adapter);
        // The image grid adapter is built on imgUrls, which initViewDataAfterRequest refills in
        // place.
        sportsImageGrildViewAdapter = new SportsImageGrildViewAdapter(imgUrls, this);
        findPostDetailsGridView.setAdapter(sportsImageGrildViewAdapter);
    }

    @Override
    public void initRequest() {
        // Each call creates a new queue and VolleyTool. The loading dialog kept in the field is
        // the one the detail listener dismisses.
        requestQueue = Volley.newRequestQueue(this);
        dialog = LoodingDialogTool.loodingDialog(this, "正在加载");//请求数据前加载dialog
        volleyTool = new VolleyTool(this, dialog);//封装请求
        Map<String, String> map = new HashMap<>();
        // Expects a "tid" string in the intent extras; getString returns null when the key is
        // absent.
        map.put("tid", bundle.getString("tid"));//帖子id
        postDetailsRequest = volleyTool.packgeVolley("https://api.example/home/sportsring/detail", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // The dialog is dismissed before parsing, so a response that fails to parse still
                // clears it. The reply listeners never dismiss it.
                dialog.dismiss();
                Log.i("TAG", "onResponse: 运动圈-帖子详情" + response);
                spostPostDetalisBean = GsonLike.fromJson(FindPostDetailsActivity.this, response, SpostPostDetalisBean.class);
                if (spostPostDetalisBean != null) {
                    // The views are filled only when the bean is non-null and codeAndMsgToToast
                    // returns true for its code and message.
                    if (ToastTool.codeAndMsgToToast(spostPostDetalisBean.getCode(), FindPostDetailsActivity.this,spostPostDetalisBean.getMsg())) {
                        initViewDataAfterRequest();
                    }
                }
            }
        }, map);
        requestQueue.add(postDetailsRequest);
        // Post-level reply request, which reads issueHostMap; onClick fills that map just before
        // queuing it. On success it shows the server's msg and re-adds postDetailsRequest so the
        // new reply appears.
        issueYouComment = volleyTool.packgeVolley("https://api.example/home/sportsring/answerlz", new Response.Listener<String>() {
            @Override//发表评论-给楼主
            public void onResponse(String response) {
                Log.i("TAG", "onResponse: 圈子帖子详情-评论" + response);
                CodeAndMssgeBean codeAndMssgeBean = GsonLike.fromJson(FindPostDetailsActivity.this, response, CodeAndMssgeBean.class);
                if (codeAndMssgeBean != null) {
                    if (ToastTool.codeAndMsgToToast(codeAndMssgeBean.getCode(), FindPostDetailsActivity.this, codeAndMssgeBean.getMsg())) {
                        Toast.makeText(FindPostDetailsActivity.this, codeAndMssgeBean.getMsg(), Toast.LENGTH_SHORT).show();
                        requestQueue.add(postDetailsRequest);//刷新楼层
                    }
                }
            }
        }, issueHostMap);
        //圈子帖子-回复楼层
        issueFloorRequest = volleyTool.packgeVolley("https://api.example/home/sportsring/answercz", new Response.Listener<String>() {
            // Same flow as the post-level reply, but with issueFloorMap, whose rtid and uid come
            // from the floor callback.
            @Override
            public void onResponse(String response) {
                Log.i("TAG", "onResponse: 运动圈回复其他楼层-二级" + response);
                CodeAndMssgeBean codeAndMssgeBean = GsonLike.fromJson(FindPostDetailsActivity.this, response, CodeAndMssgeBean.class);
                if (codeAndMssgeBean != null) {
                    if (ToastTool.codeAndMsgToToast(codeAndMssgeBean.getCode(), FindPostDetailsActivity.this, codeAndMssgeBean.getMsg())) {
                        Toast.makeText(FindPostDetailsActivity.this, codeAndMssgeBean.getMsg(), Toast.LENGTH_SHORT).show();
                        requestQueue.add(postDetailsRequest);//刷新楼层
                    }
                }
            }
        }, issueFloorMap);
        //圈子帖子-回复其他楼层的其他人-三级
        issueOtherRequest = volleyTool.packgeVolley("https://api.example/home/sportsring/answerother", new Response.Listener<String>() {
            // Third-level reply uses issueOtherMap, whose aid and uid come from the callback for
            // replying to a person.
            @Override
            public void onResponse(String response) {
                Log.i("TAG", "onResponse: 运动圈回复其他楼层的其他人-三级" + response);
                CodeAndMssgeBean codeAndMssgeBean = GsonLike.fromJson(FindPostDetailsActivity.this, response, CodeAndMssgeBean.class);
                if (codeAndMssgeBean != null) {
                    if (ToastTool.codeAndMsgToToast(codeAndMssgeBean.getCode(), FindPostDetailsActivity.this, codeAndMssgeBean.getMsg())) {
                        Toast.makeText(FindPostDetailsActivity.this, codeAndMssgeBean.getMsg(), Toast.LENGTH_SHORT).show();
                        requestQueue.add(postDetailsRequest);//刷新楼层
                    }
                }
            }
        }, issueOtherMap);
    }

    private void initViewDataAfterRequest() {
        // getNote() must be non-null here. Name, text and time are copied straight into the header
        // views.
        findPostDetailsName.setText(spostPostDetalisBean.getNote().getUser());
        findPostDetailsComment.setText(spostPostDetalisBean.getNote().getContent());
        findPostDetailsTime.setText(spostPostDetalisBean.getNote().getTime());
        Glide.with(this).load("https://api.example/" + spostPostDetalisBean.getNote().getHead()).transform(new GlideCircleTransform(this)).error(R.mipmap.yundongquan_remen_user).into(findPostDetailsIcon);
        // Images and floors follow the same clear-then-addAll pattern, so the refresh after a
        // reply replaces rows instead of appending. A null getImg() or getRnote() would make
        // addAll throw.
        imgUrls.clear();
        imgUrls.addAll(spostPostDetalisBean.getNote().getImg());
        sportsImageGrildViewAdapter.notifyDataSetChanged();
        list.clear();
        list.addAll(spostPostDetalisBean.getRnote());
        adapter.notifyDataSetChanged();
    }

    /**
     * Handles the back button and the send button; any other id falls through with no effect.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.find_post_details_back:
                finish();
                break;
            case R.id.find_post_details_myComment_isse:
                // issueType picks which map gets the typed text and which request is queued. The
                // ids in maps 1 and 2 were set earlier by the adapter callbacks, and any other
                // value queues nothing.
                switch (issueType) {
                    case 0://选中楼主
                        // Case 0 sends the tid the screen was opened with, so it works before or
                        // without the detail response.
                        issueHostMap.put("content", StringTool.getEditTextString(findPostDetailsMyComment));//发表评论
                        issueHostMap.put("tid", bundle.getString("tid"));//发表给楼主
                        issueHostMap.put("uid", WeUrl.uid);//发表人-用户ID
                        requestQueue.add(issueYouComment);
                        break;
                    case 1:
                        issueFloorMap.put("content", StringTool.getEditTextString(findPostDetailsMyComment));
                        requestQueue.add(issueFloorRequest);
                        break;
                    case 2:
                        issueOtherMap.put("content", StringTool.getEditTextString(findPostDetailsMyComment));
                        requestQueue.add(issueOtherRequest);
                        break;
                }
                // The reset runs right after queuing, before any answer arrives, so the input
                // returns to post-level replying whether or not the send succeeds. The text was
                // already read into the map above.
                issueType = 0;//初始化
                findPostDetailsMyComment.setHint("回复楼主");
                findPostDetailsMyComment.setText("");
                StringTool.closeKeyBoard(this);//隐藏键盘
                break;
        }
    }

    private void initInputBorad() {
        //弹出输入框
        findPostDetailsMyComment.findFocus();
        // setFocusable and setFocusableInTouchMode must come before requestFocus, because
        // requestFocus does nothing on a view that cannot take focus. The keyboard is then opened
        // for this EditText.
        findPostDetailsMyComment.setFocusable(true);
        findPostDetailsMyComment.setFocusableInTouchMode(true);
        findPostDetailsMyComment.requestFocus();//获取焦点 光标出现
        StringTool.openKeyBoard(this, findPostDetailsMyComment);//弹出键盘
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A detail answer arriving after this would load images into a destroyed activity.
        postDetailsRequest.cancel();
    }
}
