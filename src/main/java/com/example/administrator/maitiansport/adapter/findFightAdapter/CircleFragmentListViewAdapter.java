/*
 * Shows circle categories as rows with a picture and a name. getView inflates a new row on every
 * call and passes it to ViewHolder's constructor. There, ButterKnife fills the two @Bind fields
 * through the matching ViewBinder. The picture is then loaded with Glide and the name is set.
 */
package com.example.administrator.maitiansport.adapter.findFightAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.example.administrator.maitiansport.PublicInterfaceOrAbstract.PublicListViewAdapterTool;
import com.example.administrator.maitiansport.R;
import com.example.administrator.maitiansport.bean.find.FindCircleBean;

import java.util.List;

public class CircleFragmentListViewAdapter extends PublicListViewAdapterTool {

    private List<FindCircleBean.CategoryBean> list;
    private Context context;

    public CircleFragmentListViewAdapter(List<FindCircleBean.CategoryBean> list, Context context) {
        super(list, context);
        this.list = list;
        this.context = context;
    }

    /**
     * The class is static, so it holds no adapter reference. Its fields are package-private
     * because ButterKnife's binder assigns them directly.
     */
    static class ViewHolder {
        @Bind(R.id.circle_fragment_listview_item_img)
        ImageView circleFragmentListviewItemImg;
        @Bind(R.id.circle_fragment_listview_item_title)
        TextView circleFragmentListviewItemTitle;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        //每次都重新加载布局，不复用convertView
        View view = LayoutInflater.from(context).inflate(R.layout.circle_fragment_listview_item_layout, null);
        // The holder is made fresh for this row and never stored as a tag, so the view lookups run
        // on every call.
        ViewHolder viewHolder = new ViewHolder(view);

        // A failed picture load shows a fallback drawable.
        Glide.with(context).load("https://images.example/" + list.get(position).getPic()).error(R.mipmap.yundongquan_circle_che).into(viewHolder.circleFragmentListviewItemImg);
        viewHolder.circleFragmentListviewItemTitle.setText(list.get(position).getName());

        return view;
    }
}
