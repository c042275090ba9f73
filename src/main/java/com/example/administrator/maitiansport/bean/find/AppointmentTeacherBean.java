/*
 * Read-only model of the coach list: a code and a list of coaches, each with id, name, price,
 * introduction, category and head image, all kept as strings.
 */
package com.example.administrator.maitiansport.bean.find;

import java.util.List;

/**
 * 约练教练列表 (home/yuelian/index)
 */
public class AppointmentTeacherBean {
    private String code;
    private List<TeacherBean> teacher;

    public String getCode() {
        return code;
    }

    public List<TeacherBean> getTeacher() {
        return teacher;
    }

    /**
     * One coach entry; static, so it needs no enclosing instance.
     */
    public static class TeacherBean {
        private String tid;
        private String name;
        /**
         * The price is a String, so any arithmetic needs parsing first.
         */
        private String price;
        private String introduce;
        private String cate;
        private String head;

        public String getTid() {
            return tid;
        }

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }

        public String getIntroduce() {
            return introduce;
        }

        public String getCate() {
            return cate;
        }

        public String getHead() {
            return head;
        }
    }
}
