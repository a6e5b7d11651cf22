/*
 * Wires CompanyJoinActivity's view fields to the views inside source, then gives seven views one
 * shared click path that forwards to target.onViewClicked. Every lookup is required, so each
 * listed id must exist in source. unbind reverses both steps, so the activity holds no views and
 * no view holds the activity.
 */
package com.dalvilia.nianyi.ui.my.activity;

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

/** Binds CompanyJoinActivity's fields and its onViewClicked views, as butterknife-compiler would (the first commit lacks this one). */
public class CompanyJoinActivity_ViewBinding<T extends CompanyJoinActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * These ids all reach onViewClicked, which must tell them apart by the clicked view's id; for
   * example, ll_address and tv_address both arrive there.
   */
  private static final int[] CLICKS = {R.id.ll_address, R.id.rel_yyzz, R.id.rel_sfz, R.id.iv_ml, R.id.tv_sure, R.id.tv_address, R.id.ll_type};
  /**
   * Parallel to CLICKS: views[i] is the view found for CLICKS[i], kept so unbind can detach each
   * listener.
   */
  private final View[] views = new View[CLICKS.length];

  public CompanyJoinActivity_ViewBinding(final T target, View source) {
    super(target, source);
    // Throws if the id is absent from source or the view is not of the given class; the quoted
    // text names the field in that error.
    target.myToolBar = Utils.findRequiredViewAsType(source, R.id.my_tool_bar, "field 'myToolBar'", MyToolbar.class);
    target.edtShopname = Utils.findRequiredViewAsType(source, R.id.edt_shopname, "field 'edtShopname'", EditText.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
    target.edtNumber = Utils.findRequiredViewAsType(source, R.id.edt_number, "field 'edtNumber'", EditText.class);
    target.recyclerDn = Utils.findRequiredViewAsType(source, R.id.recycler_dn, "field 'recyclerDn'", CustomRecyclerView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.llType = Utils.findRequiredViewAsType(source, R.id.ll_type, "field 'llType'", LinearLayout.class);
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    target.ivMl = Utils.findRequiredViewAsType(source, R.id.iv_ml, "field 'ivMl'", ImageView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvYyzz = Utils.findRequiredViewAsType(source, R.id.tv_yyzz, "field 'tvYyzz'", TextView.class);
    target.relYyzz = Utils.findRequiredViewAsType(source, R.id.rel_yyzz, "field 'relYyzz'", RelativeLayout.class);
    target.tvSfz = Utils.findRequiredViewAsType(source, R.id.tv_sfz, "field 'tvSfz'", TextView.class);
    target.relSfz = Utils.findRequiredViewAsType(source, R.id.rel_sfz, "field 'relSfz'", RelativeLayout.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", TextView.class);
    for (int i = 0; i < CLICKS.length; i++) {
      views[i] = Utils.findRequiredView(source, CLICKS[i], "method 'onViewClicked'");
      // Each anonymous listener captures target; DebouncingOnClickListener drops a tap that comes
      // right after another, before clicks are re-enabled on the main thread.
      views[i].setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
  }

  @Override
  public void unbind() {
    // Read before super.unbind(), so the fields below are cleared on the same activity whatever
    // the base does to its own reference.
    T target = this.target;
    super.unbind();
    target.myToolBar = null;
    target.edtShopname = target.edtName = target.edtPhone = target.edtNumber = null;
    target.recyclerDn = null;
    target.tvType = target.tvAddress = target.tvYyzz = target.tvSfz = target.tvSure = null;
    target.llType = target.llAddress = null;
    target.ivMl = null;
    target.relYyzz = target.relSfz = null;
    // Detaching each listener drops the anonymous listener and, with it, the view's hold on the
    // activity.
    for (View v : views) {
      v.setOnClickListener(null);
    }
  }
}
