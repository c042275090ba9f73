package com.example.administrator.maitiansport.bean.yuezhan;

/**
 * 新建战队 (home/yuezhan/createteam)
 */
public class NewTeamSubmitBean {
    private String code;

    public String getCode() {
        return code;
    }
}
