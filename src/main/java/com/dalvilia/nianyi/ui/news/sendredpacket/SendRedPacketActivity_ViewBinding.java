/*
 * Connects SendRedPacketActivity to its layout. Each view is looked up by id in the source view
 * and cast into the matching field, and Butter Knife's findRequired calls throw if a view is
 * absent. The back and send views get a DebouncingOnClickListener that forwards to onViewClicked
 * and ignores rapid repeat taps. Those two views are also kept in fields so unbind can detach
 * their listeners. unbind clears every bound field and both listeners, so the activity's views are
 * no longer referenced.
 */
package com.dalvilia.nianyi.ui.news.sendredpacket;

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

public class SendRedPacketActivity_ViewBinding<T extends SendRedPacketActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Held only so unbind can remove the click listener.
   */
  private View ivBackView;

  private View tvSendView;

  @UiThread
  public SendRedPacketActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Both clicks share onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.relTop = Utils.findRequiredViewAsType(source, R.id.rel_top, "field 'relTop'", RelativeLayout.class);
    target.tvSendToName = Utils.findRequiredViewAsType(source, R.id.tv_send_to_name, "field 'tvSendToName'", TextView.class);
    target.ivSendTo = Utils.findRequiredViewAsType(source, R.id.iv_send_to, "field 'ivSendTo'", ImageView.class);
    target.etRpPrice = Utils.findRequiredViewAsType(source, R.id.et_rp_price, "field 'etRpPrice'", EditText.class);
    target.etRpNum = Utils.findRequiredViewAsType(source, R.id.et_rp_num, "field 'etRpNum'", EditText.class);
    target.etRpDesc = Utils.findRequiredViewAsType(source, R.id.et_rp_desc, "field 'etRpDesc'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    tvSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llRedNum = Utils.findRequiredViewAsType(source, R.id.ll_red_num, "field 'llRedNum'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.ivBack = null;
    target.relTop = null;
    target.tvSendToName = null;
    target.ivSendTo = null;
    target.etRpPrice = null;
    target.etRpNum = null;
    target.etRpDesc = null;
    target.tvSend = null;
    target.llRedNum = null;

    // Listeners are detached before the stored views are dropped, since the listeners capture
    // target.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSendView.setOnClickListener(null);
    tvSendView = null;
  }
}
