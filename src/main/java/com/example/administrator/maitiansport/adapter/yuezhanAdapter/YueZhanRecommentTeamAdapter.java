/*
 * RecyclerView adapter for recommended teams. onCreateViewHolder inflates one item, and the holder
 * finds its icon and name at construction. onBindViewHolder then loads the team image through
 * Glide with GlideCircleTransform and sets the name. The item count is the size of the list passed
 * in.
 */
package com.example.administrator.maitiansport.adapter.yuezhanAdapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.administrator.maitiansport.R;
import com.example.administrator.maitiansport.bean.yuezhan.YueZhanBean;
import com.example.administrator.maitiansport.custom.GlideCircleTransform;

import java.util.List;

/**
 * 约战首页横向的推荐战队：圆形队标和队名
 */
public class YueZhanRecommentTeamAdapter extends RecyclerView.Adapter<YueZhanRecommentTeamAdapter.MyHolder> {
    private List<YueZhanBean.TeamBean> list;
    private Context context;

    public YueZhanRecommentTeamAdapter(List<YueZhanBean.TeamBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    /**
     * Static, so it holds no reference to the adapter; the view lookups happen once per holder.
     */
    static class MyHolder extends RecyclerView.ViewHolder {
        private ImageView icon;
        private TextView name;

        MyHolder(View itemView) {
            super(itemView);
            icon = (ImageView) itemView.findViewById(R.id.yue_zhan_recomment_team_item_icon);
            name = (TextView) itemView.findViewById(R.id.yue_zhan_recomment_team_item_name);
        }
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the item's layout parameters resolve while
        // RecyclerView attaches the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.yue_zhan_recomment_team_item_layout, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        // GlideCircleTransform is applied to the loaded image, and the team placeholder is shown
        // when loading fails.
        Glide.with(context).load("https://sport.example/" + list.get(position).getImg())
                .error(R.mipmap.zhanduixiangqing)
                .transform(new GlideCircleTransform(context))
                .into(holder.icon);
        holder.name.setText(list.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
