/*
 * Holds a venue's detail page: an image list, one venue record with address and phone, its
 * packages and recommended venues. The nested holders mirror separate parts of the reply, and the
 * outer getters just hand back the stored list or object. Nothing sets the fields except
 * reflection, so a missing part shows up as a null getter result rather than an empty list.
 */
package com.example.administrator.maitiansport.bean.home;

import java.util.List;

/**
 * 场馆详情 (home/venues/xiangqing2)
 */
public class HomeVenueDetailBean {
    private String code;
    /**
     * Each entry wraps a single img string, so the image list is a list of objects rather than a
     * list of strings.
     */
    private List<ImgBean> img;
    private VenuesBean venues;
    private List<TaocanBean> taocan;
    /**
     * These entries have the same fields as HomeBean's recommended packages, except that they
     * carry vid where that holder carries tid.
     */
    private List<TjchangguanBean> tjchangguan;

    public String getCode() {
        return code;
    }

    public List<ImgBean> getImg() {
        return img;
    }

    public VenuesBean getVenues() {
        return venues;
    }

    public List<TaocanBean> getTaocan() {
        return taocan;
    }

    public List<TjchangguanBean> getTjchangguan() {
        return tjchangguan;
    }

    public static class ImgBean {
        private String img;

        public String getImg() {
            return img;
        }
    }

    public static class VenuesBean {
        private String vname;
        private String dizhi;
        /**
         * As a string, the phone value keeps any leading zeros or separators exactly as received.
         */
        private String phone;

        public String getVname() {
            return vname;
        }

        public String getDizhi() {
            return dizhi;
        }

        public String getPhone() {
            return phone;
        }
    }

    public static class TaocanBean {
        private String tid;
        private String img;
        private String name;
        /**
         * price and yprice are both strings, so showing a discount needs both parsed, and parsing
         * throws on null or non-numeric text.
         */
        private String price;
        private String yprice;

        public String getTid() {
            return tid;
        }

        public String getImg() {
            return img;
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
    }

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

    public static class VpinglunBean {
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
