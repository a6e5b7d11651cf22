/*
 * Attaches CircleDetailActivity to its layout. The constructor looks up the toolbar, the mZanGroup
 * area with its count and three praise avatar views, the comment list with its refresh layout, and
 * the comment bar, and stores each in the activity's fields. Three views in the comment bar,
 * mCommentGroup, mCommentEt and mCommentBiaoqing, forward clicks to onClickView(View) through a
 * debouncing listener. unbind reverses this by setting every field to null and removing those
 * three listeners.
 */
package com.dalvilia.nianyi.ui.circle.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity_ViewBinding;
import com.dalvilia.nianyi.widget.CircleImageView;
import com.dalvilia.nianyi.widget.MyToolbar;

public class CircleDetailActivity_ViewBinding<T extends CircleDetailActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Kept so unbind can remove the click listeners set on these three views.
   */
  private View commentGroupView;
  private View commentEtView;
  private View commentBiaoqingView;

  @UiThread
  public CircleDetailActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // Each required lookup fails with the quoted field description if its id is missing, so these
    // ids must match the layout exactly as spelled, including circler_detail_group and
    // ciecle_detail_commend_group.
    target.mMyToolBar = Utils.findRequiredViewAsType(source, R.id.my_tool_bar, "field 'mMyToolBar'", MyToolbar.class);
    target.mCircleDetailGroup = Utils.findRequiredViewAsType(source, R.id.circler_detail_group, "field 'mCircleDetailGroup'", LinearLayout.class);
    target.mZanGroup = Utils.findRequiredViewAsType(source, R.id.zan_group, "field 'mZanGroup'", RelativeLayout.class);
    target.mZanNum = Utils.findRequiredViewAsType(source, R.id.circle_detail_zan_num, "field 'mZanNum'", TextView.class);
    target.mPraiseIcon1 = Utils.findRequiredViewAsType(source, R.id.praise_icon1, "field 'mPraiseIcon1'", CircleImageView.class);
    target.mPraiseIcon2 = Utils.findRequiredViewAsType(source, R.id.praise_icon2, "field 'mPraiseIcon2'", CircleImageView.class);
    target.mPraiseIcon = Utils.findRequiredViewAsType(source, R.id.praise_icon, "field 'mPraiseIcon'", CircleImageView.class);
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.circle_detail_comment_recyclerview, "field 'mRecyclerview'", RecyclerView.class);
    target.mRefreshlayout = Utils.findRequiredViewAsType(source, R.id.circle_detail_comment_refreshlayout, "field 'mRefreshlayout'", SmartRefreshLayout.class);
    // The comment group, the comment text view and the mCommentBiaoqing image all forward to the
    // same onClickView(View), passing the clicked view.
    view = Utils.findRequiredView(source, R.id.ciecle_detail_commend_group, "field 'mCommentGroup' and method 'onClickView'");
    target.mCommentGroup = Utils.castView(view, R.id.ciecle_detail_commend_group, "field 'mCommentGroup'", LinearLayout.class);
    commentGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.circle_detail_comment_et, "field 'mCommentEt' and method 'onClickView'");
    target.mCommentEt = Utils.castView(view, R.id.circle_detail_comment_et, "field 'mCommentEt'", TextView.class);
    commentEtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.circle_detail_comment_biaoqing, "field 'mCommentBiaoqing' and method 'onClickView'");
    target.mCommentBiaoqing = Utils.castView(view, R.id.circle_detail_comment_biaoqing, "field 'mCommentBiaoqing'", ImageView.class);
    commentBiaoqingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The base class is unbound first. Then every field set in the constructor is set to null and
    // the three click listeners are removed.
    super.unbind();

    target.mMyToolBar = null;
    target.mCircleDetailGroup = null;
    target.mZanGroup = null;
    target.mZanNum = null;
    target.mPraiseIcon1 = null;
    target.mPraiseIcon2 = null;
    target.mPraiseIcon = null;
    target.mRecyclerview = null;
    target.mRefreshlayout = null;
    target.mCommentGroup = null;
    target.mCommentEt = null;
    target.mCommentBiaoqing = null;

    commentGroupView.setOnClickListener(null);
    commentGroupView = null;
    commentEtView.setOnClickListener(null);
    commentEtView = null;
    commentBiaoqingView.setOnClickListener(null);
    commentBiaoqingView = null;
  }
}
