/*
 * Runs the first-launch guide: a ViewPager of four full-width images with a row of dot indicators
 * under it. onCreate binds the views, builds the pages and indicators in initData, then attaches
 * listeners in initListener; initData must run first because the page listener indexes into the
 * list and the indicator rows it creates. Selecting the last page reveals the "experience" button,
 * and both that button and the back link open MainActivity and finish this activity. The dot for
 * the current page is marked by disabling it, and every other dot stays enabled.
 */
package com.example.administrator.maitiansport;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.administrator.maitiansport.adapter.GuidePageViewPagerAdapter;
import com.example.administrator.maitiansport.custom.ImageView_Circle;

import java.util.ArrayList;
import java.util.List;

public class GuidePageActivity extends AppCompatActivity {


    @Bind(R.id.activity_guide_page)
    RelativeLayout activityGuidePage;
    @Bind(R.id.guide_page_viewpager)
    ViewPager guidePageViewpager;
    @Bind(R.id.guide_page_exprience)
    TextView guidePageExprience;
    @Bind(R.id.guide_page_guide_icon)
    LinearLayout guidePageGuideIcon;
    @Bind(R.id.guide_page_back)
    TextView guidePageBack;

    /**
     * One view per photo, in page order; its size decides which position counts as the last page.
     */
    private List<ImageView> list = new ArrayList<ImageView>();
    private List<Integer> listPhoto = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide_page);
        // Must come before initData, which reads the bound pager and indicator container; without
        // it those fields are null.
        ButterKnife.bind(this);
        initData();

        initListener();


    }

    private void initListener() {
        guidePageViewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // With four pages, positions run 0 to 3; only position 3 equals list.size()-1 and
            // shows the button, and every other position hides it with GONE.
            @Override
            public void onPageSelected(int position) {
                //监听选中显示“立即体验”
                if(position==list.size()-1){
                    guidePageExprience.setVisibility(View.VISIBLE);
                }else{
                    guidePageExprience.setVisibility(View.GONE);
                }
                // Re-enables every dot and then disables only the selected one, so exactly one dot
                // is marked. Each indicator row's first child is its dot, and getChildAt(position)
                // relies on one row per page being added in initData.
                for (int i = 0; i < guidePageGuideIcon.getChildCount(); i++) {
                    LinearLayout indicator=(LinearLayout) guidePageGuideIcon.getChildAt(i);
                    indicator.getChildAt(0).setEnabled(true);
                }
                LinearLayout selectedIndicator=(LinearLayout) guidePageGuideIcon.getChildAt(position);
                selectedIndicator.getChildAt(0).setEnabled(false);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        //点击立即体验，跳转至首页
        guidePageExprience.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(GuidePageActivity.this,
                        MainActivity.class);
                GuidePageActivity.this.startActivity(intent);
                //finish掉引导页，否则按后退键会显示
                GuidePageActivity.this.finish();
            }
        });
        // The back link leaves the guide the same way as the experience button, so the guide can
        // be skipped from any page.
        guidePageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(GuidePageActivity.this,
                        MainActivity.class);
                GuidePageActivity.this.startActivity(intent);
                //finish掉引导页，否则按后退键会显示
                GuidePageActivity.this.finish();
            }
        });
    }

    private void initData() {
        //图片数据
        listPhoto.add(R.drawable.yindaoye1);
        listPhoto.add(R.drawable.yindaoye2);
        listPhoto.add(R.drawable.yindaoye3);
        listPhoto.add(R.drawable.yindaoye3);
        //将图片放入ImageView容器中
        for (int i = 0; i < listPhoto.size(); i++) {
            // FIT_XY stretches each image to the view's bounds whatever its aspect ratio.
            ImageView immageView = new ImageView(this);
            immageView.setImageResource(listPhoto.get(i));
            immageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            immageView.setAdjustViewBounds(true);
            immageView.setScaleType(ImageView.ScaleType.FIT_XY);
            list.add(immageView);
        }
        //为viewpager填充内容适配器
        GuidePageViewPagerAdapter guidePageViewPagerAdapter = new GuidePageViewPagerAdapter(this, list);
        // The adapter receives the prebuilt view list, one page per entry.
        guidePageViewpager.setAdapter(guidePageViewPagerAdapter);
        //设置导航小图标
        for (int i = 0; i < listPhoto.size(); i++) {
            // Adds one indicator row per photo in page order, so child index i matches page i.
            View view = LayoutInflater.from(this).inflate(R.layout.banner_icon_layout, null);
            ImageView_Circle imgView = (ImageView_Circle) view.findViewById(R.id.banner_icon_img);
            guidePageGuideIcon.addView(view);

        }
        // onPageSelected does not fire for the page shown first, so page 0's dot is disabled here
        // by hand.
        LinearLayout firstIndicator=(LinearLayout) guidePageGuideIcon.getChildAt(0);
        firstIndicator.getChildAt(0).setEnabled(false);

    }
}
