/*
 * Read-only model of one circle's posts: a code and a list of notes. Each note has tid, user,
 * head, content, time and a list of image paths.
 */
package com.example.administrator.maitiansport.bean.find;

import java.util.List;

/**
 * 一个圈子的帖子 (home/sportsring/note)
 */
public class FindCircleListBean {
    private String code;
    private List<NoteBean> note;

    public String getCode() {
        return code;
    }

    public List<NoteBean> getNote() {
        return note;
    }

    public static class NoteBean {
        private String tid;
        private String user;
        private String head;
        private String content;
        private String time;
        /**
         * A list of strings, so a post can carry any number of image paths, including none.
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
