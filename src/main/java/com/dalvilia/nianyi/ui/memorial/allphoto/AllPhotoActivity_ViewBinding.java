/*
 * Looks up the album screen's views in the inflated layout and stores them in the activity's
 * fields. It then routes taps on six controls to the activity's onViewClicked through one shared
 * debouncing listener. The views that get that listener are kept in clicked so that unbind can
 * detach them again. unbind first lets the base binding clear its part, then nulls each field it
 * set here.
 */
package com.dalvilia.nianyi.ui.memorial.allphoto;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds activity_all_photo and sends its six buttons to onViewClicked.
 */
public class AllPhotoActivity_ViewBinding extends BaseActivity_ViewBinding<AllPhotoActivity> {
  /**
   * Views that were given the click listener, in the order of ids; they are kept only so unbind
   * can remove those listeners.
   */
  private View[] clicked;

  @UiThread
  public AllPhotoActivity_ViewBinding(final AllPhotoActivity target, View source) {
    super(target, source);
    // Each lookup fails at once with a message naming the field if the id is missing from the
    // layout or the view has another type, so the layout and these fields must change together.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvUpload = Utils.findRequiredViewAsType(source, R.id.tv_upload, "field 'tvUpload'", TextView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.relTitle = Utils.findRequiredViewAsType(source, R.id.rel_title, "field 'relTitle'", RelativeLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.llAll = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'llAll'", LinearLayout.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.ivAll = Utils.findRequiredViewAsType(source, R.id.iv_all, "field 'ivAll'", ImageView.class);
    target.llBootom = Utils.findRequiredViewAsType(source, R.id.ll_bootom, "field 'llBootom'", LinearLayout.class);
    // One listener serves all six controls. DebouncingOnClickListener ignores a tap that comes too
    // soon after one already handled, so a quick double tap reaches onViewClicked only once.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    };
    // The order here only fixes the order inside clicked; onViewClicked tells the controls apart
    // by the view it is given.
    int[] ids = {R.id.iv_back, R.id.iv_all, R.id.ll_all, R.id.tv_edit, R.id.tv_delete, R.id.tv_upload};
    clicked = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      clicked[i] = Utils.findRequiredView(source, ids[i], "method 'onViewClicked'");
      clicked[i].setOnClickListener(click);
    }
  }

  @Override
  public void unbind() {
    // Copied to a local before super.unbind so the fields below can still be cleared through it
    // afterwards.
    AllPhotoActivity target = this.target;
    super.unbind();
    target.ivBack = null;
    target.tvUpload = null;
    target.tvEdit = null;
    target.relTitle = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.viewLine = null;
    target.llAll = null;
    target.tvDelete = null;
    target.ivAll = null;
    target.llBootom = null;
    // Detaching the listeners drops the views' hold on the listener, which in turn holds the
    // activity.
    for (View v : clicked) v.setOnClickListener(null);
    clicked = null;
  }
}
