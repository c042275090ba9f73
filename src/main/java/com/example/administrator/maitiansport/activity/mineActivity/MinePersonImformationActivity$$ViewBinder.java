/*
 * Binds the profile activity's view fields to the views found by resource id and clears them again
 * on unbind. bind walks the seventeen fields in a fixed order. For each one, the ButterKnife
 * Finder looks up the id in source, which throws if the id is missing and names the field in the
 * message. castView then converts the found View to the field's declared type. unbind sets the
 * same seventeen fields to null, so the activity drops every reference taken here.
 */
package com.example.administrator.maitiansport.activity.mineActivity;

import android.view.View;

import butterknife.ButterKnife;

import com.example.administrator.maitiansport.R;

/**
 * T is bounded by the activity class, so the fields can be assigned directly. This only compiles
 * because the fields are package-private and this binder lives in the same package.
 */
public class MinePersonImformationActivity$$ViewBinder<T extends com.example.administrator.maitiansport.activity.mineActivity.MinePersonImformationActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each field uses the same two-step pattern. findRequiredView locates the id inside source,
    // and castView casts it to the field's type, for example ImageView for the back button.
    view = finder.findRequiredView(source, R.id.mine_person_imformation_back, "field 'minePersonImformationBack'");
    target.minePersonImformationBack = finder.castView(view, R.id.mine_person_imformation_back, "field 'minePersonImformationBack'");
    view = finder.findRequiredView(source, R.id.mine_person_imformation_head_photo, "field 'minePersonImformationHeadPhoto'");
    target.minePersonImformationHeadPhoto = finder.castView(view, R.id.mine_person_imformation_head_photo, "field 'minePersonImformationHeadPhoto'");
    view = finder.findRequiredView(source, R.id.mine_person_imformation_nickname, "field 'minePersonImformationNickname'");
    target.minePersonImformationNickname = finder.castView(view, R.id.mine_person_imformation_nickname, "field 'minePersonImformationNickname'");
    view = finder.findRequiredView(source, R.id.mine_person_imformation_sex, "field 'minePersonImformationSex'");
    target.minePersonImformationSex = finder.castView(view, R.id.mine_person_imformation_sex, "field 'minePersonImformationSex'");
    view = finder.findRequiredView(source, R.id.mine_person_imformation_addr, "field 'minePersonImformationAddr'");
    target.minePersonImformationAddr = finder.castView(view, R.id.mine_person_imformation_addr, "field 'minePersonImformationAddr'");
    view = finder.findRequiredView(source, R.id.mine_person_imformation_autograph, "field 'minePersonImformationAutograph'");
    target.minePersonImformationAutograph = finder.castView(view, R.id.mine_person_imformation_autograph, "field 'minePersonImformationAutograph'");
    view = finder.findRequiredView(source, R.id.mine_person_imformation_my_post, "field 'minePersonImformationMyPost'");
    target.minePersonImformationMyPost = finder.castView(view, R.id.mine_person_imformation_my_post, "field 'minePersonImformationMyPost'");
    view = finder.findRequiredView(source, R.id.mine_person_imformation_exitLogin, "field 'minePersonImformationExitLogin'");
    target.minePersonImformationExitLogin = finder.castView(view, R.id.mine_person_imformation_exitLogin, "field 'minePersonImformationExitLogin'");
    // This field binds the id named content from the app's R class, which is a different id from
    // android.R.id.content.
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = finder.castView(view, R.id.content, "field 'content'");
    view = finder.findRequiredView(source, R.id.mine_person_imformation_mask, "field 'minePersonImformationMask'");
    // No cast is needed here because the field is declared as a plain View.
    target.minePersonImformationMask = view;
    view = finder.findRequiredView(source, R.id.mine_person_imformation_send_photo, "field 'minePersonImformationSendPhoto'");
    target.minePersonImformationSendPhoto = finder.castView(view, R.id.mine_person_imformation_send_photo, "field 'minePersonImformationSendPhoto'");
    view = finder.findRequiredView(source, R.id.mine_person_imformation_selector_head_camera, "field 'minePersonImformationSelectorHeadCamera'");
    target.minePersonImformationSelectorHeadCamera = finder.castView(view, R.id.mine_person_imformation_selector_head_camera, "field 'minePersonImformationSelectorHeadCamera'");
    view = finder.findRequiredView(source, R.id.mine_person_imformation_selector_head_photo, "field 'minePersonImformationSelectorHeadPhoto'");
    target.minePersonImformationSelectorHeadPhoto = finder.castView(view, R.id.mine_person_imformation_selector_head_photo, "field 'minePersonImformationSelectorHeadPhoto'");
    view = finder.findRequiredView(source, R.id.mine_person_imformation_selector_head_layout, "field 'minePersonImformationSelectorHeadLayout'");
    target.minePersonImformationSelectorHeadLayout = finder.castView(view, R.id.mine_person_imformation_selector_head_layout, "field 'minePersonImformationSelectorHeadLayout'");
    view = finder.findRequiredView(source, R.id.mine_person_imformation_selector_sex_selector, "field 'minePersonImformationSelectorSexSelector'");
    target.minePersonImformationSelectorSexSelector = finder.castView(view, R.id.mine_person_imformation_selector_sex_selector, "field 'minePersonImformationSelectorSexSelector'");
    view = finder.findRequiredView(source, R.id.mine_person_imformation_selector_sex, "field 'minePersonImformationSelectorSex'");
    target.minePersonImformationSelectorSex = finder.castView(view, R.id.mine_person_imformation_selector_sex, "field 'minePersonImformationSelectorSex'");
    // The activity's root RelativeLayout is bound like any other view, so the layout must give its
    // root this id.
    view = finder.findRequiredView(source, R.id.activity_mine_person_imformation, "field 'activityMinePersonImformation'");
    target.activityMinePersonImformation = finder.castView(view, R.id.activity_mine_person_imformation, "field 'activityMinePersonImformation'");
  }

  @Override
  public void unbind(T target) {
    target.minePersonImformationBack = null;
    target.minePersonImformationHeadPhoto = null;
    target.minePersonImformationNickname = null;
    target.minePersonImformationSex = null;
    target.minePersonImformationAddr = null;
    target.minePersonImformationAutograph = null;
    target.minePersonImformationMyPost = null;
    target.minePersonImformationExitLogin = null;
    target.content = null;
    target.minePersonImformationMask = null;
    target.minePersonImformationSendPhoto = null;
    target.minePersonImformationSelectorHeadCamera = null;
    target.minePersonImformationSelectorHeadPhoto = null;
    target.minePersonImformationSelectorHeadLayout = null;
    target.minePersonImformationSelectorSexSelector = null;
    target.minePersonImformationSelectorSex = null;
    target.activityMinePersonImformation = null;
  }
}
