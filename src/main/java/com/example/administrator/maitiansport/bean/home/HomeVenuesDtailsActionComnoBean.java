/*
 * Holds the package detail reply: one package record, a list of recommended venues and a list of
 * package reviews. The package record carries its booking window as separate start and end fields
 * for date and hour, plus rule, service, hint and phone text. All values are strings and no field
 * has a setter, so each getter returns null until the object is filled by reflection. A missing
 * list is null, not empty.
 */
package com.example.administrator.maitiansport.bean.home;

import java.util.List;

/**
 * 套餐详情 (home/venues/taocan)
 */
public class HomeVenuesDtailsActionComnoBean {
    private String code;
    private TaocanBean taocan;
    private List<TjchangguanBean> tjchangguan;
    private List<TcpinglunBean> tcpinglun;

    public String getCode() {
        return code;
    }

    public TaocanBean getTaocan() {
        return taocan;
    }

    public List<TjchangguanBean> getTjchangguan() {
        return tjchangguan;
    }

    public List<TcpinglunBean> getTcpinglun() {
        return tcpinglun;
    }

    public static class TaocanBean {
        private String tid;
        private String img;
        private String vname;
        private String name;
        private String price;
        private String yprice;
        /**
         * stime/etime and shour/ehour are linked only by their names, so comparing a start with
         * its end needs both strings parsed first.
         */
        private String stime;
        private String etime;
        private String shour;
        private String ehour;
        /**
         * yuyue and renshu are text even when they hold digits, so arithmetic on them needs
         * parsing and fails on empty or null values.
         */
        private String yuyue;
        private String renshu;
        private String guize;
        private String fuwu;
        private String tishi;
        private String phone;

        public String getTid() {
            return tid;
        }

        public String getImg() {
            return img;
        }

        public String getVname() {
            return vname;
        }

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }

        public String getYprice() {
            return yprice;
        }

        public String getStime() {
            return stime;
        }

        public String getEtime() {
            return etime;
        }

        public String getShour() {
            return shour;
        }

        public String getEhour() {
            return ehour;
        }

        public String getYuyue() {
            return yuyue;
        }

        public String getRenshu() {
            return renshu;
        }

        public String getGuize() {
            return guize;
        }

        public String getFuwu() {
            return fuwu;
        }

        public String getTishi() {
            return tishi;
        }

        public String getPhone() {
            return phone;
        }
    }

    /**
     * This holder has the same fields as the recommended-venue holder in HomeVenueDetailBean, but
     * it is a separate class, so changing one leaves the other as it is.
     */
    public static class TjchangguanBean {
        private String vid;
        private String img;
        private String vname;
        private String name;
        private String price;
        private String yprice;
        private String num;

        public String getVid() {
            return vid;
        }

        public String getImg() {
            return img;
        }

        public String getVname() {
            return vname;
        }

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }

        public String getYprice() {
            return yprice;
        }

        public String getNum() {
            return num;
        }
    }

    /**
     * This holder has the same four fields as VpinglunBean in HomeVenueDetailBean, yet it is a
     * distinct type, so instances of one cannot be passed where the other is expected.
     */
    public static class TcpinglunBean {
        private String head;
        private String user;
        private String time;
        private String content;

        public String getHead() {
            return head;
        }

        public String getUser() {
            return user;
        }

        public String getTime() {
            return time;
        }

        public String getContent() {
            return content;
        }
    }
}
