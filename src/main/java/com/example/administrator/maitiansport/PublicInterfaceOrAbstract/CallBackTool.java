/*
 * A single-method callback that hands back any number of strings.
 */
package com.example.administrator.maitiansport.PublicInterfaceOrAbstract;

/**
 * 回调接口：values依调用处而定（如 名字、id；上传后的图片路径）。
 */
public interface CallBackTool {
    void callBack(String... values);
}
