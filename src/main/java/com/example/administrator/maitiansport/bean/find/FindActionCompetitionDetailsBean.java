/*
 * Read-only model of one event's details: a code, a message and a single event object rather than
 * a list.
 */
package com.example.administrator.maitiansport.bean.find;

/**
 * 赛事详情 (home/competition/xiangqing)
 */
public class FindActionCompetitionDetailsBean {
    private String code;
    private String msg;
    private SaishiBean saishi;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public SaishiBean getSaishi() {
        return saishi;
    }

    /**
     * Holds the event's stime and btime strings, name, limit, renzheng, address, luxian, two image
     * paths and price, all strings with getters only.
     */
    public static class SaishiBean {
        private String stime;
        private String name;
        private String limit;
        private String renzheng;
        private String dizhi;
        private String luxian;
        private String img;
        /**
         * img and img1 are separate fields, so the second picture is read with getImg1, not from a
         * list.
         */
        private String img1;
        private String btime;
        /**
         * A String like every other field, so it needs parsing before any calculation.
         */
        private String price;

        public String getStime() {
            return stime;
        }

        public String getName() {
            return name;
        }

        public String getLimit() {
            return limit;
        }

        public String getRenzheng() {
            return renzheng;
        }

        public String getDizhi() {
            return dizhi;
        }

        public String getLuxian() {
            return luxian;
        }

        public String getImg() {
            return img;
        }

        public String getImg1() {
            return img1;
        }

        public String getBtime() {
            return btime;
        }

        public String getPrice() {
            return price;
        }
    }
}
