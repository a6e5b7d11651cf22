/*
 * Connects the match-friends form layout to the activity's fields and sends clicks on five views
 * (the sex, birth-time, phone and birth-place rows and the match button) to the activity's single
 * onViewClicked method. The constructor looks up every view once and must run on the UI thread. It
 * keeps each clickable view in a private field so that unbind can later detach its listener, and
 * unbind then clears every field it set.
 */
package com.dalvilia.nianyi.ui.index.matchfriend;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity_ViewBinding;
import com.dalvilia.nianyi.widget.MyToolbar;

public class MatchFriendsActivity_ViewBinding<T extends MatchFriendsActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Each of these five fields holds one view that was given a click listener, so unbind can remove
   * that listener.
   */
  private View view2131297230;

  private View view2131297043;

  private View view2131297202;

  private View view2131297042;

  private View view2131298077;

  @UiThread
  public MatchFriendsActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // A missing id or a view of the wrong type raises an exception, and the quoted string names
    // the field in that exception's message.
    target.myToolBar = Utils.findRequiredViewAsType(source, R.id.my_tool_bar, "field 'myToolBar'", MyToolbar.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.sex = Utils.findRequiredViewAsType(source, R.id.sex, "field 'sex'", TextView.class);
    // The clickable view is looked up only once: it is cast into the activity's field, kept for
    // unbind, and then given a listener.
    view = Utils.findRequiredView(source, R.id.ll_sex, "field 'llSex' and method 'onViewClicked'");
    target.llSex = Utils.castView(view, R.id.ll_sex, "field 'llSex'", LinearLayout.class);
    view2131297230 = view;
    // DebouncingOnClickListener collapses rapid repeated taps, so one quick double tap does not
    // reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same handler, so the activity must tell the views apart by
        // the view passed in.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_birth_time, "field 'llBirthTime' and method 'onViewClicked'");
    target.llBirthTime = Utils.castView(view, R.id.ll_birth_time, "field 'llBirthTime'", LinearLayout.class);
    view2131297043 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_phone, "field 'llPhone' and method 'onViewClicked'");
    target.llPhone = Utils.castView(view, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
    view2131297202 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBirthPlace = Utils.findRequiredViewAsType(source, R.id.tv_birth_place, "field 'tvBirthPlace'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_birth_place, "field 'llBirthPlace' and method 'onViewClicked'");
    target.llBirthPlace = Utils.castView(view, R.id.ll_birth_place, "field 'llBirthPlace'", LinearLayout.class);
    view2131297042 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_match_friend, "field 'tvMatchFriend' and method 'onViewClicked'");
    target.tvMatchFriend = Utils.castView(view, R.id.tv_match_friend, "field 'tvMatchFriend'", TextView.class);
    view2131298077 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These last four views are only bound to fields and get no click listener.
    target.tvYangli = Utils.findRequiredViewAsType(source, R.id.tv_yangli, "field 'tvYangli'", TextView.class);
    target.tvYinli = Utils.findRequiredViewAsType(source, R.id.tv_yinli, "field 'tvYinli'", TextView.class);
    target.llBirtheryyl = Utils.findRequiredViewAsType(source, R.id.ll_birtheryyl, "field 'llBirtheryyl'", LinearLayout.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The local copy keeps the activity reachable for the clearing below, even if the superclass
    // unbind drops its own reference.
    T target = this.target;
    super.unbind();

    // After this point the activity's bound fields read as null, so code that still uses them
    // after unbind gets null views.
    target.myToolBar = null;
    target.etName = null;
    target.sex = null;
    target.llSex = null;
    target.llBirthTime = null;
    target.tvPhone = null;
    target.llPhone = null;
    target.tvBirthPlace = null;
    target.llBirthPlace = null;
    target.tvMatchFriend = null;
    target.tvYangli = null;
    target.tvYinli = null;
    target.llBirtheryyl = null;
    target.llRoot = null;

    // unbind may be called only once, because a second call would find these stored views already
    // set to null.
    view2131297230.setOnClickListener(null);
    view2131297230 = null;
    view2131297043.setOnClickListener(null);
    view2131297043 = null;
    view2131297202.setOnClickListener(null);
    view2131297202 = null;
    view2131297042.setOnClickListener(null);
    view2131297042 = null;
    view2131298077.setOnClickListener(null);
    view2131298077 = null;
  }
}
