/*
 * Connects one chat screen to a single IM conversation: it loads stored history in pages, sends
 * messages, keeps the draft and reacts to message, refresh and revoke events. The conversation is
 * looked up once in the constructor and reused by every later call. start registers this object
 * with the three event singletons, shows any saved draft and loads the newest page, while stop
 * removes those registrations, so each start needs a matching stop. The isGetingMessage flag is
 * shared between getMessage and its asynchronous callbacks.
 */
package com.dalvilia.nianyi.ui.news.im.presenter;

import android.util.Log;

import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.message.TIMConversationExt;
import com.tencent.imsdk.ext.message.TIMMessageDraft;
import com.dalvilia.nianyi.ui.news.im.event.MessageEvent;
import com.dalvilia.nianyi.ui.news.im.event.RefreshEvent;
import com.dalvilia.nianyi.ui.news.im.event.RevokeEvent;
import com.dalvilia.nianyi.ui.news.im.view.ChatView;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

/**
 * 聊天Presenter层
 */
public class ChatPresenter implements Observer {

    private static final String TAG = ChatPresenter.class.getSimpleName();
    private ChatView mView;

    private TIMConversation mConversation;
    /**
     * Page size for each local history load; getMessage passes it unchanged to getLocalMessage.
     */
    private final int LAST_MESSAGE_NUM = 20;
    /**
     * Guards against overlapping loads: it is set before a request starts and cleared in both the
     * success and the error callback.
     */
    private boolean isGetingMessage = false;


    /**
     * 构造函数
     *
     * @param chatView 聊天界面view
     * @param identify 会话标识
     * @param type     会话类型
     */
    public ChatPresenter(ChatView chatView, String identify, TIMConversationType type) {
        mView = chatView;
        // The SDK returns the conversation for this peer and type, and every other method relies
        // on it being set here.
        mConversation = TIMManager.getInstance().getConversation(type, identify);

    }

    /**
     * 获取消息
     * 只处理单聊和群聊会话，正在获取时忽略重复请求
     *
     * @param message 获取参照消息
     */
    public void getMessage(TIMMessage message) {
        Log.e("getMessage", "getMessage");
        //防止重复读取消息
        if (isGetingMessage == false) {
            isGetingMessage = true;
        } else {
            return;
        }

        // A null reference message loads the newest page, as start and the refresh event do; a
        // non-null one is handed to the SDK as the anchor for the next page.
        TIMConversationExt conversationExt = new TIMConversationExt(mConversation);
        //获取此会话的消息
        if (mConversation.getType() == TIMConversationType.C2C)  //单聊消息
        {
            conversationExt.getLocalMessage(LAST_MESSAGE_NUM, message, new TIMValueCallBack<List<TIMMessage>>() {
                @Override
                public void onError(int code, String desc) {
                    isGetingMessage = false;//一定在获取消息结束之后设置为false！！！
                    Log.e(TAG, "get message error" + desc);
                }

                @Override
                public void onSuccess(List<TIMMessage> timMessages) {
                    isGetingMessage = false;//一定在获取消息结束之后设置为false！！！
                    mView.showMessage(timMessages);
                }
            });
        } else if (mConversation.getType() == TIMConversationType.Group) //群消息
        {
            // Group conversations take the same path as single chats, and the returned list goes
            // straight to the view.
            conversationExt.getLocalMessage(LAST_MESSAGE_NUM, message, new TIMValueCallBack<List<TIMMessage>>() {
                @Override
                public void onError(int code, String desc) {
                    isGetingMessage = false;//一定在获取消息结束之后设置为false！！！
                    Log.e(TAG, "get message error" + desc);
                }

                @Override
                public void onSuccess(List<TIMMessage> timMessages) {
                    List<TIMMessage> result = new ArrayList<>();
                    isGetingMessage = false;//一定在获取消息结束之后设置为false！！！
                    mView.showMessage(timMessages);
                }
            });
        }


    }

