/*
 * Displays the activity_iwant_to_fight layout and nothing more: no views are bound, no listeners
 * set and no requests made.
 */
package com.example.administrator.maitiansport.activity.mineActivity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.example.administrator.maitiansport.R;

public class IWantToFightActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_iwant_to_fight);
    }
}
