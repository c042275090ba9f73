/*
 * Mutable statics read when a request is built, such as by the upload parameters, so later writes
 * affect later requests.
 */
package com.example.administrator.maitiansport.PublicTool;

/**
 * 全局请求参数：key（启动时由日期生成）、登录用户的uid和phone、当前版本号。
 * 请求地址都写在各自的调用处。
 */
public class WeUrl {
    public static String key = "";
    public static String uid = "";
    public static String phone = "";
    // 与清单里的versionName一致
    public static String appversion = "1.0";
}
