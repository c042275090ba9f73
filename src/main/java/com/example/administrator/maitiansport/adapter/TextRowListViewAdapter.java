/*
 * Generic adapter that renders one string per row: subclasses only choose the row layout and the
 * TextView id inside it, and getView reuses a recycled row when given one.
 */
package com.example.administrator.maitiansport.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.administrator.maitiansport.PublicInterfaceOrAbstract.PublicListViewAdapterTool;

import java.util.List;

/**
 * 每行显示一段传入文字的列表适配器：行布局和其中的TextView由子类给出（卡券、收藏、帖子列表共用）
 */
public class TextRowListViewAdapter extends PublicListViewAdapterTool {
    private List<String> list;
    private Context context;
    /**
     * Resource ids fixed at construction; textId has to belong to layout, or the lookup in getView
     * yields null.
     */
    private int layout;
    private int textId;

    public TextRowListViewAdapter(List<String> list, Context context, int layout, int textId) {
        super(list, context);
        this.list = list;
        this.context = context;
        this.layout = layout;
        this.textId = textId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(layout, null);
        }
        ((TextView) convertView.findViewById(textId)).setText(list.get(position));
        return convertView;
    }
}
