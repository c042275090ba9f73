/*
 * A countdown for a verification-code button: each tick disables the TextView and shows the whole
 * seconds left, and when time runs out the label "获取验证码" comes back and the view becomes clickable
 * again.
 */
package com.example.administrator.maitiansport.custom;

import android.os.CountDownTimer;
import android.widget.TextView;

public class TimeCount extends CountDownTimer {
    private TextView getCode;

    public TimeCount(long millisInFuture, long countDownInterval, TextView getCode) {
        super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        this.getCode = getCode;
    }

    @Override
    public void onFinish() {// 计时完毕时触发
        getCode.setText("获取验证码");
        getCode.setClickable(true);
        getCode.setEnabled(true);

    }

    @Override
    public void onTick(long millisUntilFinished) {// 计时过程显示
        getCode.setClickable(false);
        getCode.setEnabled(false);
        // Integer division drops the fraction: 59500 ms left shows "59s".
        getCode.setText(millisUntilFinished / 1000 + "s");
    }
}
