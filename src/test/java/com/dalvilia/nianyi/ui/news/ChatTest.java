/*
 * Exercises conversations, chats and group management between users registered on StubServer, with
 * messages delivered through StandInIM. Incoming messages are injected with StandInIM.receive, and
 * what a user sent is read back from that user's side of the conversation, so each test sends
 * through the app and then checks what the recipient got. The statically imported helpers from
 * News open the messages tab or a chat for a user and wait for conditions. The group helper goes
 * through the app's own group creation, so the group tests depend on it and on the contact-list
 * rows shown by name.
 */
package com.dalvilia.nianyi.ui.news;

import static com.dalvilia.nianyi.ui.news.News.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.GridView;
import com.tencent.imsdk.TIMImageElem;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.ext.message.TIMConversationExt;
import java.io.FileOutputStream;
import android.app.NotificationManager;
import android.content.Context;
import com.dalvilia.nianyi.ui.news.im.message.FileMessage;
import com.dalvilia.nianyi.ui.news.im.message.VideoMessage;
import com.dalvilia.nianyi.ui.news.recordervideo.RecorderVideosActivity;
import com.dalvilia.nianyi.ui.news.videoplay.VideoPlayActivity;
import com.dalvilia.nianyi.utils.badge.BadgeNumberManager;
import java.io.File;
import java.nio.file.Files;
import org.robolectric.shadows.ShadowInstrumentation;
import android.app.Activity;
import android.view.View;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ListView;
import com.dalvilia.nianyi.ui.news.groupsetting.GroupSettingActivity;
import com.dalvilia.nianyi.widget.SwitchView;
import org.robolectric.shadows.ShadowDialog;

