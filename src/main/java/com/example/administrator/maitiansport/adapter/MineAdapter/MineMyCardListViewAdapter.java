/*
 * Passes the card row layout and its number text view id to TextRowListViewAdapter, along with the
 * list and context; this class adds no behaviour of its own.
 */
package com.example.administrator.maitiansport.adapter.MineAdapter;

import android.content.Context;

import com.example.administrator.maitiansport.R;
import com.example.administrator.maitiansport.adapter.TextRowListViewAdapter;

import java.util.List;

/**
 * 我的卡券列表的适配器：每行一张卡券，行里显示传入的文字（卡券编号）
 */
public class MineMyCardListViewAdapter extends TextRowListViewAdapter {

    public MineMyCardListViewAdapter(List<String> list, Context context) {
        super(list, context, R.layout.mine_my_card_listview_item_layout, R.id.mine_my_card_listview_item_num);
    }
}
