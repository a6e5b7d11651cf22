package com.dalvilia.nianyi.ui.news;

import static com.dalvilia.nianyi.ui.news.News.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.ContactsContract;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.dalvilia.nianyi.App;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.stubserver.FamilyApi;
import com.dalvilia.nianyi.stubserver.NewsApi;
import com.dalvilia.nianyi.stubserver.Users;
import com.dalvilia.nianyi.ui.index.activity.MainActivity;
import com.dalvilia.nianyi.ui.news.NoticeMessage.NoticeMessageActivity;
import com.dalvilia.nianyi.ui.news.chat.ChatActivity;
import com.dalvilia.nianyi.ui.news.knowtogether.KnowTogetherActivity;
import com.dalvilia.nianyi.ui.news.personsetting.PersonSettingActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.imsdk.StandInIM;
import com.tencent.imsdk.TIMConversationType;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Chat settings, contacts, adding friends, mutual acquaintances, notices and friend requests. */
@RunWith(RobolectricTestRunner.class)
public class FriendsTest {
    /**
     * me is the user who logs in through messagesTab or chat; bob is the other side, and both are
     * set again before each test.
     */
    Users.User me, bob;

    @Before
    public void setUp() throws Exception {
        App.startServer();
        // Both users exist on the server, with a family record and an IM profile, before any
        // screen opens.
        me = user("13800000001", "小明");
        bob = user("13800000002", "小红");
    }

    @After
    public void tearDown() throws Exception {
        App.server.stop();
    }

