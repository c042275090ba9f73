/*
 * Fills a grid of image cells from a list of image paths. Cell 0 always shows the local add-image
 * drawable, and every other cell loads its path from the media base URL with Glide. Cells are
 * recycled through a holder in the view's tag.
 */
package com.example.administrator.maitiansport.adapter.findFightAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.example.administrator.maitiansport.PublicInterfaceOrAbstract.PublicListViewAdapterTool;
import com.example.administrator.maitiansport.R;

import java.util.List;

public class FindPostMessageGrildViewAdapter extends PublicListViewAdapterTool {
    private Context context;
    private List<String> list;
    /**
     * A raw List is accepted and read as List<String>. The entry at index 0 is never loaded,
     * because that cell always shows a fixed drawable.
     */
    public FindPostMessageGrildViewAdapter(List list, Context context) {
        super(list, context);
        this.list = list;
        this.context = context;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyHolder myHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.find_post_message_grildview_item_layout, null);
            myHolder = new MyHolder();
            myHolder.imageView = (ImageView) convertView.findViewById(R.id.find_post_message_gridView_item_img);
            convertView.setTag(myHolder);
        } else {
            myHolder = (MyHolder) convertView.getTag();
        }
        //第一个位置不加载网络图片
        if (position!=0){
            Glide.with(context).load("https://media.example/"+list.get(position))
                    .into(myHolder.imageView);
        } else {
            //复用的格子：取消它的加载，换回添加图片
            Glide.clear(myHolder.imageView);
            myHolder.imageView.setImageResource(R.drawable.find_add);
        }
        return convertView;
    }

    private class MyHolder {
        private ImageView imageView;
    }
}
