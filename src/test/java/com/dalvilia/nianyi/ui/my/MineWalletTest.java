/*
 * Drives the app's wallet screens end to end under Robolectric against StubServer, with one
 * registered user per test. Each test builds the server-side state first, by setting fields on
 * Users.User or calling post as another user, then logs in through the launcher, opens the mine
 * tab and clicks into the screen under test. Helpers pass the main activity and the newest started
 * activity between steps, so openMine must run before open or next(main, …). The static helpers
 * are shared with other test classes that import them, and setUp must run before any of them
 * because the server and the base_url cache come from App.startServer.
 */
package com.dalvilia.nianyi.ui.my;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalvilia.nianyi.App;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.stubserver.FamilyApi;
import com.dalvilia.nianyi.stubserver.MineApi;
import com.dalvilia.nianyi.stubserver.StubServer;
import com.dalvilia.nianyi.stubserver.Users;
import com.dalvilia.nianyi.ui.my.wallet.MyWalletActivity;
import com.dalvilia.nianyi.utils.CacheUtils;
import com.dalvilia.nianyi.utils.Md5Security;
import com.dalvilia.nianyi.widget.paypwd.PasswordInputView;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** Wallet, ledgers, recharge, withdraw, transfer, bank cards, the old wallet and help. */
@RunWith(RobolectricTestRunner.class)
public class MineWalletTest {
    /**
     * The account every test logs in as, added fresh to the server before each test.
     */
    Users.User me;
    /**
     * The main activity that openMine lands on; next(main, …) reopens mine-tab entries from it.
     */
    Activity main;

    @Before
    public void setUp() throws Exception {
        // Starts the server before any user is added, because users.add and the cached base_url
        // both depend on it.
        App.startServer();
        me = App.server.users.add("13800000001");
    }

    @After
    public void tearDown() throws Exception {
        // Stops the server so that the next test starts with no users or orders.
        App.server.stop();
    }

