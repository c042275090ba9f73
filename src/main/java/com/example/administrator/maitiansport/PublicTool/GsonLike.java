/*
 * A static JSON-to-object helper, used by the upload callback.
 */
package com.example.administrator.maitiansport.PublicTool;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;

/**
 * 解析json；解析不了时返回null，不抛异常也不提示。
 */
public class GsonLike {
    public static <T> T fromJson(Context context, String json, Class<T> clazz) {
        try {
            // A fresh Gson is built on each call; any exception, not only a syntax error, ends in
            // a logged null.
            return new Gson().fromJson(json, clazz);
        } catch (Exception e) {
            Log.i("TAG", "fromJson: 解析失败 " + e);
            return null;
        }
    }
}
