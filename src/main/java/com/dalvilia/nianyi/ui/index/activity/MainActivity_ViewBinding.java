/*
 * Binds MainActivity's bottom tab bar and content area to the activity's fields. The constructor
 * looks up every required view in the source layout and assigns it to the target. Six tab
 * containers also get a click listener that forwards to target.onViewClicked. The binding keeps
 * its own reference to each of those six, so unbind can null every target field and then remove
 * the listeners it installed. Unbind has to run after the constructor, because it dereferences
 * those six references unconditionally.
 */
package com.dalvilia.nianyi.ui.index.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity_ViewBinding;

public class MainActivity_ViewBinding<T extends MainActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * These six hold the clickable containers only so unbind can detach their listeners; the other
   * views are reachable solely through the target's fields.
   */
  private View idIndexLinerView;
  private View llXiaoxiView;
  private View idCircleView;
  private View idFabuLinerView;
  private View idMyLinerView;
  private View idCreatView;

  @UiThread
  public MainActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // This one variable is reused for each clickable container: it is looked up, cast into the
    // target field, saved and given its listener before it is overwritten.
    View view;
    target.idIndexLinerIv = Utils.findRequiredViewAsType(source, R.id.id_index_liner_iv, "field 'idIndexLinerIv'", ImageView.class);
    target.idIndexLinerTx = Utils.findRequiredViewAsType(source, R.id.id_index_liner_tx, "field 'idIndexLinerTx'", TextView.class);
    // Clickable views are found as plain View first so the same object can be both cast into the
    // typed field and kept for listener removal.
    view = Utils.findRequiredView(source, R.id.id_index_liner, "field 'idIndexLiner' and method 'onViewClicked'");
    target.idIndexLiner = Utils.castView(view, R.id.id_index_liner, "field 'idIndexLiner'", LinearLayout.class);
    idIndexLinerView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending.
    // All six containers forward to the same target.onViewClicked, so that method must tell them
    // apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.idActiveLinerIv = Utils.findRequiredViewAsType(source, R.id.id_active_liner_iv, "field 'idActiveLinerIv'", ImageView.class);
    target.idActiveLinerTx = Utils.findRequiredViewAsType(source, R.id.id_active_liner_tx, "field 'idActiveLinerTx'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_xiaoxi, "field 'llXiaoxi' and method 'onViewClicked'");
    target.llXiaoxi = Utils.castView(view, R.id.ll_xiaoxi, "field 'llXiaoxi'", LinearLayout.class);
    llXiaoxiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.msgUnread = Utils.findRequiredViewAsType(source, R.id.msg_unread, "field 'msgUnread'", ImageView.class);
    target.circleUnread = Utils.findRequiredViewAsType(source, R.id.circle_unread, "field 'circleUnread'", ImageView.class);
    // idActiveLiner is bound as a RelativeLayout and gets no listener here, unlike the
    // LinearLayout tab containers.
    target.idActiveLiner = Utils.findRequiredViewAsType(source, R.id.id_active_liner, "field 'idActiveLiner'", RelativeLayout.class);
    target.idCircleIv = Utils.findRequiredViewAsType(source, R.id.id_circle_iv, "field 'idCircleIv'", ImageView.class);
    target.idCircleIvTx = Utils.findRequiredViewAsType(source, R.id.id_circle_iv_tx, "field 'idCircleIvTx'", TextView.class);
    view = Utils.findRequiredView(source, R.id.id_circle, "field 'idCircle' and method 'onViewClicked'");
    target.idCircle = Utils.castView(view, R.id.id_circle, "field 'idCircle'", LinearLayout.class);
    idCircleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.idFabuIv = Utils.findRequiredViewAsType(source, R.id.id_fabu_iv, "field 'idFabuIv'", ImageView.class);
    target.idFabuIvTx = Utils.findRequiredViewAsType(source, R.id.id_fabu_iv_tx, "field 'idFabuIvTx'", TextView.class);
    view = Utils.findRequiredView(source, R.id.id_fabu_liner, "field 'idFabuLiner' and method 'onViewClicked'");
    target.idFabuLiner = Utils.castView(view, R.id.id_fabu_liner, "field 'idFabuLiner'", LinearLayout.class);
    idFabuLinerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.idMyLinerIv = Utils.findRequiredViewAsType(source, R.id.id_my_liner_iv, "field 'idMyLinerIv'", ImageView.class);
    target.idMyLinerTx = Utils.findRequiredViewAsType(source, R.id.id_my_liner_tx, "field 'idMyLinerTx'", TextView.class);
    view = Utils.findRequiredView(source, R.id.id_my_liner, "field 'idMyLiner' and method 'onViewClicked'");
    target.idMyLiner = Utils.castView(view, R.id.id_my_liner, "field 'idMyLiner'", LinearLayout.class);
    idMyLinerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lyTabMenu = Utils.findRequiredViewAsType(source, R.id.ly_tab_menu, "field 'lyTabMenu'", LinearLayout.class);
    // divTabBar uses the untyped lookup because the target field is a plain View, so no cast is
    // needed.
    target.divTabBar = Utils.findRequiredView(source, R.id.div_tab_bar, "field 'divTabBar'");
    target.lyContent = Utils.findRequiredViewAsType(source, R.id.ly_content, "field 'lyContent'", FrameLayout.class);
    target.idBottomTab = Utils.findRequiredViewAsType(source, R.id.id_bottom_tab, "field 'idBottomTab'", RelativeLayout.class);
    target.ivYiying = Utils.findRequiredViewAsType(source, R.id.iv_yiying, "field 'ivYiying'", ImageView.class);
    target.idActiveCircle = Utils.findRequiredViewAsType(source, R.id.id_active_circle, "field 'idActiveCircle'", RelativeLayout.class);
    target.idCreatIv = Utils.findRequiredViewAsType(source, R.id.id_creat_iv, "field 'idCreatIv'", ImageView.class);
    target.idCreatIvTx = Utils.findRequiredViewAsType(source, R.id.id_creat_iv_tx, "field 'idCreatIvTx'", TextView.class);
    view = Utils.findRequiredView(source, R.id.id_creat, "field 'idCreat' and method 'onViewClicked'");
    target.idCreat = Utils.castView(view, R.id.id_creat, "field 'idCreat'", LinearLayout.class);
    idCreatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears every field the constructor set on the target, so the activity no longer points at its
   * layout after unbinding.
   */
  @Override
  public void unbind() {
    // The target is read into a local before super.unbind(), so the clearing below still reaches
    // the same activity after the base binding has done its own cleanup.
    T target = this.target;

    super.unbind();

    target.idIndexLinerIv = null;
    target.idIndexLinerTx = null;
    target.idIndexLiner = null;
    target.idActiveLinerIv = null;
    target.idActiveLinerTx = null;
    target.llXiaoxi = null;
    target.msgUnread = null;
    target.circleUnread = null;
    target.idActiveLiner = null;
    target.idCircleIv = null;
    target.idCircleIvTx = null;
    target.idCircle = null;
    target.idFabuIv = null;
    target.idFabuIvTx = null;
    target.idFabuLiner = null;
    target.idMyLinerIv = null;
    target.idMyLinerTx = null;
    target.idMyLiner = null;
    target.lyTabMenu = null;
    target.divTabBar = null;
    target.lyContent = null;
    target.idBottomTab = null;
    target.ivYiying = null;
    target.idActiveCircle = null;
    target.idCreatIv = null;
    target.idCreatIvTx = null;
    target.idCreat = null;

    // Listeners are removed from the saved views rather than through the target, because the
    // target's fields were already nulled just above.
    idIndexLinerView.setOnClickListener(null);
    idIndexLinerView = null;
    llXiaoxiView.setOnClickListener(null);
    llXiaoxiView = null;
    idCircleView.setOnClickListener(null);
    idCircleView = null;
    idFabuLinerView.setOnClickListener(null);
    idFabuLinerView = null;
    idMyLinerView.setOnClickListener(null);
    idMyLinerView = null;
    idCreatView.setOnClickListener(null);
    idCreatView = null;
  }
}
