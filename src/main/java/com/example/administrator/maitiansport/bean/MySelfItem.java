/*
 * Immutable pair of an image resource id and its label, both set once in the constructor.
 */
package com.example.administrator.maitiansport.bean;

/**
 * 我的页面菜单的一行：图标资源id和文字
 */
public class MySelfItem {
    /**
     * An int resource id, not a drawable object.
     */
    private int image;
    private String content;

    public MySelfItem(int image, String content) {
        this.image = image;
        this.content = content;
    }

    public int getImage() {
        return image;
    }

    public String getContent() {
        return content;
    }
}
