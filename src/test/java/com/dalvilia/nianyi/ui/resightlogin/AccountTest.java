/*
 * Robolectric tests that drive the account screens by clicking views and typing into fields, then
 * check the results against an in-process server started through App. Each test reaches
 * GuideActivity through guide() and opens the next screens with open() or waitStarted(), which
 * record them in OPENED so tearDown can destroy them before stopping the server. Success is
 * checked through loggedIn(): the cached token and relative id, the IM login user, and the queued
 * start of MainActivity. Failures are checked through the latest toast text and by started()
 * returning null.
 */
package com.dalvilia.nianyi.ui.resightlogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.dalvilia.nianyi.App;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.stubserver.Users;
import com.dalvilia.nianyi.ui.index.activity.MainActivity;
import com.dalvilia.nianyi.ui.resightlogin.bind.BindPhoneActivity;
import com.dalvilia.nianyi.ui.resightlogin.forget.ForgetActivity;
import com.dalvilia.nianyi.ui.resightlogin.forget.SettingNewActivity;
import com.dalvilia.nianyi.ui.resightlogin.guide.GuideActivity;
import com.dalvilia.nianyi.ui.resightlogin.login.LoginActivity;
import com.dalvilia.nianyi.ui.resightlogin.resight.ResightActivity;
import com.dalvilia.nianyi.ui.resightlogin.resight.XieYiWebActivity;
import com.dalvilia.nianyi.utils.CacheUtils;
import com.dalvilia.nianyi.utils.Md5Security;
import com.tencent.imsdk.TIMManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

