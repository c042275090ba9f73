/*
 * Lists coaches for booking. Each row shows a round avatar, name, introduction and price, plus a
 * category text on the button view. getView takes the cached MyHolder from a recycled row, or
 * inflates a row and stores its views in a new holder. It then refreshes every view from the
 * TeacherBean at position.
 */
package com.example.administrator.maitiansport.adapter.findFightAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.administrator.maitiansport.PublicInterfaceOrAbstract.PublicListViewAdapterTool;
import com.example.administrator.maitiansport.R;
import com.example.administrator.maitiansport.bean.find.AppointmentTeacherBean;
import com.example.administrator.maitiansport.custom.GlideCircleTransform;

import java.util.List;

/**
 * 预约教练界面的ListView适配器
 */


public class AppointmentTeacherListViewAdapter extends PublicListViewAdapterTool {

    private Context context;
    private List<AppointmentTeacherBean.TeacherBean> list;

    public AppointmentTeacherListViewAdapter(List<AppointmentTeacherBean.TeacherBean> list, Context context) {
        super(list, context);
        this.context = context;
        this.list = list;
    }

    /**
     * teacherBtn is a TextView that only receives text here, and this adapter attaches no click
     * listener to it.
     */
    private class MyHolder {
        private TextView teacherBtn;
        private ImageView teacherIcon;
        private TextView teacherName;
        private TextView teacherIntro;
        private TextView teacherPrices;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyHolder myHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.appointment_listview_item_layout, null);
            myHolder = new MyHolder();
            myHolder.teacherIcon = ((ImageView) convertView.findViewById(R.id.appointment_teacher_icon));
            myHolder.teacherBtn = ((TextView) convertView.findViewById(R.id.appointment_teacher_btn));
            myHolder.teacherIntro = ((TextView) convertView.findViewById(R.id.appointment_teacher_intro));
            myHolder.teacherPrices = ((TextView) convertView.findViewById(R.id.appointment_teacher_price));
            myHolder.teacherName = ((TextView) convertView.findViewById(R.id.appointment_teacher_name));
            convertView.setTag(myHolder);
        } else {
            myHolder = (MyHolder) convertView.getTag();
        }

        myHolder.teacherName.setText(list.get(position).getName());
        // The price is shown as getPrice returns it, with no unit or formatting added.
        myHolder.teacherPrices.setText(list.get(position).getPrice());
        myHolder.teacherIntro.setText(list.get(position).getIntroduce());
        // The button's label is the coach's category value from getCate, not a fixed caption.
        myHolder.teacherBtn.setText(list.get(position).getCate());
        // The avatar path is appended to a fixed base URL and cropped round. No error drawable is
        // set, so a failed load has no fallback image.
        Glide.with(context).load("https://images.example/" + list.get(position).getHead())
                .transform(new GlideCircleTransform(context))
                .into(myHolder.teacherIcon);

        return convertView;
    }
}
