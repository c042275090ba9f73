/*
 * Binds strings to the other-user post rows by giving the shared text-row adapter this layout and
 * text id.
 */
package com.example.administrator.maitiansport.adapter.findFightAdapter;

import android.content.Context;

import com.example.administrator.maitiansport.R;
import com.example.administrator.maitiansport.adapter.TextRowListViewAdapter;

import java.util.List;

/**
 * 他的帖子列表的适配器：每行一个帖子，行里显示传入的文字（编号）
 */
public class TasPostListviewAdapter extends TextRowListViewAdapter {

    public TasPostListviewAdapter(List<String> list, Context context) {
        // Adds no other behaviour; binding and recycling come from the parent.
        super(list, context, R.layout.tas_post_listview_item_layout, R.id.tas_post_listview_item_num);
    }
}
