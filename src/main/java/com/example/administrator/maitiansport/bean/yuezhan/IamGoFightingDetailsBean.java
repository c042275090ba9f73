/*
 * Holds one fight's detail: a code and a detail record with two head/user pairs plus title, vname,
 * dizhi, time, number, price, paymethod, rule and finish. All thirteen values are strings with no
 * setters, so each stays null until filled reflectively.
 */
package com.example.administrator.maitiansport.bean.yuezhan;

/**
 * 约战详情 (home/yuezhan/yzdetail)
 */
public class IamGoFightingDetailsBean {
    private String code;
    private DetailBean detail;

    public String getCode() {
        return code;
    }

    public DetailBean getDetail() {
        return detail;
    }

    public static class DetailBean {
        private String head;
        private String user;
        private String yhead;
        private String yuser;
        private String title;
        private String vname;
        private String dizhi;
        private String time;
        private String number;
        /**
         * Arithmetic on number or price needs both parsed first, and null or non-numeric text
         * makes parsing throw.
         */
        private String price;
        private String paymethod;
        private String rule;
        /**
         * finish is compared as text, and null means it was never filled.
         */
        private String finish;

        public String getHead() {
            return head;
        }

        public String getUser() {
            return user;
        }

        public String getYhead() {
            return yhead;
        }

        public String getYuser() {
            return yuser;
        }

        public String getTitle() {
            return title;
        }

        public String getVname() {
            return vname;
        }

        public String getDizhi() {
            return dizhi;
        }

        public String getTime() {
            return time;
        }

        public String getNumber() {
            return number;
        }

        public String getPrice() {
            return price;
        }

        public String getPaymethod() {
            return paymethod;
        }

        public String getRule() {
            return rule;
        }

        public String getFinish() {
            return finish;
        }
    }
}
