/*
 * Robolectric tests of red packets. Each test starts a server with two friends who share a pay
 * password and sets wallet coins directly on the users. It then either pays through the chat's 红包
 * screen and pay dialog, or has the other side act through server calls. Results are checked on
 * both ends: each user's coins on the server, the custom bubble that lands in the IM conversation,
 * and the toasts and screens the app shows.
 */
package com.dalvilia.nianyi.ui.news;

import static com.dalvilia.nianyi.ui.news.News.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.GridView;

import com.dalvilia.nianyi.App;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.stubserver.Users;
import com.dalvilia.nianyi.ui.news.chat.ChatActivity;
import com.dalvilia.nianyi.ui.news.im.message.CustomMessage;
import com.dalvilia.nianyi.ui.news.redpacketdetail.RedPacketDetailActivity;
import com.dalvilia.nianyi.ui.news.redpacketrecord.RedPacketRecordActivity;
import com.dalvilia.nianyi.ui.news.sendredpacket.PayDialog;
import com.dalvilia.nianyi.ui.news.sendredpacket.SendRedPacketActivity;
import com.tencent.imsdk.StandInIM;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Red packets paid from the wallet, grabbed, and their history. */
@RunWith(RobolectricTestRunner.class)
public class RedPacketTest {
    static final String PAY_PWD = "e14fcd72fc01736928c70c08a0328de5"; // MD5 of 123456, as the pay-password screen stores it
    Users.User me, bob;

    @Before
    public void setUp() throws Exception {
        App.startServer();
        me = user("13800000001", "小明");
        bob = user("13800000002", "小红");
        friends(me, bob);
        // Both users hold the password that the dialog's six key presses in pay must match.
        me.payPassword = bob.payPassword = PAY_PWD;
    }

    @After
    public void tearDown() throws Exception {
        App.server.stop();
    }

    /**
     * Opens the chat with bob first, so this overload always pays bob.
     */
    Activity pay(String money) throws Exception {
        return pay(chat(me, bob), money);
    }

    /** From a chat: 红包, the amount, then the wallet and the pay password on the dialog's keys. */
    Activity pay(Activity chat, String money) throws Exception {
        more(chat, "红包");
        // The send screen only starts once the panel's tap has been processed, so the test waits
        // until it is queued.
        until(() -> org.robolectric.Shadows.shadowOf(chat).peekNextStartedActivity() != null);
        Activity send = App.next();
        assertTrue(send instanceof SendRedPacketActivity);
        // An amount of 0 is refused with a toast and no pay dialog; each payment made through pay
        // checks this before entering the real amount.
        App.type(send, R.id.et_rp_price, "0");
        App.click(send, R.id.tv_send);
        assertEquals("单个红包不能低于0.01元", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog() instanceof PayDialog);
        App.type(send, R.id.et_rp_price, money);
        App.click(send, R.id.tv_send);
        Dialog d = ShadowDialog.getLatestDialog();
        // Switches to the wallet balance, then presses the grid's first six keys, position i for i
        // from 0 to 5, to enter the password.
        d.findViewById(R.id.ll_pay_way).performClick();
        d.findViewById(R.id.ll_pay_balance).performClick();
        GridView keys = d.findViewById(R.id.gv_keybord);
        for (int i = 0; i < 6; i++) keys.performItemClick(null, i, i);
        return send;
    }

    /** Bob sends me a packet through the server, then his app posts its bubble to our chat. */
    String bobSends(String money) throws Exception {
        // Bob pays through the server with the plain password; the packetId in the answer goes
        // into the bundle from which CustomMessage builds the bubble he posts to our conversation.
        String id = as(bob, "info/infor/1002", "{\"money\":\"" + money + "\",\"number\":\"1\",\"identifyId\":\"" + me.id
                + "\",\"payType\":0,\"pwd\":\"123456\",\"packetType\":0,\"content\":\"新年快乐\"}").getAsJsonObject().get("packetId").getAsString();
        Bundle b = new Bundle();
        b.putString("msg", "新年快乐");
        b.putString("identify", me.id + "");
        b.putString("redPacketId", id);
        StandInIM.receive(bob.id + "", TIMConversationType.C2C, me.id + "", new CustomMessage(b, "50").getMessage());
        return id;
    }

