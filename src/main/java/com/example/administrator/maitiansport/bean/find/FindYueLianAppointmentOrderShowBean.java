/*
 * Read-only model of the booking confirmation: a code and one lesson with id, teacher, name,
 * length, venues, price and time, all strings.
 */
package com.example.administrator.maitiansport.bean.find;

/**
 * 约练课程预约确认 (home/yuelian/dingdan)
 */
public class FindYueLianAppointmentOrderShowBean {
    private String code;
    private LessonBean lesson;

    public String getCode() {
        return code;
    }

    public LessonBean getLesson() {
        return lesson;
    }

    /**
     * A separate type from FindCoachDetailsBean.LessonBean that adds teacher, venues and time, so
     * neither can stand in for the other.
     */
    public static class LessonBean {
        private String id;
        private String teacher;
        private String name;
        private String length;
        private String venues;
        private String price;
        private String time;

        public String getId() {
            return id;
        }

        public String getTeacher() {
            return teacher;
        }

        public String getName() {
            return name;
        }

        public String getLength() {
            return length;
        }

        public String getVenues() {
            return venues;
        }

        public String getPrice() {
            return price;
        }

        public String getTime() {
            return time;
        }
    }
}
