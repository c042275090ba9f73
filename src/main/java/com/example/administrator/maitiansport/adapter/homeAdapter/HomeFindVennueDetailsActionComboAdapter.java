/*
 * Fills rows of a combo listing from HomeVenueDetailBean.TaocanBean items: a picture, a name, a
 * current price and an original price. getView inflates a row and caches its views in a holder tag
 * only for a fresh row, and reads the holder back for a recycled one. It then rebinds all four
 * shown values from list at the given position.
 */
package com.example.administrator.maitiansport.adapter.homeAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.administrator.maitiansport.PublicInterfaceOrAbstract.PublicListViewAdapterTool;
import com.example.administrator.maitiansport.R;
import com.example.administrator.maitiansport.bean.home.HomeVenueDetailBean;

import java.util.List;

public class HomeFindVennueDetailsActionComboAdapter extends PublicListViewAdapterTool {

    private Context context;
    private List<HomeVenueDetailBean.TaocanBean> list;
    public HomeFindVennueDetailsActionComboAdapter(List<HomeVenueDetailBean.TaocanBean> list, Context context) {
        super(list, context);
        this.context=context;
        this.list=list;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyHolder myHolder;
        if (convertView==null){
            convertView= LayoutInflater.from(context).inflate(R.layout.home_find_venue_details_action_combo_listview_item_layout,null);
            myHolder=new MyHolder();
            myHolder.pic=convertView.findViewById(R.id.home_find_venue_details_action_combo_listview_item_pic);
            myHolder.name=convertView.findViewById(R.id.home_find_venue_details_action_combo_listview_item_name);
            myHolder.nowPrices=convertView.findViewById(R.id.home_find_venue_details_action_combo_listview_item_nowPrices);
            myHolder.originalPrices=convertView.findViewById(R.id.home_find_venue_details_action_combo_listview_item_original_prices);
            myHolder.rank=convertView.findViewById(R.id.home_find_venue_details_action_combo_listview_item_rank);
            convertView.setTag(myHolder);
        }else {
            myHolder=(MyHolder)convertView.getTag();
        }
        // The image URL is a fixed base prefix plus getImg, and if Glide fails to load it the
        // findplace_img placeholder is shown. Calling into again on the cached ImageView of a
        // recycled row replaces the request made for that row's earlier item.
        Glide.with(context).load("https://images.example/"+list.get(position).getImg()).error(R.mipmap.findplace_img).into(myHolder.pic);
        myHolder.name.setText(list.get(position).getName());
        myHolder.nowPrices.setText("￥"+list.get(position).getPrice());
        // Prices are joined as text after the ￥ sign, so a value of 25 shows as ￥25. This original
        // price is shown as two spaces followed by ￥25, which sets it apart from the current
        // price.
        myHolder.originalPrices.setText("  ￥"+list.get(position).getYprice());
        return convertView;
    }

    private class MyHolder{
        private ImageView pic;
        private TextView name;
        private TextView nowPrices;
        private TextView originalPrices;
        private LinearLayout rank;
    }
}
