/*
 * Attaches RankListActivity's fields to the views of its layout and wires up the back arrow. The
 * constructor looks up each id as a required view of the field's type and stores it on the target.
 * Only iv_back gets a click listener, which calls target.onViewClicked(). unbind clears every
 * field and removes that listener.
 */
package com.dalvilia.nianyi.ui.my.ranklist;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity_ViewBinding;

public class RankListActivity_ViewBinding<T extends RankListActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Kept only so unbind can detach the click listener after target.ivBack has been cleared.
   */
  private View ivBackView;

  @UiThread
  public RankListActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one is
    // handled, so one double tap does not call onBackPressed twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // The remaining views have no handlers and are found and cast in one call; a missing id or a
    // wrong type throws instead of leaving a null field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.relTop = Utils.findRequiredViewAsType(source, R.id.rel_top, "field 'relTop'", RelativeLayout.class);
    target.tvRankNum = Utils.findRequiredViewAsType(source, R.id.tv_rank_num, "field 'tvRankNum'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCoinNum = Utils.findRequiredViewAsType(source, R.id.tv_coin_num, "field 'tvCoinNum'", TextView.class);
    target.lvRank = Utils.findRequiredViewAsType(source, R.id.lv_rank, "field 'lvRank'", ListView.class);
    target.relEmpty = Utils.findRequiredViewAsType(source, R.id.rel_empty, "field 'relEmpty'", RelativeLayout.class);
    target.tvAppellation = Utils.findRequiredViewAsType(source, R.id.tv_appellation, "field 'tvAppellation'", TextView.class);
  }

  @Override
  public void unbind() {
    // Taken before super.unbind() so the fields can be cleared on the same target, whatever the
    // parent does to this.target.
    T target = this.target;
    super.unbind();

    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.relTop = null;
    target.tvRankNum = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvCoinNum = null;
    target.lvRank = null;
    target.relEmpty = null;
    target.tvAppellation = null;

    // The listener is removed through the stored view because ivBack on the target is already
    // null.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
