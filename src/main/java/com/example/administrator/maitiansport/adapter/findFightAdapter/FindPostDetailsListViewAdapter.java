/*
 * Binds each reply to a post to a row showing the avatar, name, time, content, a reply button and
 * a nested list of sub-comments. Click events leave through two callbacks supplied by the caller.
 * replyCallBackTool gets the reply's user and rtid when the button is tapped. callBackTool gets
 * the ruser and aid of a tapped sub-comment. The nested list is driven by a
 * FindPostDetailsSecoendListViewAdapter that is built again on every bind over that reply's
 * rcontent list.
 */
package com.example.administrator.maitiansport.adapter.findFightAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.administrator.maitiansport.PublicInterfaceOrAbstract.CallBackTool;
import com.example.administrator.maitiansport.PublicInterfaceOrAbstract.PublicListViewAdapterTool;
import com.example.administrator.maitiansport.R;
import com.example.administrator.maitiansport.bean.find.SpostPostDetalisBean;
import com.example.administrator.maitiansport.custom.GlideCircleTransform;

import java.util.List;

public class FindPostDetailsListViewAdapter extends PublicListViewAdapterTool {

    private List<SpostPostDetalisBean.RnoteBean> list;
    private Context context;
    /**
     * Receives (ruser, aid) of a tapped sub-comment. replyCallBackTool below receives (user, rtid)
     * of the reply whose button was tapped.
     */
    private CallBackTool callBackTool;
    private CallBackTool replyCallBackTool;


    public FindPostDetailsListViewAdapter(List<SpostPostDetalisBean.RnoteBean> list, Context context, CallBackTool callBackTool,CallBackTool replyCallBackTool) {
        super(list, context);
        this.list = list;
        this.context = context;
        this.callBackTool=callBackTool;
        this.replyCallBackTool=replyCallBackTool;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent){
        MyHolder myHolder;
        // Holder pattern: the views are looked up only when a row is inflated, and are reused from
        // the tag afterwards.
        if(convertView == null){
            convertView = LayoutInflater.from(context).inflate(R.layout.find_post_details_listview_item_layout,null);
            myHolder = new MyHolder();
            myHolder.icon = (ImageView) convertView.findViewById(R.id.find_post_details_listview_item_icon);
            myHolder.name = (TextView) convertView.findViewById(R.id.find_post_details_listview_item_name);
            myHolder.comment= (TextView) convertView.findViewById(R.id.find_post_details_listview_item_commet);
            myHolder.time = (TextView) convertView.findViewById(R.id.find_post_details_listview_item_time);
            myHolder.list = (ListView) convertView.findViewById(R.id.find_post_details_listview_list);
            myHolder.btn= (ImageView) convertView.findViewById(R.id.find_post_details_listview_item_commentBtn);
            convertView.setTag(myHolder);
        }else{
            myHolder = (MyHolder) convertView.getTag();
        }

        //设置用户名、时间与评论内容
        myHolder.name.setText(list.get(position).getUser());
        myHolder.time.setText(list.get(position).getTime());
        myHolder.comment.setText(list.get(position).getContent());

        // The nested onItemClick has its own position parameter, which shadows this one. This copy
        // names the outer reply, while the inner position indexes that reply's rcontent list.
        final int itemPosition = position;
        // The head path is appended to the media base URL and the image is drawn as a circle. The
        // fallback drawable differs from the one used in the circle list adapter.
        Glide.with(context).load("https://media.example/"+list.get(position).getHead())//加载网络下载的图片
                .transform(new GlideCircleTransform(context))//把图片处理成圆形
                .error(R.mipmap.yundongquan_remen_user)//设置加载错误时显示的图片
                .into(myHolder.icon);//最后将显示图片加载到imageview上
        // The button's tag holds the reply index as an Integer, and the listener casts it back
        // when it is clicked.
        myHolder.btn.setTag(position);
        myHolder.btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //回调方法
                replyCallBackTool.callBack(list.get((Integer) v.getTag()).getUser(),list.get((Integer)v.getTag()).getRtid());
            }
        });

        // The nested adapter gets the reply's rcontent list itself, not a copy. A null rcontent
        // would only fail later, when that adapter reads from it.
        FindPostDetailsSecoendListViewAdapter findPostDetailsSecoendListViewAdapter = new FindPostDetailsSecoendListViewAdapter(list.get(position).getRcontent(),context);
        myHolder.list.setAdapter(findPostDetailsSecoendListViewAdapter);
        // For example, tapping the second sub-comment under reply 0 passes
        // list.get(0).getRcontent().get(1)'s ruser and aid to callBackTool.
        myHolder.list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //回调方法/使用被回调的接口方法
                 callBackTool.callBack(list.get(itemPosition).getRcontent().get(position).getRuser(),list.get(itemPosition).getRcontent().get(position).getAid());
            }
        });

        return convertView;
    }

    /**
     * Caches the row's child views, including the nested ListView for sub-comments.
     */
    private class MyHolder{
        private ImageView icon,btn;
        private TextView name,comment,time;
        private ListView list;
    }
}
