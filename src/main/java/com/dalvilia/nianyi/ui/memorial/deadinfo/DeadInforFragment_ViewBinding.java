/*
 * Binds DeadInforFragment's views from the inflated source view, casting each to its field's
 * declared type, and attaches a debounced click listener to the tv_one_moere and tv_two_more views
 * that calls target.onViewClicked. The superclass binding runs first in both the constructor and
 * unbind, so the base fields are handled before the ones set here. unbind clears every field this
 * class filled on the target and detaches both listeners, so it expects to run once, after
 * construction.
 */
package com.dalvilia.nianyi.ui.memorial.deadinfo;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseFragment_ViewBinding;
import com.dalvilia.nianyi.widget.EllipsizingTextView;
import com.dalvilia.nianyi.widget.NoScrollListView;

public class DeadInforFragment_ViewBinding<T extends DeadInforFragment> extends BaseFragment_ViewBinding<T> {
  /**
   * Holds the tv_one_moere view so unbind can detach the click listener set on it.
   */
  private View view2131298147;

  /**
   * Holds the tv_two_more view for the same reason: unbind uses it to remove that view's listener.
   */
  private View view2131298315;

  @UiThread
  public DeadInforFragment_ViewBinding(final T target, View source) {
    // The base binding stores the target and binds the base views; unbind reads this.target from
    // there.
    super(target, source);

    // Utils.findRequiredViewAsType throws if the id is absent from source or the view has another
    // type, and the quoted text names the field in that error.
    target.tvOnePlace = Utils.findRequiredViewAsType(source, R.id.tv_one_place, "field 'tvOnePlace'", TextView.class);
    target.tvOneDay = Utils.findRequiredViewAsType(source, R.id.tv_one_day, "field 'tvOneDay'", TextView.class);
    target.tvOneResonal = Utils.findRequiredViewAsType(source, R.id.tv_one_resonal, "field 'tvOneResonal'", TextView.class);
    target.tvReleate = Utils.findRequiredViewAsType(source, R.id.tv_releate, "field 'tvReleate'", TextView.class);
    target.tvOneBirth = Utils.findRequiredViewAsType(source, R.id.tv_one_birth, "field 'tvOneBirth'", TextView.class);
    target.tvOneJiesao = Utils.findRequiredViewAsType(source, R.id.tv_one_jiesao, "field 'tvOneJiesao'", EllipsizingTextView.class);
    // Fetched untyped first because this one view fills the field and also receives the click
    // listener, and the description names both uses for the error message.
    View view = Utils.findRequiredView(source, R.id.tv_one_moere, "field 'tvOneMoere' and method 'onViewClicked'");
    target.tvOneMoere = Utils.castView(view, R.id.tv_one_moere, "field 'tvOneMoere'", TextView.class);
    view2131298147 = view;
    // The debouncing listener drops a second click that arrives before the first has finished
    // dispatching, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both "more" views go to the same handler, which gets the clicked view and can tell them
        // apart by its id.
        target.onViewClicked(p0);
      }
    });
    target.llOne = Utils.findRequiredViewAsType(source, R.id.ll_one, "field 'llOne'", LinearLayout.class);
    target.tvTwoPlace = Utils.findRequiredViewAsType(source, R.id.tv_two_place, "field 'tvTwoPlace'", TextView.class);
    target.tvTwoDay = Utils.findRequiredViewAsType(source, R.id.tv_two_day, "field 'tvTwoDay'", TextView.class);
    target.tvTwoResonal = Utils.findRequiredViewAsType(source, R.id.tv_two_resonal, "field 'tvTwoResonal'", TextView.class);
    target.tvTwoRelate = Utils.findRequiredViewAsType(source, R.id.tv_two_relate, "field 'tvTwoRelate'", TextView.class);
    target.tvTwoBirthplace = Utils.findRequiredViewAsType(source, R.id.tv_two_birthplace, "field 'tvTwoBirthplace'", TextView.class);
    target.tvTwoJisao = Utils.findRequiredViewAsType(source, R.id.tv_two_jisao, "field 'tvTwoJisao'", EllipsizingTextView.class);
    // The local view variable is reused for the second clickable view, after its first value was
    // saved in view2131298147.
    view = Utils.findRequiredView(source, R.id.tv_two_more, "field 'tvTwoMore' and method 'onViewClicked'");
    target.tvTwoMore = Utils.castView(view, R.id.tv_two_more, "field 'tvTwoMore'", TextView.class);
    view2131298315 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llTwo = Utils.findRequiredViewAsType(source, R.id.ll_two, "field 'llTwo'", LinearLayout.class);
    // The list widget is bound like the other views and gets no listener here.
    target.subListView = Utils.findRequiredViewAsType(source, R.id.subListView, "field 'subListView'", NoScrollListView.class);
    target.llList = Utils.findRequiredViewAsType(source, R.id.ll_list, "field 'llList'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // Read into a local before super.unbind runs, so the fields below can still be cleared even if
    // the base class drops its own reference to the target.
    T target = this.target;
    super.unbind();

    // Nulling the view fields lets the fragment's old views be released while the fragment object
    // itself lives on.
    target.tvOnePlace = null;
    target.tvOneDay = null;
    target.tvOneResonal = null;
    target.tvReleate = null;
    target.tvOneBirth = null;
    target.tvOneJiesao = null;
    target.tvOneMoere = null;
    target.llOne = null;
    target.tvTwoPlace = null;
    target.tvTwoDay = null;
    target.tvTwoResonal = null;
    target.tvTwoRelate = null;
    target.tvTwoBirthplace = null;
    target.tvTwoJisao = null;
    target.tvTwoMore = null;
    target.llTwo = null;
    target.subListView = null;
    target.llList = null;
    target.refreshLayout = null;

    // The listener is removed before the reference is dropped, because the anonymous listener
    // captures target and would otherwise keep it reachable from the view.
    view2131298147.setOnClickListener(null);
    view2131298147 = null;
    view2131298315.setOnClickListener(null);
    view2131298315 = null;
  }
}
