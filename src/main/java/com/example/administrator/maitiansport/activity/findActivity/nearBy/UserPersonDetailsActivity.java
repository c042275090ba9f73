/*
 * Shows the user detail screen, which has two actions: the back image closes the activity, and the
 * container bound to user_person_details_he_post opens TasPostActivity. onCreate sets the layout
 * and binds the views through ButterKnife. Then it attaches the listeners, which have to come
 * after binding because they are set on the bound fields. Nothing is loaded from the network here.
 */
package com.example.administrator.maitiansport.activity.findActivity.nearBy;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.administrator.maitiansport.R;

public class UserPersonDetailsActivity extends AppCompatActivity {

    @Bind(R.id.user_person_details_back)
    ImageView userPersonDetailsBack;
    @Bind(R.id.activity_user_person_details)
    LinearLayout activityUserPersonDetails;
    @Bind(R.id.user_person_details_he_post)
    LinearLayout userPersonDetailsHePost;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_person_details);
        ButterKnife.bind(this);

        initListener();

    }

    private void initListener() {
        userPersonDetailsBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();  //返回按钮
            }
        });
        userPersonDetailsHePost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //启动TasPostActivity
                Intent intent = new Intent(UserPersonDetailsActivity.this,TasPostActivity.class);
                // The intent carries no extras. TasPostActivity reads none either, so it shows its
                // own placeholder list.
                startActivity(intent);
            }
        });
    }
}
