/*
 * Fills the guess-you-like rows on the combo details screen from
 * HomeVenuesDtailsActionComnoBean.TjchangguanBean items. A fresh row is inflated, and its seven
 * views are found once and kept in a holder stored as the row's tag; a recycled row reads that
 * holder back. Each call then writes the venue name, combo name, prices, sold count and image for
 * the item at position, overwriting whatever the recycled row showed.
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
import com.example.administrator.maitiansport.bean.home.HomeVenuesDtailsActionComnoBean;

import java.util.List;

public class HomeFindVenuesDetailsActionComboRecommendListViewAdapter extends PublicListViewAdapterTool {

    private Context context;
    private List<HomeVenuesDtailsActionComnoBean.TjchangguanBean> list;
    public HomeFindVenuesDetailsActionComboRecommendListViewAdapter(List<HomeVenuesDtailsActionComnoBean.TjchangguanBean> list, Context context) {
        super(list, context);
        this.context=context;
        this.list=list;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyHolder myHolder;
        if (convertView==null){
            // The holder only has to exist before its fields are assigned, so creating it ahead of
            // the inflate changes nothing.
            myHolder=new MyHolder();
            convertView= LayoutInflater.from(context).inflate(R.layout.home_venues_details_action_combo_guess_you_like_item,null);
            myHolder.icon=convertView.findViewById(R.id.home_venues_details_action_combo_guess_you_like_item_icon);
            myHolder.name=convertView.findViewById(R.id.home_venues_details_action_combo_guess_you_like_item_name);
            myHolder.title=convertView.findViewById(R.id.home_venues_details_action_combo_guess_you_like_item_intro);
            myHolder.nowPrices=convertView.findViewById(R.id.home_venues_details_action_combo_guess_you_like_item_nowPrices);
            myHolder.originalPrices1=convertView.findViewById(R.id.home_venues_details_action_combo_guess_you_like_item_originalPrices1);
            myHolder.originalPrices2=convertView.findViewById(R.id.home_venues_details_action_combo_guess_you_like_item_originalPrices2);
            myHolder.hadSell=convertView.findViewById(R.id.home_venues_details_action_combo_guess_you_like_item_headSell);
            convertView.setTag(myHolder);
        }else {
            myHolder=(MyHolder)convertView.getTag();
        }
        myHolder.name.setText(list.get(position).getVname());
        myHolder.title.setText(list.get(position).getName());
        // Both original-price views get the same text built from getYprice, so a value of 80 shows
        // ￥80 in each, while the current price comes from getPrice.
        myHolder.originalPrices2.setText("￥"+list.get(position).getYprice());
        myHolder.originalPrices1.setText("￥"+list.get(position).getYprice());
        myHolder.nowPrices.setText("￥"+list.get(position).getPrice());
        // The sold label uses a full-width colon, so a count of 7 shows as 已售：7.
        myHolder.hadSell.setText("已售："+list.get(position).getNum());
        // The URL is the fixed base prefix plus getImg, and a failed load shows the huodong_img
        // placeholder.
        Glide.with(context).load("https://images.example/"+list.get(position).getImg())
                .error(R.mipmap.huodong_img)
                .into(myHolder.icon);
        return convertView;
    }

    private class MyHolder{
        private ImageView icon;
        private TextView name;
        private TextView title;
        private TextView nowPrices;
        private TextView originalPrices1;
        private TextView originalPrices2;
        private TextView hadSell;
    }
}
