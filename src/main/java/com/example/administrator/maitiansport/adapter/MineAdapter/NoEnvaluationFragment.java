/*
 * Fragment that shows a fixed layout and binds no data.
 */
package com.example.administrator.maitiansport.adapter.MineAdapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.administrator.maitiansport.R;

/**
 * 我的订单-待评价标签页。代码里没有待评价订单的数据来源，所以只显示空状态提示。
 */
public class NoEnvaluationFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself, while passing container still lets the root's layout parameters resolve.
        return inflater.inflate(R.layout.no_envaluation_fragment_layout, container, false);
    }
}