/** Guest, register, log in, third-party log in, forgotten password, agreement. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * The account that user() puts on the server and that the tests type in or register.
     */
    static final String PHONE = "13900000001";

    /**
     * Presetting first_login to the value that WelcomeActivity's start button stores (see
     * StartTest) makes App.launch() skip the first-run screen, so guide() lands directly on
     * GuideActivity.
     */
    @Before
    public void setUp() throws Exception {
        App.startServer();
        CacheUtils.putString("first_login", "second_app");
        CacheUtils.putString("first_privacy", "second_privacy");
    }

    /** Screens opened here; destroyed afterwards so their code countdowns (real timers) stop. */
    private static final List<Activity> OPENED = new ArrayList<>();

    /**
     * Screens are destroyed before the server stops, and the static list is cleared so the next
     * test does not destroy activities left over from this one.
     */
    @After
    public void tearDown() throws Exception {
        for (Activity a : OPENED) {
            ReflectionHelpers.callInstanceMethod(a, "performDestroy");
        }
        OPENED.clear();
        App.server.stop();
    }

    /** Launcher -> splash -> GuideActivity. */
    private static Activity guide() throws Exception {
        // After the 4000 ms idle, the screen the launcher ends on is taken with App.next(), and
        // any other screen fails the instanceof check.
        App.launch();
        App.idleFor(4000);
        Activity g = App.next();
        assertTrue(g instanceof GuideActivity);
        return g;
    }

    /**
     * assertEquals on the exact class means a subclass or a different screen fails here, before
     * the caller's cast.
     */
    private static <T extends Activity> T open(Activity from, int id, Class<T> cls) throws Exception {
        App.click(from, id);
        Activity a = App.next();
        assertEquals(cls, a.getClass());
        OPENED.add(a);
        return cls.cast(a);
    }

    /** The screen the app started last, without starting it. */
    private static Class<?> started() throws Exception {
        // getNextStartedActivity removes the intent from the shadow queue, so a second call
        // reports the start after it, or null when none is queued; null is how tests prove no
        // screen was opened.
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return i == null ? null : Class.forName(i.getComponent().getClassName());
    }

    /** Sends a code to the account typed on the screen and types it in. */
    private static void code(Activity a, String acct) throws Exception {
        // The screen must have edt_account, tv_yzm and edtYzm; the code is read from the server's
        // codes map once the request has been recorded there, because the request is asynchronous.
        App.type(a, R.id.edt_account, acct);
        App.click(a, R.id.tv_yzm);
        assertTrue(App.waitFor(() -> App.server.users.codes.containsKey(acct)));
        App.type(a, R.id.edtYzm, App.server.users.codes.get(acct));
    }

    /** The user is signed in to the server and the IM service, and MainActivity is started. */
    private static void loggedIn(Users.User u) throws Exception {
        // Token and IM user are polled because sign-in finishes asynchronously. The final check
        // consumes the queued MainActivity start, so it must come last.
        assertTrue(App.waitFor(() -> u.token.equals(CacheUtils.getString("user_token", ""))));
        assertTrue(App.waitFor(() -> String.valueOf(u.id).equals(TIMManager.getInstance().getLoginUser())));
        assertEquals(String.valueOf(u.relativeId), CacheUtils.getString("releate_id", ""));
        assertEquals(MainActivity.class, started());
    }

    /**
     * The agreement checkbox is clicked once here, so a retry on the returned screen only retypes
     * and clicks log in.
     */
    private static LoginActivity login(String acct, String pwd) throws Exception {
        LoginActivity l = open(guide(), R.id.tv_login, LoginActivity.class);
        App.type(l, R.id.edt_account, acct);
        App.type(l, R.id.edtPwd, pwd);
        App.click(l, R.id.id_register_xieyi_checkbox_state);
        App.click(l, R.id.tv_login);
        return l;
    }

    /**
     * The password is stored as its MD5, in the same form that registerANewPhone finds after the
     * app registers, so typing the plain text logs in.
     */
    private static Users.User user(String pwd) {
        Users.User u = App.server.users.add(PHONE);
        u.password = Md5Security.getMD5(pwd);
        return u;
    }

    /**
     * For example, umeng("WEIXIN", "wx-open-1") writes WEIXIN_uid=wx-open-1 and
     * WEIXIN_accessToken=token-wx-open-1; commit() writes synchronously, so the values are present
     * before the sign-in click.
     */
    private static void umeng(String platform, String uid) {
        RuntimeEnvironment.getApplication().getSharedPreferences("stub_umeng", Context.MODE_PRIVATE).edit()
                .putString(platform + "_uid", uid).putString(platform + "_accessToken", "token-" + uid).commit();
    }

    /**
     * Used for screens started only after a server reply: peek waits without consuming the intent,
     * so App.next() can then take it; a wrong class surfaces as a ClassCastException.
     */
    private static <T extends Activity> T waitStarted(Class<T> cls) throws Exception {
        assertTrue(App.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        Activity a = App.next();
        OPENED.add(a);
        return cls.cast(a);
    }

    /** Clicks the view showing the text in the latest dialog. */
    private static void clickText(String text) {
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        App.idle();
    }

    /**
     * Depth-first search for the first TextView whose whole text equals the given text; it returns
     * true once a match is clicked and false when none is found.
     */
    private static boolean click(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v.performClick();
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (click(((ViewGroup) v).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    /**
     * App.idle() runs the work posted by the click before the caller checks its effect.
     */
    private static void clickDialog(int id) {
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(id).performClick();
        App.idle();
    }

    @Test
    public void guestBrowsesAndIsAskedToLogIn() throws Exception {
        // The tourist path stores this fixed releate_id, and confirming the login prompt clears it
        // again.
        App.click(guide(), R.id.tv_tourist);
        assertEquals("110064", CacheUtils.getString("releate_id", ""));
        MainActivity m = App.next();
        App.click(m, R.id.id_my_liner);
        assertTrue(App.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("您还没有登录，请先登录"));
        clickDialog(R.id.dialog_positive);
        assertEquals(GuideActivity.class, started());
        assertEquals("", CacheUtils.getString("releate_id", ""));
    }

    @Test
    public void registerANewPhone() throws Exception {
        ResightActivity r = open(guide(), R.id.tv_resight, ResightActivity.class);
        code(r, PHONE);
        App.type(r, R.id.edtPwd, "secret1");
        App.click(r, R.id.id_register_xieyi_checkbox_state);
        App.click(r, R.id.id_register_btn);
        // Registration is asynchronous, so the test polls until the server knows the account.
        assertTrue(App.waitFor(() -> App.server.users.byAccount(PHONE) != null));
        Users.User u = App.server.users.byAccount(PHONE);
        assertEquals(Md5Security.getMD5("secret1"), u.password);
        loggedIn(u);
    }

    @Test
    public void logInWithPasswordAfterAWrongOne() throws Exception {
        Users.User u = user("secret1");
        // A wrong password must leave no token and start no screen; the retry then logs in with
        // the relative id as the account name.
        LoginActivity l = login(PHONE, "secret2");
        assertTrue(App.waitFor(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast())));
        assertNull(started());
        assertEquals("", CacheUtils.getString("user_token", ""));
        App.type(l, R.id.edt_account, String.valueOf(u.relativeId)); // the 念忆号
        App.type(l, R.id.edtPwd, "secret1");
        App.click(l, R.id.tv_login);
        loggedIn(u);
    }

    @Test
    public void logInWithCode() throws Exception {
        Users.User u = user("secret1");
        LoginActivity l = open(guide(), R.id.tv_login, LoginActivity.class);
        // tv_easy switches the login screen to code login before the code is requested.
        App.click(l, R.id.tv_easy);
        code(l, PHONE);
        App.click(l, R.id.id_register_xieyi_checkbox_state);
        App.click(l, R.id.tv_login);
        loggedIn(u);
    }

    @Test
    public void codeCountdownStartsAtTheFullTime() throws Exception {
        user("secret1");
        LoginActivity l = open(guide(), R.id.tv_login, LoginActivity.class);
        App.click(l, R.id.tv_easy);
        code(l, PHONE);
        TextView t = l.findViewById(R.id.tv_yzm);
        // Waiting for the suffix first means the assertion reads the first countdown text shown;
        // for example, a first tick shown as 59S would fail.
        assertTrue(App.waitFor(() -> t.getText().toString().endsWith("S后重发")));
        assertEquals("60S后重发", t.getText().toString());
    }

    @Test
    public void weChatSignInBindsAPhone() throws Exception {
        umeng("WEIXIN", "wx-open-1");
        App.click(guide(), R.id.iv_wx);
        // Consent dialog text; after agreeing, the bind screen opens only once the server has
        // replied, hence waitStarted.
        clickText("同意");
        BindPhoneActivity b = waitStarted(BindPhoneActivity.class);
        code(b, PHONE);
        App.click(b, R.id.tv_login);
        assertTrue(App.waitFor(() -> App.server.users.byAccount(PHONE) != null));
        Users.User u = App.server.users.byAccount(PHONE);
        // A new user is created for the bound phone, and the WeChat open id is kept under key "0".
        assertEquals("wx-open-1", u.openIds.get("0"));
        loggedIn(u);
    }

    @Test
    public void boundWeiboAccountSignsStraightIn() throws Exception {
        Users.User u = user("secret1");
        // An open id already stored under key "2" for SINA lets the user sign straight in, with no
        // bind screen in between.
        u.openIds.put("2", "wb-1");
        umeng("SINA", "wb-1");
        App.click(guide(), R.id.iv_wb);
        loggedIn(u);
    }

    @Test
    public void forgottenPasswordIsReset() throws Exception {
        Users.User u = user("secret1");
        LoginActivity l = open(guide(), R.id.tv_login, LoginActivity.class);
        ForgetActivity f = open(l, R.id.rightTv, ForgetActivity.class);
        code(f, PHONE);
        SettingNewActivity n = open(f, R.id.tv_tj, SettingNewActivity.class);
        App.type(n, R.id.edtPwd, "newpass1");
        App.click(n, R.id.tv_wc);
        // The server's hash changes asynchronously. Back on the login screen the account field
        // already holds PHONE, so only the new password is typed.
        assertTrue(App.waitFor(() -> Md5Security.getMD5("newpass1").equals(u.password)));
        assertEquals(PHONE, ((android.widget.EditText) l.findViewById(R.id.edt_account)).getText().toString());
        App.type(l, R.id.edtPwd, "newpass1");
        App.click(l, R.id.id_register_xieyi_checkbox_state);
        App.click(l, R.id.tv_login);
        loggedIn(u);
    }

    @Test
    public void agreementOpensFromTheLogIn() throws Exception {
        LoginActivity l = open(guide(), R.id.tv_login, LoginActivity.class);
        // The agreement screen is checked by its title text and by the WebView's URL path.
        XieYiWebActivity x = open(l, R.id.xieyi, XieYiWebActivity.class);
        assertTrue(App.texts(x.getWindow().getDecorView()).contains("用户协议"));
        assertTrue(((WebView) x.findViewById(R.id.webView)).getUrl().endsWith("h5/agreement.html"));
    }

    @Test
    public void takenPhoneAndWrongCodeAreRefused() throws Exception {
        user("secret1");
        Activity g = guide();
        ResightActivity r = open(g, R.id.tv_resight, ResightActivity.class);
        App.type(r, R.id.edt_account, PHONE);
        App.click(r, R.id.tv_yzm);
        assertTrue(App.waitFor(() -> "该账号已注册，请直接登录".equals(ShadowToast.getTextOfLatestToast())));
        // The refused registration must not send a code at all.
        assertTrue(App.server.users.codes.isEmpty());
        LoginActivity l = open(g, R.id.tv_login, LoginActivity.class);
        App.click(l, R.id.tv_easy);
        code(l, PHONE);
        // This always types a code different from the one sent: if the sent code is 000000, it
        // types 111111; otherwise it types 000000.
        App.type(l, R.id.edtYzm, "000000".equals(App.server.users.codes.get(PHONE)) ? "111111" : "000000");
        App.click(l, R.id.id_register_xieyi_checkbox_state);
        App.click(l, R.id.tv_login);
        assertTrue(App.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast())));
        assertNull(started());
    }
}
