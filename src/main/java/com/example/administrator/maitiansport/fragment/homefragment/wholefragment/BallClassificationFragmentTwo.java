package com.example.administrator.maitiansport.fragment.homefragment.wholefragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.administrator.maitiansport.R;

/**
 * A simple {@link Fragment} subclass.
 * 球种分类第二页
 */
public class BallClassificationFragmentTwo extends Fragment {


    /**
     * Public no-argument constructor required so the framework can recreate this second pager
     * page.
     */
    public BallClassificationFragmentTwo() {
        // Required empty public constructor
    }

    /**
     * attachToRoot is false because the ViewPager's fragment manager attaches the returned view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_ball_classification_fragment_two, container, false);
    }

}
