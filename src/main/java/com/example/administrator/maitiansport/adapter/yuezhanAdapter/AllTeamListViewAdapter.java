/*
 * Shows a list of teams, one row each, with a team image, the team name and a win percentage. The
 * image is loaded with Glide from a fixed URL prefix plus the item's image path, and a fallback
 * image is shown if loading fails. The list and context go to the PublicListViewAdapterTool
 * constructor and are also kept here, because getView reads both. Each row view is inflated once,
 * and its child views are cached in a holder stored as the view's tag.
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
import com.example.administrator.maitiansport.bean.yuezhan.AllTeamBean;

import java.util.List;

public class AllTeamListViewAdapter extends PublicListViewAdapterTool {
    private List<AllTeamBean.TeamBean> list;
    private Context context;

    public AllTeamListViewAdapter(List<AllTeamBean.TeamBean> list, Context context) {
        super(list, context);
        this.context = context;
        this.list = list;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        MyHolder myHolder;
        // A null view means no recycled row is available, so the row is inflated and its children
        // are looked up once. A recycled row gets those children back from getTag instead.
        if (view == null) {
            myHolder = new MyHolder();
            view = LayoutInflater.from(context).inflate(R.layout.mine_my_team_listview_item_layout, null);
            myHolder.icon = (ImageView) view.findViewById(R.id.mine_my_team_listview_item_icon);
            myHolder.name = (TextView) view.findViewById(R.id.mine_my_team_listview_item_name);
            myHolder.winRate = (TextView) view.findViewById(R.id.mine_my_team_listview_item_WinRate);
            view.setTag(myHolder);
        } else {
            myHolder = (MyHolder) view.getTag();
        }
        Glide.with(context)
                .load("https://sport.example/" + list.get(i).getImg())
                .error(R.mipmap.zhanduixiangqing)
                .into(myHolder.icon);
        myHolder.name.setText(list.get(i).getName());
        // Win and loss counts come in as strings and are parsed to ints before the ratio is
        // computed.
        int winnum = Integer.parseInt(list.get(i).getVictorynum());
        int failnum = Integer.parseInt(list.get(i).getFailnum());
        try {
            // Integer math cuts the fraction off: 3 wins and 2 losses give 300 / 5 = 60%. With 0
            // wins and 0 losses the division by zero throws ArithmeticException, and the catch
            // shows 0% instead.
            myHolder.winRate.setText(winnum * 100 / (failnum + winnum) + "%");
        } catch (Exception e) {
            myHolder.winRate.setText("0%");
        }

        return view;
    }

    private class MyHolder {
        private ImageView icon;
        private TextView name;
        private TextView winRate;
    }
}
