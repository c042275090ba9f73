/*
 * Shows the splash layout for 1.5 seconds and then opens the guide pages on the first launch or
 * the main screen on later launches. The delayed task is posted on a handler, and that handler is
 * cleared in onDestroy so leaving the splash early stops the jump.
 */
package com.example.administrator.maitiansport;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

public class FristActivity extends AppCompatActivity {
    private final int SPLASH_DISPLAY_LENGHT = 1500; // 延迟1.5秒
    /**
     * Kept as a field so onDestroy can remove the pending task; it is created on the main thread,
     * so the task runs there too.
     */
    private Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frist);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                SharedPreferences settings = getSharedPreferences("first", MODE_APPEND);
                // A missing key reads as true, so a fresh install shows the guide; the flag is
                // then written false with commit, so later launches go to MainActivity.
                if(settings.getBoolean("isfirst",true)){
                    Intent intent = new Intent(FristActivity.this,
                            GuidePageActivity.class);
                    FristActivity.this.startActivity(intent);
                    settings.edit().putBoolean("isfirst",false).commit();
                }
                else{
                    Intent intent = new Intent(FristActivity.this,
                            MainActivity.class);
                    FristActivity.this.startActivity(intent);
                }
                // Finishing the splash keeps the Back key on the next screen from returning here.
                FristActivity.this.finish();
            }
        }, SPLASH_DISPLAY_LENGHT);
    }

    @Override
    protected void onDestroy() {
        //离开启动页（如按返回键）后不再跳转
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
