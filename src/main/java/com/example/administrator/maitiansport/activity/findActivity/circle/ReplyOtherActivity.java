/*
 * Shows the reply screen's layout and runs the base activity's mainMethod, with no requests or
 * click handling of its own.
 */
package com.example.administrator.maitiansport.activity.findActivity.circle;

import android.os.Bundle;
import android.view.View;

import com.example.administrator.maitiansport.PublicInterfaceOrAbstract.BaseActivity;
import com.example.administrator.maitiansport.R;

public class ReplyOtherActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reply_other);
        mainMethod();
    }

    /**
     * Both overrides are empty, so no request is set up and clicks routed to onClick do nothing.
     */
    @Override
    public void initRequest() {

    }

    @Override
    public void onClick(View view) {

    }
}
