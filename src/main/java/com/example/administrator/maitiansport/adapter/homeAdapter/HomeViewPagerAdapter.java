/*
 * Backs a carousel with one ImageView per page, built and added to the container in
 * instantiateItem and removed in destroyItem. The page count comes from the image list alone. A
 * page's click reads the link at the same index of the second list, so the two lists are paired by
 * position.
 */
package com.example.administrator.maitiansport.adapter.homeAdapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.example.administrator.maitiansport.PublicTool.StringTool;
import com.example.administrator.maitiansport.R;
import com.example.administrator.maitiansport.activity.WebViewActivity;

import java.util.List;

/**
 * 首页轮播图的适配器：每页一张网络图片，点击打开同一位置的链接（链接为空则不打开）
 */
public class HomeViewPagerAdapter extends PagerAdapter {
    private List<String> imageUrls;
    private Context context;
    private List<String> urlList;

    public HomeViewPagerAdapter(List<String> imageUrls, Context context, List<String> urlList) {
        this.imageUrls = imageUrls;
        this.context = context;
        this.urlList = urlList;
    }

    @Override
    public int getCount() {
        // One page per image URL; the size of urlList does not affect the count.
        return imageUrls.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Valid because instantiateItem returns the ImageView itself as the page key.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // A new ImageView for each page; nothing is reused across pages, and destroyItem removes
        // the old one.
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(context).load(imageUrls.get(position)).error(R.mipmap.huodong_img).into(imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a link that StringTool.isNull rejects as empty is skipped; any other link
                // opens the web view, passed under the key "url".
                if (!StringTool.isNull(urlList.get(position))) {
                    Intent intent = new Intent(context, WebViewActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("url", urlList.get(position));
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            }
        });
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the ImageView returned from instantiateItem, so the cast holds.
        container.removeView((View) object);
    }
}
