/*
 * Read-only model of the coach details response. It groups a single teacher object with two lists:
 * lessons, which CoachDetailsAppointmentListViewAdapter binds as rows and whose id it passes on
 * when booking, and comments with user, time, content and head.
 */
package com.example.administrator.maitiansport.bean.find;

import java.util.List;

/**
 * 教练详情 (home/yuelian/lesson)：教练、可预约课程、评论
 */
public class FindCoachDetailsBean {
    private String code;
    private TeacherBean teacher;
    private List<LessonBean> lesson;
    private List<PinglunBean> pinglun;

    public String getCode() {
        return code;
    }

    public TeacherBean getTeacher() {
        return teacher;
    }

    public List<LessonBean> getLesson() {
        return lesson;
    }

    public List<PinglunBean> getPinglun() {
        return pinglun;
    }

    /**
     * Holds exp, vname, introduce and img; unlike the list entries, there is only one per
     * response.
     */
    public static class TeacherBean {
        private String exp;
        private String vname;
        private String introduce;
        private String img;

        public String getExp() {
            return exp;
        }

        public String getVname() {
            return vname;
        }

        public String getIntroduce() {
            return introduce;
        }

        public String getImg() {
            return img;
        }
    }

    /**
     * One bookable lesson; its id is the value sent under the key "id" when the row's booking
     * button is clicked.
     */
    public static class LessonBean {
        private String id;
        private String name;
        private String length;
        private String price;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getLength() {
            return length;
        }

        public String getPrice() {
            return price;
        }
    }

    /**
     * One comment entry with user, time, content and head strings.
     */
    public static class PinglunBean {
        private String user;
        private String time;
        private String content;
        private String head;

        public String getUser() {
            return user;
        }

        public String getTime() {
            return time;
        }

        public String getContent() {
            return content;
        }

        public String getHead() {
            return head;
        }
    }
}
