/*
 * Configures the shared text-row adapter for favourite venues, and all row building happens in the
 * parent class.
 */
package com.example.administrator.maitiansport.adapter.MineAdapter;

import android.content.Context;

import com.example.administrator.maitiansport.R;
import com.example.administrator.maitiansport.adapter.TextRowListViewAdapter;

import java.util.List;

/**
 * 我的收藏-场馆列表的适配器：每行一个收藏的场馆，行里显示传入的文字（编号）
 */
public class MineMyColletStadiumListViewAdapter extends TextRowListViewAdapter {

    public MineMyColletStadiumListViewAdapter(List<String> list, Context context) {
        // The layout and the TextView id must match: the id has to exist inside that layout, or
        // the parent's findViewById returns null.
        super(list, context, R.layout.mine_my_collet_stadium_listview_item_layout, R.id.mine_my_collet_stadium_listview_item_num);
    }
}
