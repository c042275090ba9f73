/*
 * Shows hot events as rows of image, name, address and deadline. getView reuses a recycled row's
 * tag holder when one is passed in; otherwise it inflates the row and caches its four views. It
 * then rebinds every field for position i.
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

/**
 * 约战首页的热门赛事列表：图片、赛事名、地址、截止时间
 */
public class YueZhanHotListViewAdapter extends PublicListViewAdapterTool {
    private List<YueZhanBean.SaishiBean> list;
    private Context context;

    public YueZhanHotListViewAdapter(List<YueZhanBean.SaishiBean> list, Context context) {
        super(list, context);
        this.list = list;
        this.context = context;
    }

    /**
     * Four views found once per inflated row and stored as its tag.
     */
    private class MyHolder {
        private ImageView icon;
        private TextView name;
        private TextView addr;
        private TextView time;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        MyHolder myHolder;
        if (view == null) {
            myHolder = new MyHolder();
            view = LayoutInflater.from(context).inflate(R.layout.yue_zhan_hot_listview_item_layout, null);
            myHolder.icon = (ImageView) view.findViewById(R.id.yue_zhan_hot_listview_item_icon);
            myHolder.name = (TextView) view.findViewById(R.id.yue_zhan_hot_listview_item_name);
            myHolder.addr = (TextView) view.findViewById(R.id.yue_zhan_hot_listview_item_addr);
            myHolder.time = (TextView) view.findViewById(R.id.yue_zhan_hot_listview_item_time);
            view.setTag(myHolder);
        } else {
            myHolder = (MyHolder) view.getTag();
        }
        // The relative image path is joined to a fixed host prefix. Glide shows the activity
        // placeholder if loading fails and cancels any earlier request on the reused ImageView.
        Glide.with(context).load("https://sport.example/" + list.get(i).getImg())
                .error(R.mipmap.huodong_img)
                .into(myHolder.icon);
        myHolder.name.setText(list.get(i).getName());
        // The address is shown without brackets, unlike the home venue rows.
        myHolder.addr.setText(list.get(i).getDizhi());
        // Prefixes the end time, so an etime value X renders as "截止：X".
        myHolder.time.setText("截止：" + list.get(i).getEtime());
        return view;
    }
}
