/*
 * Read-only model of the home screen reply: a result code plus three lists, one each of venues,
 * recommended packages and banner entries, each list built from its own small nested holder. No
 * constructor or setter writes any field, so values appear only when something fills the private
 * fields by reflection. Until then every getter returns null, the list getters included, so
 * callers must null-check before iterating.
 */
package com.example.administrator.maitiansport.bean.home;

import java.util.List;

/**
 * 首页数据 (home/index/index)：场馆、猜你喜欢的套餐、轮播图
 */
public class HomeBean {
    /**
     * The result code is kept as text, so it must be compared with equals rather than as a number.
     */
    private String code;
    private List<VenuesBean> venues;
    private List<TjtaocanBean> tjtaocan;
    private List<FlashBean> flash;

    public String getCode() {
        return code;
    }

    public List<VenuesBean> getVenues() {
        return venues;
    }

    public List<TjtaocanBean> getTjtaocan() {
        return tjtaocan;
    }

    public List<FlashBean> getFlash() {
        return flash;
    }

    public static class VenuesBean {
        private String vid;
        private String vname;
        private String dizhi;
        private String level;
        private String img;

        public String getVid() {
            return vid;
        }

        public String getVname() {
            return vname;
        }

        public String getDizhi() {
            return dizhi;
        }

        public String getLevel() {
            return level;
        }

        public String getImg() {
            return img;
        }
    }

    public static class TjtaocanBean {
        private String tid;
        private String img;
        private String vname;
        private String name;
        /**
         * price and yprice are strings, so comparing or subtracting them needs parsing first, and
         * parsing throws on null, empty or non-numeric text.
         */
        private String price;
        private String yprice;
        private String num;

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

        public String getNum() {
            return num;
        }
    }

    public static class FlashBean {
        private String pic;
        private String url;

        public String getPic() {
            return pic;
        }

        public String getUrl() {
            return url;
        }
    }
}
