/*
 * Builds Volley POST string requests that share one context, and optionally one dialog, for error
 * handling. The success listener comes from the caller, and the request still has to be added to a
 * queue by the caller.
 */
package com.example.administrator.maitiansport.PublicTool;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

/**
 * 封装POST请求。只创建请求，不显示dialog也不加入队列：调用者自己show和add。
 * 参数在发送时从传入的map读取，所以调用者可以在发送前改写map。
 * 请求出错时关闭dialog并提示网络错误。
 */
public class VolleyTool {
    private Context context;
    private Dialog dialog;

    public VolleyTool(Context context, Dialog dialog) {
        this.context = context;
        this.dialog = dialog;
    }

    public StringRequest packgeVolley(String url, Response.Listener<String> listener, final Map<String, String> params) {
        // Only the error path is handled here: it dismisses the shared dialog if there is one and
        // shows a toast, so the caller's success listener must close the dialog itself.
        return new StringRequest(Request.Method.POST, url, listener, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.i("TAG", "onErrorResponse: " + error);
                if (dialog != null) {
                    dialog.dismiss();
                }
                Toast.makeText(context, "网络错误，请稍后重试", Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // Volley calls this when it builds the body; a null or empty map makes Volley send
                // no form body.
                return params;
            }
        };
    }
}
