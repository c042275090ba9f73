/*
 * Shows a card list screen. After binding the views, it fills a local list with five string rows,
 * hands the list to MineMyCardListViewAdapter, sets that adapter on the ListView, and makes the
 * back text close the activity.
 */
package com.example.administrator.maitiansport.activity.mineActivity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.administrator.maitiansport.R;
import com.example.administrator.maitiansport.adapter.MineAdapter.MineMyCardListViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class MineMyCardActivity extends AppCompatActivity {

    @Bind(R.id.mine_my_card_back)
    TextView mineMyCardBack;
    @Bind(R.id.mine_my_card_listview)
    ListView mineMyCardListview;
    @Bind(R.id.activity_mine_my_card)
    LinearLayout activityMineMyCard;

    private MineMyCardListViewAdapter mineMyCardListViewAdapter;
    private List<String> list = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_my_card);
        // Binding has to come before initAdapter and initListener, which both use the bound views.
        ButterKnife.bind(this);
        initAdapter();
        initListener();
    }

    private void initAdapter() {
        // The rows "0" to "4" are added before the adapter is created, so the adapter sees all
        // five at once and no notifyDataSetChanged call is needed.
        for (int i = 0; i < 5; i++) {
            list.add(""+i);
        }
        mineMyCardListViewAdapter = new MineMyCardListViewAdapter(list,MineMyCardActivity.this);
        mineMyCardListview.setAdapter(mineMyCardListViewAdapter);
    }

    private void initListener() {
        mineMyCardBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }
}
