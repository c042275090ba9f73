/*
 * Builds rows of the venue search list from HomeFindVenuesBean.VenuesBean items: name, bracketed
 * address, score, distance text, an image and a set of service badges. When no recycled row is
 * given, getView inflates a row and caches its views in a holder tag; otherwise it reads the
 * holder back. It then binds every field from list at position. The badges live as children of one
 * LinearLayout and are switched on from the item's getFunction strings after all of them have been
 * hidden.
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
import com.example.administrator.maitiansport.bean.home.HomeFindVenuesBean;

import java.util.List;

/**
 * 发现场馆列表数据适配器
 */

public class HomeFindVenueListViewAdapter extends PublicListViewAdapterTool {

    private Context context;
    private List<HomeFindVenuesBean.VenuesBean> list;
    public HomeFindVenueListViewAdapter(List<HomeFindVenuesBean.VenuesBean> list, Context context) {
        super(list, context);
        this.list=list;
        this.context=context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyHolder myHolder;
        if (convertView==null){
            convertView= LayoutInflater.from(context).inflate(R.layout.venue_list_item,null);
            myHolder=new MyHolder();
            myHolder.bicImage=convertView.findViewById(R.id.img_ball_venue);
            myHolder.addr=convertView.findViewById(R.id.tv_ball_venue_adderss);
            myHolder.name=convertView.findViewById(R.id.tv_ball_venue_name);
            myHolder.grade=convertView.findViewById(R.id.tv_ball_venue_score);
            myHolder.service=convertView.findViewById(R.id.venue_list_item_service);
            myHolder.venue_list_item_addrAndLong=convertView.findViewById(R.id.venue_list_item_addrAndLong);
            convertView.setTag(myHolder);
        }else {
            myHolder=(MyHolder)convertView.getTag();
        }
        myHolder.name.setText(list.get(position).getVname());
        // The address is wrapped in square brackets, so an address of Foo Road shows as [Foo
        // Road].
        myHolder.addr.setText("["+list.get(position).getDizhi()+"]");
        myHolder.grade.setText(list.get(position).getLevel());
        // The distance string is shown exactly as the bean gives it, with no unit or formatting
        // added here.
        myHolder.venue_list_item_addrAndLong.setText(list.get(position).getDistance());

        // The image URL is the fixed base prefix plus getImg, and a failed load shows the
        // findplace_img placeholder.
        Glide.with(context).load("https://images.example/"+list.get(position).getImg())
                .error(R.mipmap.findplace_img)
                .into(myHolder.bicImage);
        // Each known service string shows one child of the service layout by fixed index: 退款 → 0,
        // 改签 → 1, 发票 → 2. The child order in venue_list_item must match these indices. Other
        // strings are ignored, and a duplicate just sets the same child again. All children are
        // hidden first, so a recycled row keeps no badge of its previous venue.
        for (int i=0;i<myHolder.service.getChildCount();i++){
            myHolder.service.getChildAt(i).setVisibility(View.GONE);
        }
        // getFunction must not return null, since size is read on it; an empty list leaves every
        // badge hidden. A venue offering 退款 and 发票 ends with children 0 and 2 visible and child 1
        // gone.
        for (int i=0;i<list.get(position).getFunction().size();i++){
            switch (list.get(position).getFunction().get(i)){
                case "退款":
                    myHolder.service.getChildAt(0).setVisibility(View.VISIBLE);
                    break;
                case "改签":
                    myHolder.service.getChildAt(1).setVisibility(View.VISIBLE);
                    break;
                case "发票":
                    myHolder.service.getChildAt(2).setVisibility(View.VISIBLE);
                    break;
            }
        }
        return convertView;
    }

    private class MyHolder{
        private ImageView bicImage;
        private TextView name;
        private TextView addr;
        private TextView grade;
        private LinearLayout service;
        private TextView venue_list_item_addrAndLong;
    }
}
