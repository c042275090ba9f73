/*
 * Turns a list of time strings into rows and reuses recycled row views through a tag holder, so
 * each row's TextView is looked up only once.
 */
package com.example.administrator.maitiansport.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.administrator.maitiansport.PublicInterfaceOrAbstract.PublicListViewAdapterTool;
import com.example.administrator.maitiansport.R;

import java.util.List;

/**
 * 选择场次界面左侧的时间列表，每行一个时间
 */
public class SelectorSessionTimeListViewAdapter extends PublicListViewAdapterTool {
    /**
     * Kept here as well as passed to the parent so getView can inflate rows and read items
     * directly.
     */
    private Context context;
    private List<String> list;

    public SelectorSessionTimeListViewAdapter(List<String> list, Context context) {
        super(list, context);
        this.context = context;
        this.list = list;
    }

    /**
     * Caches the row's TextView so recycled rows skip findViewById.
     */
    private class MyHolder {
        private TextView time;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyHolder myHolder;
        // A null convertView means no recycled row is available, so a new one is inflated and its
        // holder stored as the tag; otherwise the holder from the earlier inflation is taken back.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.selector_session_time_listview_item_layout, null);
            myHolder = new MyHolder();
            myHolder.time = (TextView) convertView.findViewById(R.id.selector_session_time_listview_item_tv);
            convertView.setTag(myHolder);
        } else {
            myHolder = (MyHolder) convertView.getTag();
        }
        // Set on both paths, since a recycled row still shows the text of the position it held
        // before.
        myHolder.time.setText(list.get(position));
        return convertView;
    }
}
