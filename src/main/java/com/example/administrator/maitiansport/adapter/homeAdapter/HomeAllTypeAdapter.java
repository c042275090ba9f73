/*
 * Binds a list of HomeAllTypeBean items to rows that show an icon and a name. getView inflates a
 * row layout only when the list view passes no recycled row. It then caches the row's two child
 * views in a holder stored as the row's tag, and on every call refills them from the item at the
 * given position.
 */
package com.example.administrator.maitiansport.adapter.homeAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.administrator.maitiansport.PublicInterfaceOrAbstract.PublicListViewAdapterTool;
import com.example.administrator.maitiansport.R;
import com.example.administrator.maitiansport.bean.home.HomeAllTypeBean;

import java.util.List;

public class HomeAllTypeAdapter extends PublicListViewAdapterTool {

    private List<HomeAllTypeBean> list;
    private Context context;
    public HomeAllTypeAdapter(List<HomeAllTypeBean> list, Context context) {
        super(list, context);
        this.list=list;
        this.context=context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyHolder myHolder;
        if (convertView==null){
            convertView= LayoutInflater.from(context).inflate(R.layout.home_alltype_litem_layout,null);
            myHolder=new MyHolder();
            myHolder.icon=convertView.findViewById(R.id.home_alltype_item_pic);
            myHolder.name=convertView.findViewById(R.id.home_alltype_item_name);
            convertView.setTag(myHolder);
        }else {
            myHolder=(MyHolder)convertView.getTag();
        }
        // getIcon must return a drawable resource id, because setImageResource looks it up among
        // the app's resources. position must be a valid index into list.
        myHolder.icon.setImageResource(list.get(position).getIcon());
        myHolder.name.setText(list.get(position).getName());
        return convertView;
    }

    private class MyHolder{
        private ImageView icon;
        private TextView name;
    }
}
