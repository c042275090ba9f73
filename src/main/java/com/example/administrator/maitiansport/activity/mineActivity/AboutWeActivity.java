/*
 * Shows the app's current version and lets the user ask the server whether an update exists,
 * downloading the new package when one does. initRequest prepares a Volley queue, a loading dialog
 * and a single version-check request, and onClick enqueues that request each time the update text
 * is tapped. The response is parsed into updataVersionBean, which the permission-result callback
 * reads again, so that callback depends on a check having completed first.
 */
package com.example.administrator.maitiansport.activity.mineActivity;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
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
import com.example.administrator.maitiansport.PublicTool.DownLoadFileTool;
import com.example.administrator.maitiansport.PublicTool.GsonLike;
import com.example.administrator.maitiansport.PublicTool.LoodingDialogTool;
import com.example.administrator.maitiansport.PublicTool.PermissionTool;
import com.example.administrator.maitiansport.PublicTool.VolleyTool;
import com.example.administrator.maitiansport.PublicTool.WeUrl;
import com.example.administrator.maitiansport.R;
import com.example.administrator.maitiansport.bean.mine.UpdataVersionBean;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class AboutWeActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.about_we_back)
    ImageView aboutWeBack;
    @Bind(R.id.about_we_version_imformation)
    TextView aboutWeVersionImformation;
    @Bind(R.id.about_we_updata_now)
    TextView aboutWeUpdataNow;
    @Bind(R.id.activity_about_we)
    RelativeLayout activityAboutWe;
    private RequestQueue requestQueue;
    private StringRequest versionRequest;
    private Dialog dialog;
    private PermissionTool permissionTool;
    /**
     * Last parsed version response; onRequestPermissionsResult reads it to build the download URL.
     */
    private UpdataVersionBean updataVersionBean;
    private String mainVersion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_we);
        ButterKnife.bind(this);
        mainMethod();
        initViewData();
    }

    @Override
    public void initRequest() {
        requestQueue = Volley.newRequestQueue(this);
        permissionTool = new PermissionTool(this);
        dialog = LoodingDialogTool.loodingDialog(this, "正在加载");
        VolleyTool volleyTool = new VolleyTool(this,dialog);
        // The server receives the shared key and the same WeUrl.appversion that initViewData
        // shows, so the reported and displayed versions always match.
        Map<String, String> versionmap = new HashMap<>();
        versionmap.put("key", WeUrl.key);
        versionmap.put("version", WeUrl.appversion);
        versionRequest = volleyTool.packgeVolley("https://api.example/home/index/version",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.i("TAG", "onResponse: 产品信息" + response);
                        updataVersionBean = GsonLike.fromJson(AboutWeActivity.this, response, UpdataVersionBean.class);
                        if(updataVersionBean!=null){
                            // Code "201" is the only case treated as an update being available;
                            // every other code shows the already-latest toast, and a null parse
                            // result shows nothing.
                            if(updataVersionBean.getCode().equals("201")){
                                // When downLoad() returns false nothing more happens in this
                                // listener; the only other place a download starts is
                                // onRequestPermissionsResult under request code 127.
                                if(permissionTool.downLoad()){
                                    Toast.makeText(AboutWeActivity.this,"已有权限！",Toast.LENGTH_SHORT).show();
                                    // The returned url is a path appended to the API base, and the
                                    // target is always update.apk in the app-specific external
                                    // files directory.
                                    DownLoadFileTool.downLoadFile("https://api.example/"+updataVersionBean.getUrl(), getExternalFilesDir(null).getPath() + File.separator + "update.apk", AboutWeActivity.this);
                                }
                            }else {
                                Toast.makeText(AboutWeActivity.this,"当前已是最新版本！",Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                },
                versionmap
        );
    }

    private void initViewData() {
        // Reads the version constant rather than package info, so the label changes only when
        // WeUrl.appversion does.
        aboutWeVersionImformation.setText("当前版本号："+WeUrl.appversion);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.about_we_back:
                finish();
                break;
            case R.id.about_we_updata_now:
                // requestQueue and versionRequest come from initRequest, so this relies on it
                // having run before the first tap; the same request object is re-added on each
                // tap.
                requestQueue.add(versionRequest);
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode){
            // result of the download permission request
            case 127:
                // Builds the same URL and target path as the success branch in initRequest, using
                // the bean from the most recent response.
                DownLoadFileTool.downLoadFile("https://api.example/"+updataVersionBean.getUrl(), getExternalFilesDir(null).getPath() + File.separator + "update.apk", this);
                break;
            default:
                break;
        }
    }
}
