/*
 * Shows the stadium list of the "my collection" screen. setMainLayout inflates the layout, binds
 * the pull-to-refresh list view with ButterKnife, then fills a string list and attaches an adapter
 * over it. onDestroyView releases the binding. The request and listener hooks are left empty.
 */
package com.example.administrator.maitiansport.fragment.mineFragment;

import android.view.LayoutInflater;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.administrator.maitiansport.PublicInterfaceOrAbstract.BaseFragment;
import com.example.administrator.maitiansport.R;
import com.example.administrator.maitiansport.adapter.MineAdapter.MineMyColletStadiumListViewAdapter;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class MineMyColletStadiumFragment extends BaseFragment {


    /**
     * 　我的收藏中的listview
     */
    @Bind(R.id.mine_my_collet_stadium_fragment_listview)
    PullToRefreshListView mineMyColletStadiumFragmentListview;

    /**
     * 　我的收藏中的listview适配器
     */
    private MineMyColletStadiumListViewAdapter adapter;

    /**
     * 　数据源
     */
    private List<String> list = new ArrayList<>();

    /**
     * 　Butterknife的view对象
     */
    private View view;

    @Override
    public View setMainLayout(LayoutInflater inflater) {
        view = inflater.inflate(R.layout.mine_my_collet_stadium_fragment_layout, null);
        // Binding has to come before initAdapter, because initAdapter reads the bound list view
        // field.
        ButterKnife.bind(this, view);
        initAdapter();
        return view;
    }

    private void initAdapter() {
        // Appends the strings "0" to "4" to the list field. Each call appends five more, since the
        // list is not cleared between calls.
        for(int i=0;i<5;i++){
            list.add(i+"");
        }
        adapter = new MineMyColletStadiumListViewAdapter(list,getContext());
        mineMyColletStadiumFragmentListview.setAdapter(adapter);
    }

    @Override
    protected void initRequest() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the base teardown and nulls the bound list view, so the field must not be
        // used after this point.
        ButterKnife.unbind(this);
    }
}
