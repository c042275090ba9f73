/*
 * Passes the favourite-coach row layout and its number text view id to TextRowListViewAdapter,
 * along with the list and context; this class adds no behaviour of its own.
 */
package com.example.administrator.maitiansport.adapter.MineAdapter;

import android.content.Context;

import com.example.administrator.maitiansport.R;
import com.example.administrator.maitiansport.adapter.TextRowListViewAdapter;

import java.util.List;

/**
 * 我的收藏-教练列表的适配器：每行一位收藏的教练，行里显示传入的文字（编号）
 */
public class MineMyColletCoachListViewAdapter extends TextRowListViewAdapter {

    public MineMyColletCoachListViewAdapter(List<String> list, Context context) {
        super(list, context, R.layout.mine_my_collet_coach_listview_item_layout, R.id.mine_my_collet_coach_listview_item_num);
    }
}
