package com.dalvilia.nianyi.ui.my.msgnotify;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity_ViewBinding;
import com.dalvilia.nianyi.widget.MyToolbar;
import com.dalvilia.nianyi.widget.SwitchView;

/**
 * Binds the toolbar and the four switches of the notification screen by id. Each lookup fails with
 * the field's name if the view is absent or has another type. unbind first lets the base binding
 * release its own state, then nulls all five fields so the activity keeps no view references after
 * unbinding.
 */
public class MsgNotifyActivity_ViewBinding<T extends MsgNotifyActivity> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public MsgNotifyActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MyToolbar.class);
    target.switchMsgNotify = Utils.findRequiredViewAsType(source, R.id.switch_msg_notify, "field 'switchMsgNotify'", SwitchView.class);
    target.switchVoice = Utils.findRequiredViewAsType(source, R.id.switch_voice, "field 'switchVoice'", SwitchView.class);
    target.switchVibrate = Utils.findRequiredViewAsType(source, R.id.switch_vibrate, "field 'switchVibrate'", SwitchView.class);
    target.switchAll = Utils.findRequiredViewAsType(source, R.id.switch_all, "field 'switchAll'", SwitchView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local before super.unbind() so the five fields can still be
    // cleared after it returns.
    T target = this.target;

    super.unbind();

    target.toolbar = null;
    target.switchMsgNotify = null;
    target.switchVoice = null;
    target.switchVibrate = null;
    target.switchAll = null;
  }
}
