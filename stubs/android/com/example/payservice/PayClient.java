package com.example.payservice;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the payment (billing) service's client, used by PublicTool.PayTool.
 * No money moves: pay() always answers "unpaid" (resultStatus 6001, cancelled) unless a test
 * sets answerPaid, then it answers 9000 (paid). Like a real pay client it blocks, so call it off
 * the main thread.
 */
public class PayClient {
    /** Set only by test code. */
    public static boolean answerPaid = false;

    private Activity activity;

    public PayClient(Activity activity) {
        this.activity = activity;
    }

    public Map<String, String> pay(String orderInfo) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", answerPaid ? "9000" : "6001");
        result.put("result", answerPaid ? orderInfo : "");
        result.put("memo", answerPaid ? "paid" : "cancelled");
        return result;
    }
}
