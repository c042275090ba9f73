/*
 * Holds the user's team list: a code, a message and teams with tid, img, name, victorynum and
 * failnum. Because victorynum and failnum are strings, combining them needs parsing first, e.g.
 * "3" and "1" parse to 3 and 1. A null value makes Integer.parseInt throw.
 */
package com.example.administrator.maitiansport.bean.mine;

import java.util.List;

/**
 * 我的战队 (home/self/myteam)
 */
public class MineMyTeamListBean {
    private String code;
    private String msg;
    private List<TeamBean> team;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<TeamBean> getTeam() {
        return team;
    }

    public static class TeamBean {
        private String tid;
        private String img;
        private String name;
        private String victorynum;
        private String failnum;

        public String getTid() {
            return tid;
        }

        public String getImg() {
            return img;
        }

        public String getName() {
            return name;
        }

        public String getVictorynum() {
            return victorynum;
        }

        public String getFailnum() {
            return failnum;
        }
    }
}
