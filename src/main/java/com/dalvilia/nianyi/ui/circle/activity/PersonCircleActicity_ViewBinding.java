/*
 * Binds the person-circle screen's views into fields of its activity and sends clicks on nine of
 * them to the activity's single onClickView handler. The constructor finds each view by id in the
 * source view and casts it to the field's declared type. For each clickable view it also stores
 * the view in a private field of this binding and attaches a debouncing listener. unbind reverses
 * this: it clears every activity field, then detaches each stored listener, so it relies on the
 * constructor having completed.
 */
package com.dalvilia.nianyi.ui.circle.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity_ViewBinding;
import com.dalvilia.nianyi.widget.CircleImageView;
import com.dalvilia.nianyi.widget.EmptyLayout;
import com.dalvilia.nianyi.widget.GradationScrollView;

/**
 * The type parameter lets one binding serve the activity or any subclass of it, since only the
 * fields and onClickView that the activity declares are touched.
 */
public class PersonCircleActicity_ViewBinding<T extends PersonCircleActicity> extends BaseActivity_ViewBinding<T> {
  /**
   * Clickable views are kept here, apart from the activity's fields, so unbind can still reach
   * them to remove listeners after those fields have been nulled.
   */
  private View personCircleBgView;

  private View openIvIconView;

  private View openIvBackView;

  private View publishView;

  private View openIvSearchView;

  private View closeIvBackView;

  private View closeIvIconView;

  private View closeIvSearchView;

  private View actionGroupView;

