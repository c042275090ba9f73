/*
 * Read-only holder for a code and an order string; nothing in the class assigns either field.
 */
package com.example.administrator.maitiansport.bean;

/**
 * 支付宝下单返回 (home/Pay/alipay)：pay 是交给支付的订单串
 */
public class AliPayBean {
    private String code;
    private String pay;

    public String getCode() {
        return code;
    }

    public String getPay() {
        return pay;
    }
}