    /**
     * 发送消息
     *
     * @param message 发送消息
     */
    public void sendMessage(TIMMessage message) {
        // The send is asynchronous. On failure the view gets the code, the text and the original
        // message so it can mark that message; on success a null event is posted to every
        // MessageEvent observer.
        mConversation.sendMessage(message, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int i, String s) {
                mView.onSendMessageFail(i, s, message);

                Log.e(TAG, "onError     i=" + i + "s=" + s);
            }

            @Override
            public void onSuccess(TIMMessage timMessage) {
                MessageEvent.getInstance().onNewMessage(null);
                Log.e(TAG, "onSuccess");
            }
        });
        // This is posted right after the send starts, before any callback, so every observer, this
        // presenter included, shows the outgoing message without waiting for the server.
        MessageEvent.getInstance().onNewMessage(message);
    }

    private void sendMessage() {
    }

    /**
     * 发送在线消息
     *
     * @param message 消息
     */
    public void sendOnlineMessage(TIMMessage message) {
        // Unlike sendMessage, no MessageEvent is posted here, so the view only hears about
        // failures.
        mConversation.sendOnlineMessage(message, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int i, String s) {
                mView.onSendMessageFail(i, s, message);
            }

            @Override
            public void onSuccess(TIMMessage message) {
            }
        });


    }

    /**
     * 处理消息、刷新和撤回事件
     *
     * @param observable 事件来源
     * @param data       事件数据
     */
    @Override
    public void update(Observable observable, Object data) {
        if (observable instanceof MessageEvent) {
            //收到新消息,需要增加Message
            TIMMessage msg = (TIMMessage) data;
            Log.e("update", "MessageEvent");
            // Because && binds tighter than ||, a null message always passes. A real message
            // passes only when both peer and type match this conversation; for example, a message
            // with the same peer id but group type is rejected in a C2C chat.
            if (msg == null || msg.getConversation().getPeer().equals(mConversation.getPeer())
                    && msg.getConversation().getType() == mConversation.getType()) {
                mView.showMessage(msg);//显示新到达的消息
            }

        } else if (observable instanceof RefreshEvent) {
            mView.clearAllMessage();

            // If a load is already running, the guard in getMessage makes this reload return
            // early.
            getMessage(null);//刷新消息，传入null
        } else if (observable instanceof RevokeEvent) {
            //消息撤回事件
            Log.e("update", "RevokeEvent");
        }
    }

    /**
     * 开始聊天，加入事件观察并加载草稿和消息
     */
    public void start() {
        // Registering before the first load lets messages that arrive during the load still reach
        // update.
        MessageEvent.getInstance().addObserver(this);
        RefreshEvent.getInstance().addObserver(this);
        RevokeEvent.getInstance().addObserver(this);

        TIMConversationExt conversationExt = new TIMConversationExt(mConversation);
        if (conversationExt.hasDraft()) {//如果有草稿，则进行草稿显示
            mView.showDraft(conversationExt.getDraft());
        }

        getMessage(null);//刷新消息，传入null
    }

    /**
     * 停止聊天，需要去除消息管理的观察
     */
    public void stop() {
        // The event singletons hold a reference to each observer, so without stop this presenter
        // and its view stay reachable after the screen ends.
        MessageEvent.getInstance().deleteObserver(this);
        RefreshEvent.getInstance().deleteObserver(this);
        RevokeEvent.getInstance().deleteObserver(this);
    }

    /**
     * 阅读消息
     *
     * @param message 阅读消息
     */
    public void readMessages(TIMMessage message) {
        TIMConversationExt conversationExt = new TIMConversationExt(mConversation);
        // Errors are only logged, and the view is not told.
        conversationExt.setReadMessage(message, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                Log.e(TAG, "set readmessage error" + desc);
            }

            @Override
            public void onSuccess() {

            }
        });
    }


    /**
     * 保存草稿
     *
     * @param draft 草稿消息
     */
    public void saveDraft(TIMMessage draft) {
        TIMConversationExt conversationExt = new TIMConversationExt(mConversation);
        // The old draft is cleared first, so a null or element-less message leaves the
        // conversation with no draft.
        conversationExt.setDraft(null);
        if (draft != null && draft.getElementCount() > 0) {

            TIMMessageDraft messageDraft = new TIMMessageDraft();
            // Every element is copied in order into a new draft object.
            for (int i = 0; i < draft.getElementCount(); i++)
                messageDraft.addElem(draft.getElement(i));
            conversationExt.setDraft(messageDraft);

        }
    }


}
