/*
 * Presents a static screen that can only be left through its back image. onCreate sets the layout,
 * binds the two annotated views, and registers the listener that finishes the activity.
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

public class MineLoginFastActivity extends AppCompatActivity {

    @Bind(R.id.mine_login_fast_back)
    ImageView mineLoginFastBack;
    @Bind(R.id.activity_mine_login_fast)
    LinearLayout activityMineLoginFast;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_login_fast);
        // Must precede initListener, which dereferences mineLoginFastBack and would throw if
        // binding had not set it.
        ButterKnife.bind(this);
        initListener();
    }

    private void initListener() {
        mineLoginFastBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
