/*
 * Shows the events picked out by filter conditions, one row per SaishiBean with an image, name,
 * time, status and address. getView either reuses a recycled row's MyHolder from its tag or
 * inflates a row and caches its five views. It then overwrites all of them from the entry at
 * position.
 */
package com.example.administrator.maitiansport.adapter.findFightAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.administrator.maitiansport.PublicInterfaceOrAbstract.PublicListViewAdapterTool;
import com.example.administrator.maitiansport.R;
import com.example.administrator.maitiansport.bean.find.ActionCompetirionAllTypeBean;

import java.util.List;

/**
 * 条件筛选出来的对应的赛事遍历界面的适配器
 */


public class ActionCompetitionAllTypeListVIewAdapter extends PublicListViewAdapterTool {

    private List<ActionCompetirionAllTypeBean.SaishiBean> list;

    private Context context;

    public ActionCompetitionAllTypeListVIewAdapter(List<ActionCompetirionAllTypeBean.SaishiBean> list, Context context) {
        super(list, context);
        this.list = list;
        this.context = context;
    }

    /**
     * Holds the row's child views so recycled rows skip findViewById. It is stored with setTag and
     * read back with getTag, so the tag of every row this adapter sees must be a MyHolder.
     */
    private class MyHolder{
        private ImageView icon;
        private TextView name;
        private TextView time;
        private TextView state;
        private TextView addr;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyHolder myHolder;
        if ( convertView==null ){
            convertView = LayoutInflater.from(context).inflate(R.layout.action_competition_all_type_listview_item_layout, null);
            myHolder = new MyHolder();
            myHolder.addr = ((TextView) convertView.findViewById(R.id.action_competition_all_type_listView_item_addr));
            myHolder.name = ((TextView) convertView.findViewById(R.id.action_competition_all_type_listView_item_title));
            myHolder.time = ((TextView) convertView.findViewById(R.id.action_competition_all_type_listView_item_time));
            myHolder.state = ((TextView) convertView.findViewById(R.id.action_competition_all_type_listView_item_state));
            myHolder.icon = ((ImageView) convertView.findViewById(R.id.action_competition_all_type_listView_item_icon));
            convertView.setTag(myHolder);
        }else {
            myHolder = (MyHolder) convertView.getTag();
        }
        // No error drawable is set here, so a failed load has no fallback image.
        Glide.with(context).load("https://images.example/"+list.get(position).getImg()).into(myHolder.icon);
        myHolder.addr.setText(list.get(position).getDizhi());
        myHolder.name.setText(list.get(position).getName());
        // The time shown comes from getEtime, and the state is getStatus shown as returned, with
        // no mapping to labels here.
        myHolder.time.setText(list.get(position).getEtime());
        myHolder.state.setText(list.get(position).getStatus());

        return convertView;
    }
}
