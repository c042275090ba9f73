/*
 * Holds the version-check data: code, version and url, all as text, so comparing versions needs
 * the version string parsed.
 */
package com.example.administrator.maitiansport.bean.mine;

/**
 * 版本检查 (home/index/version)：code 为 201 时有新版本
 */
public class UpdataVersionBean {
    private String code;
    private String version;
    private String url;

    public String getCode() {
        return code;
    }

    public String getVersion() {
        return version;
    }

    public String getUrl() {
        return url;
    }
}
