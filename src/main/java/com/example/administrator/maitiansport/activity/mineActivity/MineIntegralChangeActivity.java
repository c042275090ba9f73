/*
 * Shows a static layout whose only interaction is a back image that closes the activity. onCreate
 * inflates the layout, binds the two annotated views, and then attaches that click listener.
 */
package com.example.administrator.maitiansport.activity.mineActivity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.administrator.maitiansport.R;

public class MineIntegralChangeActivity extends AppCompatActivity {

    @Bind(R.id.mine_integral_change_back)
    ImageView mineIntegralChangeBack;
    @Bind(R.id.activity_mine_integral_change)
    LinearLayout activityMineIntegralChange;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_integral_change);
        // Binding must follow setContentView because the views are looked up in the inflated
        // layout. initListener comes after it because it uses the back field that binding fills.
        ButterKnife.bind(this);
        initListener();

    }

    private void initListener() {
        mineIntegralChangeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //设置返回按钮的点击事件
                finish();
            }
        });
    }

}
