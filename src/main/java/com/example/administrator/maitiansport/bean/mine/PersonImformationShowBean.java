/*
 * Holds the personal-info reply: a code and a user record with head, user, gender and signature.
 * Gender is a string, so any check on it compares text, and an absent user makes getUser return
 * null.
 */
package com.example.administrator.maitiansport.bean.mine;

/**
 * 个人信息 (home/self/self)
 */
public class PersonImformationShowBean {
    private String code;
    private UserBean user;

    public String getCode() {
        return code;
    }

    public UserBean getUser() {
        return user;
    }

    public static class UserBean {
        private String head;
        private String user;
        private String gender;
        private String signature;

        public String getHead() {
            return head;
        }

        public String getUser() {
            return user;
        }

        public String getGender() {
            return gender;
        }

        public String getSignature() {
            return signature;
        }
    }
}
