/*
 * Shows a coach's lessons as rows of name, duration and price, each with a booking button. getView
 * recycles rows through a holder, rebinds every field, then ties the button to the row's current
 * position. Clicking reads that position back, looks up the lesson in the same list and starts the
 * booking details screen with the lesson id in a Bundle under the key "id".
 */
package com.example.administrator.maitiansport.adapter.findFightAdapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.administrator.maitiansport.PublicInterfaceOrAbstract.PublicListViewAdapterTool;
import com.example.administrator.maitiansport.R;
import com.example.administrator.maitiansport.activity.findActivity.yuelian.FindYuelianAppointmentDetailsActivity;
import com.example.administrator.maitiansport.bean.find.FindCoachDetailsBean;

import java.util.List;

/**
 * 教练详情里的预约课程列表：课程名、时长、价格，点"预约"进入预约确认页（传课程id）
 */
public class CoachDetailsAppointmentListViewAdapter extends PublicListViewAdapterTool {
    /**
     * The lessons from the coach details response; the same list is read at bind time and again at
     * click time.
     */
    private List<FindCoachDetailsBean.LessonBean> list;
    private Context context;

    public CoachDetailsAppointmentListViewAdapter(List<FindCoachDetailsBean.LessonBean> list, Context context) {
        super(list, context);
        this.list = list;
        this.context = context;
    }

    /**
     * Holds the four views found once per inflated row.
     */
    private class MyHolder {
        private TextView name;
        private TextView length;
        private TextView price;
        private TextView appointment;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyHolder myHolder;
        // Fresh row: inflate it and cache its views in the tag. Recycled row: take the cached
        // holder back.
        if (convertView == null) {
            myHolder = new MyHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.coach_details_appointment_listview_item_layout, null);
            myHolder.name = (TextView) convertView.findViewById(R.id.coach_details_appointment_listview_item_name);
            myHolder.length = (TextView) convertView.findViewById(R.id.coach_details_appointment_listview_item_length);
            myHolder.price = (TextView) convertView.findViewById(R.id.coach_details_appointment_listview_item_price);
            myHolder.appointment = (TextView) convertView.findViewById(R.id.coach_details_appointment_listview_item_btn);
            convertView.setTag(myHolder);
        } else {
            myHolder = (MyHolder) convertView.getTag();
        }
        myHolder.name.setText(list.get(position).getName());
        // Labels are prefixed here, e.g. a length of "60" renders as "时长：60" and a price of "80"
        // as "￥80".
        myHolder.length.setText("时长：" + list.get(position).getLength());
        myHolder.price.setText("￥" + list.get(position).getPrice());
        // 位置存在tag里，点击时读出，复用的行打开的是它当前显示的课程
        myHolder.appointment.setTag(position);
        // setOnClickListener replaces the previous listener, so each bind leaves exactly one
        // listener on the button.
        myHolder.appointment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, FindYuelianAppointmentDetailsActivity.class);
                Bundle bundle = new Bundle();
                // The tag was stored as an Integer autoboxed from position, so the cast back to
                // Integer succeeds.
                bundle.putString("id", list.get((Integer) v.getTag()).getId());
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
        return convertView;
    }
}
