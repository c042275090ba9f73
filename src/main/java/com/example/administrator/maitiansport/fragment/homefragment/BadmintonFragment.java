package com.example.administrator.maitiansport.fragment.homefragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.administrator.maitiansport.R;

/**
 * A simple {@link Fragment} subclass.
 */
public class BadmintonFragment extends Fragment {


    /**
     * The framework recreates fragments through this no-argument constructor, so it must stay
     * public.
     */
    public BadmintonFragment() {
        // Required empty public constructor
    }


    /**
     * attachToRoot is false because the fragment manager attaches the returned view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_badminton, container, false);
    }

}
