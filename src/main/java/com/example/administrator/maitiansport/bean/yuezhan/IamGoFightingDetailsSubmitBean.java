/*
 * Holds the accept-fight reply as a code and a message, both strings that are null until filled.
 */
package com.example.administrator.maitiansport.bean.yuezhan;

/**
 * 立即应战 (home/yuezhan/doyingzhan)
 */
public class IamGoFightingDetailsSubmitBean {
    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
