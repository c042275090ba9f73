/*
 * Builds a two-page pager of ball-category pages with a row of tappable dot indicators.
 * onCreateView binds the views, fills the page list, adds the page-change listener and then
 * creates one dot per page. That order matters because initDot sizes the dot array from the page
 * list. Selecting a page, by swiping or by tapping a dot, resets every dot to the normal image and
 * marks the selected one checked.
 */
package com.example.administrator.maitiansport.fragment.homefragment.wholefragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.administrator.maitiansport.R;
import com.example.administrator.maitiansport.adapter.FragmetAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 */
public class WholeFragment extends Fragment {

    @Bind(R.id.mViewPager) ViewPager mViewPager;
    @Bind(R.id.linear_layout) LinearLayout linear_layout;

    /**
     * Its size also sets the number of dots; initDot and onPageSelected both loop over it.
     */
    private List<Fragment> fragmentList = new ArrayList<>();

    /**
     * Indexed by page position; onPageSelected reads one entry per page, so it must be at least as
     * long as fragmentList.
     */
    private ImageView[] dot;
    public WholeFragment() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_whole, container, false);
        ButterKnife.bind(this,view);
        initData();//初始化ViewPager的页面
        setListener();//设置监听
        initDot();//初始化小的点点
        return view;
    }

    private void initData() {
        // The fragment outlives its view, so the pages of an earlier view are dropped first.
        fragmentList.clear();
        BallClassificationFragmentOne one = new BallClassificationFragmentOne();
        BallClassificationFragmentTwo two = new BallClassificationFragmentTwo();
        fragmentList.add(one);
        fragmentList.add(two);
        // The child fragment manager makes the page fragments children of this fragment.
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmetAdapter adaper = new FragmetAdapter(fragmentManager,fragmentList);
        mViewPager.setAdapter(adaper);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    private void setListener() {
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Example: with two pages, selecting position 1 sets dots 0 and 1 to normal, and
                // the lines below then set dot 1 to checked and disabled.
                for(int i=0;i<fragmentList.size();i++){
                    dot[i].setEnabled(true);//都设为灰色
                    dot[i].setImageResource(R.drawable.normal_dot);
                }

                dot[position].setImageResource(R.drawable.check_dot);
                dot[position].setEnabled(false);//设置白色，即选中状态
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initDot() {
        dot = new ImageView[fragmentList.size()];
        for(int i=0;i<dot.length;i++){
            dot[i] = new ImageView(getContext());
            // Each dot is 30 by 30 pixels, and the 15-pixel left padding spaces the dots apart in
            // the row.
            dot[i].setLayoutParams(new ViewGroup.LayoutParams(30,30));
            dot[i].setImageResource(R.drawable.normal_dot);
            dot[i].setPadding(15, 0, 0, 0);
            dot[i].setEnabled(true);
            // The tag holds the page index, so one kind of click listener can tell which page to
            // open.
            dot[i].setTag(i);
            linear_layout.addView(dot[i]);
            dot[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int tag = (int) v.getTag();
                    // setCurrentItem triggers onPageSelected when the page changes, which updates
                    // the dot images.
                    mViewPager.setCurrentItem(tag);

                }
            });
            // Marks the first dot checked to match the pager's first page before any selection
            // happens.
            dot[0].setImageResource(R.drawable.check_dot);
        }
    }

}
