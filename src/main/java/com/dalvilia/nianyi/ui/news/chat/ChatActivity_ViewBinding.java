/*
 * Binds ChatActivity's input panel, message list and title bar by id, throwing if any is missing
 * or has another type. unbind nulls the same three fields after the base unbind runs. No click
 * listeners are set here, so unbind detaches nothing else.
 */
package com.dalvilia.nianyi.ui.news.chat;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.internal.Utils;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity_ViewBinding;
import com.dalvilia.nianyi.ui.news.im.view.ChatInput;
import com.dalvilia.nianyi.ui.news.im.view.TemplateTitle;

public class ChatActivity_ViewBinding<T extends ChatActivity> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public ChatActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.input = Utils.findRequiredViewAsType(source, R.id.input_panel, "field 'input'", ChatInput.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.chat_lv, "field 'mListView'", ListView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.chat_title, "field 'title'", TemplateTitle.class);
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();

    // All three fields become null here, so the activity must not touch them after unbind.
    target.input = null;
    target.mListView = null;
    target.title = null;
  }
}
