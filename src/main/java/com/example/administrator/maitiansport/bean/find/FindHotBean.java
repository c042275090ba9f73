/*
 * Read-only model of hot posts: a code and a list of entries with the same six fields as the
 * circle post model: tid, user, head, content, time and image paths.
 */
package com.example.administrator.maitiansport.bean.find;

import java.util.List;

/**
 * 运动圈-热门帖子 (home/sportsring/index, status=0)
 */
public class FindHotBean {
    private String code;
    private List<HotBean> hot;

    public String getCode() {
        return code;
    }

    public List<HotBean> getHot() {
        return hot;
    }

    public static class HotBean {
        private String tid;
        private String user;
        private String head;
        private String content;
        private String time;
        /**
         * Image paths kept as a list, so the count per post varies and may be zero.
         */
        private List<String> img;

        public String getTid() {
            return tid;
        }

        public String getUser() {
            return user;
        }

        public String getHead() {
            return head;
        }

        public String getContent() {
            return content;
        }

        public String getTime() {
            return time;
        }

        public List<String> getImg() {
            return img;
        }
    }
}
