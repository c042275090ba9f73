/*
 * Holds two lists from one reply: categories as cid/name pairs and open fights with aid, title,
 * vname, head and number. A code and a message sit beside them. Either list is null when absent,
 * since no field is initialised.
 */
package com.example.administrator.maitiansport.bean.yuezhan;

import java.util.List;

/**
 * 我要应战列表和运动类型 (home/yuezhan/yingzhan)
 */
public class YingZhanBean {
    private String code;
    private String msg;
    private List<CategoryBean> category;
    private List<YinzhanBean> yinzhan;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<CategoryBean> getCategory() {
        return category;
    }

    public List<YinzhanBean> getYinzhan() {
        return yinzhan;
    }

    public static class CategoryBean {
        private String cid;
        private String name;

        public String getCid() {
            return cid;
        }

        public String getName() {
            return name;
        }
    }

    public static class YinzhanBean {
        private String aid;
        private String title;
        private String vname;
        private String head;
        /**
         * number is text, so showing or comparing it as a count needs parsing first.
         */
        private String number;

        public String getAid() {
            return aid;
        }

        public String getTitle() {
            return title;
        }

        public String getVname() {
            return vname;
        }

        public String getHead() {
            return head;
        }

        public String getNumber() {
            return number;
        }
    }
}
