/*
 * Holds the options for starting a fight: a code, an access value and a list of venue vid/vname
 * pairs.
 */
package com.example.administrator.maitiansport.bean.yuezhan;

import java.util.List;

/**
 * 发起约战-可选场馆 (home/yuezhan/yuezhan)：access 为数字，1 表示可发起团队约战
 */
public class IwantYueZhanBean {
    private String code;
    /**
     * This is an Integer rather than an int, so it may be null, and unboxing it, as in getAccess()
     * == 1, then throws a NullPointerException.
     */
    private Integer access;
    private List<VenuesBean> venues;

    public String getCode() {
        return code;
    }

    public Integer getAccess() {
        return access;
    }

    public List<VenuesBean> getVenues() {
        return venues;
    }

    public static class VenuesBean {
        private String vid;
        private String vname;

        public String getVid() {
            return vid;
        }

        public String getVname() {
            return vname;
        }
    }
}
