/*
 * Downloads a file in the background with xUtils, saves it at savePath, then hands it to the
 * package installer. The user sees toasts when the download starts, succeeds or fails.
 */
package com.example.administrator.maitiansport.PublicTool;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

import java.io.File;

import javax.net.ssl.HttpsURLConnection;

/**
 * 后台下载文件到savePath，下载完成后打开安装界面（用于更新apk）。
 */
public class DownLoadFileTool {

    public static void downLoadFile(String url, String savePath, final Context context) {
        RequestParams params = new RequestParams(url);
        // xUtils writes the response body to this path and hands the resulting File to onSuccess.
        params.setSaveFilePath(savePath);
        // 按系统的证书校验服务器（xUtils默认信任任何证书）
        params.setSslSocketFactory(HttpsURLConnection.getDefaultSSLSocketFactory());
        Toast.makeText(context, "开始下载", Toast.LENGTH_SHORT).show();
        x.http().get(params, new Callback.CommonCallback<File>() {
            @Override
            public void onSuccess(File result) {
                Toast.makeText(context, "下载完成", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // The apk MIME type makes the system route the file to the installer.
                intent.setDataAndType(Uri.fromFile(result), "application/vnd.android.package-archive");
                // NEW_TASK is needed because context may not be an Activity, and starting an
                // activity from a non-Activity context requires it.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Toast.makeText(context, "下载失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }
        });
    }
}
