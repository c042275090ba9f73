/*
 * Shows a time list and a numbered grid for picking a session, with a back button that closes the
 * screen. onCreate binds the annotated fields, and initView then looks up the same two views into
 * its own fields. initAdapter fills both adapters from locally built lists, and initListener wires
 * the back button. initAdapter depends on initView having run first.
 */
package com.example.administrator.maitiansport.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.administrator.maitiansport.PublicTool.SetListViewHeightTool;
import com.example.administrator.maitiansport.R;
import com.example.administrator.maitiansport.adapter.SelectorSessionGridViewAdapter;
import com.example.administrator.maitiansport.adapter.SelectorSessionTimeListViewAdapter;
import com.example.administrator.maitiansport.custom.GridViewForScrollView;

import java.util.ArrayList;
import java.util.List;

// 定制系列 动作时间选择界面
public class SelectorSessionActivity extends AppCompatActivity {

    @Bind(R.id.selector_session_back)
    ImageView selectorSessionBack;
    @Bind(R.id.selector_session_time)
    ListView selectorSessionTime;
    @Bind(R.id.selector_session_GridView)
    GridViewForScrollView selectorSessionGridView;
    @Bind(R.id.activity_selector_session)
    LinearLayout activitySelectorSession;
    /**
     * Refer to the same views as selectorSessionTime and selectorSessionGridView; initAdapter uses
     * these copies.
     */
    private ListView selector_session_time;
    private GridViewForScrollView selector_session_GridView;
    private List<String> list_time = new ArrayList<>();
    private List<String> list_grild = new ArrayList<>();
    private SelectorSessionTimeListViewAdapter selecorSessionTimeListViewAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selector_session);
        ButterKnife.bind(this);
        initView();
        initAdapter();
        initListener();
    }

    private void initView() {
        selector_session_time = (ListView) findViewById(R.id.selector_session_time);
        selector_session_GridView = (GridViewForScrollView) findViewById(R.id.selector_session_GridView);


    }

    private void initAdapter() {
        // Inclusive bounds give 17 labels, from "8:00" through "24:00".
        for (int i = 8; i <= 24; i++) {
            list_time.add(i + ":00");
        }

        selecorSessionTimeListViewAdapter = new SelectorSessionTimeListViewAdapter(list_time, this);
        selector_session_time.setAdapter(selecorSessionTimeListViewAdapter);
        // Called after setAdapter so the helper works on the list once its items are present.
        SetListViewHeightTool.setListViewHeight(selector_session_time);


        // Adds 68 grid labels, "0" through "67".
        for (int i = 0; i < 68; i++) {
            list_grild.add("" + i);
        }

        SelectorSessionGridViewAdapter selectorSessionGridViewAdapter = new SelectorSessionGridViewAdapter(list_grild, this);
        selector_session_GridView.setAdapter(selectorSessionGridViewAdapter);
    }

    private void initListener() {
        // selectorSessionBack is a bound field, so this needs ButterKnife.bind to have run in
        // onCreate.
        selectorSessionBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


}
