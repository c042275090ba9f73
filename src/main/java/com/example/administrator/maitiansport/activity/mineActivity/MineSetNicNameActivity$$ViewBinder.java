/*
 * Copies five views from the inflated layout into the activity's bound fields, and clears them
 * again. bind looks up each view by resource id and casts it to the field's declared type, in a
 * fixed order. unbind sets the same five fields to null.
 */
package com.example.administrator.maitiansport.activity.mineActivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.administrator.maitiansport.R;

public class MineSetNicNameActivity$$ViewBinder<T extends MineSetNicNameActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails at bind time when the id is absent, and the quoted field description
    // names the field in the error, so a layout missing any of these ids stops here.
    view = finder.findRequiredView(source, R.id.mine_set_nickname_back, "field 'mineSetNicknameBack'");
    // castView casts to the type of the target field (ImageView here), so a layout view of another
    // type fails at bind time rather than at first use.
    target.mineSetNicknameBack = finder.castView(view, R.id.mine_set_nickname_back, "field 'mineSetNicknameBack'");
    view = finder.findRequiredView(source, R.id.activity_mine_set_nic_name, "field 'activityMineSetNicName'");
    target.activityMineSetNicName = finder.castView(view, R.id.activity_mine_set_nic_name, "field 'activityMineSetNicName'");
    view = finder.findRequiredView(source, R.id.mine_set_nickname_submit, "field 'mineSetNicknameSubmit'");
    target.mineSetNicknameSubmit = finder.castView(view, R.id.mine_set_nickname_submit, "field 'mineSetNicknameSubmit'");
    view = finder.findRequiredView(source, R.id.mine_set_nickname_nickName, "field 'mineSetNicknameNickName'");
    target.mineSetNicknameNickName = finder.castView(view, R.id.mine_set_nickname_nickName, "field 'mineSetNicknameNickName'");
    view = finder.findRequiredView(source, R.id.mine_set_nickname_signature, "field 'mineSetNicknameSignature'");
    target.mineSetNicknameSignature = finder.castView(view, R.id.mine_set_nickname_signature, "field 'mineSetNicknameSignature'");
  }

  /**
   * Clears every field that bind set, so the activity stops holding references to its views.
   */
  @Override public void unbind(T target) {
    target.mineSetNicknameBack = null;
    target.activityMineSetNicName = null;
    target.mineSetNicknameSubmit = null;
    target.mineSetNicknameNickName = null;
    target.mineSetNicknameSignature = null;
  }
}
