/*
 * Connects HistoryDetailActivity's fields to the views of its layout and routes clicks to its
 * onViewClicked. The constructor looks up each bound id in source, checks its type and stores it
 * in the target. The four clickable views also get a debounced listener and are kept in this
 * class's own view fields. unbind undoes all of this: it clears every target field and removes the
 * listeners from the kept views, so the views and the activity stop referring to each other.
 */
package com.dalvilia.nianyi.ui.memorial.historydetail;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity_ViewBinding;
import com.dalvilia.nianyi.widget.CircleImageView;
import com.dalvilia.nianyi.widget.NoScrollListView;

public class HistoryDetailActivity_ViewBinding<T extends HistoryDetailActivity> extends BaseActivity_ViewBinding<T> {
  private View view2131296758;

  private View view2131298192;

  private View view2131297605;

  private View view2131297606;

  /**
   * Marked for the main thread, because it reads views and sets listeners on them.
   */
  @UiThread
  public HistoryDetailActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // The lookup fails with the given description if source has no view with this id, and castView
    // fails if the view isn't an ImageView. A layout change that breaks a binding therefore shows
    // up at bind time.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Kept so that unbind can remove the listener from this exact view.
    view2131296758 = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still being
    // handled, so a double tap calls onViewClicked only once. The switch in onViewClicked tells
    // the four views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_police, "field 'tvPolice' and method 'onViewClicked'");
    target.tvPolice = Utils.castView(view, R.id.tv_police, "field 'tvPolice'", TextView.class);
    view2131298192 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handling are looked up and type-checked in a single call.
    target.idUserIcon = Utils.findRequiredViewAsType(source, R.id.id_user_icon, "field 'idUserIcon'", CircleImageView.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", TextView.class);
    target.relModify = Utils.findRequiredViewAsType(source, R.id.rel_modify, "field 'relModify'", RelativeLayout.class);
    target.ivSz1 = Utils.findRequiredViewAsType(source, R.id.iv_sz1, "field 'ivSz1'", ImageView.class);
    target.tvSz1 = Utils.findRequiredViewAsType(source, R.id.tv_sz1, "field 'tvSz1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rel_sz1, "field 'relSz1' and method 'onViewClicked'");
    target.relSz1 = Utils.castView(view, R.id.rel_sz1, "field 'relSz1'", RelativeLayout.class);
    view2131297605 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivSz2 = Utils.findRequiredViewAsType(source, R.id.iv_sz2, "field 'ivSz2'", ImageView.class);
    target.tvSz2 = Utils.findRequiredViewAsType(source, R.id.tv_sz2, "field 'tvSz2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rel_sz2, "field 'relSz2' and method 'onViewClicked'");
    target.relSz2 = Utils.castView(view, R.id.rel_sz2, "field 'relSz2'", RelativeLayout.class);
    view2131297606 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.relTop = Utils.findRequiredViewAsType(source, R.id.rel_top, "field 'relTop'", LinearLayout.class);
    target.mlistView = Utils.findRequiredViewAsType(source, R.id.mlistView, "field 'mlistView'", NoScrollListView.class);
  }

  @Override
  public void unbind() {
    // Read before super.unbind, so the fields below are cleared on the same activity whatever the
    // base class does with its own reference.
    T target = this.target;
    super.unbind();

    target.ivBack = null;
    target.tvPolice = null;
    target.idUserIcon = null;
    target.editName = null;
    target.relModify = null;
    target.ivSz1 = null;
    target.tvSz1 = null;
    target.relSz1 = null;
    target.ivSz2 = null;
    target.tvSz2 = null;
    target.relSz2 = null;
    target.relTop = null;
    target.mlistView = null;

    // The anonymous listeners capture target, so removing them releases the activity from these
    // views.
    view2131296758.setOnClickListener(null);
    view2131296758 = null;
    view2131298192.setOnClickListener(null);
    view2131298192 = null;
    view2131297605.setOnClickListener(null);
    view2131297605 = null;
    view2131297606.setOnClickListener(null);
    view2131297606 = null;
  }
}
