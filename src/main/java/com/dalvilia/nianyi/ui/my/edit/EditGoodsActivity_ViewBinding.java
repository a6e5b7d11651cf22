/*
 * Connects the edit-goods screen's widgets to the fields of an EditGoodsActivity and sends clicks
 * on five of them to its onViewClicked. The constructor looks each view up by id inside the given
 * source view, casts it to the declared type and stores it on the target. For the five clickable
 * views it also keeps a private reference, so that unbind can later remove their listeners. unbind
 * clears every target field and every listener, and it should be called once, after the
 * constructor has run.
 */
package com.dalvilia.nianyi.ui.my.edit;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity_ViewBinding;
import com.dalvilia.nianyi.widget.CustomRecyclerView;

public class EditGoodsActivity_ViewBinding<T extends EditGoodsActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Each of the five View fields below holds a clickable view, so unbind can remove its listener
   * without looking the view up again.
   */
  private View ivBackView;

  private View tvNameView;

  private View tvPriceView;

  private View llAttributeView;

  private View relDetailView;

  @UiThread
  public EditGoodsActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // ButterKnife's Utils.findRequiredView throws IllegalStateException if the id is not in the
    // layout, and castView throws if the view is not an ImageView. A bad layout fails here, at
    // bind time, and not later with a NullPointerException.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener ignores further clicks until the one it has just handled is
    // re-enabled on the main thread. This stops a double tap from calling onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five clickable views share this one handler, and the target tells them apart by the
        // view passed in.
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler use findRequiredViewAsType, which does the lookup and the cast
    // in one step and keeps no listener reference.
    target.tvComfirm = Utils.findRequiredViewAsType(source, R.id.tv_comfirm, "field 'tvComfirm'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onViewClicked'");
    target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
    tvNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_price, "field 'tvPrice' and method 'onViewClicked'");
    target.tvPrice = Utils.castView(view, R.id.tv_price, "field 'tvPrice'", TextView.class);
    tvPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAttribute = Utils.findRequiredViewAsType(source, R.id.tv_attribute, "field 'tvAttribute'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_attribute, "field 'llAttribute' and method 'onViewClicked'");
    target.llAttribute = Utils.castView(view, R.id.ll_attribute, "field 'llAttribute'", LinearLayout.class);
    llAttributeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHeadnumber = Utils.findRequiredViewAsType(source, R.id.tv_headnumber, "field 'tvHeadnumber'", TextView.class);
    target.customTop = Utils.findRequiredViewAsType(source, R.id.custom_top, "field 'customTop'", CustomRecyclerView.class);
    target.tvDetailnumber = Utils.findRequiredViewAsType(source, R.id.tv_detailnumber, "field 'tvDetailnumber'", TextView.class);
    target.customDetail = Utils.findRequiredViewAsType(source, R.id.custom_detail, "field 'customDetail'", CustomRecyclerView.class);
    target.tvJj = Utils.findRequiredViewAsType(source, R.id.tv_jj, "field 'tvJj'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rel_detail, "field 'relDetail' and method 'onViewClicked'");
    target.relDetail = Utils.castView(view, R.id.rel_detail, "field 'relDetail'", RelativeLayout.class);
    relDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local before super.unbind(), so the clearing below still has it
    // whatever the base class does with the field.
    T target = this.target;
    super.unbind();

    target.ivBack = null;
    target.tvComfirm = null;
    target.tvName = null;
    target.tvPrice = null;
    target.tvAttribute = null;
    target.llAttribute = null;
    target.tvHeadnumber = null;
    target.customTop = null;
    target.tvDetailnumber = null;
    target.customDetail = null;
    target.tvJj = null;
    target.relDetail = null;

    // Removing the listeners drops the anonymous classes that capture the target. The views then
    // no longer keep the activity reachable once they are nulled.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvNameView.setOnClickListener(null);
    tvNameView = null;
    tvPriceView.setOnClickListener(null);
    tvPriceView = null;
    llAttributeView.setOnClickListener(null);
    llAttributeView = null;
    relDetailView.setOnClickListener(null);
    relDetailView = null;
  }
}
