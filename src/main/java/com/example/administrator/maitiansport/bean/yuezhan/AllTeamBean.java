/*
 * Holds every team as a code plus a list of team records with tid, img, name, victorynum and
 * failnum. The nested TeamBean matches the one in MineMyTeamListBean field for field but is a
 * distinct class, so values cannot pass between them without copying.
 */
package com.example.administrator.maitiansport.bean.yuezhan;

import java.util.List;

/**
 * 全部战队 (home/yuezhan/allteam)
 */
public class AllTeamBean {
    private String code;
    private List<TeamBean> team;

    public String getCode() {
        return code;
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