    @Test
    public void sendRedPacketFromWallet() throws Exception {
        me.coins = 20;
        Activity send = pay("8.88");
        assertTrue(until(send::isFinishing));
        // 20 − 8.88 = 11.12; the tolerance absorbs floating-point rounding.
        assertEquals(11.12, me.coins, 1e-9);
        // The last message of bob's conversation with me is the packet bubble, a custom element
        // whose JSON has type red_packet.
        TIMCustomElem bubble = (TIMCustomElem) last(bob, TIMConversationType.C2C, me.id + "").getElement(0);
        assertTrue(new String(bubble.getData()).contains("\"type\":\"red_packet\""));
    }

    @Test
    public void packetGoesOnlyToTheChatItWasSentFrom() throws Exception {
        Users.User carol = user("13800000003", "小刚");
        friends(me, carol);
        me.coins = 20;
        // Opens carol's chat on top of bob's, so a packet that went to the first chat opened would
        // land with bob.
        ChatActivity.navToChat(chat(me, bob), carol.id + "", TIMConversationType.C2C); // bob's chat stays behind
        Activity send = pay(App.next(), "1");
        assertTrue(until(send::isFinishing));
        assertTrue(until(() -> last(carol, TIMConversationType.C2C, me.id + "") != null));
        assertTrue(last(bob, TIMConversationType.C2C, me.id + "") == null);
    }

    @Test
    public void walletWithoutEnoughCoinsRefuses() throws Exception {
        // 5 coins cannot cover 8.88, so payment is refused: a toast, no coins taken, the screen
        // stays open and bob gets no bubble.
        me.coins = 5;
        Activity send = pay("8.88");
        assertTrue(until(() -> "余额不足，请先充值".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(5, me.coins, 1e-9);
        assertTrue(!send.isFinishing() && last(bob, TIMConversationType.C2C, me.id + "") == null);
    }

    @Test
    public void groupPacketOfNoSharesIsRefused() throws Exception {
        StandInIM.room("g1", "一家人", me.id + "", me.id + "");
        ChatActivity.navToChat(messagesTab(me), "g1", TIMConversationType.Group);
        more(App.next(), "红包");
        Activity send = App.next();
        App.type(send, R.id.et_rp_price, "1");
        // Zero shares is refused with a toast before any pay dialog opens.
        App.type(send, R.id.et_rp_num, "0");
        App.click(send, R.id.tv_send);
        assertEquals("请输入红包个数", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog() instanceof PayDialog);
    }

    @Test
    public void grabAndSeeDetails() throws Exception {
        bob.coins = 10;
        bobSends("5");
        Activity chat = chat(me, bob);
        // The bubble's text may have no click listener of its own, so the tap goes to it or the
        // nearest ancestor that has one.
        tappable(byText(row(chat, R.id.chat_lv, "新年快乐"), "新年快乐")).performClick();
        Activity snatch = App.next();
        // Opening the packet grabs it and then starts the detail page.
        App.click(snatch, R.id.iv_open);
        until(() -> org.robolectric.Shadows.shadowOf(snatch).peekNextStartedActivity() != null);
        Activity detail = App.next();
        assertTrue(detail instanceof RedPacketDetailActivity);
        assertTrue(shows(detail, "5.00元"));
        assertTrue(App.texts(detail.getWindow().getDecorView()).contains("小红的红包"));
        // Bob paid 5 of his 10 in a one-share packet, and me grabbed all of it: 0 + 5 and 10 − 5.
        assertEquals(5, me.coins, 1e-9);
        assertEquals(5, bob.coins, 1e-9);
    }

    @Test
    public void redPacketHistory() throws Exception {
        bob.coins = 10;
        // Me grabs bob's 3.5 packet and sends bob 1.2 through the server, so the record has one
        // income and one expense.
        as(me, "info/infor/1004", "{\"packetId\":\"" + bobSends("3.5") + "\"}");
        as(me, "info/infor/1002", "{\"money\":\"1.2\",\"number\":\"1\",\"identifyId\":\"" + bob.id + "\",\"payType\":0,\"pwd\":\"123456\",\"packetType\":0}");
        messagesTab(me);
        // the wallet's red-packet record button (MyWalletActivity) opens it with type "1"
        Activity record = App.start(new Intent(RuntimeEnvironment.getApplication(), RedPacketRecordActivity.class).putExtra("type", "1"));
        // Amounts show with a sign and two decimals: +3.50 for the packet grabbed, -1.20 for the
        // one sent.
        assertTrue(shows(record, "+3.50"));
        assertTrue(App.texts(record.getWindow().getDecorView()).contains("-1.20"));
    }
}
