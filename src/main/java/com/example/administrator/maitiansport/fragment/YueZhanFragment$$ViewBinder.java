/*
 * Binds eight views of a YueZhanFragment from a layout source and releases them again. bind looks
 * up each view by its resource id through the finder and casts it to the field's declared type.
 * The quoted field description goes into the finder's error if a view is missing or has the wrong
 * type. unbind sets the same eight fields to null. The fields are written directly, so they must
 * be visible from this package.
 */
package com.example.administrator.maitiansport.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.administrator.maitiansport.R;
import com.example.administrator.maitiansport.custom.CustomListView;

public class YueZhanFragment$$ViewBinder<T extends YueZhanFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id is looked up and assigned through the shared local view before the next one. A missing
   * required view stops binding with an error rather than leaving that field null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.yuezhan_list_saishi, "field 'yuezhanListSaishi'");
    target.yuezhanListSaishi = finder.castView(view, R.id.yuezhan_list_saishi, "field 'yuezhanListSaishi'");
    view = finder.findRequiredView(source, R.id.tv_yuezhan, "field 'tvYuezhan'");
    target.tvYuezhan = finder.castView(view, R.id.tv_yuezhan, "field 'tvYuezhan'");
    view = finder.findRequiredView(source, R.id.tv_yingzhan, "field 'tvYingzhan'");
    target.tvYingzhan = finder.castView(view, R.id.tv_yingzhan, "field 'tvYingzhan'");
    view = finder.findRequiredView(source, R.id.yue_zhan_recommentTeamListCiew, "field 'yueZhanRecommentTeamListCiew'");
    target.yueZhanRecommentTeamListCiew = finder.castView(view, R.id.yue_zhan_recommentTeamListCiew, "field 'yueZhanRecommentTeamListCiew'");
    view = finder.findRequiredView(source, R.id.yue_zhan_recommentTeam_more, "field 'yueZhanRecommentTeamMore'");
    target.yueZhanRecommentTeamMore = finder.castView(view, R.id.yue_zhan_recommentTeam_more, "field 'yueZhanRecommentTeamMore'");
    view = finder.findRequiredView(source, R.id.yuezhan_refresh, "field 'yuezhanRefresh'");
    target.yuezhanRefresh = finder.castView(view, R.id.yuezhan_refresh, "field 'yuezhanRefresh'");
    view = finder.findRequiredView(source, R.id.lv_zhongjiangyuezhan, "field 'lv_winning_yuezhan'");
    target.lv_winning_yuezhan = finder.castView(view, R.id.lv_zhongjiangyuezhan, "field 'lv_winning_yuezhan'");
    view = finder.findRequiredView(source, R.id.yuezhan_rollPagerView, "field 'yuezhanRollPagerView'");
    target.yuezhanRollPagerView = finder.castView(view, R.id.yuezhan_rollPagerView, "field 'yuezhanRollPagerView'");
  }

  /**
   * Clears exactly the fields that bind set, so the fragment holds no views after its own view is
   * destroyed.
   */
  @Override public void unbind(T target) {
    target.yuezhanListSaishi = null;
    target.tvYuezhan = null;
    target.tvYingzhan = null;
    target.yueZhanRecommentTeamListCiew = null;
    target.yueZhanRecommentTeamMore = null;
    target.yuezhanRefresh = null;
    target.lv_winning_yuezhan = null;
    target.yuezhanRollPagerView = null;
  }
}
