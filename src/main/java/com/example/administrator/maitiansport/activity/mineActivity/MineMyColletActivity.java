/*
 * Hosts two favorites pages, stadiums and coaches, in one container and switches between them with
 * a selector row. onCreate removes any restored fragments, adds the stadium page, marks tab 0 as
 * selected and wires the tabs. A tab click disables that tab, hides the page in currentFragment,
 * then adds or shows the chosen page and records it. Both page objects are created once per
 * onCreate and reused, so after its first add a page is only hidden and shown.
 */
package com.example.administrator.maitiansport.activity.mineActivity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.administrator.maitiansport.R;
import com.example.administrator.maitiansport.fragment.mineFragment.MineMyColletCoachFragment;
import com.example.administrator.maitiansport.fragment.mineFragment.MineMyColletStadiumFragment;

public class MineMyColletActivity extends AppCompatActivity {


    @Bind(R.id.mine_my_collet_back)
    ImageView mineMyColletBack;
    @Bind(R.id.mine_my_collet_seletor)
    LinearLayout mineMyColletSeletor;
    @Bind(R.id.activity_mine_my_collet)
    LinearLayout activityMineMyCollet;
    @Bind(R.id.mine_my_collect_fragment_layout)
    LinearLayout mineMyCollectFragmentLayout;

    private MineMyColletStadiumFragment mineMyColletStadiumFragment;

    private MineMyColletCoachFragment mineMyColletCoachFragment;
    /**
     * Holds the page that is showing now, so the next tab switch knows which one to hide.
     */
    private Fragment currentFragment;
    private FragmentManager fragmentManager;
    private FragmentTransaction transaction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_my_collet);
        ButterKnife.bind(this);
        fragmentManager = getSupportFragmentManager();
        transaction = fragmentManager.beginTransaction();
        mineMyColletStadiumFragment = new MineMyColletStadiumFragment();
        mineMyColletCoachFragment = new MineMyColletCoachFragment();
        currentFragment = new Fragment();
        currentFragment = mineMyColletStadiumFragment;

        // After a rotation the system has restored the old pages; they are removed so that only the
        // new stadium page is shown.
        for (Fragment fragment : fragmentManager.getFragments()) {
            transaction.remove(fragment);
        }
        // The stadium page is the only one added at start, matching currentFragment and the tab
        // selected just below.
        transaction.add(R.id.mine_my_collect_fragment_layout,mineMyColletStadiumFragment);
        transaction.commit();

        // Index 0 disables the stadium tab to mark it as selected.
        initColletSelector(0);

        initListener();
    }

    private void initListener() {
        mineMyColletBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        for (int i = 0; i < mineMyColletSeletor.getChildCount(); i++) {
            // Each child's tag is its index, which the click handler reads back. The switch only
            // handles 0 and 1.
            mineMyColletSeletor.getChildAt(i).setTag(i);
            mineMyColletSeletor.getChildAt(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The clicked tab becomes disabled. A disabled view gets no clicks, so tapping
                    // the tab that is already selected does nothing, and the switch never hides
                    // and shows the same page.
                    initColletSelector((int)view.getTag());
                    // A committed transaction cannot be committed again, so each click begins a
                    // new one.
                    transaction = fragmentManager.beginTransaction();
                    switch ((int)view.getTag()){

                        case 0:
                            // The coach page is not added until its tab is first clicked. For
                            // example, clicking coach adds it and hides stadium, and a later click
                            // on stadium only shows the stadium page again.
                            if (!mineMyColletStadiumFragment.isAdded()){
                                transaction.hide(currentFragment).add(R.id.mine_my_collect_fragment_layout,mineMyColletStadiumFragment);
                            }else {
                                transaction.hide(currentFragment).show(mineMyColletStadiumFragment);
                            }
                            currentFragment = mineMyColletStadiumFragment;
                            break;
                        case 1:
                            if (!mineMyColletCoachFragment.isAdded()){
                                transaction.hide(currentFragment).add(R.id.mine_my_collect_fragment_layout,mineMyColletCoachFragment);
                            }else {
                                transaction.hide(currentFragment).show(mineMyColletCoachFragment);
                            }
                            currentFragment = mineMyColletCoachFragment;
                            break;
                    }
                    transaction.commit();
                }
            });
        }
    }

    /**
     * Enables the first two selector children, then disables the child at index to mark it as
     * selected. The index must be 0 or 1, and the selector needs at least two children.
     */
    private void initColletSelector(int index) {
        for (int j = 0; j < 2; j++) {
            mineMyColletSeletor.getChildAt(j).setEnabled(true);
        }
        mineMyColletSeletor.getChildAt(index).setEnabled(false);
    }
}
