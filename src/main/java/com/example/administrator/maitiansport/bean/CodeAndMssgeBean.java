/*
 * Read-only holder for a response that carries only a code and a message, both strings.
 */
package com.example.administrator.maitiansport.bean;

/**
 * 只有 code 和 msg 的返回
 */
public class CodeAndMssgeBean {
    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
