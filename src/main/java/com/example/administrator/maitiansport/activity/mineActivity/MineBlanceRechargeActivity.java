/*
 * Lets the user pick one recharge option from a row of options, and shows the pick by toggling the
 * enabled state of each option's second child. onCreate binds the views before installing the
 * listeners, and the first option starts out selected.
 */
package com.example.administrator.maitiansport.activity.mineActivity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.administrator.maitiansport.R;

public class MineBlanceRechargeActivity extends AppCompatActivity {

    @Bind(R.id.mine_blance_recharge_selector)
    LinearLayout mineBlanceRechargeSelector;
    @Bind(R.id.activity_mine_blance_recharge)
    LinearLayout activityMineBlanceRecharge;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_blance_recharge);
        ButterKnife.bind(this);
        initListener();
    }

    private void initListener() {
        // the selected option is marked by disabling its second child
        ((LinearLayout) mineBlanceRechargeSelector.getChildAt(0)).getChildAt(1).setEnabled(false);
        for (int i = 0; i < mineBlanceRechargeSelector.getChildCount(); i++) {
            // The index tag lets the shared click code find the tapped option; with three options
            // the tags are 0, 1 and 2.
            mineBlanceRechargeSelector.getChildAt(i).setTag(i);
            mineBlanceRechargeSelector.getChildAt(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Re-enabling every option first and then disabling the tapped one keeps
                    // exactly one option marked; tapping the option that is already marked leaves
                    // it marked.
                    for (int j = 0; j < mineBlanceRechargeSelector.getChildCount(); j++) {
                        ((LinearLayout) mineBlanceRechargeSelector.getChildAt(j)).getChildAt(1).setEnabled(true);
                    }
                    ((LinearLayout) mineBlanceRechargeSelector.getChildAt((Integer) v.getTag())).getChildAt(1).setEnabled(false);
                }
            });
        }

    }
}
