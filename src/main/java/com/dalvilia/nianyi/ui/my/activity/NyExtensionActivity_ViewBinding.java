/*
 * Binds the views of the extension activity's layout to the activity's fields and wires up click
 * handling. The constructor looks up fourteen views by id, casts each one to its declared widget
 * type and stores it on the target. Seven of them also get a debouncing click listener that
 * forwards to the target's single onViewClicked method, so the activity must tell them apart by
 * the clicked view. Those seven views are kept in fields here so that unbind can detach their
 * listeners. unbind clears every target field and listener, and it must run at most once.
 */
package com.dalvilia.nianyi.ui.my.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity_ViewBinding;

public class NyExtensionActivity_ViewBinding<T extends NyExtensionActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Each of these seven fields holds a clickable view only so that unbind can remove its listener;
   * the target's own field for that view is cleared separately.
   */
  private View ivLeftView;

  private View ivYqjlView;

  private View tvWxView;

  private View tvPyqView;

  private View tvQqView;

  private View ivErweimaView;

  private View tvLjView;

  @UiThread
  public NyExtensionActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // Reused for each clickable view. findRequiredView throws IllegalStateException with the given
    // description if the id is absent from source, and castView throws if the view is not the
    // expected type, so a layout change fails at bind time rather than showing up later as a null.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // DebouncingOnClickListener drops further clicks until the main thread has run the re-enable
    // it posts, so a rapid double tap triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views bound without a listener are fetched and cast in one step and are not kept in a local
    // field.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_yqjl, "field 'ivYqjl' and method 'onViewClicked'");
    target.ivYqjl = Utils.castView(view, R.id.iv_yqjl, "field 'ivYqjl'", ImageView.class);
    ivYqjlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tvGain = Utils.findRequiredViewAsType(source, R.id.tv_gain, "field 'tvGain'", TextView.class);
    target.tvSuccess = Utils.findRequiredViewAsType(source, R.id.tv_success, "field 'tvSuccess'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_wx, "field 'tvWx' and method 'onViewClicked'");
    target.tvWx = Utils.castView(view, R.id.tv_wx, "field 'tvWx'", TextView.class);
    tvWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pyq, "field 'tvPyq' and method 'onViewClicked'");
    target.tvPyq = Utils.castView(view, R.id.tv_pyq, "field 'tvPyq'", TextView.class);
    tvPyqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qq, "field 'tvQq' and method 'onViewClicked'");
    target.tvQq = Utils.castView(view, R.id.tv_qq, "field 'tvQq'", TextView.class);
    tvQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.relTop = Utils.findRequiredViewAsType(source, R.id.rel_top, "field 'relTop'", RelativeLayout.class);
    target.tvRuler = Utils.findRequiredViewAsType(source, R.id.tv_ruler, "field 'tvRuler'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_erweima, "field 'ivErweima' and method 'onViewClicked'");
    target.ivErweima = Utils.castView(view, R.id.iv_erweima, "field 'ivErweima'", ImageView.class);
    ivErweimaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_lj, "field 'tvLj' and method 'onViewClicked'");
    target.tvLj = Utils.castView(view, R.id.tv_lj, "field 'tvLj'", TextView.class);
    tvLjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Held in a local so the fields can still be cleared after super.unbind(), whatever that call
    // does to the inherited target field.
    T target = this.target;

    super.unbind();

    target.ivLeft = null;
    target.ivHead = null;
    target.ivYqjl = null;
    target.tvTotal = null;
    target.tvGain = null;
    target.tvSuccess = null;
    target.tvWx = null;
    target.tvPyq = null;
    target.tvQq = null;
    target.relTop = null;
    target.tvRuler = null;
    target.ivErweima = null;
    target.tvCode = null;
    target.tvLj = null;

    // Listeners are detached so the views no longer reference the target. A second unbind would
    // fail here because these fields are already null.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    ivYqjlView.setOnClickListener(null);
    ivYqjlView = null;
    tvWxView.setOnClickListener(null);
    tvWxView = null;
    tvPyqView.setOnClickListener(null);
    tvPyqView = null;
    tvQqView.setOnClickListener(null);
    tvQqView = null;
    ivErweimaView.setOnClickListener(null);
    ivErweimaView = null;
    tvLjView.setOnClickListener(null);
    tvLjView = null;
  }
}
