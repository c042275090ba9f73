/*
 * Shows and edits the signed-in user's profile. onCreate binds views, wires click handlers and
 * posts a detail request; its answer fills the avatar, nickname, gender and signature. Choosing a
 * gender fills a parameter map and queues a shared save request, while nickname and signature open
 * MineSetNicNameActivity with an "updatatype" extra. Changing the avatar chains a permission
 * check, the camera or gallery, a crop and an upload, and the camera file survives recreation
 * through saved state. onResume queues the detail request again, onDestroy cancels it, and logging
 * out clears stored login data and finishes with result 1088.
 */
package com.example.administrator.maitiansport.activity.mineActivity;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.volley.AuthFailureError;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;
import com.example.administrator.maitiansport.PublicTool.CallPhotoOrCameraTool;
import com.example.administrator.maitiansport.PublicTool.CutPhotoTool;
import com.example.administrator.maitiansport.PublicTool.GsonLike;
import com.example.administrator.maitiansport.PublicTool.LoodingDialogTool;
import com.example.administrator.maitiansport.PublicTool.PermissionTool;
import com.example.administrator.maitiansport.PublicTool.ToastTool;
import com.example.administrator.maitiansport.PublicTool.UpLoadFileTool;
import com.example.administrator.maitiansport.PublicTool.WeUrl;
import com.example.administrator.maitiansport.R;
import com.example.administrator.maitiansport.bean.CodeAndMssgeBean;
import com.example.administrator.maitiansport.bean.mine.PersonImformationShowBean;
import com.example.administrator.maitiansport.custom.GlideCircleTransform;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * @类名描述：我的信息
 */
public class MinePersonImformationActivity extends AppCompatActivity implements View.OnClickListener {


