/*
 * Lists challenge matches between two sides. Each row shows both avatars and names, a title, a
 * time and a finished-or-pending state. The first time a row view is used, getView inflates it and
 * caches a MyHolder as its tag, and later calls take the holder back from the tag. Each call then
 * loads both avatars with Glide and overwrites all the text views from the entry at position.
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
import com.example.administrator.maitiansport.bean.mine.MineMyAppointmentFightBean;
import com.example.administrator.maitiansport.custom.GlideCircleTransform;

import java.util.List;

/**
 * Mine模块的 我的应战的数据适配器
 */


public class MineMyShouldFightAdapter extends PublicListViewAdapterTool {

    /**
     * This is the same list instance handed to the superclass, and getView reads its entries by
     * position.
     */
    private List<MineMyAppointmentFightBean.ListBean> list;
    private Context context;

    public MineMyShouldFightAdapter(List<MineMyAppointmentFightBean.ListBean> list, Context context) {
        super(list, context);
        this.list = list;
        this.context = context;
    }

    /**
     * Caches the seven child views of one row so recycled rows skip findViewById. The row's tag
     * must be a MyHolder for the cast in getView to succeed.
     */
    private class MyHolder {
        private ImageView leftIcon;
        private TextView leftName;
        private ImageView rightIcon;
        private TextView rightName;
        private TextView title;
        private TextView state;
        private TextView time;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyHolder myHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.mine_my_should_fight_listview_item_layout, null);
            myHolder = new MyHolder();
            myHolder.leftIcon = ((ImageView) convertView.findViewById(R.id.mine_my_fight_should_listview_item_left_icon));
            myHolder.leftName = ((TextView) convertView.findViewById(R.id.mine_my_fight_should_listview_item_left_name));
            myHolder.rightIcon = ((ImageView) convertView.findViewById(R.id.mine_my_fight_should_listview_item_right_icon));
            myHolder.rightName = ((TextView) convertView.findViewById(R.id.mine_my_fight_should_listview_item_right_name));
            myHolder.title = ((TextView) convertView.findViewById(R.id.mine_my_fight_should_listview_item_title));
            myHolder.state = ((TextView) convertView.findViewById(R.id.mine_my_fight_should_listview_item_state));
            myHolder.time = ((TextView) convertView.findViewById(R.id.mine_my_fight_should_listview_item_time));
            convertView.setTag(myHolder);
        } else {
            myHolder = (MyHolder) convertView.getTag();
        }

        // getHead feeds the left avatar and getYhead the right one. Both use the same base URL,
        // round crop and fallback drawable, and a failed load shows that fallback.
        Glide.with(context)
                .load("https://images.example/" + list.get(position).getHead())
                .error(R.mipmap.zhanduixiangqing)
                .transform(new GlideCircleTransform(context))
                .into(myHolder.leftIcon);
        Glide.with(context)
                .load("https://images.example/" + list.get(position).getYhead())
                .error(R.mipmap.zhanduixiangqing)
                .transform(new GlideCircleTransform(context))
                .into(myHolder.rightIcon);
        myHolder.time.setText(list.get(position).getTime());
        // Only the exact string "1" counts as finished. Any other value, including an empty
        // string, shows the pending label, and a null finish value throws NullPointerException
        // here.
        if (list.get(position).getFinish().equals("1")) {
            myHolder.state.setText("已完成");
        } else {
            myHolder.state.setText("待应战");
        }
        // getUser and getYuser belong to the left and right sides, in the same order as the two
        // avatar loads above.
        myHolder.leftName.setText(list.get(position).getUser());
        myHolder.rightName.setText(list.get(position).getYuser());
        myHolder.title.setText(list.get(position).getTitle());


        return convertView;
    }
}
