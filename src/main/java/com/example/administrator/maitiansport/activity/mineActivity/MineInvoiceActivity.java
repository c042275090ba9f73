/*
 * Displays a static screen that can only be left through its back image. onCreate inflates the
 * layout, binds the three annotated views, and then registers the click listener that finishes the
 * activity.
 */
package com.example.administrator.maitiansport.activity.mineActivity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.administrator.maitiansport.R;

public class MineInvoiceActivity extends AppCompatActivity {

    @Bind(R.id.mine_invoice_back)
    ImageView mineInvoiceBack;
    @Bind(R.id.mine_invoice_rules)
    TextView mineInvoiceRules;
    @Bind(R.id.activity_mine_invoice)
    LinearLayout activityMineInvoice;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_invoice);
        ButterKnife.bind(this);
        initListener();
    }

    /**
     * Must run after ButterKnife.bind, because mineInvoiceBack stays null until binding fills it.
     * finish returns to whichever activity started this one.
     */
    private void initListener() {
        mineInvoiceBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
