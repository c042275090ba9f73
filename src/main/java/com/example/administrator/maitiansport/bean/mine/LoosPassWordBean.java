/*
 * Holds only the password-reset result code, null until filled.
 */
package com.example.administrator.maitiansport.bean.mine;

/**
 * 找回密码 (home/login/forget)
 */
public class LoosPassWordBean {
    private String code;

    public String getCode() {
        return code;
    }
}
