/*
 * Fills the pending-use order list. Each row shows an order's image, name, count, time, coupon
 * code and total price. getView inflates a row and caches its view references only when no
 * recycled row is given. It then writes every field of the entry at position, so a reused row
 * shows no leftover text.
 */
package com.example.administrator.maitiansport.adapter.MineAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.administrator.maitiansport.PublicInterfaceOrAbstract.PublicListViewAdapterTool;
import com.example.administrator.maitiansport.R;
import com.example.administrator.maitiansport.bean.mine.MineOrderBean;

import java.util.List;

/**
 * 我的订单，待消费列表的适配器
 */


public class
WaitExpendFragmentListViewAdapter extends PublicListViewAdapterTool {

    /**
     * Kept for inflating rows and for starting Glide loads in getView.
     */
    private Context context;
    private List<MineOrderBean.FormsBean> list;

    public WaitExpendFragmentListViewAdapter(List<MineOrderBean.FormsBean> list, Context context) {
        super(list, context);
        this.context = context;
        this.list = list;
    }

    /**
     * Caches the six row views found once per inflated row. The holder is stored as the row's tag,
     * so getTag can cast back to it.
     */
    private class MyHolder {
        private ImageView couponIcon;
        private TextView couponTitle;
        private TextView couponNum;
        private TextView couponTime;
        private TextView couponCode;
        private TextView couponPrices;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyHolder myHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.wait_expend_fragment_listview_item_layout, null);
            myHolder = new MyHolder();
            myHolder.couponCode = ((TextView) convertView.findViewById(R.id.wait_expend_fragment_listview_item_couponCode));
            myHolder.couponIcon = ((ImageView) convertView.findViewById(R.id.wait_expend_fragment_listview_item_icon));
            myHolder.couponTime = ((TextView) convertView.findViewById(R.id.wait_expend_fragment_listview_item_time));
            myHolder.couponTitle = ((TextView) convertView.findViewById(R.id.wait_expend_fragment_listview_item_title));
            myHolder.couponNum = ((TextView) convertView.findViewById(R.id.wait_expend_fragment_listview_item_num));
            myHolder.couponCode = ((TextView) convertView.findViewById(R.id.wait_expend_fragment_listview_item_couponCode));
            myHolder.couponPrices = ((TextView) convertView.findViewById(R.id.wait_expend_fragment_listview_item_prices));
            convertView.setTag(myHolder);
        } else {
            myHolder = (MyHolder) convertView.getTag();
        }

        // The image path is appended to a fixed base URL, with no crop applied, and a failed load
        // shows a fallback drawable.
        Glide.with(context).load("https://images.example/" + list.get(position).getImg()).error(R.mipmap.shouchang_guan).into(myHolder.couponIcon);
        myHolder.couponTitle.setText(list.get(position).getName());
        // The count, coupon code and price are shown as the bean returns them, with no formatting
        // or currency added here.
        myHolder.couponNum.setText(list.get(position).getAccount());
        myHolder.couponTime.setText(list.get(position).getTime());
        myHolder.couponCode.setText(list.get(position).getCoupon());
        myHolder.couponPrices.setText(list.get(position).getAllprice());

        return convertView;
    }
}
