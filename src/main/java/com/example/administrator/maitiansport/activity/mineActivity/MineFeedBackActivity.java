/*
 * Presents the feedback form and closes it on either of two taps. onCreate binds the views before
 * initListener, which needs the back arrow and submit view already bound.
 */
package com.example.administrator.maitiansport.activity.mineActivity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.administrator.maitiansport.R;

public class MineFeedBackActivity extends AppCompatActivity {

    @Bind(R.id.mine_feed_back_backImg)
    ImageView mineFeedBackBackImg;
    @Bind(R.id.mine_feed_submit)
    TextView mineFeedSubmit;
    @Bind(R.id.activity_mine_feed_back)
    LinearLayout activityMineFeedBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_feed_back);
        ButterKnife.bind(this);
        initListener();
    }

    private void initListener() {
        // A tap on the back arrow closes the screen.
        mineFeedBackBackImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }

        });
        // Submitting only shows a thank-you toast and closes the screen; nothing typed is read or
        // sent by this code, and the toast is shown before finish so it stays visible while the
        // screen closes.
        mineFeedSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(MineFeedBackActivity.this,"谢谢您的意见，我们一定会积极改正的！",Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }
}
