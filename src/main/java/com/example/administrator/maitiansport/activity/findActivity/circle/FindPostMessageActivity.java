/*
 * Lets the user write a post for a sports circle, attach up to nine images and publish it. A photo
 * from the camera or gallery comes back through onActivityResult, goes to cropping, and the
 * cropped bitmap is uploaded; the returned address is appended to imageUrl, which the grid adapter
 * shows. imageUrl keeps an empty placeholder at index 0 that the grid's first cell uses to open
 * the picker panel, so real images start at index 1. Publishing fills the shared map with user,
 * circle id, text and the '|'-joined image addresses, then queues the single request built in
 * initRequest, whose response closes the screen.
 */
package com.example.administrator.maitiansport.activity.findActivity.circle;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.example.administrator.maitiansport.PublicInterfaceOrAbstract.BaseActivity;
import com.example.administrator.maitiansport.PublicInterfaceOrAbstract.CallBackTool;
import com.example.administrator.maitiansport.PublicTool.CallPhotoOrCameraTool;
import com.example.administrator.maitiansport.PublicTool.CutPhotoTool;
import com.example.administrator.maitiansport.PublicTool.GsonLike;
import com.example.administrator.maitiansport.PublicTool.LoodingDialogTool;
import com.example.administrator.maitiansport.PublicTool.PermissionTool;
import com.example.administrator.maitiansport.PublicTool.StringTool;
import com.example.administrator.maitiansport.PublicTool.ToastTool;
import com.example.administrator.maitiansport.PublicTool.UpLoadFileTool;
import com.example.administrator.maitiansport.PublicTool.VolleyTool;
import com.example.administrator.maitiansport.PublicTool.WeUrl;
import com.example.administrator.maitiansport.R;
import com.example.administrator.maitiansport.adapter.findFightAdapter.FindPostMessageGrildViewAdapter;
import com.example.administrator.maitiansport.bean.CodeAndMssgeBean;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FindPostMessageActivity extends BaseActivity {

    @Bind(R.id.find_post_message_back)
    ImageView findPostMessageBack;
    @Bind(R.id.find_post_message_issue)
    TextView findPostMessageIssue;
    @Bind(R.id.find_post_message_content)
    EditText findPostMessageContent;
    @Bind(R.id.find_post_message_gridView)
    GridView findPostMessageGridView;
    @Bind(R.id.find_post_message_selector_head_camera)
    TextView findPostMessageSelectorHeadCamera;
    @Bind(R.id.find_post_message_selector_head_photo)
    TextView findPostMessageSelectorHeadPhoto;
    @Bind(R.id.find_post_message_selector_head_layout)
    RelativeLayout findPostMessageSelectorHeadLayout;
    @Bind(R.id.activity_find_post_message)
    RelativeLayout activityFindPostMessage;

    /**
     * Index 0 holds the "" placeholder added in initAdapter; uploaded image addresses follow in
     * upload order.
     */
    private List<String> imageUrl = new ArrayList<>();
    private FindPostMessageGrildViewAdapter findPostMessageGrildViewAdapter;
    private StringRequest sportIssuePostRequest;
    private CodeAndMssgeBean codeAndMssgeBean;
    /**
     * Created in initRequest and handed to the request; onClick overwrites the same four keys
     * before each send.
     */
    private Map<String, String> map;
    /**
     * File the camera writes to, chosen just before each camera launch and read back when request
     * code 2002 returns; saved across recreation under the key "output".
     */
    private File output;
    private Bundle bundle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_post_message);
        mainMethod();
        ButterKnife.bind(this);
        bundle = getIntent().getExtras();
        // The camera may outlive this instance; the recreated one reads the photo file back.
        if (savedInstanceState != null) {
            output = (File) savedInstanceState.getSerializable("output");
        }
        permissionTool = new PermissionTool(this);
        initAdapter();
        initListener();
    }

    private void initAdapter() {
        // Seeding the placeholder before the adapter is built means position 0 exists from the
        // start and maps to the picker entry handled in initListener.
        imageUrl.add("");
        findPostMessageGrildViewAdapter = new FindPostMessageGrildViewAdapter(imageUrl, this);
        findPostMessageGridView.setAdapter(findPostMessageGrildViewAdapter);
    }

    @Override
    public void initRequest() {
        requestQueue = Volley.newRequestQueue(this);
        Dialog dialog = LoodingDialogTool.loodingDialog(this, "正在加载");
        volleyTool = new VolleyTool(this, dialog);
        // onClick writes into this map and queues sportIssuePostRequest, so initRequest must have
        // run before the publish button is pressed.
        map = new HashMap<>();
        sportIssuePostRequest = volleyTool.packgeVolley("https://api.example/home/sportsring/donote/", new Response.Listener<String>() {
            @Override
            public void onResponse(String s) {
                Log.i("TAG", "onResponse: 运动圈-帖子-发帖" + s);
                codeAndMssgeBean = GsonLike.fromJson(FindPostMessageActivity.this, s, CodeAndMssgeBean.class);
                // Both branches call finish(); a true result from codeAndMsgToToast additionally
                // shows the success toast.
                if (!ToastTool.codeAndMsgToToast(codeAndMssgeBean.getCode(), FindPostMessageActivity.this, codeAndMssgeBean.getMsg())) {
                    finish();
                } else {
                    Toast.makeText(FindPostMessageActivity.this, "发布成功！", Toast.LENGTH_SHORT).show();
                    finish();
                }
            }
        }, map);
    }

    private void initListener() {
        findPostMessageGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long id) {
                // Only the first cell reacts; clicks on image cells are ignored.
                if (i == 0) {
                    // The size includes the placeholder: at size 9 (eight images) one more may
                    // still be added to reach nine, while at size 10 (nine images) the toast
                    // refuses. The keyboard is closed so it does not cover the picker panel.
                    if (imageUrl.size() <= 9) {
                        findPostMessageSelectorHeadLayout.setVisibility(View.VISIBLE);
                        StringTool.closeKeyBoard(FindPostMessageActivity.this);
                    } else {
                        Toast.makeText(FindPostMessageActivity.this, "最多可选9张图", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.find_post_message_back:
                finish();
                break;
            case R.id.find_post_message_issue:
                map.put("uid", WeUrl.uid);
                map.put("cid", bundle.getString("cid"));
                map.put("content", StringTool.getEditTextString(findPostMessageContent));
                // Joins from index 1 to skip the placeholder: ["", "a", "b"] gives "a|b", and with
                // no uploads img stays empty.
                String img = "";
                for (int i = 1; i < imageUrl.size(); i++) {
                    if (img == "") {
                        img = imageUrl.get(i);
                    } else {
                        img = img + "|" + imageUrl.get(i);
                    }
                }
                map.put("img", img);
                requestQueue.add(sportIssuePostRequest);
                break;
            case R.id.find_post_message_selector_head_camera:
                // When onCamera() returns false nothing is launched here and the panel still
                // closes; the camera is then started from onRequestPermissionsResult if code 125
                // comes back granted.
                if (permissionTool.onCamera()) {
                    output = CutPhotoTool.getOutFile();
                    CallPhotoOrCameraTool.callCamera(this, output);
                }
                findPostMessageSelectorHeadLayout.setVisibility(View.GONE);
                break;
            case R.id.find_post_message_selector_head_photo:
                if (permissionTool.onPhotos()) {
                    CallPhotoOrCameraTool.callPhoto(FindPostMessageActivity.this);
                }
                findPostMessageSelectorHeadLayout.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        switch (requestCode) {
            //相册
            case 2001:
                if (data != null) {
                    Uri photoData = data.getData();
                    CutPhotoTool.cutPhoto(photoData, FindPostMessageActivity.this);
                }
                break;
            //系统相机
            case 2002:
                // Uses the file chosen before launching the camera; data is not read here. A
                // cancelled camera leaves the file empty, so only a taken photo is cropped.
                if (resultCode == RESULT_OK) {
                    Uri uri = Uri.fromFile(output);
                    CutPhotoTool.cutPhoto(uri, FindPostMessageActivity.this);
                }
                break;
            //相册、相机裁剪
            case 2003:
                if (data != null) {
                    // The crop result carries the image as a Bitmap in the "data" extra, which is
                    // written to a file so it can be uploaded by path.
                    Bitmap image = (Bitmap) data.getParcelableExtra("data");
                    File pictrueFile = CutPhotoTool.getCutFile(image);
                    UpLoadFileTool.upImage("https://api.example/home/Business/upload", pictrueFile.getPath(), this, new CallBackTool() {
                        @Override
                        public void callBack(String... str) {
                            // str[0] is used as the uploaded image's address; appending after the
                            // placeholder keeps the index-1 start that the publish join relies on,
                            // and notifyDataSetChanged redraws the grid with the new cell.
                            imageUrl.add(str[0]);
                            findPostMessageGrildViewAdapter.notifyDataSetChanged();
                        }
                    });
                }
                break;
        }
        // Called after the switch for every request code, so the base class also receives results
        // not handled here.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            // 125 launches the camera and 126 the gallery, repeating the action that asked for the
            // permission, once every asked permission was granted.
            case 125:
                if (PermissionTool.granted(grantResults)) {
                    // Mirrors the camera branch of onClick, picking a fresh output file before
                    // launching so case 2002 finds the picture.
                    output = CutPhotoTool.getOutFile();
                    CallPhotoOrCameraTool.callCamera(this, output);
                }
                break;
            case 126:
                if (PermissionTool.granted(grantResults)) {
                    CallPhotoOrCameraTool.callPhoto(FindPostMessageActivity.this);
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with the restore in onCreate; if the camera was never opened, output is null and
        // restores as null.
        outState.putSerializable("output", output);
    }
}
