/*
 * Turns incoming IM messages into a system notification while the app is in the background, and
 * keeps a launcher badge count. A single instance is created when the class loads, and its
 * constructor subscribes it to MessageEvent, so update receives every posted message. PushNotify
 * filters out messages that should stay silent, builds the notification text, posts it under one
 * fixed id and raises the static pushNum counter used for the badge. reset removes the
 * notification and resetPushNum clears the counter; neither calls the other.
 */
package com.dalvilia.nianyi.ui.news.im.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;
import android.util.Log;

import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMGroupReceiveMessageOpt;
import com.tencent.imsdk.TIMMessage;
import com.dalvilia.nianyi.MyApplication;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.ui.index.activity.MainActivity;
import com.dalvilia.nianyi.ui.news.im.db.ConversationManageDBHelper;
import com.dalvilia.nianyi.ui.news.im.entity.ConversationManageBean;
import com.dalvilia.nianyi.ui.news.im.event.MessageEvent;
import com.dalvilia.nianyi.ui.news.im.message.CustomMessage;
import com.dalvilia.nianyi.ui.news.im.message.Message;
import com.dalvilia.nianyi.ui.news.im.message.MessageFactory;
import com.dalvilia.nianyi.ui.resightlogin.splash.SplashActivity;
import com.dalvilia.nianyi.utils.CacheUtils;
import com.dalvilia.nianyi.utils.badge.BadgeNumberManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Observable;
import java.util.Observer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 离线消息推送处理
 */
public class PushUtil implements Observer {

    private final int pushId = 1;
    /**
     * Static count of notifications posted since the last resetPushNum, used as the badge number.
     */
    private static int pushNum = 0;
    /**
     * Every notification uses this id, so a new one replaces the previous one instead of stacking.
     */
    private static final int PUSH_NOTIFICATION_ID = 1;
    private static final String PUSH_CHANNEL_ID = "PUSH_NOTIFY_NIANXIANG_ID";
    private static final String PUSH_CHANNEL_NAME = "PUSH_NOTIFY_NIANXIANG_NAME";

    /**
     * Created eagerly, so the MessageEvent subscription exists from the first use of the class.
     */
    private static PushUtil instance = new PushUtil();

    private ConversationManageDBHelper conversationManageDBHelper;


    public static PushUtil getInstance() {
        Foreground.get();
        return instance;
    }

    private PushUtil() {
        MessageEvent.getInstance().addObserver(this);
    }

