/*
 * One shape serves three list replies: a code, a message and a list of fights, each with two
 * head/user pairs, title, time and finish. No field has a setter, so an absent list reads as null
 * rather than empty.
 */
package com.example.administrator.maitiansport.bean.mine;

import java.util.List;

/**
 * 我的约战/我的应战/全部约战 (home/self/selfyuezhan, selfyingzhan, all_fighting)
 */
public class MineMyAppointmentFightBean {
    private String code;
    private String msg;
    private List<ListBean> list;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String aid;
        private String head;
        private String yhead;
        private String user;
        private String yuser;
        private String title;
        private String time;
        /**
         * finish is a string flag, so readers must compare its text, and null means the field was
         * never filled.
         */
        private String finish;

        public String getAid() {
            return aid;
        }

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

        public String getTitle() {
            return title;
        }

        public String getTime() {
            return time;
        }

        public String getFinish() {
            return finish;
        }
    }
}
