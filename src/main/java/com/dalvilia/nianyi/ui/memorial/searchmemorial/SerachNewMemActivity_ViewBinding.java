/*
 * Binder for the hall search screen. After the superclass binding, it fills six view fields of the
 * activity and gives tv_cancel a debounced listener that calls the no-argument onViewClicked.
 * unbind undoes both on the same target and must come after the constructor.
 */
package com.dalvilia.nianyi.ui.memorial.searchmemorial;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds activity_serach_new_mem; tv_cancel goes to onViewClicked.
 */
public class SerachNewMemActivity_ViewBinding extends BaseActivity_ViewBinding<SerachNewMemActivity> {
  /**
   * Click targets kept so unbind can detach their listener.
   */
  private View[] clicked;

  @UiThread
  public SerachNewMemActivity_ViewBinding(final SerachNewMemActivity target, View source) {
    super(target, source);
    // Each lookup fails if the id is absent or its view has another type, so the layout must
    // contain all six.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.llSend = Utils.findRequiredViewAsType(source, R.id.ll_send, "field 'llSend'", LinearLayout.class);
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is not passed on, because onViewClicked takes no argument; this works
        // while tv_cancel is the only target.
        target.onViewClicked();
      }
    };
    // A single id, so only tv_cancel reaches onViewClicked.
    int[] ids = {R.id.tv_cancel};
    clicked = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      clicked[i] = Utils.findRequiredView(source, ids[i], "method 'onViewClicked'");
      clicked[i].setOnClickListener(click);
    }
  }

  @Override
  public void unbind() {
    // Read before super.unbind, so the fields below are cleared on this object whatever the
    // superclass does with its own reference.
    SerachNewMemActivity target = this.target;
    super.unbind();
    target.ivBack = null;
    target.edtSearch = null;
    target.tvCancel = null;
    target.recyclerview = null;
    target.refreshLayout = null;
    target.llSend = null;
    // Detaching the listener stops tv_cancel from calling into the activity after unbind.
    for (View v : clicked) v.setOnClickListener(null);
    clicked = null;
  }
}
