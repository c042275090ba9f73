/*
 * Shows the sub-comments of one reply as text rows, each with a small button image. It is used as
 * the adapter of the nested list in FindPostDetailsListViewAdapter. Rows are recycled through a
 * holder in the view tag. No click handling is set here, so taps are handled by the item listener
 * of the owning ListView.
 */
package com.example.administrator.maitiansport.adapter.findFightAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.administrator.maitiansport.PublicInterfaceOrAbstract.PublicListViewAdapterTool;
import com.example.administrator.maitiansport.R;
import com.example.administrator.maitiansport.bean.find.SpostPostDetalisBean;

import java.util.List;

public class FindPostDetailsSecoendListViewAdapter extends PublicListViewAdapterTool {
    private Context context;
    private List<SpostPostDetalisBean.RnoteBean.RcontentBean> list;

    public FindPostDetailsSecoendListViewAdapter(List<SpostPostDetalisBean.RnoteBean.RcontentBean> list, Context context) {
        super(list, context);
        this.list = list;
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent){
        MyHolder myHolder;
        // A row is inflated and its two child views are cached only when there is nothing to
        // reuse. Otherwise the holder comes back from the tag.
        if(convertView == null){
            convertView = LayoutInflater.from(context).inflate(R.layout.find_post_details_secoend_listview_item_layout,null);
            myHolder = new MyHolder();
            myHolder.comment = (TextView) convertView.findViewById(R.id.find_post_details_listview_item_comment_comment);
            myHolder.commentBtn= (ImageView) convertView.findViewById(R.id.find_post_details_listview_item_comment_comment_btn);

            convertView.setTag(myHolder);
        }else{
            myHolder = (MyHolder) convertView.getTag();
        }

        //设置小评论内容与按钮
        myHolder.comment.setText(list.get(position).getContent());
        // The button's tag is the position as a String, for example "2", unlike the Integer tags
        // used by the other adapters. Nothing in this class reads it.
        myHolder.commentBtn.setTag(position+"");

        return convertView;
    }

    /**
     * Holds the two child views of a sub-comment row.
     */
    private class MyHolder{
        private ImageView  commentBtn;
        private TextView comment;
    }
}
