/*
 * Displays post images in a grid. Each cell's ImageView is cached in a holder, and Glide loads the
 * picture by joining a fixed host prefix to the relative path in the list.
 */
package com.example.administrator.maitiansport.adapter.findFightAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.example.administrator.maitiansport.PublicInterfaceOrAbstract.PublicListViewAdapterTool;
import com.example.administrator.maitiansport.R;

import java.util.List;

/**
 * 运动圈帖子里的图片九宫格，list中是图片的相对路径
 */
public class SportsImageGrildViewAdapter extends PublicListViewAdapterTool {
    private List<String> list;
    private Context context;

    public SportsImageGrildViewAdapter(List<String> list, Context context) {
        super(list, context);
        this.list = list;
        this.context = context;
    }

    /**
     * One ImageView per cell, found once when the cell is inflated.
     */
    private class MyHolder {
        private ImageView img;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyHolder myHolder;
        if (convertView == null) {
            myHolder = new MyHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.sports_image_gridview_item_layout, null);
            myHolder.img = (ImageView) convertView.findViewById(R.id.sports_image_gridview_item_img);
            convertView.setTag(myHolder);
        } else {
            myHolder = (MyHolder) convertView.getTag();
        }
        // Glide's into on a reused ImageView cancels the request that view started before, so a
        // fast-scrolled cell ends with its current image; a failed load shows the fallback
        // drawable.
        Glide.with(context).load("https://media.example/" + list.get(position))
                .error(R.mipmap.yundongquan_remen_img3)
                .into(myHolder.img);
        return convertView;
    }
}
