/*
 * Wires the views of ModifyCompanyActivity's layout into its eighteen fields and routes clicks on
 * eight of them to its single onViewClicked method. Each view is found by id and cast to its field
 * type, with a description naming the field and, for clickable views, the method. Clickable views
 * also get a debouncing listener and have their reference kept in a private field of this binding.
 * The text inputs, the recycler view, the labels, the toolbar and relMl are bound without
 * listeners. unbind reverses all of this, clearing each field on the target and detaching the
 * eight listeners.
 */
package com.dalvilia.nianyi.ui.my.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity_ViewBinding;
import com.dalvilia.nianyi.widget.CustomRecyclerView;
import com.dalvilia.nianyi.widget.MyToolbar;

public class ModifyCompanyActivity_ViewBinding<T extends ModifyCompanyActivity> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public ModifyCompanyActivity_ViewBinding(T target, View source) {
    super(target, source);

    // The toolbar only needs a field, so it is found and cast in one step with no listener.
    target.myToolBar = Utils.findRequiredViewAsType(source, R.id.my_tool_bar, "field 'myToolBar'", MyToolbar.class);
    View view;
    // tvSure gets a click listener, so its raw view is kept for unbind as well as cast into the
    // field.
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The input fields are looked up directly and cast to EditText; they are read by the activity,
    // not clicked.
    target.edtShopname = Utils.findRequiredViewAsType(source, R.id.edt_shopname, "field 'edtShopname'", EditText.class);
    // Both the address text and the row around it call the same onViewClicked, so the handler must
    // treat either id as an address tap.
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onViewClicked'");
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    tvAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_address, "field 'llAddress' and method 'onViewClicked'");
    target.llAddress = Utils.castView(view, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    llAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.edtNumber = Utils.findRequiredViewAsType(source, R.id.edt_number, "field 'edtNumber'", EditText.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
    // ivMl is clickable, while relMl, bound at the end, is not; the activity must not expect
    // clicks on relMl.
    view = Utils.findRequiredView(source, R.id.iv_ml, "field 'ivMl' and method 'onViewClicked'");
    target.ivMl = Utils.castView(view, R.id.iv_ml, "field 'ivMl'", ImageView.class);
    ivMlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The list is cast to the custom recycler class, so the layout has to declare that exact type
    // under this id or the cast fails.
    target.recyclerDn = Utils.findRequiredViewAsType(source, R.id.recycler_dn, "field 'recyclerDn'", CustomRecyclerView.class);
    // The text inside each of the relYyzz, relSfz and llType containers is bound as a plain field;
    // the container carries the click listener.
    target.tvYyzz = Utils.findRequiredViewAsType(source, R.id.tv_yyzz, "field 'tvYyzz'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rel_yyzz, "field 'relYyzz' and method 'onViewClicked'");
    target.relYyzz = Utils.castView(view, R.id.rel_yyzz, "field 'relYyzz'", RelativeLayout.class);
    relYyzzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSfz = Utils.findRequiredViewAsType(source, R.id.tv_sfz, "field 'tvSfz'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rel_sfz, "field 'relSfz' and method 'onViewClicked'");
    target.relSfz = Utils.castView(view, R.id.rel_sfz, "field 'relSfz'", RelativeLayout.class);
    relSfzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_type, "field 'llType' and method 'onViewClicked'");
    target.llType = Utils.castView(view, R.id.ll_type, "field 'llType'", LinearLayout.class);
    llTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // ivDel is the last clickable view; like the others it funnels into onViewClicked through a
    // debouncing listener.
    view = Utils.findRequiredView(source, R.id.iv_del, "field 'ivDel' and method 'onViewClicked'");
    target.ivDel = Utils.castView(view, R.id.iv_del, "field 'ivDel'", ImageView.class);
    ivDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.relMl = Utils.findRequiredViewAsType(source, R.id.rel_ml, "field 'relMl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local before the base unbind runs and is used for the clearing
    // below.
    T target = this.target;
    super.unbind();
    
    // Every one of the eighteen fields set in the constructor is set back to null, so the activity
    // holds no views after unbinding.
    target.myToolBar = null;
    target.tvSure = null;
    target.edtShopname = null;
    target.tvAddress = null;
    target.llAddress = null;
    target.edtNumber = null;
    target.edtName = null;
    target.edtPhone = null;
    target.ivMl = null;
    target.recyclerDn = null;
    target.tvYyzz = null;
    target.relYyzz = null;
    target.tvSfz = null;
    target.relSfz = null;
    target.tvType = null;
    target.llType = null;
    target.ivDel = null;
    target.relMl = null;
    // Each kept view has its listener removed before the reference is dropped, breaking the link
    // from the view back to the target.
    tvSureView.setOnClickListener(null);
    tvSureView = null;
    tvAddressView.setOnClickListener(null);
    tvAddressView = null;
    llAddressView.setOnClickListener(null);
    llAddressView = null;
    ivMlView.setOnClickListener(null);
    ivMlView = null;
    relYyzzView.setOnClickListener(null);
    relYyzzView = null;
    relSfzView.setOnClickListener(null);
    relSfzView = null;
    llTypeView.setOnClickListener(null);
    llTypeView = null;
    ivDelView.setOnClickListener(null);
    ivDelView = null;
  }

  /**
   * These hold only the eight clickable views, the ones whose listeners unbind must remove.
   */
  private View tvSureView;
  private View tvAddressView;
  private View llAddressView;
  private View ivMlView;
  private View relYyzzView;
  private View relSfzView;
  private View llTypeView;
  private View ivDelView;
}
