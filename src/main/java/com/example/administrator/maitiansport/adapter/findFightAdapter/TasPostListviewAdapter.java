package com.example.administrator.maitiansport.adapter.findFightAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.administrator.maitiansport.PublicInterfaceOrAbstract.PublicListViewAdapterTool;
import com.example.administrator.maitiansport.R;

import java.util.List;

/**
 * 他的帖子列表的适配器：每行一个帖子，行里显示传入的文字（编号）
 */
public class TasPostListviewAdapter extends PublicListViewAdapterTool {
    private List<String> list;
    private Context context;

    public TasPostListviewAdapter(List<String> list, Context context) {
        super(list, context);
        this.list = list;
        this.context = context;
    }

    private class MyHolder {
        private TextView num;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyHolder myHolder;
        if (convertView == null) {
            myHolder = new MyHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.tas_post_listview_item_layout, null);
            myHolder.num = (TextView) convertView.findViewById(R.id.tas_post_listview_item_num);
            convertView.setTag(myHolder);
        } else {
            myHolder = (MyHolder) convertView.getTag();
        }
        myHolder.num.setText(list.get(position));
        return convertView;
    }
}
