/*
 * Binds PersonalJoinActivity's annotated fields to the views in the inflated layout and wires its
 * click handler. The constructor looks up each view by id, casts it to the field's type and
 * assigns it to the activity. The four clickable views get debounced listeners that all forward to
 * onViewClicked. unbind undoes both steps by nulling the fields and detaching the listeners.
 */
package com.dalvilia.nianyi.ui.my.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity_ViewBinding;
import com.dalvilia.nianyi.widget.CustomRecyclerView;
import com.dalvilia.nianyi.widget.MyToolbar;

/**
 * The clickable views are kept in fields only so unbind can remove their listeners.
 */
public class PersonalJoinActivity_ViewBinding<T extends PersonalJoinActivity> extends BaseActivity_ViewBinding<T> {
  private View view2131297844;

  private View view2131296869;

  private View view2131298278;

  private View view2131297257;

  @UiThread
  public PersonalJoinActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // The required lookup throws with the quoted field description if the id is missing from the
    // layout or the view has a different type.
    target.myToolBar = Utils.findRequiredViewAsType(source, R.id.my_tool_bar, "field 'myToolBar'", MyToolbar.class);
    target.edtShopname = Utils.findRequiredViewAsType(source, R.id.edt_shopname, "field 'edtShopname'", EditText.class);
    View view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onViewClicked'");
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    view2131297844 = view;
    // The debouncing listener drops a second click arriving before the first has been handled, so
    // rapid taps call onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtNumber = Utils.findRequiredViewAsType(source, R.id.edt_number, "field 'edtNumber'", EditText.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_ml, "field 'ivMl' and method 'onViewClicked'");
    target.ivMl = Utils.castView(view, R.id.iv_ml, "field 'ivMl'", ImageView.class);
    view2131296869 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerDn = Utils.findRequiredViewAsType(source, R.id.recycler_dn, "field 'recyclerDn'", CustomRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    view2131298278 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_type, "field 'llType' and method 'onViewClicked'");
    target.llType = Utils.castView(view, R.id.ll_type, "field 'llType'", LinearLayout.class);
    view2131297257 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is read into a local before super.unbind runs, so the activity's fields can still be
    // cleared afterwards.
    PersonalJoinActivity target = this.target;
    super.unbind();

    target.myToolBar = null;
    target.edtShopname = null;
    target.tvAddress = null;
    target.edtNumber = null;
    target.edtName = null;
    target.edtPhone = null;
    target.ivMl = null;
    target.recyclerDn = null;
    target.tvSure = null;
    target.tvType = null;
    target.llType = null;

    // Detaching the listeners drops the views' references to the activity through the anonymous
    // listeners.
    view2131297844.setOnClickListener(null);
    view2131297844 = null;
    view2131296869.setOnClickListener(null);
    view2131296869 = null;
    view2131298278.setOnClickListener(null);
    view2131298278 = null;
    view2131297257.setOnClickListener(null);
    view2131297257 = null;
  }
}
