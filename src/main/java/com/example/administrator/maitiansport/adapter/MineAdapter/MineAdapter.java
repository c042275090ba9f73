/*
 * Binds MySelfItem entries to rows that each show one text and one image. getView ignores
 * convertView and builds every row from the stored list and context, so nothing is cached between
 * calls.
 */
package com.example.administrator.maitiansport.adapter.MineAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.administrator.maitiansport.PublicInterfaceOrAbstract.PublicListViewAdapterTool;
import com.example.administrator.maitiansport.R;
import com.example.administrator.maitiansport.bean.MySelfItem;

import java.util.List;

/**
 * 我的模块的ListView的适配器
 */


public class MineAdapter extends PublicListViewAdapterTool {


    private List<MySelfItem> list;
    private Context context;

    public MineAdapter(List<MySelfItem> list, Context context) {
        super(list, context);
        this.list = list;
        this.context = context;
    }

    private class MyHolder {
        private TextView name;
        private ImageView icon;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyHolder myHolder = new MyHolder();
        // A new row is inflated on every call, and the holder lives only for this call because it
        // is never stored as a tag.
        View view = LayoutInflater.from(context).inflate(R.layout.myself_item, null);
        myHolder.icon = (ImageView) view.findViewById(R.id.image_myself_item);
        myHolder.name = (TextView) view.findViewById(R.id.tv_myself_item);

        myHolder.name.setText( list.get(position).getContent() );
        // getImage is used as a drawable resource id, not a URL, so it must name a resource
        // packaged in the app.
        myHolder.icon.setImageResource( list .get(position).getImage() );

        return view;
    }
}
