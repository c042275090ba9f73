/*
 * Read-only model of the event list response: a code, a message and a list of events. Each event
 * has an id, name, image path, address, end time and status, all strings.
 */
package com.example.administrator.maitiansport.bean.find;

import java.util.List;

/**
 * 活动赛事列表 (home/competition/index)
 */
public class ActionCompetirionAllTypeBean {
    private String code;
    private String msg;
    /**
     * Nothing in this class assigns the list, so it stays null unless set from outside.
     */
    private List<SaishiBean> saishi;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<SaishiBean> getSaishi() {
        return saishi;
    }

    /**
     * Static nested, so an entry can be built without an outer instance.
     */
    public static class SaishiBean {
        private String sid;
        private String name;
        private String img;
        private String dizhi;
        private String etime;
        private String status;

        public String getSid() {
            return sid;
        }

        public String getName() {
            return name;
        }

        public String getImg() {
            return img;
        }

        public String getDizhi() {
            return dizhi;
        }

        public String getEtime() {
            return etime;
        }

        public String getStatus() {
            return status;
        }
    }
}
