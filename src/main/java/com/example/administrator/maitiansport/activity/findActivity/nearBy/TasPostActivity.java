/*
 * Shows a back button and a pull-to-refresh list filled with five placeholder strings. onCreate
 * sets the layout, binds the views, makes the back button finish the activity, and hands the list
 * to a TasPostListviewAdapter. Binding must come before initListener and initAdapter, because both
 * use the bound fields. The intent's extras are never read, so every caller gets the same content.
 */
package com.example.administrator.maitiansport.activity.findActivity.nearBy;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.administrator.maitiansport.R;
import com.example.administrator.maitiansport.adapter.findFightAdapter.TasPostListviewAdapter;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class TasPostActivity extends AppCompatActivity {

    @Bind(R.id.tasPost_back)
    ImageView tasPostBack;
    @Bind(R.id.tas_post_listview)
    PullToRefreshListView tasPostListview; //他的帖子列表
    @Bind(R.id.activity_tas_post)
    LinearLayout activityTasPost;
    private TasPostListviewAdapter adapter;
    /**
     * This list belongs to the activity and is passed to the adapter. initAdapter appends to it
     * without clearing it first.
     */
    private List<String> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tas_post);
        ButterKnife.bind(this);

        initListener();
        initAdapter();
    }

    private void initListener() {
        tasPostBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initAdapter() {
        // The five passes add the items "0", "1", "2", "3" and "4". onCreate is the only caller,
        // so the list ends with exactly five entries.
        for (int i =0;i<5;i++){
            list.add(""+i);
        }
        adapter = new TasPostListviewAdapter(list,this);
        tasPostListview.setAdapter(adapter);
    }
}
