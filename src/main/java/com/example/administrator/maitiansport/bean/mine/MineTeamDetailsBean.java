/*
 * Holds a team's details and one zuijin record, as two nested holders under a code. Either nested
 * object can be null when absent, so code reading zuijin must check it before calling its getters.
 */
package com.example.administrator.maitiansport.bean.mine;

/**
 * 战队详情 (home/self/teamdetail)：战队和最近一场比赛
 */
public class MineTeamDetailsBean {
    private String code;
    private TeamBean team;
    private ZuijinBean zuijin;

    public String getCode() {
        return code;
    }

    public TeamBean getTeam() {
        return team;
    }

    public ZuijinBean getZuijin() {
        return zuijin;
    }

    public static class TeamBean {
        private String img;
        private String name;
        /**
         * victorynum and failnum are strings: parsing "5" and "2" gives 5 and 2, while parsing
         * null throws.
         */
        private String victorynum;
        private String failnum;
        private String description;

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

        public String getDescription() {
            return description;
        }
    }

    public static class ZuijinBean {
        private String vname;
        private String time;
        private String name;

        public String getVname() {
            return vname;
        }

        public String getTime() {
            return time;
        }

        public String getName() {
            return name;
        }
    }
}
