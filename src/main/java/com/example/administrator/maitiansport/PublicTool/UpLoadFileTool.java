/*
 * Uploads one image file to a URL with xUtils as a multipart POST that also carries the global uid
 * and key. Both public methods share the same request builder and callback base. The callback
 * parses the JSON reply and toasts on failure. Only when the code is "1" does it pass the returned
 * path to the subclass hook, which either forwards it to a CallBackTool or just toasts success.
 */
package com.example.administrator.maitiansport.PublicTool;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.example.administrator.maitiansport.PublicInterfaceOrAbstract.CallBackTool;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

import java.io.File;

import javax.net.ssl.HttpsURLConnection;

/**
 * 图片上传：multipart POST，字段 uid、key 和文件 "file"。
 * 服务器回 {"code":"1","msg":"...","path":"图片路径"}。
 */
public class UpLoadFileTool {

    /**
     * 上传成功后在主线程回调 callBack(path)
     */
    public static void upImage(String url, String filePath, final Context context, final CallBackTool callBackTool) {
        x.http().post(params(url, filePath), new UpLoadCallback(context) {
            @Override
            void onUpLoaded(String path) {
                callBackTool.callBack(path);
            }
        });
    }

    /**
     * 头像上传，只提示结果
     */
    public static void upIconImage(String url, String filePath, final Context context) {
        x.http().post(params(url, filePath), new UpLoadCallback(context) {
            @Override
            void onUpLoaded(String path) {
                Toast.makeText(context, "上传成功", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private static RequestParams params(String url, String filePath) {
        RequestParams params = new RequestParams(url);
        params.setMultipart(true);
        // 按系统的证书校验服务器（xUtils默认信任任何证书）
        params.setSslSocketFactory(HttpsURLConnection.getDefaultSSLSocketFactory());
        // uid and key are read from WeUrl when the request is built, so they must be set before an
        // upload starts.
        params.addBodyParameter("uid", WeUrl.uid);
        params.addBodyParameter("key", WeUrl.key);
        params.addBodyParameter("file", new File(filePath));
        return params;
    }

    /**
     * Gson fills this class through reflection, so the field names must match the reply's JSON
     * keys.
     */
    private static class UpLoadBean {
        private String code;
        private String msg;
        private String path;
    }

    private abstract static class UpLoadCallback implements Callback.CommonCallback<String> {
        private Context context;

        UpLoadCallback(Context context) {
            this.context = context;
        }

        abstract void onUpLoaded(String path);

        @Override
        public void onSuccess(String result) {
            Log.i("TAG", "onSuccess: 上传图片" + result);
            // Malformed JSON makes GsonLike return null, which is treated here as a failed upload.
            UpLoadBean bean = GsonLike.fromJson(context, result, UpLoadBean.class);
            if (bean == null) {
                Toast.makeText(context, "上传失败", Toast.LENGTH_SHORT).show();
            } else if (ToastTool.codeAndMsgToToast(bean.code, context, bean.msg)) {
                onUpLoaded(bean.path);
            }
        }

        @Override
        public void onError(Throwable ex, boolean isOnCallback) {
            // Network and server errors arrive here instead of in onSuccess.
            Toast.makeText(context, "上传失败", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancelled(CancelledException cex) {
        }

        @Override
        public void onFinished() {
        }
    }
}
