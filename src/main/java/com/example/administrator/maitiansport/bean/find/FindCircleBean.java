/*
 * Read-only model of the circle list: a code plus categories, each with cid, name and pic strings.
 */
package com.example.administrator.maitiansport.bean.find;

import java.util.List;

/**
 * 运动圈-圈子列表 (home/sportsring/index, status=1)
 */
public class FindCircleBean {
    private String code;
    private List<CategoryBean> category;

    public String getCode() {
        return code;
    }

    public List<CategoryBean> getCategory() {
        return category;
    }

    /**
     * Static nested entry whose three fields are read through getters only.
     */
    public static class CategoryBean {
        private String cid;
        private String name;
        private String pic;

        public String getCid() {
            return cid;
        }

        public String getName() {
            return name;
        }

        public String getPic() {
            return pic;
        }
    }
}
