/*
 * Binds each post in a circle's post list to a row showing the avatar, user name, content, time
 * and a grid of the post's images. Rows are recycled through a holder kept in the view's tag. Each
 * getView call binds every field and both click listeners again, so a reused row shows the post at
 * its current position. Tapping the avatar opens the user details screen with no extras, and
 * tapping the row layout opens the post details screen with the post's tid in a bundle.
 */
package com.example.administrator.maitiansport.adapter.findFightAdapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.administrator.maitiansport.PublicInterfaceOrAbstract.PublicListViewAdapterTool;
import com.example.administrator.maitiansport.R;
import com.example.administrator.maitiansport.activity.findActivity.circle.FindPostDetailsActivity;
import com.example.administrator.maitiansport.activity.findActivity.nearBy.UserPersonDetailsActivity;
import com.example.administrator.maitiansport.bean.find.FindCircleListBean;
import com.example.administrator.maitiansport.custom.GlideCircleTransform;

import java.util.ArrayList;
import java.util.List;

public class ExerciseCircleDetailsListViewAdapter extends PublicListViewAdapterTool {

    /**
     * Passed to the superclass and also kept here, because getView inflates layouts and reads
     * beans through these fields directly.
     */
    private Context context;
    private List<FindCircleListBean.NoteBean> list;

    public ExerciseCircleDetailsListViewAdapter(List<FindCircleListBean.NoteBean> list, Context context) {
        super(list, context);
        this.list = list;
        this.context = context;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent){
        MyHolder myHolder;
        // A null convertView means there is no row to reuse, so a new one is inflated, its
        // children are looked up once and stored in a holder on its tag. Otherwise the holder is
        // taken back from the tag and only the data is bound again.
        if(convertView == null){
            convertView = LayoutInflater.from(context).inflate(R.layout.exercise_circle_details_listview_item_layout,null);
            myHolder = new MyHolder();
            myHolder.coment = (TextView) convertView.findViewById(R.id.exercise_circle_details_item_coment);
            myHolder.icon = (ImageView) convertView.findViewById(R.id.exercise_circle_details_item_icon);
            myHolder.commentBtn= (ImageView) convertView.findViewById(R.id.exercise_circle_details_item_comment_btn);
            myHolder.name = (TextView) convertView.findViewById(R.id.exercise_circle_details_item_name);
            myHolder.time = (TextView) convertView.findViewById(R.id.exercise_circle_details_item_time);
            myHolder.exercise_circle_details_item_grildView = (GridView) convertView.findViewById(R.id.exercise_circle_details_item_grildView);
            myHolder.exercise_circle_details_item_layout = (LinearLayout) convertView.findViewById(R.id.exercise_circle_details_item_layout);
            convertView.setTag(myHolder);
        }else{
            myHolder = (MyHolder) convertView.getTag();
        }

        // A new listener replaces the old one on every bind. It does not use the position, so
        // every row opens the same screen without saying which user was tapped.
        myHolder.icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, UserPersonDetailsActivity.class);
                context.startActivity(intent);
            }
        });
        // The head value is appended to the media base URL. If the load fails the default avatar
        // drawable is shown, and a successful image is cropped to a circle.
        Glide.with(context).load("https://media.example/"+list.get(position).getHead())
                .error(R.mipmap.wdtz_touxiang)
                .transform(new GlideCircleTransform(context))//把图片处理成圆形
                .into(myHolder.icon);
        myHolder.name.setText(list.get(position).getUser());
        myHolder.coment.setText(list.get(position).getContent());
        myHolder.time.setText(list.get(position).getTime());
        // The bean's image paths are copied into a fresh list for the grid. getImg must not return
        // null, because addAll throws on a null collection.
        List<String> listImag = new ArrayList<String>();
        listImag.addAll(list.get(position).getImg());
        // A new grid adapter is built on each bind, so a recycled row's grid always shows the
        // images of the current post.
        SportsImageGrildViewAdapter sportsImageGrildViewAdapter = new SportsImageGrildViewAdapter(listImag, context);
        myHolder.exercise_circle_details_item_grildView.setAdapter(sportsImageGrildViewAdapter);
        // The click listener reads the index from this tag when it runs. For example, a row last
        // bound at position 3 sends list.get(3).getTid() as "tid".
        myHolder.exercise_circle_details_item_layout.setTag(position);
        //给layout设置点击监听事件，
        myHolder.exercise_circle_details_item_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, FindPostDetailsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("tid", list.get((Integer) v.getTag()).getTid());
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });

        return convertView;
    }

    /**
     * Caches the row's child views so findViewById runs only when a row is first inflated.
     * commentBtn is looked up but never bound here.
     */
    private class MyHolder{
       private ImageView icon,commentBtn;
       private TextView name,coment,time;
       private GridView exercise_circle_details_item_grildView;
       private LinearLayout exercise_circle_details_item_layout;
    }
}
