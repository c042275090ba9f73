/*
 * Used by the upload callback to check the server's reply code.
 */
package com.example.administrator.maitiansport.PublicTool;

import android.content.Context;
import android.widget.Toast;

/**
 * 根据状态码提示：code为"1"表示成功，返回true且不提示；其他返回false并提示。
 */
public class ToastTool {

    public static boolean userCodeToToast(String code, Context context) {
        if ("1".equals(code)) {
            return true;
        }
        // Example: code "0" shows 请求失败（0）; a null code shows only the plain message.
        Toast.makeText(context, code == null ? "请求失败" : "请求失败（" + code + "）", Toast.LENGTH_SHORT).show();
        return false;
    }

    public static boolean codeAndMsgToToast(String code, Context context, String msg) {
        if ("1".equals(code)) {
            return true;
        }
        // Shows the server's msg when there is one, otherwise the generic failure text; the code
        // itself is not shown.
        Toast.makeText(context, msg == null ? "请求失败" : msg, Toast.LENGTH_SHORT).show();
        return false;
    }
}
