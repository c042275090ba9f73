/*
 * Holds the profile header: a code and one user record with head, yu_e, jifen, kaquan, user and
 * access. All six user values are strings, so any arithmetic on yu_e or jifen needs them parsed
 * first.
 */
package com.example.administrator.maitiansport.bean.mine;

/**
 * 我的-头部信息 (home/self/index)
 */
public class MineBean {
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
        private String yu_e;
        private String jifen;
        private String kaquan;
        private String user;
        /**
         * Here access is a string, while IwantYueZhanBean keeps its access as an Integer.
         */
        private String access;

        public String getHead() {
            return head;
        }

        public String getYu_e() {
            return yu_e;
        }

        public String getJifen() {
            return jifen;
        }

        public String getKaquan() {
            return kaquan;
        }

        public String getUser() {
            return user;
        }

        public String getAccess() {
            return access;
        }
    }
}
