/*
 * Static helpers for date formatting, blank checks, trimmed EditText text and showing or hiding
 * the soft keyboard.
 */
package com.example.administrator.maitiansport.PublicTool;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 字符串和键盘的小工具。
 */
public class StringTool {

    /**
     * 毫秒时间转成日期"yyyyMMdd"，用来生成WeUrl.key
     */
    public static String forMatTimeData(long time) {
        // Formats in the device's default time zone, so the same millisecond can give a different
        // day on devices in other zones.
        return new SimpleDateFormat("yyyyMMdd").format(new Date(time));
    }

    /**
     * 任意一个为null或空白时返回true
     */
    public static boolean isNull(String... values) {
        // Stops at the first null or blank value; with no arguments it returns false.
        for (String value : values) {
            if (value == null || value.trim().length() == 0) {
                return true;
            }
        }
        return false;
    }

    public static String getEditTextString(EditText editText) {
        return editText.getText().toString().trim();
    }

    public static void closeKeyBoard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            // Falls back to the decor view when nothing has focus, so there is always a window
            // token to pass.
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void openKeyBoard(Context context, EditText editText) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }
}
