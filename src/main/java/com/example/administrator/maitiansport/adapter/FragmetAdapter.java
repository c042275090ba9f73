/*
 * A pager adapter whose pages are the fragments of the supplied list, in list order;
 * FragmentPagerAdapter keeps created fragments and calls getItem only when a page's fragment is
 * first needed.
 */
package com.example.administrator.maitiansport.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * ViewPager的fragment适配器：每页是list中对应位置的fragment
 */
public class FragmetAdapter extends FragmentPagerAdapter {
    private List<Fragment> list;

    public FragmetAdapter(FragmentManager fm, List<Fragment> list) {
        super(fm);
        this.list = list;
    }

    @Override
    public Fragment getItem(int position) {
        return list.get(position);
    }

    @Override
    public int getCount() {
        return list.size();
    }
}