import com.dalvilia.nianyi.App;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.stubserver.Users;
import com.dalvilia.nianyi.ui.index.activity.MainActivity;
import com.dalvilia.nianyi.ui.news.chat.ChatActivity;
import com.dalvilia.nianyi.ui.news.im.view.ChatInput;
import com.tencent.imsdk.StandInIM;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMLocationElem;
import com.dalvilia.nianyi.ui.news.LocationDetail.LocationDetailActivity;
import com.dalvilia.nianyi.ui.news.im.message.LocationMessage;
import org.robolectric.RuntimeEnvironment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** Conversations and chats over the IM stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    /**
     * Two users with display names; group tests add a third with its own name.
     */
    Users.User me, bob;

    @Before
    public void setUp() throws Exception {
        // The server has to run before users are added and friendships made.
        App.startServer();
        me = user("13800000001", "小明");
        bob = user("13800000002", "小红");
    }

    @After
    public void tearDown() throws Exception {
        App.server.stop();
    }

    /** The app's own way to a new group: me makes a group with bob and carol from the messages tab and lands in its chat. */
    Activity group(Users.User carol) throws Exception {
        // Both must be friends of me, because the group creation list shows only friends.
        friends(me, bob);
        friends(me, carol);
        App.click(messagesTab(me), R.id.iv_create_group);
        Activity create = App.next();
        row(create, R.id.contacts_lv, "小红").performClick();
        row(create, R.id.contacts_lv, "小刚").performClick();
        App.click(create, R.id.rightTv);
        // Waits until the create screen has started the chat for the new group, which App.next
        // then opens.
        until(() -> Shadows.shadowOf(create).peekNextStartedActivity() != null);
        return App.next();
    }

    @Test
    public void twoUsersChat() throws Exception {
        friends(me, bob);
        // Bob's message is already there when the tab opens, so its row lists the conversation.
        StandInIM.receive(bob.id + "", TIMConversationType.C2C, me.id + "", text("在吗"));
        MainActivity main = messagesTab(me);
        row(main, R.id.recycler_conversation, "在吗").performClick();
        Activity chat = App.next();
        assertTrue(chat instanceof ChatActivity);
        send(chat, "在的");
        assertTrue(until(() -> "在的".equals(lastText(bob, TIMConversationType.C2C, me.id + ""))));
        StandInIM.receive(bob.id + "", TIMConversationType.C2C, me.id + "", text("晚上吃饭"));
        send(chat, "好");
        assertTrue(until(() -> "好".equals(lastText(bob, TIMConversationType.C2C, me.id + ""))));
        // Four rows: the two incoming messages and the two that were sent.
        assertEquals(4, ((ListView) chat.findViewById(R.id.chat_lv)).getAdapter().getCount());
    }

    @Test
    public void twoSendsBeforeTheFriendCheckAnswers() throws Exception {
        friends(me, bob);
        Activity chat = chat(me, bob);
        ChatInput in = chat.findViewById(R.id.input_panel);
        in.setText("第一句");
        byText(in, "发送").performClick();
        // The second send goes out before the first send's friend check has answered.
        in.setText("第二句"); // the first friend check has not answered yet
        byText(in, "发送").performClick();
        assertTrue(until(() -> "第二句".equals(lastText(bob, TIMConversationType.C2C, me.id + ""))));
        // The first message must still appear in the chat, even though only the second is known to
        // have arrived.
        assertTrue(row(chat, R.id.chat_lv, "第一句") != null);
    }

    @Test
    public void stickerPhotoAndDraft() throws Exception {
        friends(me, bob);
        Activity chat = chat(me, bob);
        StandInIM.receive(bob.id + "", TIMConversationType.C2C, me.id + "", text("在吗"));
        // The incoming message is shown while the chat is open, without leaving the screen.
        assertTrue(row(chat, R.id.chat_lv, "在吗") != null); // drawn at once
        ChatInput in = chat.findViewById(R.id.input_panel);
        byText(in, "福娃").performClick();
        ((GridView) in.getChildAt(2)).performItemClick(null, 0, 0);
        assertTrue(until(() -> last(bob, TIMConversationType.C2C, me.id + "") != null));
        assertTrue(new String(((TIMCustomElem) last(bob, TIMConversationType.C2C, me.id + "").getElement(0)).getData()).contains("bq_666"));
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        more(chat, "图片");
        Intent pick = Shadows.shadowOf(chat).getNextStartedActivityForResult().intent;
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // An 8×8 PNG written to the cache dir gives the picker a real file to return.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Shadows.shadowOf(chat).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Activity preview = App.next();
        App.click(preview, R.id.tv_send);
        back(preview, chat);
        assertTrue(until(() -> last(bob, TIMConversationType.C2C, me.id + "").getElement(0) instanceof TIMImageElem));
        in.setText("明天见");
        // Pausing the chat saves the text left in the input as a draft on the conversation.
        ShadowInstrumentation.getInstrumentation().callActivityOnPause(chat);
        assertEquals("明天见", ((TIMTextElem) new TIMConversationExt(StandInIM.conversation(me.id + "", TIMConversationType.C2C, bob.id + "")).getDraft().getElems().get(0)).getText());
    }

    @Test
    public void fileNameWithPercent() throws Exception {
        friends(me, bob);
        // The file name contains a percent sign, and the row must show it as written.
        StandInIM.receive(bob.id + "", TIMConversationType.C2C, me.id + "", new FileMessage("/sdcard/打折50%.pdf").getMessage());
        assertTrue(row(chat(me, bob), R.id.chat_lv, "打折50%.pdf") != null);
    }

    @Test
    public void rotateWhileChoosingPhotoOrVideo() throws Exception {
        friends(me, bob);
        Activity chat = chat(me, bob);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        more(chat, "拍摄");
        // recreate() restarts the recorder as a screen turn does, and a chooser dialog is shown
        // after the restart.
        Activity rec = Robolectric.buildActivity(RecorderVideosActivity.class, Shadows.shadowOf(chat).getNextStartedActivity()).setup().recreate().get();
        ShadowDialog.getLatestDialog().cancel(); // back out of the chooser shown after the turn
        App.idle();
        assertTrue(rec.isFinishing());
    }

    @Test
    public void createGroup() throws Exception {
        Users.User carol = user("13800000003", "小刚");
        Activity chat = group(carol);
        String gid = chat.getIntent().getStringExtra("identify");
        // Creating the group sends a greeting that each member receives.
        assertTrue(until(() -> "大家好，欢迎加入群聊！".equals(lastText(carol, TIMConversationType.Group, gid))));
        // The title shows the other members' names with the member count of 3.
        assertTrue(shows(chat, "小红、小刚(3)"));
    }

    @Test
    public void groupChatWithMention() throws Exception {
        Users.User carol = user("13800000003", "小刚");
        Activity chat = group(carol);
        String gid = chat.getIntent().getStringExtra("identify");
        StandInIM.receive(carol.id + "", TIMConversationType.Group, gid, text("收到"));
        ChatInput in = chat.findViewById(R.id.input_panel);
        // Typing @ opens the member picker for a mention.
        in.setText("@");
        Activity remind = App.next();
        row(remind, R.id.recycler_member, "小红").performClick();
        back(remind, chat);
        // The picked member is inserted as @name followed by a space.
        assertEquals("@小红 ", in.getText().toString());
        send(chat, in.getText() + "明天见");
        assertTrue(until(() -> "@小红 明天见".equals(lastText(bob, TIMConversationType.Group, gid))));
        // Element 1 holds the mention, which names bob's id as its target.
        TIMCustomElem mention = (TIMCustomElem) last(bob, TIMConversationType.Group, gid).getElement(1);
        assertTrue(new String(mention.getData()).contains("\"target\":\"" + bob.id));
        assertEquals(3, ((ListView) chat.findViewById(R.id.chat_lv)).getAdapter().getCount());
    }

    @Test
    public void sendAndOpenLocation() throws Exception {
        friends(me, bob);
        // The saved coordinates give the location screen a fix, and that fix is what gets sent.
        RuntimeEnvironment.getApplication().getSharedPreferences("stub_location", Context.MODE_PRIVATE).edit().putString("lat", "39.9").putString("lng", "116.4").commit();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        StandInIM.receive(bob.id + "", TIMConversationType.C2C, me.id + "", new LocationMessage(31.2, 121.5, "人民广场").getMessage());
        Activity chat = chat(me, bob);
        more(chat, "位置");
        Activity pick = App.next();
        App.idle();
        App.click(pick, R.id.rightTv);
        back(pick, chat);
        assertTrue(until(() -> last(bob, TIMConversationType.C2C, me.id + "").getElement(0) instanceof TIMLocationElem));
        // The sent latitude is the one saved in the preferences, not the received location.
        assertEquals(39.9, ((TIMLocationElem) last(bob, TIMConversationType.C2C, me.id + "").getElement(0)).getLatitude(), 1e-9);
        ((View) byText(row(chat, R.id.chat_lv, "人民广场"), "人民广场").getParent()).performClick();
        Activity shown = App.next();
        assertTrue(shown instanceof LocationDetailActivity);
        // The detail screen gets the received location's longitude.
        assertEquals(121.5, shown.getIntent().getDoubleExtra("longitude", 0), 1e-9);
    }

    @Test
    public void sendLocationBeforeAFixWaits() throws Exception {
        friends(me, bob);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Activity chat = chat(me, bob);
        more(chat, "位置");
        Activity pick = App.next();
        App.idle();
        App.click(pick, R.id.rightTv); // no fix yet (no stub_location) and no tap on the map
        // With no fix, confirming keeps the picker open.
        assertTrue(!pick.isFinishing());
    }

    @Test
    public void groupSettingsAndMembers() throws Exception {
        Users.User carol = user("13800000003", "小刚");
        Activity chat = group(carol);
        String gid = chat.getIntent().getStringExtra("identify");
        // Child 2 of the title bar opens the settings and shows only once the group has loaded.
        View more = ((ViewGroup) chat.findViewById(R.id.chat_title)).getChildAt(2);
        until(() -> more.getVisibility() == View.VISIBLE);
        more.performClick();
        Activity set = App.next();
        assertTrue(shows(set, "共3人"));
        App.click(set, R.id.rel_member);
        assertTrue(row(App.next(), R.id.contacts_lv, "小刚") != null);
        App.click(set, R.id.switch_save_contact);
        assertTrue(until(() -> ((SwitchView) set.findViewById(R.id.switch_save_contact)).isOpened()));
        // The switch is also saved on the server.
        assertTrue(as(me, "dynamic/dynamicbase/1019", "{\"groupId\":\"" + gid + "\"}").getAsJsonObject().get("isSave").getAsBoolean());
        App.click(set, R.id.rl_group_name);
        Activity name = App.next();
        App.type(name, R.id.et_name, "一家人");
        App.click(name, R.id.rightTv);
        assertTrue(until(name::isFinishing));
        RecyclerView cells = set.findViewById(R.id.recycler_group);
        // Five cells for three members: index 4 opens the removal picker.
        until(() -> cells.getChildCount() == 5);
        cells.getChildAt(4).findViewById(R.id.iv_head).performClick();
        Activity remove = App.next();
        row(remove, R.id.contacts_lv, "小刚").performClick();
        App.click(remove, R.id.rightTv);
        assertTrue(until(remove::isFinishing));
        // Removing one member leaves 2.
        assertTrue(shows(set, "共2人"));
        App.click(set, R.id.rl_group_manage);
        Activity transfer = App.next();
        row(transfer, R.id.recycler_group, "小红").performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_positive).performClick();
        assertTrue(until(transfer::isFinishing));
        back(transfer, set);
        ((GroupSettingActivity) set).getDetailMsg(); // as on coming back to it
        // After ownership has passed to bob, the manage row is hidden.
        assertTrue(until(() -> set.findViewById(R.id.rl_group_manage).getVisibility() == View.GONE));
        assertTrue(shows(set, "一家人"));
        // Bob's side of the server lists 2 members.
        assertEquals(2, as(bob, "relative/im/1002", "{\"groupId\":\"" + gid + "\"}").getAsJsonArray().size());
    }

    @Test
    public void clearHistoryRefuseCameraThenToolbarBack() throws Exception {
        Activity chat = group(user("13800000003", "小刚"));
        ListView lv = chat.findViewById(R.id.chat_lv);
        assertTrue(until(() -> lv.getAdapter().getCount() > 0));
        View more = ((ViewGroup) chat.findViewById(R.id.chat_title)).getChildAt(2);
        until(() -> more.getVisibility() == View.VISIBLE);
        more.performClick();
        Activity set = App.next();
        App.click(set, R.id.rl_empty_msg);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_positive).performClick();
        App.idle();
        // the user refuses the camera when asked for a new group icon
        set.onRequestPermissionsResult(2001, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});
        assertTrue(!set.isFinishing());
        App.click(set, R.id.my_tool_bar);
        back(set, chat);
        // The cleared history is reflected in the chat after the settings screen returns.
        assertEquals(0, lv.getAdapter().getCount());
    }

    @Test
    public void playChatVideo() throws Exception {
        friends(me, bob);
        File clip = new File(RuntimeEnvironment.getApplication().getCacheDir(), "clip.mp4");
        // Four bytes are enough for the message to point at an existing file.
        Files.write(clip.toPath(), new byte[]{0, 0, 0, 24});
        StandInIM.receive(bob.id + "", TIMConversationType.C2C, me.id + "", new VideoMessage(clip.getPath(), VideoMessage.TYPE_PATH).getMessage());
        Activity chat = chat(me, bob);
        ListView lv = chat.findViewById(R.id.chat_lv);
        until(() -> lv.getChildCount() == 1);
        lv.getChildAt(0).findViewById(R.id.leftMessage).performClick();
        Activity play = App.next();
        assertTrue(play instanceof VideoPlayActivity);
        // The player receives the local path of the clip.
        assertEquals(clip.getPath(), play.getIntent().getStringExtra("path"));
    }

    @Test
    public void notificationAndBadgeInBackground() throws Exception {
        friends(me, bob);
        MainActivity main = messagesTab(me);
        NotificationManager nm = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        StandInIM.receive(bob.id + "", TIMConversationType.C2C, me.id + "", text("在家吗"));
        assertTrue(until(() -> main.findViewById(R.id.msg_unread).getVisibility() == View.VISIBLE));
        // While the app is in the foreground, only the unread mark shows and no notification is
        // posted.
        assertEquals(0, Shadows.shadowOf(nm).size());
        ShadowInstrumentation.getInstrumentation().callActivityOnPause(main); // the home key
        StandInIM.receive(bob.id + "", TIMConversationType.C2C, me.id + "", text("回电话"));
        // After pausing, a new message posts one notification, shown as sender name:text.
        assertTrue(until(() -> Shadows.shadowOf(nm).size() == 1));
        assertEquals("小红:回电话", Shadows.shadowOf(Shadows.shadowOf(nm).getAllNotifications().get(0)).getContentText());
        // The badge counts the one message that arrived in the background.
        assertEquals(1, BadgeNumberManager.getBadgeNumber());
    }
}
