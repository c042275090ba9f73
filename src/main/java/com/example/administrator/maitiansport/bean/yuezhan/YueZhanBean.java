/*
 * Holds the fight home screen as three independent lists under a code: saishi, yingzhan and team.
 * Each list uses its own small nested holder and none links to another, so each section is filled
 * from its own getter. A list is null, not empty, when the data lacks it.
 */
package com.example.administrator.maitiansport.bean.yuezhan;

import java.util.List;

/**
 * 约战首页 (home/yuezhan/index)：热门赛事、最新应战、推荐战队
 */
public class YueZhanBean {
    private String code;
    private List<SaishiBean> saishi;
    private List<YingzhanBean> yingzhan;
    private List<TeamBean> team;

    public String getCode() {
        return code;
    }

    public List<SaishiBean> getSaishi() {
        return saishi;
    }

    public List<YingzhanBean> getYingzhan() {
        return yingzhan;
    }

    public List<TeamBean> getTeam() {
        return team;
    }

    public static class SaishiBean {
        private String cid;
        private String img;
        private String name;
        private String dizhi;
        /**
         * etime is the only time field on an event and is kept as raw text, so ordering events by
         * it needs parsing.
         */
        private String etime;

        public String getCid() {
            return cid;
        }

        public String getImg() {
            return img;
        }

        public String getName() {
            return name;
        }

        public String getDizhi() {
            return dizhi;
        }

        public String getEtime() {
            return etime;
        }
    }

    public static class YingzhanBean {
        private String aid;
        private String vname;
        private String dizhi;
        private String time;
        private String head;

        public String getAid() {
            return aid;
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

        public String getHead() {
            return head;
        }
    }

    /**
     * This TeamBean has only img and name, unlike the five-field team holders elsewhere, so it
     * carries no tid to look a team up by.
     */
    public static class TeamBean {
        private String img;
        private String name;

        public String getImg() {
            return img;
        }

        public String getName() {
            return name;
        }
    }
}
