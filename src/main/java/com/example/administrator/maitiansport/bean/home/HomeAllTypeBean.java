/*
 * Holds one icon resource id and name pair, set together by setIconAndName and read back through
 * the two getters.
 */
package com.example.administrator.maitiansport.bean.home;

/**
 * 首页八图标中的一项：图标资源id和运动名称
 */
public class HomeAllTypeBean {
    private int icon;
    private String name;

    public void setIconAndName(int icon, String name) {
        this.icon = icon;
        this.name = name;
    }

    public int getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }
}
