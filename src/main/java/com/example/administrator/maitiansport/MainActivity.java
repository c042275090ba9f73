/*
 * Hosts the four bottom-tab fragments in one container and swaps them with hide/show transactions,
 * so each tab keeps its state. onCreate runs a fixed sequence: status bar setup uses findViewById
 * before ButterKnife binds the annotated fields, then the request key, saved login and a single
 * location fix are prepared, then the tab listener and first fragment, the time picker, a version
 * check and a first-launch statistics post. currentFragment is shared by addFragment,
 * switchFragment and onActivityResult and always names the visible tab. An update download starts
 * either from the popup's confirm button or, after a storage grant, from the permission callback
 * under request code 127.
 */
package com.example.administrator.maitiansport;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.example.administrator.maitiansport.PublicTool.DownLoadFileTool;
import com.example.administrator.maitiansport.PublicTool.PermissionTool;
import com.example.administrator.maitiansport.PublicTool.StringTool;
import com.example.administrator.maitiansport.PublicTool.WeUrl;
import com.example.administrator.maitiansport.SelectorTime.ScreenInfo;
import com.example.administrator.maitiansport.SelectorTime.WheelMain;
import com.example.administrator.maitiansport.bean.mine.UpdataVersionBean;
import com.example.administrator.maitiansport.fragment.FindFragment;
import com.example.administrator.maitiansport.fragment.HomeFragment;
import com.example.administrator.maitiansport.fragment.MineFragment;
import com.example.administrator.maitiansport.fragment.YueZhanFragment;
import com.google.gson.Gson;
import com.readystatesoftware.systembartint.SystemBarTintManager;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.xutils.common.util.MD5;

/**
 * Implements the permission callback so a storage grant can resume the update download.
 */
public class MainActivity extends AppCompatActivity implements ActivityCompat.OnRequestPermissionsResultCallback {

    @Bind(R.id.ll_home_fragment)
    LinearLayout llHomeFragment;
    @Bind(R.id.rg_bottom_navigation)
    RadioGroup rgBottomNavigation;
    @Bind(R.id.main_selector_time_layout)
    LinearLayout mainSelectorTimeLayout;
    @Bind(R.id.main_selector_time_pop_layout)
    LinearLayout mainSelectorTimePopLayout;
    @Bind(R.id.main_version_layout)
    View mainVersionLayout;

    /**
     * Stays 0 when the system dimension is not found, which leaves the layout with no top padding.
     */
    int statusBarHeight = 0;//状态栏高度
    HomeFragment homeFragment = new HomeFragment();
    YueZhanFragment yueZhanFragment = new YueZhanFragment();
    FindFragment findFragment = new FindFragment();
    MineFragment mineFragment = new MineFragment();
    /**
     * Must be set by addFragment before the first tab change, because switchFragment hides it
     * unconditionally.
     */
    private Fragment currentFragment;
    private FragmentManager fragmentManager;
    private FragmentTransaction transaction;
    /**
     * Static, so the pending-exit flag is shared across instances; a timer resets it 2000 ms after
     * the first back press.
     */
    private static Boolean isExit = false;
    SystemBarTintManager tintManager;
    private WheelMain wheelMain;
    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;
    public AMapLocationListener mLocationListener;//定位监听器
    LinearLayout homepage;
    //版本更新相关内容
    private PopupWindow versionWindow;
    private View popview;
    private StringRequest versionRequest;
    /**
     * Set in the version response and read again by the confirm button and by
     * onRequestPermissionsResult to build the download URL.
     */
    private UpdataVersionBean updataVersionBean;//版本更新实体类
    private PermissionTool permissionTool;
    /**
     * Used only by the statistics request; initVersion creates its own local queue.
     */
    private RequestQueue requestQueue;//数据统计

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Runs before ButterKnife.bind because it looks up the homepage view itself.
        initView();

