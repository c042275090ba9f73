/*
 * Registration form for a competition that, in the code here, reacts to the gender choice by
 * showing a toast and closes itself from onClick when the back id is clicked. onCreate binds the
 * views and then attaches the RadioGroup listener, so the binding has to come first.
 */
package com.example.administrator.maitiansport.activity.findActivity.ActionCompetition;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.administrator.maitiansport.R;

//活动赛事 的 报名比赛界面

public class ActionCompetitionApplyActivity extends AppCompatActivity implements View.OnClickListener {

    @Bind(R.id.action_competition_apply_back)
    ImageView actionCompetitionApplyBack;
    @Bind(R.id.activity_action_competition_apply)
    LinearLayout activityActionCompetitionApply;

    private int cheekSex = 0; //性别
    @Bind(R.id.action_competition_apply_gendergroup)
    RadioGroup actionCompetitionApplyGendergroup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_action_competition_apply);
        ButterKnife.bind(this);
        initListener();

    }


    private void initListener() {
        //性别
        actionCompetitionApplyGendergroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            // checkedId is the id of the newly checked button; ids other than girl and boy fall
            // through without a toast.
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.girl://女
                        Toast.makeText(ActionCompetitionApplyActivity.this, "选择女", Toast.LENGTH_SHORT).show();
                        break;
                    case R.id.boy://男
                        Toast.makeText(ActionCompetitionApplyActivity.this, "选择男", Toast.LENGTH_SHORT).show();
                        break;
                }
            }
        });
    }


    @Override
    public void onClick(View v) {
        // Only the back id is handled; it ends the activity, and other ids do nothing.
        switch (v.getId()) {
            case R.id.action_competition_apply_back:
                finish();
                break;
        }
    }
}
