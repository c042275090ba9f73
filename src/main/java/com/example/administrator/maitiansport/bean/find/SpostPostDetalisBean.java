/*
 * Read-only model of a post's detail page in three levels: the opening note, a list of replies,
 * and under each reply a list of nested answers. Each level is a static nested class with getters
 * only, and nothing here sets a field.
 */
package com.example.administrator.maitiansport.bean.find;

import java.util.List;

/**
 * 帖子详情 (home/sportsring/detail)：楼主帖子和各楼层回复
 */
public class SpostPostDetalisBean {
    private String code;
    private String msg;
    /**
     * A single note, not a list.
     */
    private NoteBean note;
    private List<RnoteBean> rnote;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public NoteBean getNote() {
        return note;
    }

    public List<RnoteBean> getRnote() {
        return rnote;
    }

    public static class NoteBean {
        private String tid;
        private String user;
        private String head;
        private String content;
        private String time;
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

    /**
     * One reply, identified by rtid, with its own user, head, content and time plus the answers
     * below it.
     */
    public static class RnoteBean {
        private String rtid;
        private String user;
        private String head;
        private String content;
        private String time;
        private List<RcontentBean> rcontent;

        public String getRtid() {
            return rtid;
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

        public List<RcontentBean> getRcontent() {
            return rcontent;
        }

        /**
         * Nested inside RnoteBean, so code outside refers to it as
         * SpostPostDetalisBean.RnoteBean.RcontentBean. Each answer carries aid, ruser and content
         * but no time or head.
         */
        public static class RcontentBean {
            private String aid;
            private String ruser;
            private String content;

            public String getAid() {
                return aid;
            }

            public String getRuser() {
                return ruser;
            }

            public String getContent() {
                return content;
            }
        }
    }
}
