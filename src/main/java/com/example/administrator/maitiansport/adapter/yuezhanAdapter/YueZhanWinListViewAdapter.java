/*
 * Shows challenge results as list rows: the venue name, an address, a time string and a head
 * image. The head image is loaded with Glide from a fixed URL prefix plus the item's head path.
 * The list and context go to PublicListViewAdapterTool and are also kept for getView. Row views
 * are inflated once and reused through a holder stored as the view's tag.
 */
package com.example.administrator.maitiansport.adapter.yuezhanAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.administrator.maitiansport.PublicInterfaceOrAbstract.PublicListViewAdapterTool;
import com.example.administrator.maitiansport.R;
import com.example.administrator.maitiansport.bean.yuezhan.YueZhanBean;

import java.util.List;

public class YueZhanWinListViewAdapter extends PublicListViewAdapterTool {
    private List<YueZhanBean.YingzhanBean> list;
    private Context context;// 成员变量

    public YueZhanWinListViewAdapter(List<YueZhanBean.YingzhanBean> list, Context c) {
        super(list,c);
        context = c;
        this.list = list;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        MyHolder myHolder;
        // When no row is recycled, the layout is inflated and all five child views are cached in
        // the holder. Otherwise the holder comes back from getTag.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.winning_the_vietnam_war, null);
            myHolder = new MyHolder();
            myHolder.name = (TextView) view.findViewById(R.id.winning_tv_name);
            myHolder.addr = (TextView) view.findViewById(R.id.winning_tv_adders);
            myHolder.time = (TextView) view.findViewById(R.id.tv_time_winning);
            myHolder.icon = (ImageView) view.findViewById(R.id.winning_image_head_portrait);
            myHolder.state = (ImageView) view.findViewById(R.id.winning_state_image);
            view.setTag(myHolder);
        } else {
            myHolder = (MyHolder) view.getTag();
        }
        myHolder.name.setText(list.get(i).getVname());
        myHolder.addr.setText(list.get(i).getDizhi());
        myHolder.time.setText(list.get(i).getTime());
        // No error image is set here. Calling into() on a reused ImageView replaces any earlier
        // Glide request for that view, so a fast scroll doesn't put a stale image in the row.
        Glide.with(context)
                .load("https://sport.example/" + list.get(i).getHead())
                .into(myHolder.icon);

        return view;
    }

    private class MyHolder {
        private TextView name;
        private TextView addr;
        private TextView time;
        private ImageView icon;
        private ImageView state;
    }
}