    /**
     * 发送推送
     *
     * @param msg
     */
    private void PushNotify(TIMMessage msg) {
        // The checks run in order, and each returns without notifying: a null message, the app in
        // the foreground, a conversation that is neither group nor C2C, the user's own message, a
        // group set to receive without notifying, then the per-peer do-not-disturb flag from the
        // local database.
        if (msg == null) {
            return;
        }
        if (Foreground.get().isForeground()) {
            return; //处于前台不用通知
        }
        if ((msg.getConversation().getType() != TIMConversationType.Group)
                && (msg.getConversation().getType() != TIMConversationType.C2C)) {
            return;//只推送群消息和C2C
        }
        if (msg.isSelf()) {
            return; //自己发的消息不推送
        }

        if (msg.getRecvFlag() == TIMGroupReceiveMessageOpt.ReceiveNotNotify) {
            return; //群设置消息不推送，因为如果接收了，就进入判断是否免打扰中
        }

        // A new helper is built on each call, and the peer id is the lookup key; when no row is
        // stored, the message is allowed.
        conversationManageDBHelper = new ConversationManageDBHelper(MyApplication.getInstance());
        ConversationManageBean mConversationManageBean = conversationManageDBHelper.queryByIdentify(msg.getConversation().getPeer());

        if (mConversationManageBean != null && mConversationManageBean.isDisturbing()) {
            return;//此消息不需要接收，免打扰设置，只针对于单聊和消息
        }

        if (msg.getConversation().getType() == TIMConversationType.System) {
            return; //不通知系统消息
        }

        String contentStr;   //消息内容
        String senderStr = "念忆";//消息发送者

        // For custom messages, the first element's bytes are read as JSON to decide whether the
        // current user is involved.
        if (MessageFactory.getMessage(msg) instanceof CustomMessage) {
            CustomMessage message = (CustomMessage) MessageFactory.getMessage(msg);
            if (message == null) {
                return;
            } else {
                TIMCustomElem customElem = (TIMCustomElem) message.getMessage().getElement(0);
                if (customElem != null) {
                    //获取元素字符串
                    String str = new String(customElem.getData());
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(str);
                        // optString yields an empty string for a missing key, and an empty id
                        // disables the skip. For example, with sendUserId "a", receiverUserId "b"
                        // and cached user_id "c", both ids are non-empty and neither matches, so
                        // no notification is shown.
                        String sendUserId = jsonObject.optString("sendUserId");
                        String receiverUserId = jsonObject.optString("receiverUserId");
                        //发送者和接收者都不是当前用户时不推送
                        if (!TextUtils.isEmpty(sendUserId) && !CacheUtils.getString("user_id", "").equals(sendUserId)
                                && !TextUtils.isEmpty(receiverUserId) && !CacheUtils.getString("user_id", "").equals(receiverUserId)) {
                            return;
                        }
                    } catch (JSONException e) {
                        // Malformed JSON is only logged, and the notification still goes out with
                        // the message description.
                        e.printStackTrace();
                    }
                }

                contentStr = message.getDesc();
            }
        } else {
            Message message = MessageFactory.getMessage(msg);
            if (message == null) {
                return;
            } else {
                // The text becomes "nickname:summary", or just the summary when the sender has no
                // nickname.
                String nickName = message.getMessage().getSenderProfile().getNickName();
                StringBuffer buffer = new StringBuffer();
                if (!TextUtils.isEmpty(nickName)) {
                    buffer.append(nickName).append(":");
                }
                buffer.append(message.getSummary());
                contentStr = buffer.toString();
            }
        }

        NotificationManager mNotificationManager =
                (NotificationManager) MyApplication.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder mBuilder;

