/*
 * Renders home-page venue rows: a picture that Glide loads from a fixed prefix plus the venue's
 * image path, then the name, a bracketed address and a rating text. Rows are recycled through a
 * holder whose four views are found once per inflation, and every field is rewritten on each call.
 */
package com.example.administrator.maitiansport.adapter.homeAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.administrator.maitiansport.PublicInterfaceOrAbstract.PublicListViewAdapterTool;
import com.example.administrator.maitiansport.R;
import com.example.administrator.maitiansport.bean.home.HomeBean;

import java.util.List;

/**
 * 首页场馆列表的适配器：图片、场馆名、地址、评分
 */
public class HomeVenuesListViewAdapter extends PublicListViewAdapterTool {
    private List<HomeBean.VenuesBean> list;
    private Context context;

    public HomeVenuesListViewAdapter(List<HomeBean.VenuesBean> list, Context context) {
        super(list, context);
        this.list = list;
        this.context = context;
    }

    /**
     * View cache stored as the row's tag.
     */
    private class MyHolder {
        private ImageView pic;
        private TextView name;
        private TextView addr;
        private TextView level;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyHolder myHolder;
        // A null convertView means a new row is inflated; otherwise the holder from its tag is
        // reused.
        if (convertView == null) {
            myHolder = new MyHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.home_venues_listview_item_layout, null);
            myHolder.pic = (ImageView) convertView.findViewById(R.id.home_venues_listview_item_pic);
            myHolder.name = (TextView) convertView.findViewById(R.id.home_venues_listview_item_name);
            myHolder.addr = (TextView) convertView.findViewById(R.id.home_venues_listview_item_addr);
            myHolder.level = (TextView) convertView.findViewById(R.id.home_venues_listview_item_level);
            convertView.setTag(myHolder);
        } else {
            myHolder = (MyHolder) convertView.getTag();
        }
        // On load failure the venue placeholder drawable is shown; the request bound to this
        // ImageView replaces any older one from a recycled row.
        Glide.with(context).load("https://images.example/" + list.get(position).getImg())
                .error(R.mipmap.findplace_img)
                .into(myHolder.pic);
        myHolder.name.setText(list.get(position).getVname());
        // Wraps the address in square brackets, e.g. an address of 城东路 is shown as [城东路]; a null
        // address would show [null], because string concatenation prints null.
        myHolder.addr.setText("[" + list.get(position).getDizhi() + "]");
        // getLevel returns a String, so setText shows it unchanged instead of treating it as a
        // resource id.
        myHolder.level.setText(list.get(position).getLevel());
        return convertView;
    }
}
