package com.example.administrator.maitiansport.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.administrator.maitiansport.PublicInterfaceOrAbstract.PublicListViewAdapterTool;
import com.example.administrator.maitiansport.R;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 选择场次时间的gridView
 */


public class SelectorSessionGridViewAdapter extends PublicListViewAdapterTool {

    private Context context;
    private List<String> list;
    /**
     * Positions the user has chosen, so a recycled cell shows its own position's state.
     */
    private Set<Integer> selected = new HashSet<>();

    /**
     * The list and context are kept here as well as passed to the base class, because getView
     * inflates with this context.
     */
    public SelectorSessionGridViewAdapter(List<String> list, Context context) {
        super(list, context);
        this.context = context;
        this.list = list;
    }

    private class MyHolder {
        private TextView textView;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        MyHolder myHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.selector_session_time_gridview_item_layout, null);
            myHolder = new MyHolder();
            myHolder.textView = ((TextView) convertView.findViewById(R.id.select_session_time_gridview_item_tv));
            convertView.setTag(myHolder);
        } else {
            myHolder = (MyHolder) convertView.getTag();
        }
        //此处有需要特别处理的数据,已经完成的不能设置点击选择的效果
        if (position > 15) {
            //不可点
            myHolder.textView.setBackgroundResource(R.drawable.corner_cecece_5dp);
            myHolder.textView.setOnClickListener(null);
            return convertView;
        }

        // A free cell shows the chosen background if its position was chosen, else the layout's.
        if (selected.contains(position)) {
            myHolder.textView.setBackgroundResource(R.drawable.corner_4c8f6e_5dp);
        } else {
            myHolder.textView.setBackgroundColor(0xFFD6EADF);
        }

        // A new listener is set on every bind of a free cell. Clicking records the position and
        // changes the background.
        myHolder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selected.add(position);
                //点击后更改为选中的背景
                v.setBackgroundResource(R.drawable.corner_4c8f6e_5dp);
            }
        });
        return convertView;
    }
}
