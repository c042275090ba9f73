/*
 * Holds an accepted fight's detail under a code: one record with two head/user pairs, dizhi,
 * title, deadline, time, vname, number, paymethod, price and rule, all as strings. Compared with
 * IamGoFightingDetailsBean's record it adds deadline and has no finish field.
 */
package com.example.administrator.maitiansport.bean.yuezhan;

/**
 * 应战成功的约战详情 (home/yuezhan/zjdetail)
 */
public class YueZhanWinDetailsBean {
    private String code;
    private ZjdetailBean zjdetail;

    public String getCode() {
        return code;
    }

    public ZjdetailBean getZjdetail() {
        return zjdetail;
    }

    public static class ZjdetailBean {
        private String head;
        private String yhead;
        private String user;
        private String yuser;
        private String dizhi;
        private String title;
        /**
         * deadline and time are separate strings that this class does not order, so comparing them
         * needs parsing by the caller.
         */
        private String deadline;
        private String time;
        private String vname;
        private String number;
        private String paymethod;
        /**
         * price is text, so combining it with number requires parsing both, which throws on null.
         */
        private String price;
        private String rule;

        public String getHead() {
            return head;
        }

        public String getYhead() {
            return yhead;
        }

        public String getUser() {
            return user;
        }

        public String getYuser() {
            return yuser;
        }

        public String getDizhi() {
            return dizhi;
        }

        public String getTitle() {
            return title;
        }

        public String getDeadline() {
            return deadline;
        }

        public String getTime() {
            return time;
        }

        public String getVname() {
            return vname;
        }

        public String getNumber() {
            return number;
        }

        public String getPaymethod() {
            return paymethod;
        }

        public String getPrice() {
            return price;
        }

        public String getRule() {
            return rule;
        }
    }
}
