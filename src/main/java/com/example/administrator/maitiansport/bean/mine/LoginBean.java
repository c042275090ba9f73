/*
 * Holds the login reply's code and the uid string; both stay null unless filled reflectively.
 */
package com.example.administrator.maitiansport.bean.mine;

/**
 * 登录 (home/login/login)
 */
public class LoginBean {
    private String code;
    private String uid;

    public String getCode() {
        return code;
    }

    public String getUid() {
        return uid;
    }
}
