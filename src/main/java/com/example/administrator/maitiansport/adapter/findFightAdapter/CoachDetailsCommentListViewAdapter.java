/*
 * Shows the comments on a coach's detail page. Each row has the commenter's avatar, name, time and
 * text. The first time a row view is used, getView inflates it and caches its child views in a
 * MyHolder tag. On every call it then writes the comment at position into those views.
 */
package com.example.administrator.maitiansport.adapter.findFightAdapter;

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
import com.example.administrator.maitiansport.bean.find.FindCoachDetailsBean;

import java.util.List;

/**
 * 教练详情评价的适配器
 */


public class CoachDetailsCommentListViewAdapter extends PublicListViewAdapterTool {

    private List<FindCoachDetailsBean.PinglunBean> list;
    private Context context;
    private View view;

    public CoachDetailsCommentListViewAdapter(List<FindCoachDetailsBean.PinglunBean> list, Context context) {
        super(list, context);
        this.list = list;
        this.context = context;
    }

    /**
     * Caches the row's views once per inflated row. The tag must be a MyHolder for the cast in the
     * else branch to succeed.
     */
    private class MyHolder {
        private LinearLayout rank;
        private ImageView icon;
        private TextView name;
        private TextView time;
        private TextView comtent;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyHolder myHolder;
        if (convertView == null) {
            myHolder = new MyHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.coach_details_comment_listview_item_layout, null);
            myHolder.name = ((TextView) convertView.findViewById(R.id.coach_details_comment_listview_item_name));
            myHolder.time=((TextView) convertView.findViewById(R.id.coach_details_comment_listview_item_time));
            myHolder.comtent = ((TextView) convertView.findViewById(R.id.coach_details_comment_listview_item_content));
            myHolder.icon = ((ImageView) convertView.findViewById(R.id.coach_details_comment_listview_item_icon));
            myHolder.rank = ((LinearLayout) convertView.findViewById(R.id.coach_details_comment_listview_item_rank));
            convertView.setTag(myHolder);
        } else {
            myHolder = (MyHolder) convertView.getTag();
        }
        // The text views are overwritten on each call, so a recycled row never keeps the previous
        // comment's name, time or content.
        myHolder.name.setText(list.get(position).getUser());
        myHolder.time.setText(list.get(position).getTime());
        myHolder.comtent.setText(list.get(position).getContent());
        // The avatar path is appended to a fixed base URL and loaded with no crop and no error
        // drawable.
        Glide.with(context).load("https://images.example/"+list.get(position).getHead()).into(myHolder.icon);
        return convertView;
    }
}
