/*
 * Screen for creating a team: the user types a name, picks a sport from a wheel in a popup, may
 * pick a team icon from the gallery or camera, and submits. onCreate binds the views, builds the
 * popup and reads the sport names. It then builds one reusable POST request whose form fields are
 * read from the name box and the wheel at send time. Icon selection runs through onClick, the
 * permission callback and onActivityResult in turn: pick or shoot, crop, then upload. The camera's
 * target file is kept in output and saved across recreation.
 */
package com.example.administrator.maitiansport.activity.yuezhanActivity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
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
import com.example.administrator.maitiansport.PublicTool.CallPhotoOrCameraTool;
import com.example.administrator.maitiansport.PublicTool.CutPhotoTool;
import com.example.administrator.maitiansport.PublicTool.GsonLike;
import com.example.administrator.maitiansport.PublicTool.PermissionTool;
import com.example.administrator.maitiansport.PublicTool.ToastTool;
import com.example.administrator.maitiansport.PublicTool.UpLoadFileTool;
import com.example.administrator.maitiansport.PublicTool.WeUrl;
import com.example.administrator.maitiansport.R;
import com.example.administrator.maitiansport.bean.yuezhan.NewTeamSubmitBean;
import com.weigan.loopview.LoopView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewTeamActivity extends AppCompatActivity implements View.OnClickListener {

    @Bind(R.id.new_team_back)
    ImageView newTeamBack;
    @Bind(R.id.new_team_name)
    EditText newTeamName;
    @Bind(R.id.new_team_icon)
    TextView newTeamIcon;
    @Bind(R.id.new_team_sportType)
    TextView newTeamSportType;
    @Bind(R.id.new_team_submit)
    Button newTeamSubmit;
    @Bind(R.id.new_team_popuwindows_layout)
    View newTeamPopuwindowsLayout;
    @Bind(R.id.new_team_head_photo)
    TextView newTeamHeadPhoto;
    @Bind(R.id.new_team_head_camera)
    TextView newTeamHeadCamera;
    @Bind(R.id.new_team_head_radioGroup)
    LinearLayout newTeamHeadRadioGroup;
    @Bind(R.id.new_team_head_selector_layout)
    RelativeLayout newTeamHeadSelectorLayout;
    @Bind(R.id.activity_new_team)
    RelativeLayout activityNewTeam;
    /**
     * Copy of the sport names fed to the wheel. It is refilled from sportTypeArray each time the
     * popup opens, so wheel indexes match array indexes.
     */
    private List<String> sportTypeList = new ArrayList<>();
    private PopupWindow popupWindow;
    private LoopView sportLoopView;
    private String[] sportTypeArray;
    private RequestQueue requestQueue;
    private StringRequest createTeamSubmitRequest;
    /**
     * File the camera writes its photo to; it is set before the camera opens and read back when
     * the camera returns.
     */
    private File output;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_team);
        ButterKnife.bind(this);
        // The camera may outlive this instance; the recreated one reads the photo file back.
        if (savedInstanceState != null) {
            output = (File) savedInstanceState.getSerializable("output");
        }
        initView();
        initListener();
        // initRequest must come after binding and initView, because the request's parameters read
        // newTeamName and sportLoopView.
        initRequest();
    }

    private void initView() {
        View setlectorTypeView = LayoutInflater.from(this).inflate(R.layout.selector_time_one_layout, null);
        // The popup is focusable (last argument true), so it takes touches and the back key while
        // shown. It is created once and reused for every opening.
        popupWindow = new PopupWindow(setlectorTypeView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        sportLoopView = (LoopView) setlectorTypeView.findViewById(R.id.time_or_sportkind_one_selecte);
        sportLoopView.setTextSize(14);

        View sureBtn = setlectorTypeView.findViewById(R.id.time_or_sportkind_one_sure_btn);
        sureBtn.setOnClickListener(this);

        View cancelBtn = setlectorTypeView.findViewById(R.id.time_or_sportkind_one_cancel_btn);
        cancelBtn.setOnClickListener(this);

        // Sport names in display order; their position decides both the label shown and the cid
        // sent.
        sportTypeArray = getResources().getStringArray(R.array.sports_type_arry);

    }

    private void initRequest() {
        requestQueue = Volley.newRequestQueue(this);
        // Built once and added to the queue on every submit, so the same object is reused for each
        // attempt.
        createTeamSubmitRequest = new StringRequest(Request.Method.POST, "https://sport.example/home/yuezhan/createteam", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.i("TAG", "onResponse: 创建战队+提交" + response);
                // Re-enabled on every answer, so a refused or unreadable one can be resent.
                newTeamSubmit.setEnabled(true);
                // If parsing yields null, nothing is shown, though the button has already been
                // enabled again.
                NewTeamSubmitBean newTeamSubmitBean = GsonLike.fromJson(NewTeamActivity.this, response, NewTeamSubmitBean.class);
                if (newTeamSubmitBean != null) {
                    // ToastTool.userCodeToToast decides from the server code whether creation
                    // succeeded; on success the screen closes.
                    if (ToastTool.userCodeToToast(newTeamSubmitBean.getCode(), NewTeamActivity.this)) {
                        Toast.makeText(NewTeamActivity.this, "注册成功", Toast.LENGTH_SHORT).show();
                        NewTeamActivity.this.finish();
                    } else {
                        Toast.makeText(NewTeamActivity.this, "接受失败", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                newTeamSubmit.setEnabled(true);
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> createTeamSubmitMap = new HashMap<>();
                createTeamSubmitMap.put("key", WeUrl.key);
                createTeamSubmitMap.put("uid", WeUrl.uid);
                createTeamSubmitMap.put("name", newTeamName.getText().toString().trim());
                // The server's sport id is one-based while the wheel index is zero-based:
                // selecting the third name (index 2) sends cid "3".
                createTeamSubmitMap.put("cid", (sportLoopView.getSelectedItem() + 1) + "");
                return createTeamSubmitMap;
            }
        };
    }

    private void initListener() {
        newTeamBack.setOnClickListener(this);
        newTeamSubmit.setOnClickListener(this);
        newTeamSportType.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        // Created on every click, though only the photo and camera cases use it.
        PermissionTool permissionTool = new PermissionTool(NewTeamActivity.this);
        switch (v.getId()) {

            case R.id.new_team_back:
                NewTeamActivity.this.finish();
                break;

            case R.id.new_team_icon:
                newTeamHeadSelectorLayout.setVisibility(View.VISIBLE);
                break;

            case R.id.new_team_sportType:
                // Cleared first so that reopening the popup does not append the names a second
                // time.
                sportTypeList.clear();
                for (int i = 0; i < sportTypeArray.length; i++) {
                    sportTypeList.add(sportTypeArray[i]);
                }
                sportLoopView.setItems(sportTypeList);
                // The popup sits at the bottom of the screen. newTeamPopuwindowsLayout is made
                // visible alongside it and hidden again by both popup buttons.
                popupWindow.showAtLocation(newTeamPopuwindowsLayout, Gravity.BOTTOM, 0, 0);
                newTeamPopuwindowsLayout.setVisibility(View.VISIBLE);
                break;

            case R.id.new_team_submit:
                requestQueue.add(createTeamSubmitRequest);
                // Disabled until the response or error listener enables it again, so a second tap
                // cannot queue a duplicate create.
                newTeamSubmit.setEnabled(false);
                break;

            case R.id.new_team_head_selector_layout:
                newTeamHeadSelectorLayout.setVisibility(View.GONE);
                break;

            case R.id.new_team_head_photo:
                newTeamHeadSelectorLayout.setVisibility(View.GONE);
                // When onPhotos returns false, the gallery is only opened from the 126 branch of
                // onRequestPermissionsResult.
                if (permissionTool.onPhotos()) {
                    CallPhotoOrCameraTool.callPhoto(NewTeamActivity.this);
                }
                break;

            case R.id.new_team_head_camera:
                newTeamHeadSelectorLayout.setVisibility(View.GONE);
                // The target file is set before the permission check. If permission has to be
                // requested instead, the 125 branch of onRequestPermissionsResult creates a new
                // file and opens the camera once it is granted.
                output = CutPhotoTool.getOutFile();
                if (permissionTool.onCamera()) {
                    CallPhotoOrCameraTool.callCamera(NewTeamActivity.this, output);
                }
                break;

            case R.id.time_or_sportkind_one_cancel_btn:
                newTeamPopuwindowsLayout.setVisibility(View.GONE);
                popupWindow.dismiss();
                break;

            case R.id.time_or_sportkind_one_sure_btn:
                newTeamPopuwindowsLayout.setVisibility(View.GONE);
                popupWindow.dismiss();
                // The wheel was filled from sportTypeArray in order, so its selected index picks
                // the same name. This label is for display only, since the request reads the wheel
                // directly.
                newTeamSportType.setText(sportTypeArray[sportLoopView.getSelectedItem()]);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        switch (requestCode) {
            case 2001:
                // Result 2001 carries the chosen image's Uri in data. A null data skips cropping.
                if (data != null) {
                    Uri uri = data.getData();
                    CutPhotoTool.cutPhoto(uri, NewTeamActivity.this);
                }
                break;

            case 2002:
                // This branch ignores data and crops the file held in output, which was set before
                // the camera was launched; a cancelled camera leaves nothing to crop.
                if (resultCode == RESULT_OK && output != null) {
                    Uri uri = Uri.fromFile(output);
                    CutPhotoTool.cutPhoto(uri, NewTeamActivity.this);
                }
                break;

            case 2003:
                // Result 2003 carries the cropped image as a Bitmap extra named "data". It is
                // written to a file whose name is shown in newTeamIcon, and then that file is
                // uploaded.
                if (data != null) {
                    Bitmap bitmap = data.getParcelableExtra("data");
                    File cutFile = CutPhotoTool.getCutFile(bitmap);
                    newTeamIcon.setText(cutFile.getName());
                    //上传
                    UpLoadFileTool.upIconImage("https://sport.example/home/self/upload", cutFile.getPath(), NewTeamActivity.this);
                }
                break;
        }
        // Passed on after handling so that other request codes still reach the base class.
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Each code reopens the action that asked for the permission, once every asked one is granted.
        boolean granted = PermissionTool.granted(grantResults);
        switch (requestCode) {
            case 126:
                if (granted) CallPhotoOrCameraTool.callPhoto(NewTeamActivity.this);
                break;
            case 125:
                if (granted) {
                    // Sets output again so that the 2002 branch crops the file this camera launch
                    // writes to.
                    output = CutPhotoTool.getOutFile();
                    CallPhotoOrCameraTool.callCamera(NewTeamActivity.this, output);
                }
                break;
            default:
                // Codes other than 125 and 126 go to the base class.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with the read in onCreate; a null output is stored as null and read back as null.
        outState.putSerializable("output", output);
    }
}
