/*
 * Fills the four @BindView fields of FriendVerifyActivity from the source view by id and clears
 * them on unbind, letting the base binding handle its own fields first. A missing view or one of
 * the wrong type makes findRequiredViewAsType throw, so the layout must contain all four ids.
 */
package com.dalvilia.nianyi.ui.news.friendverify;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity_ViewBinding;
import com.dalvilia.nianyi.widget.MyToolbar;

public class FriendVerifyActivity_ViewBinding<T extends FriendVerifyActivity> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public FriendVerifyActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.myToolBar = Utils.findRequiredViewAsType(source, R.id.my_tool_bar, "field 'myToolBar'", MyToolbar.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.etWord = Utils.findRequiredViewAsType(source, R.id.et_word, "field 'etWord'", EditText.class);
    target.tvAddfriend = Utils.findRequiredViewAsType(source, R.id.tv_addfriend, "field 'tvAddfriend'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local before super.unbind() so the fields can still be cleared
    // afterwards.
    T target = this.target;

    super.unbind();

    target.myToolBar = null;
    target.etRemark = null;
    target.etWord = null;
    target.tvAddfriend = null;
  }
}
