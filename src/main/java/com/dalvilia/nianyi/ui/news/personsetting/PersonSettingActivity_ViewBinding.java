/*
 * Binds the views of PersonSettingActivity's layout into its fields. The constructor first lets
 * the base binding do its own work, then looks up each required view by id and assigns it with the
 * expected type. unbind later clears the same fields. The ids and field names here must match the
 * @BindView annotations on the activity.
 */
package com.dalvilia.nianyi.ui.news.personsetting;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity_ViewBinding;
import com.dalvilia.nianyi.widget.CircleImageView;
import com.dalvilia.nianyi.widget.MyToolbar;
import com.dalvilia.nianyi.widget.SwitchView;

public class PersonSettingActivity_ViewBinding<T extends PersonSettingActivity> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public PersonSettingActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    target.svDisturbing = Utils.findRequiredViewAsType(source, R.id.switch_msg_disturbing, "field 'svDisturbing'", SwitchView.class);
    target.svStick = Utils.findRequiredViewAsType(source, R.id.switch_msg_stick, "field 'svStick'", SwitchView.class);
    target.rlEmptyMsg = Utils.findRequiredViewAsType(source, R.id.rl_empty_msg, "field 'rlEmptyMsg'", RelativeLayout.class);
    target.tvDeleteFriend = Utils.findRequiredViewAsType(source, R.id.tv_delete_friend, "field 'tvDeleteFriend'", TextView.class);
    target.myToolBar = Utils.findRequiredViewAsType(source, R.id.my_tool_bar, "field 'myToolBar'", MyToolbar.class);
    target.llPossibleKnow = Utils.findRequiredViewAsType(source, R.id.ll_possible_know, "field 'llPossibleKnow'", LinearLayout.class);
    target.recyclerPossibleKnow = Utils.findRequiredViewAsType(source, R.id.recycler_possible_know, "field 'recyclerPossibleKnow'", RecyclerView.class);
    target.llPossibleKnowPerson = Utils.findRequiredViewAsType(source, R.id.ll_possible_know_person, "field 'llPossibleKnowPerson'", LinearLayout.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local before super.unbind() runs and is then used to null every
    // field bound above, so the activity holds no view references afterwards.
    T target = this.target;
    super.unbind();

    target.ivHead = null;
    target.svDisturbing = null;
    target.svStick = null;
    target.rlEmptyMsg = null;
    target.tvDeleteFriend = null;
    target.myToolBar = null;
    target.llPossibleKnow = null;
    target.recyclerPossibleKnow = null;
    target.llPossibleKnowPerson = null;
    target.ivAdd = null;
  }
}