    /** Confirms the question asked last, once it shows (a loading dialog may show before it). */
    static void confirm() throws Exception {
        // Waits for a showing dialog that has a positive button, so a loading dialog that shows
        // first is not the one clicked; the assert fails once until's 300 polls run out.
        assertTrue(until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.dialog_positive) != null));
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_positive).performClick();
        // Runs the click's work on the looper before the caller checks its effects.
        App.idle();
    }

    @Test
    public void chatSettingsDeleteFriend() throws Exception {
        friends(me, bob);
        Activity chat = chat(me, bob);
        // Friends can chat directly, so the text should arrive as the last message of bob's
        // conversation with me.
        send(chat, "你好");
        assertTrue(until(() -> "你好".equals(lastText(bob, TIMConversationType.C2C, me.id + ""))));
        ((android.view.ViewGroup) chat.findViewById(R.id.chat_title)).getChildAt(2).performClick();
        Activity set = App.next();
        assertTrue(set instanceof PersonSettingActivity);
        // Emptying the history is confirmed on a dialog, and it leaves my conversation with bob
        // with no last message.
        App.click(set, R.id.rl_empty_msg);
        confirm();
        assertTrue(until(() -> last(me, TIMConversationType.C2C, bob.id + "") == null));
        // Deleting the friend, once confirmed, closes the settings screen and removes the
        // friendship on the server.
        App.click(set, R.id.tv_delete_friend);
        confirm();
        assertTrue(until(set::isFinishing));
        assertFalse(FamilyApi.of(App.server).friends(me.id, bob.id));
        // Handing the settings result back to the chat is expected to close the chat as well.
        back(set, chat);
        assertTrue(chat.isFinishing());
    }

    @Test
    public void notAFriendIsAskedToSendARequest() throws Exception {
        // Without friends(me, bob) the send raises a question; confirming it files exactly one
        // request task addressed to bob, and the text itself never reaches bob.
        Activity chat = chat(me, bob);
        send(chat, "你好");
        confirm();
        assertTrue(until(() -> NewsApi.of(App.server).tasks.size() == 1));
        assertEquals(bob.id, NewsApi.of(App.server).tasks.get(0).to);
        assertTrue(last(bob, TIMConversationType.C2C, me.id + "") == null);
    }

    @Test
    public void contactsGroupsAndDeceased() throws Exception {
        friends(me, bob);
        // Gives me a father marked dead, for the deceased list checked at the end.
        FamilyApi.of(App.server).add(me, me.relativeId, "Father", "张大山", "MAN").info.addProperty("dead", "true");
        // Puts a message from bob into 家族群 and has me call the server with that group id, so the
        // groups screen has a row for it.
        StandInIM.receive(bob.id + "", TIMConversationType.Group, "家族群", text("欢迎"));
        as(me, "dynamic/dynamicbase/1017", "{\"groupId\":\"家族群\",\"type\":0}");
        App.click(messagesTab(me), R.id.iv_contact);
        Activity contacts = App.next();
        // Only bob is my friend, so the contacts header counts one.
        assertTrue(shows(contacts, "共1位亲友"));
        assertTrue(App.texts(contacts.getWindow().getDecorView()).contains("小红"));
        App.click(contacts, R.id.ll_group);
        Activity groups = App.next();
        row(groups, R.id.recycler_group, "家族群").performClick();
        // The row's tap is read back as an intent instead of opening the chat; the group id
        // travels as the identify extra.
        Intent chat = Shadows.shadowOf(groups).getNextStartedActivity();
        assertEquals("家族群", chat.getStringExtra("identify"));
        // contacts is still the earlier screen, so its deceased entry can be tapped after the
        // groups screen opened.
        App.click(contacts, R.id.ll_dead);
        // The dead father is listed by name with his relation in brackets.
        assertTrue(shows(App.next(), "张大山(父亲)"));
    }

    @Test
    public void addFriendBySearchQrAndPhoneBook() throws Exception {
        // carol is registered but is no one's friend; the phone book and the QR code both lead to
        // her.
        Users.User carol = user("13800000003", "小刚");
        tapInNews(messagesTab(me), R.id.iv_add);
        Activity way = App.next();
        EditText input = way.findViewById(R.id.et_input);
        // Searching with an empty box only toasts a request for an ID or phone number.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入念忆号/手机号", ShadowToast.getTextOfLatestToast());
        input.setText("13800000002");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Activity found = App.next();
        // Searching bob's phone number lists him; 添加 and then the verify screen's button file a
        // request task to bob and close that screen.
        byText(row(found, R.id.recycler_friends, "小红"), "添加").performClick();
        Activity verify = App.next();
        App.click(verify, R.id.tv_addfriend);
        assertTrue(until(verify::isFinishing));
        assertEquals(bob.id, NewsApi.of(App.server).tasks.get(0).to);
        // the phone book: carol is registered, Dan is not
        Robolectric.setupContentProvider(PhoneBook.class, ContactsContract.AUTHORITY);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.CAMERA);
        App.click(way, R.id.rl_contact);
        Activity book = App.next();
        // The book stores carol's phone with spaces, yet 刚子's row still offers 添加 and opens a page
        // whose target is carol's id.
        byText(row(book, R.id.contacts_lv, "刚子"), "添加").performClick();
        assertEquals(carol.id + "", Shadows.shadowOf(book).getNextStartedActivity().getExtras().getString("target"));
        // 阿丹's number belongs to no user, so the row offers 邀请, which starts an SMS whose body
        // holds my invite code.
        byText(row(book, R.id.contacts_lv, "阿丹"), "邀请").performClick();
        // Waits for the SMS intent to be queued before it is read.
        until(() -> Shadows.shadowOf(book).peekNextStartedActivity() != null);
        assertTrue(Shadows.shadowOf(book).getNextStartedActivity().getStringExtra("sms_body").contains(me.inviteCode));
        // a scanned relative QR code opens that person's page
        App.click(way, R.id.rl_scan);
        // With the camera granted, the scanner starts for a result, and the test answers it
        // directly with a scanned relative URL.
        Intent scan = Shadows.shadowOf(way).getNextStartedActivityForResult().intent;
        Shadows.shadowOf(way).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("codedContent", "https://nianyi/relativesDetail?nxId=" + carol.relativeId));
        // The nxId query value is passed on as the relativeId extra.
        assertEquals(carol.relativeId + "", Shadows.shadowOf(way).getNextStartedActivity().getStringExtra("relativeId"));
    }

    @Test
    public void scanNeedsTheCameraAndReadsAMemorialCodeWithoutType() throws Exception {
        tapInNews(messagesTab(me), R.id.iv_add);
        Activity way = App.next();
        App.click(way, R.id.rl_scan);
        // Without camera permission the tap only starts Robolectric's permission request activity.
        assertTrue(Shadows.shadowOf(way).getNextStartedActivity().getAction().endsWith("REQUEST_PERMISSIONS"));
        // Answering the request with a denial starts nothing and shows a toast instead.
        way.onRequestPermissionsResult(201, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(null, Shadows.shadowOf(way).getNextStartedActivity());
        assertEquals("需要相机权限才能扫描二维码", ShadowToast.getTextOfLatestToast());
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        App.click(way, R.id.rl_scan);
        Intent scan = Shadows.shadowOf(way).getNextStartedActivityForResult().intent;
        // A memorial URL with no type parameter still opens something with its memorialId, passed
        // as the string 7.
        Shadows.shadowOf(way).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("codedContent", "https://nianyi/h5/jn.html?memorialId=7"));
        assertEquals("7", Shadows.shadowOf(way).getNextStartedActivity().getStringExtra("memorialId"));
    }

    /** The device's address book. */
    public static class PhoneBook extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Answers every query with the same two rows, name first and then number;
            // MatrixCursor.addRow needs as many values as projection columns, so the screen must
            // ask for exactly two.
            MatrixCursor c = new MatrixCursor(projection);
            c.addRow(new Object[]{"刚子", "138 0000 0003"});
            c.addRow(new Object[]{"阿丹", "139-0000-0009"});
            return c;
        }

        @Override
        public String getType(Uri uri) {
            // The provider is read-only: type, insert, delete and update do nothing.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void mutualAcquaintances() throws Exception {
        Users.User carol = user("13800000003", "小刚");
        friends(me, bob);
        friends(carol, bob);
        MainActivity main = messagesTab(me);
        // as the person page's 共同认识 button does
        KnowTogetherActivity.startActivity(main, "小刚", carol.relativeId + "", "我", me.relativeId + "");
        Activity know = App.next();
        // A row holding more than one text means bob's entry shows more than his name.
        assertTrue(App.texts(row(know, R.id.recycler_know_together, "小红")).size() > 1);
    }

    @Test
    public void friendRequestNotice() throws Exception {
        // Before me logs in, bob files a friend request to me with a greeting through the server.
        as(bob, "relative/user/friend/1001", "{\"targetUserId\":\"" + me.id + "\",\"word\":\"我是小红\"}");
        MainActivity main = messagesTab(me);
        // the 消息通知 row opens the notices (CustomConversation)
        Activity notices = App.start(new Intent(main, NoticeMessageActivity.class));
        View rowView = row(notices, R.id.recyclerView, "请求添加您为好友");
        assertTrue(App.texts(rowView).contains("我是小红"));
        byText(rowView, "查看").performClick();
        Activity detail = App.next();
        assertTrue(shows(detail, "小红"));
        App.click(detail, R.id.ll_remark);
        Activity remark = App.next();
        // The new remark only reaches the detail page after the remark screen finishes and its
        // result is handed back.
        App.type(remark, R.id.et_remark, "红红");
        App.click(remark, R.id.tv_confirm);
        until(remark::isFinishing);
        back(remark, detail);
        assertTrue(shows(detail, "红红"));
        App.click(detail, R.id.tv_reply);
        Dialog reply = ShadowDialog.getLatestDialog();
        // Confirming the reply while it is empty only toasts; the same dialog is filled in and
        // confirmed again below.
        confirm();
        assertEquals("请输入回复内容", ShadowToast.getTextOfLatestToast());
        ((EditText) reply.findViewById(R.id.dialog_input)).setText("你好呀");
        confirm();
        // The reply is added to the request task's chat, which then holds two entries.
        assertTrue(until(() -> NewsApi.of(App.server).tasks.get(0).chat.size() == 2));
        App.click(detail, R.id.tv_agree);
        // Agreeing befriends us on the server and reveals the send-message button, whose intent
        // opens ChatActivity with bob.
        assertTrue(until(() -> detail.findViewById(R.id.tv_send_msg).getVisibility() == View.VISIBLE));
        assertTrue(FamilyApi.of(App.server).friends(me.id, bob.id));
        App.click(detail, R.id.tv_send_msg);
        Intent chat = Shadows.shadowOf(detail).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(bob.id + "", chat.getStringExtra("identify"));
    }

    @Test
    public void failedLoadMoreSkipsNoNotice() throws Exception {
        // Eleven users, 10 to 20, each send me a request: one more than the first page of ten
        // holds.
        for (int i = 10; i < 21; i++) as(user("138000000" + i, "友" + i), "relative/user/friend/1001", "{\"targetUserId\":\"" + me.id + "\"}");
        Activity notices = App.start(new Intent(messagesTab(me), NoticeMessageActivity.class));
        SmartRefreshLayout more = notices.findViewById(R.id.refresh_layout);
        RecyclerView list = notices.findViewById(R.id.recyclerView);
        assertTrue(until(() -> list.getAdapter().getItemCount() == 10));
        ConnectivityManager cm = notices.getSystemService(ConnectivityManager.class);
        NetworkInfo on = cm.getActiveNetworkInfo();
        // With no active network, load-more fails with the network toast.
        Shadows.shadowOf(cm).setActiveNetworkInfo(null);
        more.autoLoadMore();
        assertTrue(until(() -> "网络不可用".equals(ShadowToast.getTextOfLatestToast())));
        Shadows.shadowOf(cm).setActiveNetworkInfo(on);
        // Load-more is retried until it starts again; the eleventh notice must then appear, so the
        // failed attempt skipped none.
        assertTrue(until(more::autoLoadMore));
        assertTrue(until(() -> list.getAdapter().getItemCount() == 11));
    }
}
