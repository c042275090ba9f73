/*
 * Holds the order list: a code, a message and a list of order rows, each with did, img, name,
 * account, time, coupon and allprice. Every row value is a string.
 */
package com.example.administrator.maitiansport.bean.mine;

import java.util.List;

/**
 * 我的订单 (home/self/myforms)
 */
public class MineOrderBean {
    private String code;
    private String msg;
    private List<FormsBean> forms;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<FormsBean> getForms() {
        return forms;
    }

    public static class FormsBean {
        private String did;
        private String img;
        private String name;
        private String account;
        private String time;
        private String coupon;
        /**
         * allprice and coupon are text, so computing anything from them needs parsing, which
         * throws on null or non-numeric values.
         */
        private String allprice;

        public String getDid() {
            return did;
        }

        public String getImg() {
            return img;
        }

        public String getName() {
            return name;
        }

        public String getAccount() {
            return account;
        }

        public String getTime() {
            return time;
        }

        public String getCoupon() {
            return coupon;
        }

        public String getAllprice() {
            return allprice;
        }
    }
}
