/*
 * Holds the order-creation reply: a code, a message and one nested form with did, name and price.
 * All of these are strings that stay null unless filled reflectively.
 */
package com.example.administrator.maitiansport.bean.home;

/**
 * 生成订单 (home/venues/forms)
 */
public class HomeOrderBean {
    private String code;
    private String msg;
    private FormBean form;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public FormBean getForm() {
        return form;
    }

    public static class FormBean {
        private String did;
        private String name;
        private String price;

        public String getDid() {
            return did;
        }

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }
    }
}