        // On API 26 and later a notification must name a channel, so the channel is created before
        // the builder below uses its id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(PUSH_CHANNEL_ID, PUSH_CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
            if (mNotificationManager != null) {
                mNotificationManager.createNotificationChannel(channel);
            }
        }

        mBuilder = new NotificationCompat.Builder(MyApplication.getInstance(), PUSH_CHANNEL_ID);

        Intent notificationIntent = new Intent(MyApplication.getInstance(), MainActivity.class);
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent intent = PendingIntent.getActivity(MyApplication.getInstance(), 0, notificationIntent, 0);

        mBuilder.setContentTitle(senderStr)
                .setContentText(contentStr)
                .setContentIntent(intent)
                .setTicker(senderStr + ":" + contentStr)
                .setWhen(System.currentTimeMillis())
                .setDefaults(Notification.DEFAULT_ALL)
                .setSmallIcon(R.mipmap.ic_launcher);

        // Priority applies below API 26; on later versions the channel importance set above
        // governs.
        mBuilder.setPriority(Notification.PRIORITY_MAX);
        mBuilder.setVisibility(Notification.VISIBILITY_PUBLIC);

        Notification notify = mBuilder.build();

        //常驻通知，点击后自动取消
        notify.flags |= Notification.FLAG_ONGOING_EVENT;
        notify.flags |= Notification.FLAG_AUTO_CANCEL;

        Log.e("PushUtil", "PushNotify  contentStr" + contentStr);

        // Counted before posting, so the first notification after a reset shows 1.
        pushNum++;

        // On devices whose manufacturer is not the one checked, the badge is set through
        // BadgeNumberManager at once; the other branch uses the launcher broadcast and reflection
        // below.
        if (!Build.MANUFACTURER.equalsIgnoreCase("Xiaomi")) {

            mNotificationManager.notify(PUSH_NOTIFICATION_ID, notify);

            Log.e("PushUtil", "notify  contentStr" + contentStr);

            BadgeNumberManager.from(MyApplication.getInstance().getApplicationContext()).setBadgeNumber(pushNum);


        } else {

            mNotificationManager.notify(PUSH_NOTIFICATION_ID, notify);

            //小米手机延迟设置图标右上角数字
            Handler postHandler = new Handler();
            // After 3000 ms the badge is sent by broadcast, stored on the notification by
            // reflection and the notification is reposted under the same id. pushNum is read when
            // the task runs, so it includes messages counted during the wait. new Handler() binds
            // to the calling thread's Looper, so update must run on a thread that has one; any
            // exception in the task is caught and printed.
            postHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        xiaoMiShortCut(MyApplication.getInstance().getApplicationContext(), SplashActivity.class, String.valueOf(pushNum));

                        setXIAOMIIconBadgeNum(pushNum, notify);
                        mNotificationManager.notify(PUSH_NOTIFICATION_ID, notify);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, 3000);
        }


    }

    /**
     * Only clears the counter; the shown notification stays until reset cancels it.
     */
    public static void resetPushNum() {
        pushNum = 0;
    }


    /**
     * 重置推送
     */
    public void reset() {
        NotificationManager mNotificationManager =
                (NotificationManager) MyApplication.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
        // Cancels the single fixed-id notification, leaving pushNum untouched.
        mNotificationManager.cancel(PUSH_NOTIFICATION_ID);
    }


    /**
     * 被观察
     *
     * @param observable
     * @param data
     */
    @Override
    public void update(Observable observable, Object data) {
        if (observable instanceof MessageEvent) {

            TIMMessage msg = (TIMMessage) data;

            // Null events, such as the one ChatPresenter posts after a successful send, are
            // ignored here.
            if (msg != null) {
                PushNotify(msg);
            }
        }

    }


    /**
     * 小米手机通过反射调用extraNotification.setMessageCount设置图标右上角数字
     *
     * @param num
     */
    private Notification setXIAOMIIconBadgeNum(int num, Notification notification) throws Exception {
        // Reads a field named extraNotification from the notification's runtime class and calls
        // its setMessageCount(int). If either is missing, the reflection exception reaches the
        // caller's catch.
        Field field = notification.getClass().getDeclaredField("extraNotification");
        Object extraNotification = field.get(notification);
        Method method = extraNotification.getClass().getDeclaredMethod("setMessageCount", int.class);
        method.invoke(extraNotification, num);


        return notification;

    }


    /**
     * 发送广播设置小米启动器图标上的消息数字，组件名为 包名/完整类名，数字最大为99
     */

    public void xiaoMiShortCut(Context context, Class<?> cls, String text) {
        Log.e("PushUtil", "xiaoMiShortCut....");

        final String LAUNCHER_MESSAGE_COMPONENT = "android.intent.extra.update_application_component_name";
        final String LAUNCHER_MESSAGE_TEXT = "android.intent.extra.update_application_message_text";
        final String LAUNCHER_MESSAGE_ACTION = "android.intent.action.APPLICATION_MESSAGE_UPDATE";

        // For example, package com.dalvilia.nianyi with SplashActivity gives
        // "com.dalvilia.nianyi/com.dalvilia.nianyi.ui.resightlogin.splash.SplashActivity".
        String pkg = context.getPackageName() + "/" + cls.getName();

        Intent localIntent = new Intent(LAUNCHER_MESSAGE_ACTION);
        localIntent.putExtra(LAUNCHER_MESSAGE_COMPONENT, pkg);
        String combineText = "";

        // The count text is clamped: empty stays empty, above 99 becomes "99", and zero or below
        // becomes "0". For example, "120" gives "99", "5" stays "5" and "-3" gives "0".
        if (TextUtils.isEmpty(text)) {
            combineText = "";
        } else {
            // Integer.valueOf throws NumberFormatException for non-numeric text, which the delayed
            // caller catches.
            int number = Integer.valueOf(text).intValue();
            if (number > 0) {
                if (number > 99) {
                    combineText = "99";
                } else {
                    combineText = text;
                }
            } else {
                combineText = "0";
            }
        }

        localIntent.putExtra(LAUNCHER_MESSAGE_TEXT, combineText);
        context.sendBroadcast(localIntent);
    }
}