    /** What another user's phone asks the server; answers its data. */
    static JsonElement post(Users.User u, String path, String json) throws Exception {
        // JsonParser accepts relaxed JSON such as {number:100}, so callers can write unquoted
        // keys; the token is added so the server sees the request as coming from u.
        JsonObject o = new JsonParser().parse(json).getAsJsonObject();
        o.addProperty("token", u.token);
        // The request is sent synchronously to the base URL the app itself has cached, so it
        // reaches the same server the app talks to.
        String text = new OkHttpClient().newCall(new Request.Builder().url(CacheUtils.getString("base_url", "") + path)
                .post(RequestBody.create(MediaType.parse("application/json"), o.toString())).build()).execute().body().string();
        JsonObject r = new JsonParser().parse(text).getAsJsonObject();
        // Any result code other than StubServer.SUCCESS fails the test, with the raw response as
        // the message; the caller only ever gets data.
        assertEquals(text, StubServer.SUCCESS, r.get("resultCode").getAsInt());
        return r.get("data");
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Matches a substring anywhere in the window's collected texts, so a row shows as soon as any
     * view contains the string.
     */
    static boolean shows(Activity a, String s) {
        return App.texts(a.getWindow().getDecorView()).toString().contains(s);
    }

    /**
     * Depth-first search that can return the root itself; it returns the first match in child
     * order, or null if none exists.
     */
    static <T extends View> T find(View v, Class<T> c) {
        if (c.isInstance(v)) return c.cast(v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T t = find(((ViewGroup) v).getChildAt(i), c);
            if (t != null) return t;
        }
        return null;
    }

    /** Types the pay password into the dialog asking for it. */
    static void typePayPwd(String pwd) {
        // Fails with a NullPointerException if the latest dialog has no PasswordInputView. Setting
        // the full text is what makes the dialog submit.
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), PasswordInputView.class).setText(pwd);
        App.idle();
    }

    /** A pay password set earlier, as a logged-in start caches it. */
    void payPwd() {
        // The server keeps the MD5 of the password; the cached flag 1 tells the app that a
        // password already exists, so it asks for one instead of offering setup.
        me.payPassword = Md5Security.getMD5("123456");
        CacheUtils.putInt("user_pay_pwd", 1);
    }

    /** Logs me in, starts from the launcher and opens the mine tab. */
    void openMine() throws Exception {
        // These cached values make the launcher treat the user as logged in and past the first-run
        // and privacy screens, so it goes straight to the main screen.
        for (String[] kv : new String[][]{{"user_id", "" + me.id}, {"user_token", me.token}, {"releate_id", "" + me.relativeId},
                {"first_login", "second_app"}, {"first_privacy", "second_privacy"}, {"user_sex", "MAN"}}) {
            CacheUtils.putString(kv[0], kv[1]);
        }
        App.launch();
        App.idleFor(4000);
        // Waits until the launcher has started its next activity, which App.next then creates as
        // main.
        App.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        main = App.next();
        // the tabs' opening refresh ends, as it does while a person looks at the screen
        App.idleFor(1000);
        App.click(main, R.id.id_my_liner);
    }

    /** The screen an entry of the mine tab opens. */
    <T extends Activity> T open(int entry) throws Exception {
        openMine();
        // Requires that nothing else was started after main, because next takes the newest started
        // activity.
        return next(main, entry);
    }

    /** Clicks and starts the screen the click asks for (once the server has answered). */
    <T extends Activity> T next(Activity a, int id) throws Exception {
        App.click(a, id);
        // If nothing starts, the latest toast becomes the failure message, which usually shows why
        // the server call failed.
        assertTrue(ShadowToast.getTextOfLatestToast(), App.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        return App.next();
    }

    /** The screen started for a result has finished: its result goes back to the screen that asked. */
    static void back(Activity from, Activity to) {
        // Uses the original intent of from as the request intent, so the receiving screen matches
        // the result to the request it made.
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        App.idle();
    }

    /** A row of a list, once laid out. */
    static View item(RecyclerView list, int pos) throws Exception {
        // Polls in 20 ms idle steps, because the RecyclerView binds rows only after layout passes
        // run on the looper.
        assertTrue(App.waitFor(() -> {
            App.idleFor(20);
            return list.findViewHolderForAdapterPosition(pos) != null;
        }));
        return list.findViewHolderForAdapterPosition(pos).itemView;
    }

    @Test
    public void walletShowsCoinsAndLedger() throws Exception {
        // Coins are set directly on the server record; the ledger then shows them as a single
        // income entry of +30.
        me.coins = 30;
        Activity w = open(R.id.ll_wallet);
        assertTrue(App.waitFor(() -> text(w, R.id.tv_nyb).equals("30")));
        // The reward balance stays at zero because nothing was earned.
        assertEquals("0.00", text(w, R.id.tv_ye));
        Activity detail = next(w, R.id.rightIv);
        assertTrue(App.waitFor(() -> shows(detail, "念忆币收入") && shows(detail, "+30")));
    }

    @Test
    public void rechargeByWeChatStaysUnpaidUntilPaid() throws Exception {
        Activity w = open(R.id.ll_wallet);
        Activity r = next(w, R.id.tv_recharge);
        assertTrue(App.waitFor(() -> text(r, R.id.tv_need_coin).equals("10元")));
        App.click(r, R.id.tv_recharge);
        // Filled inside the poll, because the order appears only after the app's recharge call has
        // reached the server.
        JsonArray orders = new JsonArray();
        assertTrue(App.waitFor(() -> {
            try {
                // Each poll adds whatever the server returns; the loop stops on the first
                // non-empty answer, so entry 0 is the new order.
                orders.addAll(post(me, "ucenter/personal/mineOrder", "{}").getAsJsonArray());
            } catch (Exception e) {
                // The poll body cannot throw checked exceptions, so a failed post is rethrown
                // unchecked.
                throw new IllegalStateException(e);
            }
            return orders.size() > 0;
        }));
        JsonObject o = orders.get(0).getAsJsonObject();
        assertEquals(4, o.get("orderStatus").getAsInt());
        // Nothing is credited while the order is unpaid.
        assertEquals(0, me.coins, 0);
        r.finish();
        // Payment is marked on the server after the recharge screen is closed; reopening the
        // wallet shows 0 + 10 = 10 coins.
        assertTrue(MineApi.markPaid(o.get("orderNumber").getAsString()));
        Activity w2 = next(main, R.id.ll_wallet);
        assertTrue(App.waitFor(() -> text(w2, R.id.tv_nyb).equals("10")));
    }

    @Test
    public void withdrawRewardToWeChat() throws Exception {
        payPwd();
        Users.User friend = App.server.users.add("13800000002");
        // Makes me the inviter of friend only, so friend's payment earns me a reward.
        MineApi.of(App.server).inviter = id -> id == friend.id ? me.id : null;
        // friend buys with price 98; the order is not paid until markPaid below.
        post(friend, "ucenter/personal/1038", "{number:100,price:98,discount:98,payType:2}");
        Activity w = open(R.id.ll_wallet);
        assertTrue(App.waitFor(() -> text(w, R.id.tv_ye).equals("0.00")));
        // nothing to take out yet
        Activity t0 = next(w, R.id.tv_balance);
        // With a 0.00 balance the withdrawal is refused before any password is asked for.
        App.click(t0, R.id.tv_tixian);
        assertEquals("奖励余额不足", ShadowToast.getTextOfLatestToast());
        t0.finish();
        // the friend's payment arrives: 10% of 98 yuan
        JsonObject o = post(friend, "ucenter/personal/mineOrder", "{}").getAsJsonArray().get(0).getAsJsonObject();
        MineApi.markPaid(o.get("orderNumber").getAsString());
        Activity w2 = next(main, R.id.ll_wallet);
        assertTrue(App.waitFor(() -> text(w2, R.id.tv_ye).equals("9.80")));
        // The account id saved here is what the withdrawal records as putNumber.
        RuntimeEnvironment.getApplication().getSharedPreferences("stub_umeng", Context.MODE_PRIVATE).edit().putString("WEIXIN_uid", "wx-me").commit();
        Activity t = next(w2, R.id.tv_balance);
        App.click(t, R.id.ll_weixin);
        App.click(t, R.id.tv_tixian);
        // A wrong password shows an error toast and leaves the screen open, so the same screen can
        // submit again.
        typePayPwd("654321");
        assertTrue(App.waitFor(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast())));
        App.click(t, R.id.tv_tixian);
        typePayPwd("123456");
        assertTrue(App.waitFor(() -> t.isFinishing()));
        // The recorded withdrawal amount is 9.0 out of the 9.80 balance.
        assertEquals(9.0, (double) MineApi.of(App.server).withdrawals.get(0).get("price"), 0);
        assertEquals("wx-me", MineApi.of(App.server).withdrawals.get(0).get("putNumber"));
    }

    @Test
    public void transferCoinsToAFriend() throws Exception {
        payPwd();
        me.coins = 50;
        Users.User friend = App.server.users.add("13800000002");
        FamilyApi.of(App.server).befriend(me.id, friend.id);
        open(R.id.ll_wallet);
        // the old wallet screen: nothing in the app starts it
        Activity w = App.start(new Intent(RuntimeEnvironment.getApplication(), MyWalletActivity.class));
        assertTrue(App.waitFor(() -> text(w, R.id.tv_nxcoin).equals("50")));
        Activity t = next(w, R.id.tv_zr);
        Activity choose = next(t, R.id.rel_choose_family);
        RecyclerView list = choose.findViewById(R.id.contacts_lv);
        // The friend list holds exactly the one friend made above.
        assertTrue(App.waitFor(() -> list.getAdapter().getItemCount() == 1));
        item(list, 0).performClick();
        back(choose, t);
        assertEquals("13800000002", text(t, R.id.tv_choose_family));
        App.type(t, R.id.et_price, "2.5");
        App.click(t, R.id.tv_confirm);
        // A fractional amount is rejected on the client before the password dialog appears.
        assertEquals("转让数量须为整数", ShadowToast.getTextOfLatestToast());
        App.type(t, R.id.et_price, "20");
        App.click(t, R.id.tv_confirm);
        typePayPwd("123456");
        assertTrue(App.waitFor(() -> t.isFinishing()));
        // 50 − 20 leaves 30 for me, and the friend goes from 0 to 20.
        assertEquals(30, me.coins, 0);
        assertEquals(20, friend.coins, 0);
    }

    @Test
    public void addBankCard() throws Exception {
        open(R.id.ll_wallet);
        Activity w = App.start(new Intent(RuntimeEnvironment.getApplication(), MyWalletActivity.class));
        Activity add = next(w, R.id.tv_bank);
        App.type(add, R.id.et_card_name, "张三");
        App.type(add, R.id.et_card_num, "6222020000000000000");
        Activity confirm = next(add, R.id.id_add_btn);
        // The bank name is filled in from the card number typed on the previous screen.
        assertEquals("中国工商银行", text(confirm, R.id.tv_card_type));
        App.type(confirm, R.id.et_phone, "13800000001");
        ((android.widget.CheckBox) confirm.findViewById(R.id.cb_apply)).setChecked(true);
        App.click(confirm, R.id.id_add_btn);
        assertTrue(App.waitFor(() -> confirm.isFinishing()));
        Activity cards = next(w, R.id.tv_bank);
        // Reopening the card entry now shows the saved card, with its daily limit.
        assertTrue(App.waitFor(() -> text(cards, R.id.tv_day_quota).contains("50000")));
    }

    @Test
    public void helpCentreListsQuestions() throws Exception {
        open(R.id.ll_wallet);
        Activity w = App.start(new Intent(RuntimeEnvironment.getApplication(), MyWalletActivity.class));
        Activity help = next(w, R.id.iv_help);
        // The help screen's list of questions is loaded and contains this entry.
        assertTrue(App.waitFor(() -> shows(help, "什么是念忆币？")));
    }
}
