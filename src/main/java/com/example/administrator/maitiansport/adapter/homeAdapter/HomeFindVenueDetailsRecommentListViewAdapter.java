/*
 * Shows recommended entries from HomeVenueDetailBean.TjchangguanBean items, each row carrying an
 * image, a venue name, a combo name, current and original prices and a sold count. Rows follow the
 * holder pattern: a new row is inflated and its six views are found once and kept in a holder set
 * as the tag. A recycled row gets its holder back from the tag. Every call then rebinds each view,
 * so no text from a row's earlier item survives.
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
import com.example.administrator.maitiansport.bean.home.HomeVenueDetailBean;

import java.util.List;

public class HomeFindVenueDetailsRecommentListViewAdapter extends PublicListViewAdapterTool {

    private Context context;
    private List<HomeVenueDetailBean.TjchangguanBean> list;
    public HomeFindVenueDetailsRecommentListViewAdapter(List<HomeVenueDetailBean.TjchangguanBean> list, Context context) {
        super(list, context);
        this.list=list;
        this.context=context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyHolder myHolder;
        if (convertView==null){
            convertView= LayoutInflater.from(context).inflate(R.layout.home_find_venues_details_recomment_listview_item_layout,null);
            myHolder=new MyHolder();
            myHolder.icon=convertView.findViewById(R.id.home_find_venue_details_recomment_listview_item_icon);
            myHolder.name=convertView.findViewById(R.id.home_find_venue_details_recomment_listview_item_Vname);
            myHolder.combo=convertView.findViewById(R.id.home_find_venue_details_recomment_listview_item_Combo);
            myHolder.hadSell=convertView.findViewById(R.id.home_find_venue_details_recomment_listview_item_hadSell);
            myHolder.originePrices=convertView.findViewById(R.id.home_find_venue_details_recomment_listview_item_originalPrices);
            myHolder.prices=convertView.findViewById(R.id.home_find_venue_details_recomment_listview_item_prices);
            convertView.setTag(myHolder);
        }else {
            // The cast relies on every recycled row having come from the branch above, which
            // always sets a MyHolder tag.
            myHolder=(MyHolder)convertView.getTag();
        }
        // If the image fails to load, the yundongquan_remen_img3 placeholder is shown instead.
        Glide.with(context).load("https://images.example/"+list.get(position).getImg()).error(R.mipmap.yundongquan_remen_img3).into(myHolder.icon);
        myHolder.name.setText(list.get(position).getVname());
        myHolder.combo.setText(list.get(position).getName());
        myHolder.prices.setText("￥"+list.get(position).getPrice());
        myHolder.originePrices.setText("￥"+list.get(position).getYprice());
        // The sold count is appended to a fixed label, so a count of 12 shows as 已售 12, with a
        // space between the label and the number.
        myHolder.hadSell.setText("已售 "+list.get(position).getNum());
        return convertView;
    }

    private class MyHolder{
        private ImageView icon;
        private TextView name;
        private TextView combo;
        private TextView originePrices;
        private TextView prices;
        private TextView hadSell;
    }
}
