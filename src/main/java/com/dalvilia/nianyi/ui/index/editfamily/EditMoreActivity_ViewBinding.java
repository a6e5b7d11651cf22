/*
 * Connects EditMoreActivity's fields to the views in its layout and routes taps on the seven rows
 * and the back icon to onViewClicked. The constructor looks up each view by id, checks its type
 * and stores it on the target. For each clickable view it also keeps a private reference and
 * attaches a listener. unbind reverses this by nulling the target's fields and removing each
 * listener through the kept references, so it depends on the constructor having run first.
 */
package com.dalvilia.nianyi.ui.index.editfamily;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity_ViewBinding;

public class EditMoreActivity_ViewBinding<T extends EditMoreActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Kept only so unbind can detach the click listeners after the target's own fields have been
   * nulled.
   */
  private View llJjView;
  private View llHobbyView;
  private View llMxView;
  private View llYwView;
  private View llGjView;
  private View llNwView;
  private View llBzView;
  private View ivBackView;

  @UiThread
  public EditMoreActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // The Required lookups throw, naming the field from the description string, if the layout
    // lacks the id or the view has another type, so a renamed layout id fails at bind time rather
    // than later.
    target.tvJj = Utils.findRequiredViewAsType(source, R.id.tv_jj, "field 'tvJj'", TextView.class);
    // One lookup serves both the field and the click handler, which is why the description names
    // both.
    View view = Utils.findRequiredView(source, R.id.ll_jj, "field 'llJj' and method 'onViewClicked'");
    target.llJj = Utils.castView(view, R.id.ll_jj, "field 'llJj'", LinearLayout.class);
    llJjView = view;
    // DebouncingOnClickListener drops further clicks until it re-enables itself after the current
    // one is handled, so a quick double tap does not open the editor twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view through so the activity can switch on its id.
        target.onViewClicked(p0);
      }
    });
    target.tvHobby = Utils.findRequiredViewAsType(source, R.id.tv_hobby, "field 'tvHobby'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_hobby, "field 'llHobby' and method 'onViewClicked'");
    target.llHobby = Utils.castView(view, R.id.ll_hobby, "field 'llHobby'", LinearLayout.class);
    llHobbyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMx = Utils.findRequiredViewAsType(source, R.id.tv_mx, "field 'tvMx'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_mx, "field 'llMx' and method 'onViewClicked'");
    target.llMx = Utils.castView(view, R.id.ll_mx, "field 'llMx'", LinearLayout.class);
    llMxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvYw = Utils.findRequiredViewAsType(source, R.id.tv_yw, "field 'tvYw'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_yw, "field 'llYw' and method 'onViewClicked'");
    target.llYw = Utils.castView(view, R.id.ll_yw, "field 'llYw'", LinearLayout.class);
    llYwView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGj = Utils.findRequiredViewAsType(source, R.id.tv_gj, "field 'tvGj'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_gj, "field 'llGj' and method 'onViewClicked'");
    target.llGj = Utils.castView(view, R.id.ll_gj, "field 'llGj'", LinearLayout.class);
    llGjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNw = Utils.findRequiredViewAsType(source, R.id.tv_nw, "field 'tvNw'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_nw, "field 'llNw' and method 'onViewClicked'");
    target.llNw = Utils.castView(view, R.id.ll_nw, "field 'llNw'", LinearLayout.class);
    llNwView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBz = Utils.findRequiredViewAsType(source, R.id.tv_bz, "field 'tvBz'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_bz, "field 'llBz' and method 'onViewClicked'");
    target.llBz = Utils.castView(view, R.id.ll_bz, "field 'llBz'", LinearLayout.class);
    llBzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back icon shares the same handler; onViewClicked tells it apart by R.id.iv_back.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvTitle is bound without a listener.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local before super.unbind() so the fields can still be cleared whatever the base
    // does with its own reference.
    T target = this.target;

    super.unbind();

    // Nulling the fields means any later use of them in the activity fails with a
    // NullPointerException rather than touching a detached view.
    target.tvJj = null;
    target.llJj = null;
    target.tvHobby = null;
    target.llHobby = null;
    target.tvMx = null;
    target.llMx = null;
    target.tvYw = null;
    target.llYw = null;
    target.tvGj = null;
    target.llGj = null;
    target.tvNw = null;
    target.llNw = null;
    target.tvBz = null;
    target.llBz = null;
    target.ivBack = null;
    target.tvTitle = null;
    // Removing each listener drops the reference to the activity that the anonymous listener
    // captured.
    llJjView.setOnClickListener(null);
    llJjView = null;
    llHobbyView.setOnClickListener(null);
    llHobbyView = null;
    llMxView.setOnClickListener(null);
    llMxView = null;
    llYwView.setOnClickListener(null);
    llYwView = null;
    llGjView.setOnClickListener(null);
    llGjView = null;
    llNwView.setOnClickListener(null);
    llNwView = null;
    llBzView.setOnClickListener(null);
    llBzView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
