package com.example.administrator.maitiansport.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.example.administrator.maitiansport.R;
import com.example.administrator.maitiansport.activity.findActivity.ActionCompetition.ActionCompetitionActivity;
import com.example.administrator.maitiansport.activity.findActivity.yuelian.AppointmentActivity;
import com.example.administrator.maitiansport.fragment.movementfragment.CircleFragment;
import com.example.administrator.maitiansport.fragment.movementfragment.HotFragment;

/**
 * 发现：上方是约练（教练列表）和活动赛事两个入口，下方是运动圈，标签切换 热门/圈子 两页
 */
public class FindFragment extends Fragment {
    private LinearLayout findFragmentTabLayout;
    private HotFragment hotFragment;
    private CircleFragment circleFragment;
    private Fragment currentFragment;

    public FindFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_find, container, false);
        findFragmentTabLayout = (LinearLayout) view.findViewById(R.id.find_fragment_tab_layout);
        if (hotFragment == null) {
            hotFragment = new HotFragment();
            circleFragment = new CircleFragment();
        }
        initListener(view);
        switchTab(0);
        return view;
    }

    private void initListener(View view) {
        //约练-教练列表
        view.findViewById(R.id.find_fragment_appointment).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), AppointmentActivity.class));
            }
        });
        //近期活动赛事
        view.findViewById(R.id.find_fragment_competition).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), ActionCompetitionActivity.class));
            }
        });
        // 标签的tag是它的序号：0 热门，1 圈子
        for (int i = 0; i < findFragmentTabLayout.getChildCount(); i++) {
            findFragmentTabLayout.getChildAt(i).setTag(i);
            findFragmentTabLayout.getChildAt(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switchTab((int) v.getTag());
                }
            });
        }
    }

    /**
     * 选中的标签的指示条（第二个子View）设为不可用，再用hide/show切换页面；页面第一次显示时才添加
     */
    private void switchTab(int index) {
        for (int i = 0; i < findFragmentTabLayout.getChildCount(); i++) {
            ((LinearLayout) findFragmentTabLayout.getChildAt(i)).getChildAt(1).setEnabled(true);
        }
        ((LinearLayout) findFragmentTabLayout.getChildAt(index)).getChildAt(1).setEnabled(false);
        Fragment target = index == 0 ? hotFragment : circleFragment;
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        if (currentFragment != null) {
            transaction.hide(currentFragment);
        }
        if (!target.isAdded()) {
            transaction.add(R.id.find_fragment_content, target);
        } else {
            transaction.show(target);
        }
        transaction.commit();
        currentFragment = target;
    }
}
