/*
 * Fragment whose view is just the fragment_challenge_people layout, inflated against the container
 * but not attached, because the fragment manager adds the returned view itself.
 */
package com.example.administrator.maitiansport.fragment.yuezhanfragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.administrator.maitiansport.R;

public class ChallengePeopleFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_challenge_people, container, false);
    }
}
