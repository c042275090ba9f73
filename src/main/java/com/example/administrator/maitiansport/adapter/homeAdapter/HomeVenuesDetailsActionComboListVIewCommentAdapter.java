/*
 * Binds the review list on the combo details screen from
 * HomeVenuesDtailsActionComnoBean.TcpinglunBean items: avatar, user name, time and comment text. A
 * fresh row is inflated, and its views, including a rank layout, are found once and kept in a
 * holder set as the tag; a recycled row gets the holder back. Each call then overwrites all four
 * bound views from list at position, so a recycled row shows only its new item.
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
import com.example.administrator.maitiansport.bean.home.HomeVenuesDtailsActionComnoBean;

import java.util.List;

public class HomeVenuesDetailsActionComboListVIewCommentAdapter extends PublicListViewAdapterTool {

    private Context context;
    private List<HomeVenuesDtailsActionComnoBean.TcpinglunBean> list;
    public HomeVenuesDetailsActionComboListVIewCommentAdapter(List<HomeVenuesDtailsActionComnoBean.TcpinglunBean> list, Context context) {
        super(list, context);
        this.context=context;
        this.list=list;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyHolder myHolder;
        if (convertView==null){
            myHolder=new MyHolder();
            // Inflated with no parent, so the returned view is the layout's own root and becomes
            // the row that is later recycled.
            convertView= LayoutInflater.from(context).inflate(R.layout.home_venues_details_details_action_combo_comment_item,null);
            myHolder.userPic=convertView.findViewById(R.id.home_venues_details_details_action_combo_comment_item_icon);
            myHolder.userName=convertView.findViewById(R.id.home_venues_details_details_action_combo_comment_item_name);
            myHolder.time=convertView.findViewById(R.id.home_venues_details_details_action_combo_comment_item_time);
            myHolder.comment=convertView.findViewById(R.id.home_venues_details_details_action_combo_comment_item_content);

            myHolder.rank=convertView.findViewById(R.id.home_venues_details_details_action_combo_comment_item_rank);
            convertView.setTag(myHolder);
        }else {
            myHolder=(MyHolder)convertView.getTag();
        }
        // The avatar URL is the fixed base prefix plus getHead, and a failed load shows the
        // tiezhi_user placeholder.
        Glide.with(context).load("https://images.example/"+list.get(position).getHead()).error(R.mipmap.tiezhi_user).into(myHolder.userPic);
        myHolder.comment.setText(list.get(position).getContent());
        // Time and comment text are passed through as the bean holds them, with nothing formatted
        // here.
        myHolder.time.setText(list.get(position).getTime());
        myHolder.userName.setText(list.get(position).getUser());
        return convertView;
    }

    private class MyHolder{
        private ImageView userPic;
        private TextView userName;
        private LinearLayout rank;
        private TextView time;
        private TextView comment;
    }
}
