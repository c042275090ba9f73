/*
 * Shows a user's teams as rows with a round logo, a name and a win percentage. getView uses the
 * holder pattern. A new row is inflated with its views cached in a MyHolder tag, and a recycled
 * row reuses that holder. Every field is then refilled from the entry at position.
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
import com.example.administrator.maitiansport.bean.mine.MineMyTeamListBean;
import com.example.administrator.maitiansport.custom.GlideCircleTransform;

import java.util.List;

/**
 * 我的球队的listView适配器
 */


public class MineMYTeamListViewAdapter extends PublicListViewAdapterTool {

    private List<MineMyTeamListBean.TeamBean> list;
    private Context context;

    public MineMYTeamListViewAdapter(List<MineMyTeamListBean.TeamBean> list, Context context) {
        super(list, context);
        this.list = list;
        this.context = context;
    }

    private class MyHolder {
        private ImageView icon;
        private TextView name;
        private TextView winRate;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyHolder myHolder;
        if (convertView == null) {
            myHolder = new MyHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.mine_my_team_listview_item_layout, null);
            myHolder.icon = ((ImageView) convertView.findViewById(R.id.mine_my_team_listview_item_icon));
            myHolder.name = ((TextView) convertView.findViewById(R.id.mine_my_team_listview_item_name));
            myHolder.winRate = ((TextView) convertView.findViewById(R.id.mine_my_team_listview_item_WinRate));
            convertView.setTag(myHolder);
        } else {
            myHolder = (MyHolder) convertView.getTag();
        }
        // The logo path is appended to a fixed image base URL and cropped round by
        // GlideCircleTransform. A fallback drawable is shown if loading fails.
        Glide.with(context)
                .load("https://images.example/" + list.get(position).getImg())
                .transform(new GlideCircleTransform(context))
                .error(R.mipmap.zhanduixiangqing)
                .into(myHolder.icon);
        myHolder.name.setText(list.get(position).getName());
        //转化胜率
        int winNum = Integer.parseInt(list.get(position).getVictorynum());
        int failedNum = Integer.parseInt(list.get(position).getFailnum());
        // The percentage is wins times 100 over total games, as a double. For example, 3 wins and
        // 1 loss give 300.0/4, shown as "75.0%", while 1 win and 2 losses give
        // "33.333333333333336%". Zero games is caught first, because 0.0/0 would print "NaN%".
        if (winNum + failedNum == 0) {
            myHolder.winRate.setText("0%");
        } else {
            myHolder.winRate.setText((winNum * 100d) / (failedNum + winNum) + "%");
        }

        return convertView;
    }
}
