/*
 * Base list adapter that takes the row count, items and ids straight from one shared list and
 * leaves row views to subclasses.
 */
package com.example.administrator.maitiansport.PublicInterfaceOrAbstract;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * 公共的适配器：行数、条目和id都来自传入的list，子类只写getView。
 * 调用者改动同一个list后调用notifyDataSetChanged即可刷新。
 */
public abstract class PublicListViewAdapterTool extends BaseAdapter {
    protected List list;
    protected Context context;

    public PublicListViewAdapterTool(List list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows, so the list view has nothing to ask items for.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the id.
        return position;
    }
}
