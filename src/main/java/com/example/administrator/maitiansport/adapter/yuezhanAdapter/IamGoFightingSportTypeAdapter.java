/*
 * Lists sport category names for the accept-challenge screen, one TextView per row, and recycles
 * rows through a holder kept in the view's tag.
 */
package com.example.administrator.maitiansport.adapter.yuezhanAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.administrator.maitiansport.PublicInterfaceOrAbstract.PublicListViewAdapterTool;
import com.example.administrator.maitiansport.R;
import com.example.administrator.maitiansport.bean.yuezhan.YingZhanBean;

import java.util.List;

/**
 * 我要应战界面的运动类型筛选列表，每行一个类型名称
 */
public class IamGoFightingSportTypeAdapter extends PublicListViewAdapterTool {
    private List<YingZhanBean.CategoryBean> list;
    private Context context;

    public IamGoFightingSportTypeAdapter(List<YingZhanBean.CategoryBean> list, Context context) {
        super(list, context);
        this.list = list;
        this.context = context;
    }

    /**
     * Caches the name TextView so recycled rows avoid another lookup.
     */
    private class MyHolder {
        private TextView name;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        MyHolder myHolder;
        // view is null when there is no row to recycle; then a new row is inflated and tagged with
        // its holder.
        if (view == null) {
            myHolder = new MyHolder();
            view = LayoutInflater.from(context).inflate(R.layout.iam_go_fighting_sport_type_item_layout, null);
            myHolder.name = (TextView) view.findViewById(R.id.iam_go_fighting_sport_type_item_name);
            view.setTag(myHolder);
        } else {
            myHolder = (MyHolder) view.getTag();
        }
        // Always rewritten, because a recycled row still shows the previous category's name.
        myHolder.name.setText(list.get(i).getName());
        return view;
    }
}
