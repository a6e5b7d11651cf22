/*
 * Binds ContactActivity's fields and click handling to its layout. The constructor finds each
 * required view by id and casts it into the matching field. Each clickable view also gets a
 * debouncing listener that forwards to onViewClicked, and that view is kept in a private field
 * here. unbind reverses this: it clears the activity's view fields, then detaches each stored
 * listener and drops the stored view. Every id looked up must exist in the layout, or construction
 * fails.
 */
package com.dalvilia.nianyi.ui.news.contact;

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
import com.dalvilia.nianyi.widget.SideBar;

public class ContactActivity_ViewBinding<T extends ContactActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * These fields hold only the views that got listeners, because unbind needs them to remove those
   * listeners; views that are only read are not stored here.
   */
  private View llGroupView;

  private View llDeadView;

  private View tvAddFriendView;

  private View ivBackView;

  private View ivAddView;

  private View ivSearchView;

  private View tvLookView;

  private View ivCloseView;

  /**
   * The annotation marks this for the UI thread; source is the view hierarchy that the ids are
   * searched in.
   */
  @UiThread
  public ContactActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // findRequiredView throws if the id is missing, and the quoted text names the field and method
    // in the error. castView then checks the view against LinearLayout before assigning it.
    view = Utils.findRequiredView(source, R.id.ll_group, "field 'llGroup' and method 'onViewClicked'");
    target.llGroup = Utils.castView(view, R.id.ll_group, "field 'llGroup'", LinearLayout.class);
    llGroupView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until its re-enable step runs
    // on the main thread, so a quick double tap opens a screen once. Every listener here calls
    // onViewClicked, which chooses what to do by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dead, "field 'llDead' and method 'onViewClicked'");
    target.llDead = Utils.castView(view, R.id.ll_dead, "field 'llDead'", LinearLayout.class);
    llDeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A view with no click binding uses findRequiredViewAsType, which finds and casts in one step
    // and needs no stored reference.
    target.recyclerContacts = Utils.findRequiredViewAsType(source, R.id.recycler_contacts, "field 'recyclerContacts'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_friend, "field 'tvAddFriend' and method 'onViewClicked'");
    target.tvAddFriend = Utils.castView(view, R.id.tv_add_friend, "field 'tvAddFriend'", TextView.class);
    tvAddFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.sideBar = Utils.findRequiredViewAsType(source, R.id.sideBar, "field 'sideBar'", SideBar.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    ivAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvContactNum = Utils.findRequiredViewAsType(source, R.id.tv_contact_num, "field 'tvContactNum'", TextView.class);
    target.relContacts = Utils.findRequiredViewAsType(source, R.id.rel_contacts, "field 'relContacts'", RelativeLayout.class);
    target.relRemind = Utils.findRequiredViewAsType(source, R.id.rel_remind, "field 'relRemind'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_look, "field 'tvLook' and method 'onViewClicked'");
    target.tvLook = Utils.castView(view, R.id.tv_look, "field 'tvLook'", TextView.class);
    tvLookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_close only gets a listener: the activity has no field for it, so nothing is assigned, and
    // unbind only detaches its listener.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Call this only once, because a second call would dereference the stored view fields that were
   * already set to null.
   */
  @Override
  public void unbind() {
    // The target is copied into a local before super.unbind(), and the lines below clear the
    // activity's fields through that local.
    T target = this.target;
    super.unbind();

    target.llGroup = null;
    target.llDead = null;
    target.recyclerContacts = null;
    target.tvAddFriend = null;
    target.llEmpty = null;
    target.sideBar = null;
    target.ivBack = null;
    target.ivAdd = null;
    target.ivSearch = null;
    target.tvContactNum = null;
    target.relContacts = null;
    target.relRemind = null;
    target.tvLook = null;

    // Each listener is removed before its view reference is dropped, so the views no longer hold
    // callbacks into the activity.
    llGroupView.setOnClickListener(null);
    llGroupView = null;
    llDeadView.setOnClickListener(null);
    llDeadView = null;
    tvAddFriendView.setOnClickListener(null);
    tvAddFriendView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivAddView.setOnClickListener(null);
    ivAddView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    tvLookView.setOnClickListener(null);
    tvLookView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
