package com.example.administrator.maitiansport.adapter.MineAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.administrator.maitiansport.PublicInterfaceOrAbstract.PublicListViewAdapterTool;
import com.example.administrator.maitiansport.R;

import java.util.List;

/**
 * 我的帖子列表的适配器：每行一个帖子，行里显示传入的文字（编号）
 */
public class MineMyPostListViewAdapter extends PublicListViewAdapterTool {
    private List<String> list;
    private Context context;

    public MineMyPostListViewAdapter(List<String> list, Context context) {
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
            convertView = LayoutInflater.from(context).inflate(R.layout.mine_my_post_listview_item_layout, null);
            myHolder.num = (TextView) convertView.findViewById(R.id.mine_my_post_listview_item_num);
            convertView.setTag(myHolder);
        } else {
            myHolder = (MyHolder) convertView.getTag();
        }
        myHolder.num.setText(list.get(position));
        return convertView;
    }
}
