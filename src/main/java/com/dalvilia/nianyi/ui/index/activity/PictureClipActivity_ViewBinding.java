/*
 * Binds the crop screen's views into PictureClipActivity. The constructor looks up the crop layout
 * and both buttons and routes button clicks to target.onViewClicked, which tells them apart by
 * view id. Unbind clears the fields and removes both listeners.
 */
package com.dalvilia.nianyi.ui.index.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity_ViewBinding;
import com.dalvilia.nianyi.utils.clipPicture.EnjoyCropLayout;

/**
 * The two saved button views are kept only so unbind can remove their listeners after the target's
 * fields are cleared.
 */
public class PictureClipActivity_ViewBinding<T extends PictureClipActivity> extends BaseActivity_ViewBinding<T> {
  private View tvCancelView;
  private View tvComfirmView;

  @UiThread
  public PictureClipActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    target.clipLayout = Utils.findRequiredViewAsType(source, R.id.clip_layout, "field 'clipLayout'", EnjoyCropLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comfirm, "field 'tvComfirm' and method 'onViewClicked'");
    target.tvComfirm = Utils.castView(view, R.id.tv_comfirm, "field 'tvComfirm'", TextView.class);
    tvComfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read before super.unbind() so its three fields can still be cleared afterward.
    T target = this.target;

    super.unbind();

    target.clipLayout = null;
    target.tvCancel = null;
    target.tvComfirm = null;

    // Listeners come off the saved references, because the matching target fields were nulled just
    // above.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvComfirmView.setOnClickListener(null);
    tvComfirmView = null;
  }
}
