/*
 * Fills list rows with challenge entries: the title, the venue name, a round head image and a type
 * icon that is turned on or off. The head image is loaded with Glide from a fixed URL prefix plus
 * the item's head path. GlideCircleTransform crops it to a circle, and an error image stands in
 * when loading fails. Row views are inflated once and reused through a holder stored in the view's
 * tag, so each call only rebinds data. The list and context go to the superclass and are also kept
 * here for getView.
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
import com.example.administrator.maitiansport.bean.yuezhan.YingZhanBean;
import com.example.administrator.maitiansport.custom.GlideCircleTransform;

import java.util.List;

public class IamGoFightingListViewAdapter extends PublicListViewAdapterTool {
    private List<YingZhanBean.YinzhanBean> list;
    private Context context;// 成员变量

    public IamGoFightingListViewAdapter(List<YingZhanBean.YinzhanBean> list, Context c) {
        super(list,c);
        context = c;
        this.list = list;
    }


    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        MyHolder myHolder;
        // No recycled row, so the layout is inflated and the holder is filled with its five child
        // views. Reused rows take the holder from the tag.
        if (view == null) {
            myHolder = new MyHolder();
            view = LayoutInflater.from(context).inflate(R.layout.iam_go_fighting_listview_item_layout, null);
            myHolder.icon = (ImageView) view.findViewById(R.id.iam_go_fighting_listview_item_icon);
            myHolder.name = (TextView) view.findViewById(R.id.iam_go_fighting_listview_item_name);
            myHolder.time = (TextView) view.findViewById(R.id.iam_go_fighting_listview_item_time);
            myHolder.addr = (TextView) view.findViewById(R.id.iam_go_fighting_listview_item_addr);
            myHolder.type = (ImageView) view.findViewById(R.id.iam_go_fighting_listview_item_type);
            view.setTag(myHolder);
        } else {
            myHolder = (MyHolder) view.getTag();
        }
        myHolder.name.setText(list.get(i).getTitle());
        myHolder.addr.setText(list.get(i).getVname());
        // The circle transform runs on the loaded image before it is placed in the icon view, and
        // the error image is used if the URL load fails.
        Glide.with(context)
                .load("https://sport.example/" + list.get(i).getHead())
                .error(R.mipmap.team_player)
                .transform(new GlideCircleTransform(context))
                .into(myHolder.icon);
        // Only a number of exactly "1" enables the type icon; any other string disables it. Both
        // branches are needed because a recycled row would otherwise keep the state of the item it
        // showed before.
        if (list.get(i).getNumber().equals("1")){
            myHolder.type.setEnabled(true);
        }else {
            myHolder.type.setEnabled(false);
        }

        return view;
    }

    private class MyHolder {
        private ImageView icon;
        private TextView name;
        private TextView time;
        private TextView addr;
        private ImageView type;
    }
}
