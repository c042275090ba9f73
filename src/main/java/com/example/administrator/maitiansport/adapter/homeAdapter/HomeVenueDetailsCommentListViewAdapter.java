/*
 * Binds venue review rows from HomeVenueDetailBean.VpinglunBean items: reviewer avatar, user name,
 * time and review text. getView inflates a row and stores its looked-up views in a holder tag only
 * when no recycled row is passed. On every call it then fills those views from the item at
 * position.
 */
package com.example.administrator.maitiansport.adapter.homeAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.administrator.maitiansport.PublicInterfaceOrAbstract.PublicListViewAdapterTool;
import com.example.administrator.maitiansport.R;
import com.example.administrator.maitiansport.bean.home.HomeVenueDetailBean;

import java.util.List;

/**
 * 首页场馆详情评价列表适配器
 */

public class HomeVenueDetailsCommentListViewAdapter extends PublicListViewAdapterTool {

    private List<HomeVenueDetailBean.VpinglunBean> list;
    private Context context;
    public HomeVenueDetailsCommentListViewAdapter(List<HomeVenueDetailBean.VpinglunBean> list, Context context) {
        super(list, context);
        this.list=list;
        this.context=context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyHolder myHolder;
        if (convertView==null){
            convertView= LayoutInflater.from(context).inflate(R.layout.home_venue_details_listview_item_layout,null);
            myHolder=new MyHolder();
            myHolder.icon=convertView.findViewById(R.id.home_venue_details_comment_item_icon);
            myHolder.name=convertView.findViewById(R.id.home_venue_details_comment_item_name);
            myHolder.conment=convertView.findViewById(R.id.home_venue_details_comment_item_comment);
            myHolder.time=convertView.findViewById(R.id.home_venue_details_comment_item_time);
            convertView.setTag(myHolder);
        }else {
            // Reusing the holder lets recycled rows skip the four findViewById lookups.
            myHolder=(MyHolder)convertView.getTag();
        }
        // The avatar URL is the fixed base prefix plus getHead. Unlike the combo comment adapter,
        // which falls back to tiezhi_user, no error drawable is given to Glide here.
        Glide.with(context).load("https://images.example/"+list.get(position).getHead()).into(myHolder.icon);
        myHolder.name.setText(list.get(position).getUser());
        // Time and content are shown exactly as the bean holds them, with no date formatting done
        // here.
        myHolder.time.setText(list.get(position).getTime());
        myHolder.conment.setText(list.get(position).getContent());

        return convertView;
    }

    private class MyHolder{
        private ImageView icon;
        private TextView name;
        private TextView conment;
        private TextView time;
        private LinearLayout rank;
    }
}
