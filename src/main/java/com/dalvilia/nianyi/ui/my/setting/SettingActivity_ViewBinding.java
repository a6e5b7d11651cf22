/*
 * Binds SettingActivity's toolbar and eight other views to fields, and sends the clicks of eleven
 * views to target.onViewClicked, which must tell them apart by view id. Every lookup is required,
 * so a layout lacking any listed id fails at bind time. unbind clears the fields and detaches
 * every listener.
 */
package com.dalvilia.nianyi.ui.my.setting;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity_ViewBinding;
import com.dalvilia.nianyi.widget.MyToolbar;

/** Binds SettingActivity's fields and its onViewClicked rows, as butterknife-compiler would (the first commit lacks this one). */
public class SettingActivity_ViewBinding<T extends SettingActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * ll_xy, ll_ys and ll_zhuxiao appear only here, with no field; the other eight ids are also
   * bound as fields below.
   */
  private static final int[] CLICKS = {R.id.ll_account_safe, R.id.ll_privacy, R.id.tv_logout, R.id.ll_personal_data, R.id.ll_feed_back,
      R.id.ll_about, R.id.ll_clear_cache, R.id.ll_xy, R.id.ll_ys, R.id.ll_zhuxiao, R.id.ll_msg_notify};
  private final View[] views = new View[CLICKS.length];

  public SettingActivity_ViewBinding(final T target, View source) {
    super(target, source);
    // toolbar is bound as a field only and gets no click handler here.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MyToolbar.class);
    target.llAccountSafe = Utils.findRequiredViewAsType(source, R.id.ll_account_safe, "field 'llAccountSafe'", LinearLayout.class);
    target.llPersonalData = Utils.findRequiredViewAsType(source, R.id.ll_personal_data, "field 'llPersonalData'", LinearLayout.class);
    target.llFeedBack = Utils.findRequiredViewAsType(source, R.id.ll_feed_back, "field 'llFeedBack'", LinearLayout.class);
    target.llAbout = Utils.findRequiredViewAsType(source, R.id.ll_about, "field 'llAbout'", LinearLayout.class);
    target.llPrivacy = Utils.findRequiredViewAsType(source, R.id.ll_privacy, "field 'llPrivacy'", LinearLayout.class);
    target.llClearCache = Utils.findRequiredViewAsType(source, R.id.ll_clear_cache, "field 'llClearCache'", LinearLayout.class);
    target.tvLogout = Utils.findRequiredViewAsType(source, R.id.tv_logout, "field 'tvLogout'", TextView.class);
    target.llMsgNotify = Utils.findRequiredViewAsType(source, R.id.ll_msg_notify, "field 'llMsgNotify'", LinearLayout.class);
    for (int i = 0; i < CLICKS.length; i++) {
      views[i] = Utils.findRequiredView(source, CLICKS[i], "method 'onViewClicked'");
      // Each view gets its own anonymous listener, which holds target until unbind detaches it.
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
    // Captured before super.unbind(), so the clearing below still has the activity in hand.
    T target = this.target;
    super.unbind();
    target.toolbar = null;
    // A chained assignment nulls all seven LinearLayout fields in one statement.
    target.llAccountSafe = target.llPersonalData = target.llFeedBack = target.llAbout = target.llPrivacy = target.llClearCache = target.llMsgNotify = null;
    target.tvLogout = null;
    for (View v : views) {
      v.setOnClickListener(null);
    }
  }
}
