/*
 * Runs a payment off the main thread and passes only the result status to the subclass's callBack
 * on the UI thread.
 */
package com.example.administrator.maitiansport.PublicTool;

import android.app.Activity;

import com.example.payservice.PayClient;

/**
 * 支付：把服务器给的支付串交给支付服务，在主线程用结果状态码(如"9000"成功、"6001"取消)回调callBack。
 */
public abstract class PayTool {
    private Activity activity;

    public PayTool(Activity activity) {
        this.activity = activity;
    }

    public abstract void callBack(String resultStatus);

    public void initAliPay(final String orderInfo) {
        // 支付调用会阻塞，放在子线程
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The status is read from the pay result by the key resultStatus.
                final String resultStatus = new PayClient(activity).pay(orderInfo).get("resultStatus");
                // runOnUiThread is needed so that callBack can update views.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        callBack(resultStatus);
                    }
                });
            }
        }).start();
    }
}
