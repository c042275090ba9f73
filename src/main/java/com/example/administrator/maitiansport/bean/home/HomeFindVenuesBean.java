/*
 * Holds the venue search result: a code, a message and a list of venues, each carrying a distance
 * and a list of function strings. No field has a setter or initial value, so both the outer list
 * and each function list may be null when absent.
 */
package com.example.administrator.maitiansport.bean.home;

import java.util.List;

/**
 * 按运动类型找场馆 (home/venues/index)
 */
public class HomeFindVenuesBean {
    private String code;
    private String msg;
    private List<VenuesBean> venues;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<VenuesBean> getVenues() {
        return venues;
    }

    public static class VenuesBean {
        private String vid;
        private String vname;
        private String dizhi;
        private String level;
        /**
         * Distance is kept as received text, so sorting venues by it needs parsing first.
         */
        private String distance;
        private String img;
        private List<String> function;

        public String getVid() {
            return vid;
        }

        public String getVname() {
            return vname;
        }

        public String getDizhi() {
            return dizhi;
        }

        public String getLevel() {
            return level;
        }

        public String getDistance() {
            return distance;
        }

        public String getImg() {
            return img;
        }

        public List<String> getFunction() {
            return function;
        }
    }
}
