/*
 * Checks and requests groups of runtime permissions for one activity. Each public method asks only
 * for the permissions not yet granted, under its own request code, and returns whether all of them
 * were already granted. The activity then passes the grant array from onRequestPermissionsResult
 * to granted to learn the outcome.
 */
package com.example.administrator.maitiansport.PublicTool;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 运行时权限：已授权返回true；否则向系统申请并返回false，结果回到activity的onRequestPermissionsResult。
 * 请求码：相机125，相册126，存储(下载)127，定位128。
 */
public class PermissionTool {
    private Activity activity;

    public PermissionTool(Activity activity) {
        this.activity = activity;
    }

    public boolean onCamera() {
        return check(125, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public boolean onPhotos() {
        return check(126, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public boolean downLoad() {
        return check(127, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public boolean onLocation() {
        return check(128, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /**
     * onRequestPermissionsResult的结果：申请的权限全部同意才为true（空结果即申请被取消）
     */
    public static boolean granted(int[] grantResults) {
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        // Example: [GRANTED, DENIED] fails inside the loop; [GRANTED, GRANTED] returns true; an
        // empty array skips the loop and returns false.
        return grantResults.length > 0;
    }

    private boolean check(int requestCode, String... permissions) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        if (denied.isEmpty()) {
            return true;
        }
        // Only the missing permissions are requested; for example, with camera granted but storage
        // not, onCamera asks for storage alone under code 125.
        ActivityCompat.requestPermissions(activity, denied.toArray(new String[denied.size()]), requestCode);
        return false;
    }
}
