/*
 * Shows a pull-to-refresh list and a back button that closes the screen. initAdapter fills the
 * list with five strings and hands it to MineMyPostListViewAdapter, then sets that adapter on the
 * PullToRefreshListView. No data is requested, and no refresh listener is set.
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
import com.example.administrator.maitiansport.adapter.MineAdapter.MineMyPostListViewAdapter;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的-我的帖子
 */
public class MineMyPostActivity extends AppCompatActivity {

    @Bind(R.id.mine_my_post_back)
    ImageView mineMyPostBack;
    @Bind(R.id.mine_my_post_count)
    PullToRefreshListView mineMyPostCount;
    @Bind(R.id.activity_mine_my_post)
    LinearLayout activityMineMyPost;
    private List<String> list=new ArrayList<>();
    private MineMyPostListViewAdapter adapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_my_post);
        ButterKnife.bind(this);
        initAdapter();
        initListener();
    }

    private void initAdapter() {
        // Adds the strings "0" through "4", giving the adapter exactly five rows.
        for (int i=0;i<5;i++){
            list.add(i+"");
        }
        adapter = new MineMyPostListViewAdapter(list,this);
        // The adapter is passed to PullToRefreshListView, which wraps a list view, rather than to
        // a plain ListView.
        mineMyPostCount.setAdapter(adapter);
    }

    private void initListener() {
        mineMyPostBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
