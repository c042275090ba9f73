/*
 * Lets each fragment supply its layout, requests and listeners, then calls them in a fixed order
 * every time the view is created.
 */
package com.example.administrator.maitiansport.PublicInterfaceOrAbstract;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Fragment基类：每次创建视图时先setMainLayout，再initRequest、initListener。
 */
public abstract class BaseFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = setMainLayout(inflater);
        // Runs after inflation, so requests and listeners can reach views in the returned layout.
        initRequest();
        initListener();
        return view;
    }

    public abstract View setMainLayout(LayoutInflater inflater);

    protected abstract void initRequest();

    protected abstract void initListener();
}
