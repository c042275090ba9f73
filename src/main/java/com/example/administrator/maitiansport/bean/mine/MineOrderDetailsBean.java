/*
 * Holds one order's details: a code and a single forms record with fifteen string fields, from img
 * and prices through status, deadtime, oid, phone, account and allprice. No field has a setter, so
 * each getter returns null until the record is filled reflectively, and a missing record makes
 * getForms return null.
 */
package com.example.administrator.maitiansport.bean.mine;

/**
 * 订单详情 (home/self/formdetail)
 */
public class MineOrderDetailsBean {
    private String code;
    private FormsBean forms;

    public String getCode() {
        return code;
    }

    public FormsBean getForms() {
        return forms;
    }

    public static class FormsBean {
        private String img;
        private String vname;
        private String name;
        /**
         * price, yprice, num and allprice are separate strings, and this class does not relate
         * them, so any total must be parsed and computed by the caller.
         */
        private String price;
        private String yprice;
        private String num;
        private String coupon;
        /**
         * status is a string, so branching on it means comparing text with equals, and a null
         * status matches no case.
         */
        private String status;
        private String couponname;
        private String deadtime;
        private String oid;
        private String time;
        private String phone;
        private String account;
        private String allprice;

        public String getImg() {
            return img;
        }

        public String getVname() {
            return vname;
        }

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }

        public String getYprice() {
            return yprice;
        }

        public String getNum() {
            return num;
        }

        public String getCoupon() {
            return coupon;
        }

        public String getStatus() {
            return status;
        }

        public String getCouponname() {
            return couponname;
        }

        public String getDeadtime() {
            return deadtime;
        }

        public String getOid() {
            return oid;
        }

        public String getTime() {
            return time;
        }

        public String getPhone() {
            return phone;
        }

        public String getAccount() {
            return account;
        }

        public String getAllprice() {
            return allprice;
        }
    }
}
