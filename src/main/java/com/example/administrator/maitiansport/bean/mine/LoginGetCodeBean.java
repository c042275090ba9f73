/*
 * Holds the verification-code request result as a code string and a message string.
 */
package com.example.administrator.maitiansport.bean.mine;

/**
 * 获取短信验证码 (home/login/code)
 */
public class LoginGetCodeBean {
    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
