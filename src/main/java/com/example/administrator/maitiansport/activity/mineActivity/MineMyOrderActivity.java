/*
 * Switches between two order pages in one container. A row of tabs selects either
 * MineWaitExpendFragment or NoEnvaluationFragment. onCreate adds the first fragment and stores it
 * in currentFragment. Each tab click hides currentFragment, adds or shows the chosen fragment, and
 * updates currentFragment, so only one fragment is visible at a time. Each tab is a LinearLayout
 * whose second child is disabled to mark the selected tab.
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
import com.example.administrator.maitiansport.adapter.MineAdapter.NoEnvaluationFragment;
import com.example.administrator.maitiansport.fragment.mineFragment.MineWaitExpendFragment;

/**
 * 我的-我的订单
 */
public class MineMyOrderActivity extends AppCompatActivity {


    @Bind(R.id.mine_my_order_back)
    ImageView mineMyOrderBack;
    @Bind(R.id.mine_my_order_selector_state)
    LinearLayout mineMyOrderSelectorState;
    @Bind(R.id.mine_my_order_fragment_layout)
    LinearLayout mineMyOrderFragmentLayout;
    @Bind(R.id.activity_mine_my_order)
    LinearLayout activityMineMyOrder;
    private FragmentManager fragmentManager;
    private MineWaitExpendFragment mineWaitExpendFragment;
    /**
     * Starts as a plain Fragment that is never added, so the first hide has a non-null target;
     * after that it holds whichever order fragment is showing.
     */
    private Fragment currentFragment = new Fragment();
    private FragmentTransaction transaction;
    private NoEnvaluationFragment noEnvaluationFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_my_order);
        ButterKnife.bind(this);
        //获得fragment管理对象
        fragmentManager = getSupportFragmentManager();
        //创建页面
        mineWaitExpendFragment = new MineWaitExpendFragment();

        // Created up front but added to the container only on the first click of the second tab.
        noEnvaluationFragment=new NoEnvaluationFragment();
        //获得事务管理对象
        transaction = fragmentManager.beginTransaction();
        //添加fragment
        transaction.hide(currentFragment).
                add(R.id.mine_my_order_fragment_layout, mineWaitExpendFragment);
        currentFragment = mineWaitExpendFragment;
        //提交事务
        transaction.commit();
        initListener();
    }

    private void initListener() {
        //返回
        mineMyOrderBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //初始选中第一个标签
        ((LinearLayout) mineMyOrderSelectorState.getChildAt(0)).getChildAt(1).setEnabled(false);
        //标签选中
        for (int i = 0; i < mineMyOrderSelectorState.getChildCount(); i++) {
            // The tag holds the tab's index. The click handler reads it back to pick both the tab
            // to mark and the fragment to show.
            mineMyOrderSelectorState.getChildAt(i).setTag(i);
            mineMyOrderSelectorState.getChildAt(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Re-enables every tab's marker first, then disables only the clicked one, so
                    // exactly one tab shows as selected.
                    for (int j = 0; j < mineMyOrderSelectorState.getChildCount(); j++) {
                        ((LinearLayout) mineMyOrderSelectorState.getChildAt(j)).getChildAt(1).setEnabled(true);
                    }
                    ((LinearLayout) mineMyOrderSelectorState.getChildAt(((int) v.getTag()))).getChildAt(1).setEnabled(false);
                    //切换fragment
                    initFragment((int) v.getTag());
                }
            });
        }
    }

    //fragment切换
    private void initFragment(int fragmentType) {
        //获得事务管理对象
        transaction = fragmentManager.beginTransaction();
        // Only indexes 0 and 1 have pages. A third tab would match no case, committing an empty
        // transaction and leaving currentFragment unchanged.
        switch (fragmentType) {
            case 0:
                //如果标签页没有被添加
                if (!mineWaitExpendFragment.isAdded()) {
                    transaction.hide(currentFragment).add(R.id.mine_my_order_fragment_layout,
                            mineWaitExpendFragment);
                } else {
                    transaction.hide(currentFragment).show(mineWaitExpendFragment);
                }
                currentFragment = mineWaitExpendFragment;
                break;
            case 1:
                //如果页面没有被添加
                if (!noEnvaluationFragment.isAdded()) {
                    transaction.hide(currentFragment).add(R.id.mine_my_order_fragment_layout,
                            noEnvaluationFragment);
                } else {
                    transaction.hide(currentFragment).show(noEnvaluationFragment);
                }
                currentFragment = noEnvaluationFragment;
                break;
        }
        // A fresh transaction is begun and committed on every switch; reusing a committed one
        // would throw.
        transaction.commit();


    }

}
