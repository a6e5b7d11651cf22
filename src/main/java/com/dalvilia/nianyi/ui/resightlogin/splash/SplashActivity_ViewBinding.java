/*
 * ButterKnife binding that looks up SplashActivity's bar and ivAds after the base bindings and
 * fails if either id is missing.
 */
package com.dalvilia.nianyi.ui.resightlogin.splash;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BasePicActivity_ViewBinding;
import com.dalvilia.nianyi.widget.RoundProgressBar;

public class SplashActivity_ViewBinding<T extends SplashActivity> extends BasePicActivity_ViewBinding<T> {
  @UiThread
  public SplashActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.bar = Utils.findRequiredViewAsType(source, R.id.bar, "field 'bar'", RoundProgressBar.class);
    target.ivAds = Utils.findRequiredViewAsType(source, R.id.iv_ads, "field 'ivAds'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    // With bar cleared, the countdown runnable's null check stops it from posting further steps.
    target.bar = null;
    target.ivAds = null;
  }
}
