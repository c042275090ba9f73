/*
 * Runs an image banner that turns its own pages. setAdapter puts a HomeViewPagerAdapter over the
 * image and link lists and adds one indicator view per image. It keeps the indicators matched to
 * the selected page, and starts a Timer that posts a message every 3 seconds. The Handler takes
 * each message, moves currentLunboItem forward and goes back to 0 after the last image. It then
 * updates the indicators and the pager. Page changes are always done through the Handler because
 * the Timer runs on its own thread. stopTimer cancels the current Timer.
 */
package com.example.administrator.maitiansport.custom;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.example.administrator.maitiansport.R;
import com.example.administrator.maitiansport.adapter.homeAdapter.HomeViewPagerAdapter;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class ViewPagerBanerTool {
    private ViewPager viewPager;
    private Context context;
    private LinearLayout linearLayout;
    private List<String> imageUrls;
    private List<String> urlList;
    private Timer timer;
    private HomeViewPagerAdapter homeViewPagerAdapter;
    /**
     * The index the Timer last moved the pager to, and the one the next tick moves on from.
     */
    private int currentLunboItem = 0;
    /**
     * A Handler created with no Looper argument uses the Looper of the thread that builds this
     * object, so handleMessage runs there and not on the Timer's thread.
     */
    private Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            switch (msg.arg1) {
                case 0:
                    // With 4 images, index 3 wraps back to 0; any lower index moves up by one.
                    if (currentLunboItem >= imageUrls.size() - 1) {
                        currentLunboItem = 0;
                        initLunboIcon(currentLunboItem);
                    } else {
                        currentLunboItem++;
                        initLunboIcon(currentLunboItem);
                    }
                    break;
            }

        }
    };

    public ViewPagerBanerTool(ViewPager viewPager, Context context, LinearLayout linearLayout, List<String> imageUrls, List<String> urlList) {
        this.viewPager = viewPager;
        this.context = context;
        this.linearLayout = linearLayout;
        this.imageUrls = imageUrls;
        this.urlList = urlList;

    }

    public void setAdapter() {
        homeViewPagerAdapter = new HomeViewPagerAdapter(imageUrls, context, urlList);
        viewPager.setAdapter(homeViewPagerAdapter);
        // Clearing first stops a repeated setAdapter call from adding a second set of indicators.
        linearLayout.removeAllViews();
        // An empty image list skips the indicators, the page listener and the Timer. The
        // getChildAt(0) call below needs at least one indicator.
        if (imageUrls.size() > 0) {
            for (int i = 0; i < imageUrls.size(); i++) {
                View view = LayoutInflater.from(context).inflate(R.layout.banner_icon_layout, null);
                ImageView_Circle img = (ImageView_Circle) view.findViewById(R.id.banner_icon_img);
                linearLayout.addView(view);
            }
            ((LinearLayout) linearLayout.getChildAt(0)).getChildAt(0).setEnabled(false);
            viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Every indicator's inner view is enabled, then only the selected one is
                    // disabled, which keeps exactly one marked.
                    for (int i = 0; i < linearLayout.getChildCount(); i++) {
                        ((LinearLayout) linearLayout.getChildAt(i)).getChildAt(0).setEnabled(true);
                    }
                    ((LinearLayout) linearLayout.getChildAt(position)).getChildAt(0).setEnabled(false);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            /*轮播图*/
            // setAdapter runs again on each refresh: the earlier timer stops, or both would turn the pages.
            stopTimer();
            timer = new Timer();
            // The first run comes after 3000 ms and then every 3000 ms on the Timer's thread, so
            // the task only sends a message and does not touch views.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    Message mes = Message.obtain();
                    mes.arg1 = 0;
                    handler.sendMessage(mes);
                }
            }, 3000, 3000);
        }
    }

    /*轮播图*/
    private void initLunboIcon(int position) {
        // This sets the outer indicator views. When setCurrentItem moves to a different page, it
        // fires onPageSelected, which then updates the inner views.
        for (int i = 0; i < linearLayout.getChildCount(); i++) {
            linearLayout.getChildAt(i).setEnabled(true);
        }
        linearLayout.getChildAt(position).setEnabled(false);
        viewPager.setCurrentItem(position);
    }
    /**
     * Timer.cancel has no effect after the first call, so calling this again on a cancelled Timer
     * is harmless.
     */
    public  void stopTimer(){
        // 图片列表为空时不会创建定时器
        if (timer != null) {
            timer.cancel();
        }
    }
}
