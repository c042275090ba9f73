/*
 * Carries only a token string, null until something fills it.
 */
package com.example.administrator.maitiansport.bean.mine;

/**
 * 登录前取token (home/login/index)
 */
public class MineLoginGetTokenBean {
    private String token;

    public String getToken() {
        return token;
    }
}
