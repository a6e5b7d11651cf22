/*
 * Binds PersonalDataActivity's views and clicks. The constructor finds each view by id in source
 * and assigns the matching field on target. For the five clickable ids it installs a
 * DebouncingOnClickListener that calls target.onViewClicked. unbind undoes this by clearing every
 * bound field and removing the five listeners. The binding keeps its own references to the
 * clickable views, so their listeners can still be removed after the target's fields are nulled.
 */
package com.dalvilia.nianyi.ui.my.personaldata;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity_ViewBinding;
import com.dalvilia.nianyi.widget.MyToolbar;

/**
 * The type parameter lets a subclass of the activity reuse this binding.
 */
public class PersonalDataActivity_ViewBinding<T extends PersonalDataActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Kept only so unbind can detach the click listeners.
   */
  private View ivHeadView;
  private View ivHeadRightView;
  private View llNameView;
  private View llBirthdayView;
  private View llAddressView;

  @UiThread
  public PersonalDataActivity_ViewBinding(final T target, View source) {
    // The base binding binds the base activity's views before this class binds its own.
    super(target, source);

    // findRequiredViewAsType throws an exception naming the field when the id is missing or the
    // view has a different type.
    target.myToolBar = Utils.findRequiredViewAsType(source, R.id.my_tool_bar, "field 'myToolBar'", MyToolbar.class);
    View view;
    // The view is found untyped and then cast, because the same view serves both as the typed
    // field and as the click target.
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onViewClicked'");
    target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", ImageView.class);
    ivHeadView = view;
    // ButterKnife's debouncing listener ignores rapid repeat clicks, so one quick double tap does
    // not start two camera flows.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five clickable views call the same method, which switches on the view id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_head_right, "field 'iv_head_right' and method 'onViewClicked'");
    target.iv_head_right = Utils.castView(view, R.id.iv_head_right, "field 'iv_head_right'", ImageView.class);
    ivHeadRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_name, "field 'llName' and method 'onViewClicked'");
    target.llName = Utils.castView(view, R.id.ll_name, "field 'llName'", LinearLayout.class);
    llNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRelativeId = Utils.findRequiredViewAsType(source, R.id.tv_relative_id, "field 'tvRelativeId'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_birthday, "field 'llBirthday' and method 'onViewClicked'");
    target.llBirthday = Utils.castView(view, R.id.ll_birthday, "field 'llBirthday'", LinearLayout.class);
    llBirthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_address, "field 'llAddress' and method 'onViewClicked'");
    target.llAddress = Utils.castView(view, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    llAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBirthdayYangli = Utils.findRequiredViewAsType(source, R.id.tv_birthday_yangli, "field 'tvBirthdayYangli'", TextView.class);
    target.tvBirthdayYinli = Utils.findRequiredViewAsType(source, R.id.tv_birthday_yinli, "field 'tvBirthdayYinli'", TextView.class);
  }

  @Override
  public void unbind() {
    // Captured before super.unbind so the clearing below does not rely on this.target afterwards.
    T target = this.target;

    super.unbind();
    // Nulling the fields drops the activity's references to its views.
    target.myToolBar = null;
    target.ivHead = null;
    target.iv_head_right = null;
    target.tvName = null;
    target.llName = null;
    target.tvRelativeId = null;
    target.tvSex = null;
    target.llBirthday = null;
    target.tvAddress = null;
    target.llAddress = null;
    target.tvBirthdayYangli = null;
    target.tvBirthdayYinli = null;

    // Listeners are removed through the saved views, since the target fields were already cleared
    // above.
    ivHeadView.setOnClickListener(null);
    ivHeadView = null;
    ivHeadRightView.setOnClickListener(null);
    ivHeadRightView = null;
    llNameView.setOnClickListener(null);
    llNameView = null;
    llBirthdayView.setOnClickListener(null);
    llBirthdayView = null;
    llAddressView.setOnClickListener(null);
    llAddressView = null;
  }
}
