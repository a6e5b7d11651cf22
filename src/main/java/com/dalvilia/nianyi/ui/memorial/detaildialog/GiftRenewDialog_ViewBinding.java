/*
 * Connects GiftRenewDialog's annotated fields to the views of its inflated layout and routes
 * clicks on ivXf and ivCancel to onViewClicked. The constructor does all lookups at bind time.
 * unbind clears every field and detaches both click listeners, and it can succeed only once.
 */
package com.dalvilia.nianyi.ui.memorial.detaildialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.widget.CircleImageView;

public class GiftRenewDialog_ViewBinding<T extends GiftRenewDialog> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the click listener from ivXf; the next field does the same for
   * ivCancel.
   */
  private View view2131296955;

  private View view2131296766;

  @UiThread
  public GiftRenewDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, so every bound id must exist
    // in gift_renew_dialog. Clicks pass through DebouncingOnClickListener, which ignores a click
    // that arrives before it has re-enabled itself after the previous one.
    view = Utils.findRequiredView(source, R.id.iv_xf, "field 'ivXf' and method 'onViewClicked'");
    target.ivXf = Utils.castView(view, R.id.iv_xf, "field 'ivXf'", ImageView.class);
    view2131296955 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are looked up and cast to their declared type in one step; a
    // view of the wrong type makes the cast throw.
    target.llNoclick = Utils.findRequiredViewAsType(source, R.id.ll_noclick, "field 'llNoclick'", CardView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.idUserIcon = Utils.findRequiredViewAsType(source, R.id.id_user_icon, "field 'idUserIcon'", CircleImageView.class);
    target.tvJxname = Utils.findRequiredViewAsType(source, R.id.tv_jxname, "field 'tvJxname'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.llYear = Utils.findRequiredViewAsType(source, R.id.ll_year, "field 'llYear'", LinearLayout.class);
    target.llDay = Utils.findRequiredViewAsType(source, R.id.ll_day, "field 'llDay'", LinearLayout.class);
    target.llHours = Utils.findRequiredViewAsType(source, R.id.ll_hours, "field 'llHours'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_cancel, "field 'ivCancel' and method 'onViewClicked'");
    target.ivCancel = Utils.castView(view, R.id.iv_cancel, "field 'ivCancel'", ImageView.class);
    view2131296766 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivJx = Utils.findRequiredViewAsType(source, R.id.iv_jx, "field 'ivJx'", ImageView.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    target.tvHour = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'tvHour'", TextView.class);
    target.tvTimeTip = Utils.findRequiredViewAsType(source, R.id.tv_time_tip, "field 'tvTimeTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is cleared at the end of the first unbind, so a second call fails here instead of
    // nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivXf = null;
    target.llNoclick = null;
    target.tvName = null;
    target.idUserIcon = null;
    target.tvJxname = null;
    target.tvTime = null;
    target.tvNumber = null;
    target.llYear = null;
    target.llDay = null;
    target.llHours = null;
    target.ivCancel = null;
    target.ivJx = null;
    target.tvYear = null;
    target.tvDay = null;
    target.tvHour = null;
    target.tvTimeTip = null;

    // Removing the listeners drops the references that the views held to the dialog through the
    // anonymous handlers.
    view2131296955.setOnClickListener(null);
    view2131296955 = null;
    view2131296766.setOnClickListener(null);
    view2131296766 = null;

    this.target = null;
  }
}
