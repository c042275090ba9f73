/*
 * Binds each hot post to a row showing the content, time, user name, circular avatar and a grid of
 * the post's images. Tapping the row layout opens the post details screen with the post's tid in a
 * bundle. Rows are recycled through a holder in the view tag. Each getView call sets the text,
 * avatar, grid adapter and click listener again, so a reused row never keeps an earlier post's
 * data.
 */
package com.example.administrator.maitiansport.adapter.findFightAdapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.administrator.maitiansport.PublicInterfaceOrAbstract.PublicListViewAdapterTool;
import com.example.administrator.maitiansport.R;
import com.example.administrator.maitiansport.activity.findActivity.circle.FindPostDetailsActivity;
import com.example.administrator.maitiansport.bean.find.FindHotBean;
import com.example.administrator.maitiansport.custom.GlideCircleTransform;

import java.util.ArrayList;
import java.util.List;

public class SportsCircleHotListViewAdapter extends PublicListViewAdapterTool {
    private Context context;
    private List<FindHotBean.HotBean> list;

    public SportsCircleHotListViewAdapter(List<FindHotBean.HotBean> list, Context context) {
        super(list, context);
        this.list = list;
        this.context = context;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        MyHolder myHodler;
        // Same holder pattern as the other adapters, with the branches reversed. A reused row
        // returns its cached holder, and a new row is inflated and its views are stored on its
        // tag.
        if (convertView != null) {
            myHodler = (MyHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(context).inflate(R.layout.hotfragment_item, null);
            myHodler = new MyHolder();

            myHodler.icon = (ImageView) convertView.findViewById(R.id.img_hotfragment_head_portrait);
            myHodler.comment = (TextView) convertView.findViewById(R.id.tv_hotfragment_content);
            myHodler.time = (TextView) convertView.findViewById(R.id.tv_hotfragment_time);
            myHodler.name = (TextView) convertView.findViewById(R.id.tv_hotfragment_name);
            myHodler.hot_fragemnt_gridView = (GridView) convertView.findViewById(R.id.hot_fragemnt_gridView);
            myHodler.hotfragment_layout= (LinearLayout) convertView.findViewById(R.id.hotfragment_layout);
            convertView.setTag(myHodler);

        }

        myHodler.comment.setText(list.get(position).getContent());//设置内容
        myHodler.time.setText(list.get(position).getTime());//设置时间
        myHodler.name.setText(list.get(position).getUser());
        // Same avatar loading as the circle list: the base URL plus the head path, a fallback
        // drawable on error, and a circular crop.
        Glide.with(context).load("https://media.example/"+list.get(position).getHead())//加载网络下载的图片
                .error(R.mipmap.yundongquan_remen_user)//下载网络图片错误时显示本地图片默认
                .transform(new GlideCircleTransform(context))//把图片处理成圆形
                .into(myHodler.icon);//最后将显示图片加载到imageview上


        // The post's image paths are copied into a fresh list for the grid. getImg must not return
        // null, or addAll throws.
        List<String> listImg = new ArrayList<>();
        listImg.addAll(list.get(position).getImg());
        // A fresh grid adapter is created per bind, so a recycled row never shows the previous
        // post's images.
        SportsImageGrildViewAdapter sportsImageGrildViewAdapter = new SportsImageGrildViewAdapter(listImg, context);
        myHodler.hot_fragemnt_gridView.setAdapter(sportsImageGrildViewAdapter);

        // The position is stored in the tag and read back when clicked. For example, a tap on a
        // row bound at position 5 sends list.get(5).getTid() under the key "tid".
        myHodler.hotfragment_layout.setTag(position);
        myHodler.hotfragment_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, FindPostDetailsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("tid",list.get((Integer)v.getTag()).getTid());
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
        return convertView;
    }

    /**
     * Caches the child views of a hot post row.
     */
    private class MyHolder {
       private ImageView icon;
       private TextView comment, time, name;
       private GridView hot_fragemnt_gridView;
       private LinearLayout hotfragment_layout;
    }

}