        // Binding must precede initListener and selectorTime, which use the bound radio group and
        // time layout.
        ButterKnife.bind(this);
        // Sets WeUrl.key, which both the version and statistics requests send as a parameter.
        initViewData();

        initListener();
        addFragment();
        //时间选择函数
        selectorTime();

        initVersion();

        initStatistic();

    }

    /*
    * 数据统计
    * */
    private void initStatistic() {
        //首次登陆
        SharedPreferences sp = getSharedPreferences("download", MODE_APPEND);
        //数据统计
        requestQueue = Volley.newRequestQueue(this);
        // Posts the key and the platform name; both the response and any error are ignored.
        StringRequest statisticRequest = new StringRequest(Request.Method.POST, "https://api.example/home/index/type", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String,String> map = new HashMap<String, String>();
                map.put("key",WeUrl.key);
                map.put("mobile_type","Android");
                return map;
            }
        };
        // The flag defaults to true, so only the first launch passes; it is written false before
        // the request is queued, so a failed post is not repeated on later launches.
        if (sp.getBoolean("isFrist",true)) {//判断是否是第一次登录，等于ture
            sp.edit().putBoolean("isFrist",false).commit();
            requestQueue.add(statisticRequest);
        }
    }

    /*
    * 版本更新
    * 调用弹出更新框
    * 下载
    * */
    private void initVersion() {
        popview = LayoutInflater.from(this).inflate(R.layout.verision_imformation_layout, null);
        // The popup spans the full width, wraps its height, and is focusable because of the last
        // argument.
        versionWindow = new PopupWindow(popview, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // Sends the key and current app version; a response code of "201" is what triggers the
        // update popup.
        versionRequest = new StringRequest(Request.Method.POST, "https://api.example/home/index/version", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.i("TAG", "onResponse:首页版本信息 "+response);
                //201表示有更新
                Gson gson = new Gson();
                updataVersionBean = gson.fromJson(response, UpdataVersionBean.class);
                if (updataVersionBean.getCode().equals("201")) {//需要升级
                    //版本更新布局
                    //延时显示
                    mainVersionLayout.post(new Runnable() {
                        @Override
                        public void run() {
                            versionWindow.showAtLocation(mainVersionLayout, Gravity.CENTER, 0, 0);
                        }
                    });
                    // Listeners are wired only when an update exists, so the popup buttons are
                    // inactive otherwise.
                    initVersionLayoutListener();
                    mainVersionLayout.setVisibility(View.VISIBLE);
                }
            }
            // 版本更新布局的点击事件
            private void initVersionLayoutListener() {
                TextView version_imformation_nowVersion = (TextView) popview.findViewById(R.id.version_imformation_nowVersion);
                TextView version_imformation_NewVersion = (TextView) popview.findViewById(R.id.version_imformation_NewVersion);
                TextView version_imformation_enSure = (TextView) popview.findViewById(R.id.version_imformation_enSure);
                TextView version_imformation_cancle = (TextView) popview.findViewById(R.id.version_imformation_cancle);
                // Shows the local version from WeUrl next to the server's version from the parsed
                // bean.
                version_imformation_nowVersion.setText("当前版本："+ WeUrl.appversion);
                version_imformation_NewVersion.setText("最新版本："+updataVersionBean.getVersion());
                version_imformation_enSure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // With storage permission the apk downloads at once; without it the popup
                        // just closes, and a later grant under request code 127 starts the same
                        // download from onRequestPermissionsResult.
                        if (permissionTool.downLoad()) {//有读取存储权限
                            //下载apk
                            DownLoadFileTool.downLoadFile("https://api.example/"+updataVersionBean.getUrl(),getExternalFilesDir(null).getPath()+ File.separator+"迈田运动.apk",MainActivity.this);
                            mainVersionLayout.setVisibility(View.GONE);
                            versionWindow.dismiss();
                        }else {
                            //没有读取存储权限
                            Log.i("TAG", "onClick: 没有下载权限");
                            mainVersionLayout.setVisibility(View.GONE);
                            versionWindow.dismiss();
                        }

                    }
                });
                version_imformation_cancle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mainVersionLayout.setVisibility(View.GONE);
                        versionWindow.dismiss();
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String,String> versionmap = new HashMap<>();
                versionmap.put("key",WeUrl.key);
                versionmap.put("version",WeUrl.appversion);
                return versionmap;
            }
        };

        // This local queue shadows the field, so the version check and the statistics post use
        // separate queues.
        RequestQueue requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(versionRequest);
    }

    private void initViewData() {
        long time = System.currentTimeMillis(); //获取当前时间的毫秒数
        // The key is the MD5 of a fixed prefix plus the current time formatted by StringTool, so
        // it changes with that formatted time and is recomputed on every onCreate.
        WeUrl.key = MD5.md5("YOUR_KEY_SALT" + StringTool.forMatTimeData(time));
        Log.i("TAG", "onCreate:时间" + StringTool.forMatTimeData(time));

        SharedPreferences sp = getSharedPreferences("login", Context.MODE_APPEND);
        // Both values fall back to an empty string when no login has been saved.
        WeUrl.uid = sp.getString("uid","");
        Log.i("TAG", "onCreate: uid" + WeUrl.uid);
        WeUrl.phone = sp.getString("phone","");

        //定位
        permissionTool = new PermissionTool(this);
        // Location is requested only if permission is already held; otherwise a toast asks the
        // user to allow it.
        if (permissionTool.onLocation()) {//有定位权限时
            initLocation();
        } else {//没有权限时
            Toast.makeText(this, "请添加/允许定位权限", Toast.LENGTH_SHORT).show();
        }

        //版本号赋值
        SharedPreferences spVersion = getSharedPreferences("version", Context.MODE_APPEND);
        // These four fixed values overwrite the stored version entries on every start.
        SharedPreferences.Editor editor = spVersion.edit();
        editor.putString("mainVersion","1");
        editor.putString("secondVersion","1");
        editor.putString("updateVersion","1");
        editor.putString("dateVersion","20170828");
        editor.commit();

    }

    private void initView() {
        /*透明状态栏*/
        homepage = (LinearLayout) findViewById(R.id.homepage);
        // From KitKat on, the status bar is made translucent and tinted with an opaque green,
        // ARGB(255, 76, 143, 112).
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            tintManager = new SystemBarTintManager(this);
            // 激活状态栏设置
            tintManager.setStatusBarTintEnabled(true);
            // 设置一个颜色给系统栏
            tintManager.setStatusBarTintColor(Color.argb(255, 76, 143, 112));
        }

        // 得到状态栏高度
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen",
                "android");
        // getIdentifier returns 0 when the dimension does not exist, so the height is read only
        // for a positive id.
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }
        // Top padding equal to the status bar height keeps content from being drawn under the
        // translucent bar.
        homepage.setPadding(0, statusBarHeight, 0, 0);
    }

    /**
     * Adds the home tab as the container's first fragment and records it as current; the
     * transaction field is reused later by onActivityResult.
     */
    private void addFragment() {
        fragmentManager = getSupportFragmentManager();
        transaction = fragmentManager.beginTransaction();
        transaction.add(R.id.ll_home_fragment, homeFragment);
        currentFragment = homeFragment;
        transaction.commit();
    }

    /**
     * fragment切换
     *
     * @param id
     * @param targetFragment
     */
    private void switchFragment(int id, Fragment targetFragment) {
        // A fragment is added the first time it is shown and only shown afterwards, so tab
        // switches keep fragment instances and their views. Example: from home, first opening find
        // hides home and adds find; returning to home hides find and shows the existing home.
        FragmentTransaction transaction = getSupportFragmentManager()
                .beginTransaction();

        if (!targetFragment.isAdded()) {
            transaction.hide(currentFragment).add(id, targetFragment).commit();
        } else {
            transaction.hide(currentFragment).show(targetFragment).commit();
        }
        currentFragment = targetFragment;
    }

    private void initListener() {
        // The tint call is guarded by Lollipop, which is above KitKat, so tintManager has always
        // been created by initView when it runs.
        rgBottomNavigation.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                //对当前Acitivity设置状态栏颜色
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                    //当系统版本不低于21时设置状态栏颜色
                    tintManager.setStatusBarTintColor(Color.argb(255, 76, 143, 112));
                    homepage.setPadding(0, statusBarHeight, 0, 0);
                }

                // Each radio id maps to one fragment, created on demand if the field is null, and
                // all are placed in the same container.
                switch (checkedId) {
                    case R.id.rb_home:
                        if (homeFragment == null) {
                            homeFragment = new HomeFragment();
                        }
                        switchFragment(R.id.ll_home_fragment, homeFragment);
                        break;
                    case R.id.rb_yuezhan:
                        if (yueZhanFragment == null) {
                            yueZhanFragment = new YueZhanFragment();
                        }
                        switchFragment(R.id.ll_home_fragment, yueZhanFragment);
                        break;
                    case R.id.rb_faxian:
                        if (findFragment == null) {
                            findFragment = new FindFragment();
                        }
                        switchFragment(R.id.ll_home_fragment, findFragment);
                        break;
                    case R.id.rb_wode:
                        if (mineFragment == null) {
                            mineFragment = new MineFragment();
                        }
                        switchFragment(R.id.ll_home_fragment, mineFragment);
                        break;

                }
            }
        });
    }

    /**
     * 时间选择封装函数
     */
    private void selectorTime() {
        ScreenInfo screenInfo = new ScreenInfo(this);
        // The picker is built inside the bound time layout and given the screen height before it
        // is initialized.
        wheelMain = new WheelMain(mainSelectorTimeLayout, true);
        wheelMain.screenheight = screenInfo.getHeight();
        Calendar calendar = Calendar.getInstance();
        //不显示年月日
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int min = calendar.get(Calendar.MINUTE);
        wheelMain.initDateTimePicker(hour, min);
    }

    private void initLocation() {
        Log.i("TAG", "initLocation: 开始定位");
        //初始化client
        mLocationClient = new AMapLocationClient(getApplicationContext());

        //定位监听对象初始化
        mLocationListener = new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // An error code of 0 means success; any other code only logs the code and message.
                if (aMapLocation != null) {
                    Log.i("TAG", "onLocationChanged: 返回码" + aMapLocation.getLongitude());
                    if (aMapLocation.getErrorCode() == 0) {

                        Log.i("TAG", "onLocationChanged:  city" + aMapLocation.getCity());
                        Log.i("TAG", "onLocationChanged: 精度" + aMapLocation.getLatitude());
                        Log.i("TAG", "onLocationChanged: 维度" + aMapLocation.getLongitude());
                        Log.i("TAG", "onLocationChanged: 返回码" + aMapLocation.getLongitude());


                        //可在其中解析amapLocation获取相应内容。

                        aMapLocation.getLocationType();//获取当前定位结果来源，如网络定位结果，详见定位类型表
                        aMapLocation.getLatitude();//获取纬度
                        aMapLocation.getLongitude();//获取经度
                        aMapLocation.getAccuracy();//获取精度信息
                        aMapLocation.getAddress();//地址，如果option中设置isNeedAddress为false，则没有此结果，网络定位结果中会有地址信息，GPS定位不返回地址信息。
                        aMapLocation.getCountry();//国家信息
                        aMapLocation.getProvince();//省信息
                        aMapLocation.getCity();//城市信息
                        aMapLocation.getDistrict();//城区信息
                        aMapLocation.getStreet();//街道信息
                        aMapLocation.getStreetNum();//街道门牌号信息
                        aMapLocation.getCityCode();//城市编码
                        aMapLocation.getAdCode();//地区编码
                        aMapLocation.getAoiName();//获取当前定位点的AOI信息
                        aMapLocation.getBuildingId();//获取当前室内定位的建筑物Id
                        aMapLocation.getFloor();//获取当前室内定位的楼层
                        //获取定位时间
                        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        Date date = new Date(aMapLocation.getTime());
                        df.format(date);
                        Toast.makeText(MainActivity.this, "当前城市" + aMapLocation.getCity(), Toast.LENGTH_SHORT).show();

                        //保存城市信息
                        SharedPreferences sharedPreferences = getSharedPreferences("location", MODE_APPEND);
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        //需要保存的内容
                        editor.putString("city", aMapLocation.getCity());
                        editor.putString("lat", aMapLocation.getLatitude() + "");
                        editor.putString("lng", aMapLocation.getLongitude() + "");
                        editor.putString("detailAddr", aMapLocation.getCity() + aMapLocation.getDistrict() + aMapLocation.getStreet() + aMapLocation.getStreetNum() + "" + "描述：" + aMapLocation.getAddress() + "楼层：" + aMapLocation.getFloor());
                        editor.commit();
                        //关闭定位
                        mLocationClient.stopLocation();
                        mLocationClient.onDestroy();

                    } else {
                        //定位失败：
                        //errCode等于0代表定位成功，其他的为定位失败，具体的可以参照官网定位错误码说明
                        Log.e("AmapError", "location Error, ErrCode:"
                                + aMapLocation.getErrorCode() + ", errInfo:"
                                + aMapLocation.getErrorInfo());
                    }
                }
            }
        };

        //设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);
        // High-accuracy mode, a single fix and no cache, so each start asks for one fresh
        // position.
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置是否单次定位
        mLocationOption.setOnceLocation(true);
        //关闭缓存
        mLocationOption.setLocationCacheEnable(false);

        //   至此才是开启定位
        mLocationClient.setLocationOption(mLocationOption);
        mLocationClient.startLocation();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        //当前为"我的"页面且返回该结果码时，重新创建该页面
        if (resultCode == 1088) {
            if (currentFragment == mineFragment) {
                transaction = fragmentManager.beginTransaction();
                mineFragment = new MineFragment();
                currentFragment = mineFragment;
                transaction.replace(R.id.ll_home_fragment, mineFragment);
                transaction.commitAllowingStateLoss();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    //权限处理回调函数
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.i("TAG", "onRequestPermissionsResult: 存储权限");
        // Request code 127 is the storage request that precedes the update download.
        switch (requestCode) {
            case 127:
                Log.i("TAG", "onRequestPermissionsResult: 存储权限1");
                //遇到未授权的权限时停止
                for (int i = 0; i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED; i++) {
                    if (i == grantResults.length - 1) {//最后一个授权
                        Log.i("TAG", "onRequestPermissionsResult: 开始下载");
                        //下载apk
                        DownLoadFileTool.downLoadFile("https://api.example/" + updataVersionBean.getUrl(), getExternalFilesDir(null).getPath() + File.separator + "迈田运动.apk", this);
                    }
                }
                break;
        }
    }

    /**
     * 捕获返回按钮
     *
     * @param keyCode
     * @param event
     * @return
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is handled here; the method returns false for every key and never
        // calls super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitBy2Click();// 调用双击退出函数
        }
        return false;
    }

    private void exitBy2Click() {
        Timer tExit = null;
        // The first press arms isExit and shows a toast, and the timer disarms it after 2000 ms.
        // Example: presses at 0 s and 1.5 s exit; presses at 0 s and 3 s just show the toast
        // again.
        if (isExit == false) {
            isExit = true; // 准备退出
            Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
            tExit = new Timer();
            tExit.schedule(new TimerTask() {
                @Override
                public void run() {
                    isExit = false; // 取消退出
                }
            }, 2000); // 如果2秒钟内没有按下返回键，则启动定时器取消掉刚才执行的任务
        } else {
            // finish closes the activity and System.exit(0) then ends the process.
            finish();
            System.exit(0);// 否则退出程序
        }
    }
}