    @Bind(R.id.mine_person_imformation_back)
    ImageView minePersonImformationBack;
    @Bind(R.id.mine_person_imformation_head_photo)
    ImageView minePersonImformationHeadPhoto;
    @Bind(R.id.mine_person_imformation_nickname)
    TextView minePersonImformationNickname;
    @Bind(R.id.mine_person_imformation_sex)
    LinearLayout minePersonImformationSex;
    @Bind(R.id.mine_person_imformation_addr)
    TextView minePersonImformationAddr;
    @Bind(R.id.mine_person_imformation_autograph)
    LinearLayout minePersonImformationAutograph;
    @Bind(R.id.mine_person_imformation_my_post)
    LinearLayout minePersonImformationMyPost;
    @Bind(R.id.mine_person_imformation_exitLogin)
    TextView minePersonImformationExitLogin;
    @Bind(R.id.content)
    LinearLayout content;
    @Bind(R.id.mine_person_imformation_mask)
    View minePersonImformationMask;
    @Bind(R.id.mine_person_imformation_send_photo)
    LinearLayout minePersonImformationSendPhoto;
    @Bind(R.id.mine_person_imformation_selector_head_camera)
    TextView minePersonImformationSelectorHeadCamera;
    @Bind(R.id.mine_person_imformation_selector_head_photo)
    TextView minePersonImformationSelectorHeadPhoto;
    @Bind(R.id.mine_person_imformation_selector_head_layout)
    RelativeLayout minePersonImformationSelectorHeadLayout;
    @Bind(R.id.mine_person_imformation_selector_sex_selector)
    LinearLayout minePersonImformationSelectorSexSelector;
    @Bind(R.id.mine_person_imformation_selector_sex)
    RelativeLayout minePersonImformationSelectorSex;
    @Bind(R.id.activity_mine_person_imformation)
    RelativeLayout activityMinePersonImformation;
    //个人信息
    private StringRequest imformationShowRequest;
    //个人个人信息修改
    private StringRequest imformationModifyRequest;
    /**
     * This holds the parsed detail response. It is null until the first answer arrives, and also
     * when parsing fails, in which case the views are not filled.
     */
    private PersonImformationShowBean personImformationShowBean;
    /**
     * The queue is created in initRequest during onCreate. onResume and the gender handlers depend
     * on that, and onCreate always runs before them.
     */
    private RequestQueue requestQueue;
    /**
     * The save request's getParams reads this map when the request is sent. It stays null until a
     * gender is chosen, and each choice replaces it with a new map just before queuing.
     */
    private Map<String, String> imformationModifymap;
    /**
     * This is the loading dialog. It is shown before the first detail request and dismissed in
     * both the success and error callbacks of that request.
     */
    private Dialog dialog;
    /**
     * This is the file the camera writes into. It is set just before the camera is launched and
     * read when result 2002 comes back.
     */
    private File output;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_person_imformation);
        //注解
        ButterKnife.bind(this);
        //相机可能比本界面活得久，重建后读回照片文件
        if (savedInstanceState != null) {
            // If no file was chosen before recreation, the saved value is null, so output stays
            // null.
            output = (File) savedInstanceState.getSerializable("output");
        }
        //各个控件的监听
        initListener();
        //请求部分
        initRequest();
    }

    /**
     * 请求部分
     */
    private void initRequest() {
        // The dialog is created and shown before the request is queued, so it covers the whole
        // wait for the first answer.
        dialog = LoodingDialogTool.loodingDialog(this, "加载中...");

        dialog.show();
        requestQueue = Volley.newRequestQueue(this);
        //个人信息展示
        imformationShowRequest = new StringRequest(StringRequest.Method.POST, "https://api.example/home/self/self", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                //关闭加载状态
                dialog.dismiss();
                Log.i("TAG", "onResponse: 个人信息展示" + response);
                //解析json格式
                personImformationShowBean = GsonLike.fromJson(MinePersonImformationActivity.this, response, PersonImformationShowBean.class);
                // A null bean means the answer could not be parsed. In that case the views keep
                // whatever they showed before.
                if (personImformationShowBean == null) {
                    return;
                }
                //根据code进行判断执行什么操作
                if (ToastTool.userCodeToToast(personImformationShowBean.getCode(), MinePersonImformationActivity.this)) {
                    //赋值其他任务
                    initViewDataAfterRequest();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                dialog.dismiss();
                Toast.makeText(MinePersonImformationActivity.this, "网络错误，请稍后重试", Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                //封装参数
                Map<String, String> imformationShowMap = new HashMap<>();
                imformationShowMap.put("uid", WeUrl.uid);
                imformationShowMap.put("key", WeUrl.key);
                return imformationShowMap;
            }
        };

        requestQueue.add(imformationShowRequest);

        //个人个人信息修改
        imformationModifyRequest = new StringRequest(StringRequest.Method.POST, "https://api.example/home/self/save", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.i("TAG", "onResponse: 个人信息修改" + response);

                CodeAndMssgeBean codeAndMssgeBean = GsonLike.fromJson(MinePersonImformationActivity.this, response, CodeAndMssgeBean.class);
                if (codeAndMssgeBean != null) {
                    // Any exception thrown while checking the code or hiding the selectors is only
                    // logged, so a malformed answer does not crash the screen.
                    try {
                        //判断结果
                        if (ToastTool.codeAndMsgToToast(codeAndMssgeBean.getCode(), MinePersonImformationActivity.this, codeAndMssgeBean.getMsg())) {
                            //弹出toast
                            Toast.makeText(MinePersonImformationActivity.this, "修改成功", Toast.LENGTH_SHORT).show();
                            //隐藏其他控件
                            minePersonImformationSelectorSex.setVisibility(View.GONE);
                            minePersonImformationSelectorHeadLayout.setVisibility(View.GONE);
                        }
                        //如果不一致就什么操作都不执行
                    } catch (Exception e) {
                        Log.i("TAG", "onResponse: 个人信息修改后台信息传错");
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(MinePersonImformationActivity.this, "网络错误，请稍后重试", Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                //封装参数
                return imformationModifymap;
            }
        };
    }

    /**
     * 请求之后执行的操作
     */
    private void initViewDataAfterRequest() {
        //加载用户头像
        Glide.with(this).load("https://api.example/" + personImformationShowBean.getUser().getHead()).error(R.mipmap.head_icon).transform(new GlideCircleTransform(this)).into(minePersonImformationHeadPhoto);
        //设置用户名
        minePersonImformationNickname.setText(personImformationShowBean.getUser().getUser());
        //设置用户性别
        if (personImformationShowBean.getUser().getGender().equals("0")) {
            //男
            ((TextView) minePersonImformationSex.getChildAt(1)).setText("男");
        } else if (personImformationShowBean.getUser().getGender().equals("1")) {
            ((TextView) minePersonImformationSex.getChildAt(1)).setText("女");
        }
        //设置用户签名
        ((TextView) minePersonImformationAutograph.getChildAt(1)).setText(personImformationShowBean.getUser().getSignature());
    }

    /**
     * 各个控件的监听
     */
    private void initListener() {
        //返回键
        minePersonImformationBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //更改头像
        minePersonImformationHeadPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                minePersonImformationSelectorHeadLayout.setVisibility(View.VISIBLE);
            }
        });
        //隐藏头像选择框
        minePersonImformationSelectorHeadLayout.setOnClickListener(this);
        //改变性别
        minePersonImformationSex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                minePersonImformationSelectorSex.setVisibility(View.VISIBLE);
            }
        });
        //男
        minePersonImformationSelectorSexSelector.getChildAt(0).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh map is built on every click. Its values are sent with the next dispatch
                // of the shared save request.
                imformationModifymap = new HashMap<>();
                imformationModifymap.put("gender", "0");
                imformationModifymap.put("uid", WeUrl.uid);
                imformationModifymap.put("key", WeUrl.key);
                //添加请求请求
                requestQueue.add(imformationModifyRequest);

                minePersonImformationSelectorSex.setVisibility(View.VISIBLE);
                ((TextView) minePersonImformationSex.getChildAt(1)).setText("男");
            }
        });
        //女
        minePersonImformationSelectorSexSelector.getChildAt(2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imformationModifymap = new HashMap<>();
                imformationModifymap.put("gender", "1");
                imformationModifymap.put("uid", WeUrl.uid);
                imformationModifymap.put("key", WeUrl.key);
                //添加请求请求
                requestQueue.add(imformationModifyRequest);
                minePersonImformationSelectorSex.setVisibility(View.VISIBLE);
                ((TextView) minePersonImformationSex.getChildAt(1)).setText("女");
            }
        });
        //隐藏选择框和蒙版
        minePersonImformationSelectorSex.setOnClickListener(this);

        //设置昵称
        minePersonImformationNickname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击之后跳转到新页面
                Intent intent = new Intent(MinePersonImformationActivity.this, MineSetNicNameActivity.class);
                Bundle bundle = new Bundle();
                // The "updatatype" value tells MineSetNicNameActivity which field to edit: "user"
                // here, "signature" in the signature handler.
                bundle.putString("updatatype", "user");
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        //签名部分
        minePersonImformationAutograph.setOnClickListener(new View.OnClickListener() {
                                                              @Override
                                                              public void onClick(View v) {
                                                                //点击之后执行事件
                                                                Intent intent = new Intent(MinePersonImformationActivity.this, MineSetNicNameActivity.class);
                                                                Bundle bundle = new Bundle();
                                                                bundle.putString("updatatype", "signature");
                                                                intent.putExtras(bundle);
                                                                startActivity(intent);
                                                            }
                                                          }

        );
        //我的帖子
        minePersonImformationMyPost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MinePersonImformationActivity.this, MineMyPostActivity.class));
            }
        });


        //退出登陆
        minePersonImformationExitLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //清除sharedPreference
                SharedPreferences sp = getSharedPreferences("login", MODE_APPEND);
                sp.edit().clear().commit();

                //返回结果码给上一个activity
                setResult(1088);
                //定制uid和phone为空
                WeUrl.uid = "";
                WeUrl.phone = "";
                //关闭自身
                finish();
            }

        });
        //相机
        minePersonImformationSelectorHeadCamera.setOnClickListener(this);
        //相册
        minePersonImformationSelectorHeadPhoto.setOnClickListener(this);
        //地址
        minePersonImformationAddr.setOnClickListener(this);
    }

    /**
     * 点击监听
     */
    @Override
    public void onClick(View v) {


        //所有的点击事件都去除掉性别更换框和头像更换框
        minePersonImformationSelectorSex.setVisibility(View.GONE);
        minePersonImformationSelectorHeadLayout.setVisibility(View.GONE);

        // When onCamera or onPhotos returns false, nothing opens here. The camera or gallery is
        // opened only if onRequestPermissionsResult later receives request code 125 or 126 with
        // every permission granted.
        PermissionTool permissionTool = new PermissionTool(this);

        switch (v.getId()) {
            case R.id.mine_person_imformation_selector_head_camera:
                if (permissionTool.onCamera()) {
                    //输出路径获得
                    output = CutPhotoTool.getOutFile();
                    //调用相机
                    CallPhotoOrCameraTool.callCamera(this, output);
                }
                break;
            case R.id.mine_person_imformation_selector_head_photo:
                if (permissionTool.onPhotos()) {
                    //调用相册
                    CallPhotoOrCameraTool.callPhoto(this);
                }
                break;
        }
    }

    /**
     * 这是照片数据回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            //相片回调
            case 2001:
                // Without a returned Intent there is no image Uri, so nothing is cropped.
                if (data != null) {
                    //获得图片的Uri--内容提供者路径
                    Uri uri = data.getData();
                    //调用图片裁剪接口
                    CutPhotoTool.cutPhoto(uri, this);
                }
                break;
            //拍照回调
            case 2002:
                //取消拍照时没有照片，不裁剪
                if (resultCode != RESULT_OK) {
                    break;
                }
                //获得输出路径的Uri--内容提供者路径
                Uri uri = Uri.fromFile(output);
                //调用图片裁剪接口
                CutPhotoTool.cutPhoto(uri, this);
                break;
            //裁剪过后的回调
            case 2003:
                if (data != null) {
                    // The cropped image arrives as a Bitmap extra named "data". It is shown at
                    // once, before the upload.
                    Bitmap bitmap = data.getParcelableExtra("data");
                    minePersonImformationHeadPhoto.setImageBitmap(bitmap);
                    //获取裁剪后的文件
                    File cutFile = CutPhotoTool.getCutFile(bitmap);
                    // The path of the file returned by getCutFile is passed to the upload helper
                    // along with the upload URL.
                    UpLoadFileTool.upIconImage("https://api.example/home/self/upload", cutFile.getPath(), this);
                }
                break;
        }
        // super is called after the switch for every request code, including ones handled above.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 申请权限后的回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        //申请的权限全部同意才打开相机或相册
        boolean granted = PermissionTool.granted(grantResults);
        switch (requestCode) {
            //相机回调
            case 125:
                // If permission is refused, nothing opens and no message is shown.
                if (!granted) {
                    break;
                }
                //输出路径获得
                output = CutPhotoTool.getOutFile();
                //调用相机
                CallPhotoOrCameraTool.callCamera(this, output);
                break;
            //相册回调
            case 126:
                if (!granted) {
                    break;
                }
                //同意打开相册
                //调用相册
                CallPhotoOrCameraTool.callPhoto(this);
                break;
            default:
                // Request codes other than 125 and 126 are passed on to the superclass.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        //重新请求一次数据
        requestQueue.add(imformationShowRequest);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The camera file is saved so it can be read back in onCreate after recreation, ready for
        // result 2002.
        outState.putSerializable("output", output);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A detail answer arriving after this would load images into a destroyed activity.
        imformationShowRequest.cancel();
    }
}