  /**
   * Must run on the UI thread. Every lookup is required, so a layout missing any of these ids
   * fails here with an exception rather than leaving a null field behind.
   */
  @UiThread
  public PersonCircleActicity_ViewBinding(final T target, View source) {
    super(target, source);

    // Views without a click handler are found and cast in one step. The quoted string only names
    // the field in the error raised when the id is absent or the view has the wrong type.
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollview'", GradationScrollView.class);
    // The screen has parallel open and close sets of views (icon, back, search, name and a second
    // image). Each view in a set has its own id, and the clickable ones all share the same
    // handler.
    target.mCloseGroup = Utils.findRequiredViewAsType(source, R.id.person_circle_close_group, "field 'mCloseGroup'", RelativeLayout.class);
    target.mOpenGroup = Utils.findRequiredViewAsType(source, R.id.person_circle_open_group, "field 'mOpenGroup'", RelativeLayout.class);
    target.mCircleRecyclerView = Utils.findRequiredViewAsType(source, R.id.person_circle_recyclerview, "field 'mCircleRecyclerView'", RecyclerView.class);
    // This variable is reused for each clickable view. The view is looked up once, cast into the
    // activity field, remembered in this binding, and then given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.person_circle_bg, "field 'mPersonCircleBg' and method 'onClickView'");
    target.mPersonCircleBg = Utils.castView(view, R.id.person_circle_bg, "field 'mPersonCircleBg'", ImageView.class);
    personCircleBgView = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // dispatched, so a quick double tap reaches onClickView only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nine clickable views call this one method, and the activity tells them apart only by
        // the view passed in.
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.person_circle_open_iv_icon, "field 'mOpenIvIcon' and method 'onClickView'");
    target.mOpenIvIcon = Utils.castView(view, R.id.person_circle_open_iv_icon, "field 'mOpenIvIcon'", CircleImageView.class);
    openIvIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.mOpenName = Utils.findRequiredViewAsType(source, R.id.person_circle_open_name, "field 'mOpenName'", TextView.class);
    target.mOpenDeathIv = Utils.findRequiredViewAsType(source, R.id.open_death_iv, "field 'mOpenDeathIv'", ImageView.class);
    target.mCloseDeathIv = Utils.findRequiredViewAsType(source, R.id.close_death_iv, "field 'mCloseDeathIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.person_circle_open_iv_back, "field 'mOpenIvBack' and method 'onClickView'");
    target.mOpenIvBack = Utils.castView(view, R.id.person_circle_open_iv_back, "field 'mOpenIvBack'", ImageView.class);
    openIvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.person_circle_publish, "field 'mPublsih' and method 'onClickView'");
    target.mPublsih = Utils.castView(view, R.id.person_circle_publish, "field 'mPublsih'", ImageView.class);
    publishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.person_circle_open_iv_search, "field 'mOpenIvSearch' and method 'onClickView'");
    target.mOpenIvSearch = Utils.castView(view, R.id.person_circle_open_iv_search, "field 'mOpenIvSearch'", ImageView.class);
    openIvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.person_circle_close_iv_back, "field 'mCloseIvBack' and method 'onClickView'");
    target.mCloseIvBack = Utils.castView(view, R.id.person_circle_close_iv_back, "field 'mCloseIvBack'", ImageView.class);
    closeIvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.person_circle_close_iv_icon, "field 'mCloseIvIcon' and method 'onClickView'");
    target.mCloseIvIcon = Utils.castView(view, R.id.person_circle_close_iv_icon, "field 'mCloseIvIcon'", CircleImageView.class);
    closeIvIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.mCloseTvName = Utils.findRequiredViewAsType(source, R.id.person_circle_close_tv_name, "field 'mCloseTvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.person_circle_close_iv_search, "field 'mCloseIvSearch' and method 'onClickView'");
    target.mCloseIvSearch = Utils.castView(view, R.id.person_circle_close_iv_search, "field 'mCloseIvSearch'", ImageView.class);
    closeIvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.person_circle_refreshlayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    // The whole action group is made clickable. The two icons and the text bound just below get no
    // listener of their own in this binding.
    view = Utils.findRequiredView(source, R.id.action_group, "field 'mActionGroup' and method 'onClickView'");
    target.mActionGroup = Utils.castView(view, R.id.action_group, "field 'mActionGroup'", LinearLayout.class);
    actionGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.mActionIcon1 = Utils.findRequiredViewAsType(source, R.id.action_icon1, "field 'mActionIcon1'", CircleImageView.class);
    target.mActionIcon2 = Utils.findRequiredViewAsType(source, R.id.action_icon2, "field 'mActionIcon2'", CircleImageView.class);
    target.mActionText = Utils.findRequiredViewAsType(source, R.id.action_text, "field 'mActionText'", TextView.class);
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'mEmptyLayout'", EmptyLayout.class);
  }

  /**
   * Clears the view references first and then removes the listeners. Each anonymous listener
   * captures target, so detaching it also stops the view from holding on to the activity.
   */
  @Override
  public void unbind() {
    // The target is copied to a local before super.unbind() runs, and all the clearing below uses
    // that local.
    T target = this.target;
    super.unbind();

    target.scrollview = null;
    target.mCloseGroup = null;
    target.mOpenGroup = null;
    target.mCircleRecyclerView = null;
    target.mPersonCircleBg = null;
    target.mOpenIvIcon = null;
    target.mOpenName = null;
    target.mOpenDeathIv = null;
    target.mCloseDeathIv = null;
    target.mOpenIvBack = null;
    target.mPublsih = null;
    target.mOpenIvSearch = null;
    target.mCloseIvBack = null;
    target.mCloseIvIcon = null;
    target.mCloseTvName = null;
    target.mCloseIvSearch = null;
    target.mRefreshLayout = null;
    target.mActionGroup = null;
    target.mActionIcon1 = null;
    target.mActionIcon2 = null;
    target.mActionText = null;
    target.mEmptyLayout = null;

    // Listeners are removed through this binding's own fields, because the activity's fields for
    // the same views were set to null just above.
    personCircleBgView.setOnClickListener(null);
    personCircleBgView = null;
    openIvIconView.setOnClickListener(null);
    openIvIconView = null;
    openIvBackView.setOnClickListener(null);
    openIvBackView = null;
    publishView.setOnClickListener(null);
    publishView = null;
    openIvSearchView.setOnClickListener(null);
    openIvSearchView = null;
    closeIvBackView.setOnClickListener(null);
    closeIvBackView = null;
    closeIvIconView.setOnClickListener(null);
    closeIvIconView = null;
    closeIvSearchView.setOnClickListener(null);
    closeIvSearchView = null;
    actionGroupView.setOnClickListener(null);
    actionGroupView = null;
  }
}
