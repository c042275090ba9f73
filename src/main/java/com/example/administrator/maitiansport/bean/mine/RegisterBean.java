/*
 * Holds the registration result as a code and a message, both strings that start as null.
 */
package com.example.administrator.maitiansport.bean.mine;

/**
 * 注册 (home/login/register)
 */
public class RegisterBean {
    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
