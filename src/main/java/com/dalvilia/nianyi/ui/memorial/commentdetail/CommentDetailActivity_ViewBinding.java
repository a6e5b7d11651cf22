/*
 * Connects CommentDetailActivity's annotated fields and click handler to the inflated views. The
 * constructor finds each view by id in source, checks its type and assigns it to the target. The
 * back button, content text, comment button and icon also get a debouncing click listener that
 * forwards to onViewClicked, and those four views are kept in fields. unbind calls the base class
 * unbind, then clears every field and detaches the four listeners.
 */
package com.dalvilia.nianyi.ui.memorial.commentdetail;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity_ViewBinding;
import com.dalvilia.nianyi.widget.CircleImageView;
import com.dalvilia.nianyi.widget.NoScrollListView;

public class CommentDetailActivity_ViewBinding<T extends CommentDetailActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * The four clickable views, kept only so unbind can remove their listeners.
   */
  private View view2131296758;

  private View view2131297925;

  private View view2131297933;

  private View view2131296837;

  @UiThread
  public CommentDetailActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // findRequiredView throws an exception whose message names the field and method when the id is
    // not in the layout, so the layout must contain every bound id.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView checks the found view against the field type and reports a mismatch using the same
    // description.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296758 = view;
    // DebouncingOnClickListener drops a click that follows another before the main thread has
    // moved on, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and type-checked in a single call.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.idUserIcon = Utils.findRequiredViewAsType(source, R.id.id_user_icon, "field 'idUserIcon'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_content, "field 'tvContent' and method 'onViewClicked'");
    target.tvContent = Utils.castView(view, R.id.tv_content, "field 'tvContent'", TextView.class);
    view2131297933 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRely = Utils.findRequiredViewAsType(source, R.id.tv_rely, "field 'tvRely'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tvComment' and method 'onViewClicked'");
    target.tvComment = Utils.castView(view, R.id.tv_comment, "field 'tvComment'", TextView.class);
    view2131297925 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", NoScrollListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.etComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_icon, "field 'ivIcon' and method 'onViewClicked'");
    target.ivIcon = Utils.castView(view, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    view2131296837 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'llComment'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    // Clearing the fields leaves the activity with no view references; any use of them after
    // unbind sees null.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.idUserIcon = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvContent = null;
    target.tvRely = null;
    target.tvComment = null;
    target.listView = null;
    target.refreshLayout = null;
    target.etComment = null;
    target.ivIcon = null;
    target.llComment = null;

    // Detaching the listeners drops their captured reference to target. Because the fields are
    // then nulled, a second call to unbind would throw a NullPointerException here.
    view2131296758.setOnClickListener(null);
    view2131296758 = null;
    view2131297933.setOnClickListener(null);
    view2131297933 = null;
    view2131297925.setOnClickListener(null);
    view2131297925 = null;
    view2131296837.setOnClickListener(null);
    view2131296837 = null;
  }
}
