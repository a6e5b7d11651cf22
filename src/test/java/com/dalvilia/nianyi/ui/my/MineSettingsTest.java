/*
 * Robolectric tests of the settings screens reached from the mine tab: about and logout, account
 * closing, phone and email changes, login and pay passwords, WeChat binding, privacy,
 * notifications, feedback and customer service. A MineWalletTest instance sets up the server and
 * the user `me`; this class's setUp also gives `me` a login password hash and caches the account.
 * `settings` and `safe` walk to the common screens, and `confirm` accepts the last dialog. Each
 * test acts through the UI, then checks the server-side user fields, the cached values or the
 * latest toast.
 */
package com.dalvilia.nianyi.ui.my;

import static com.dalvilia.nianyi.ui.my.MineWalletTest.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ListView;

import com.dalvilia.nianyi.App;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.stubserver.FamilyApi;
import com.dalvilia.nianyi.stubserver.MineApi;
import com.dalvilia.nianyi.stubserver.Users;
import com.dalvilia.nianyi.ui.resightlogin.guide.GuideActivity;
import com.dalvilia.nianyi.utils.CacheUtils;
import com.dalvilia.nianyi.utils.Md5Security;
import com.dalvilia.nianyi.widget.SwitchView;
import com.dalvilia.nianyi.widget.paypwd.PasswordInputView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Settings, account safety, passwords, bindings, privacy, notifications, feedback, customer service. */
@RunWith(RobolectricTestRunner.class)
public class MineSettingsTest {
    /**
     * Wallet test fixture whose setUp and tearDown prepare the server and the logged-in user.
     */
    final MineWalletTest w = new MineWalletTest();
    Users.User me;

    @Before
    public void setUp() throws Exception {
        w.setUp();
        me = w.me;
        // Stored as an MD5 hash, so old-password checks compare against the hash of the password
        // the tests type.
        me.password = Md5Security.getMD5("secret1");
        // Cached account number that the settings screens read.
        CacheUtils.putString("user_account", me.phone);
    }

    @After
    public void tearDown() throws Exception {
        w.tearDown();
    }

    Activity settings() throws Exception {
        // Opens settings from the mine tab through the wallet fixture.
        return w.open(R.id.ll_setting);
    }

    Activity safe() throws Exception {
        Activity a = w.next(settings(), R.id.ll_account_safe);
        // Waits until the phone label is filled, so the labels read afterward come from loaded
        // account data.
        assertTrue(App.waitFor(() -> text(a, R.id.tv_phone).length() > 0));
        return a;
    }

    /** Clicks the positive button of the dialog shown last. */
    static void confirm() {
        // Latest dialog Robolectric saw; this is only correct when the click just before it opened
        // one.
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(R.id.dialog_positive).performClick();
        // Lets the positive button's work run before the test goes on.
        App.idle();
    }

    @Test
    public void settingsShowAboutAndLogOut() throws Exception {
        Activity s = settings();
        Activity about = w.next(s, R.id.ll_about);
        assertTrue(text(about, R.id.tv_version_name).startsWith("版本号："));
        // The agreement screen receives its title in the titlename extra.
        assertEquals("服务协议", w.next(about, R.id.ll_shuoming).getIntent().getStringExtra("titlename"));
        App.click(s, R.id.tv_logout);
        confirm();
        assertTrue(App.next() instanceof GuideActivity);
        // The default "x" tells a removed key apart from one set to "", so this checks the token
        // was cleared to empty.
        assertEquals("", CacheUtils.getString("user_token", "x"));
    }

    @Test
    public void closingTheAccountForgetsTheUser() throws Exception {
        Activity s = settings();
        App.click(s, R.id.ll_zhuxiao);
        confirm();
        assertTrue(App.waitFor(() -> "注销成功".equals(ShadowToast.getTextOfLatestToast())));
        // Closing the account removes the user from the server, so the lookup finds nothing.
        assertNull(App.server.users.byAccount("13800000001"));
        assertEquals("", CacheUtils.getString("user_id", "x"));
        assertTrue(App.next() instanceof GuideActivity);
    }

    @Test
    public void changePhoneWithCode() throws Exception {
        // Another account already holds this number, so the first attempt below is refused.
        App.server.users.add("13800000009");
        Activity safe = safe();
        Activity replace = w.next(safe, R.id.ll_phone);
        // a number another account holds
        App.type(replace, R.id.et_phone, "13800000009");
        Activity used = w.next(replace, R.id.tv_next);
        assertEquals("该手机号已被其他账号绑定", text(used, R.id.tv_email_tip));
        App.click(used, R.id.tv_change_phone);
        back(used, replace);
        App.type(replace, R.id.et_phone, "13900000002");
        Activity code = w.next(replace, R.id.tv_next);
        // Removing the first code lets the wait below prove that the resend issued a new one.
        App.server.users.codes.remove("13900000002");
        App.click(code, R.id.tv_forgetPwd); // resend
        assertTrue(App.waitFor(() -> App.server.users.codes.containsKey("13900000002")));
        // Filling the code box submits it, so no button is clicked.
        find(code.getWindow().getDecorView(), PasswordInputView.class).setText(App.server.users.codes.get("13900000002"));
        assertTrue(App.waitFor(code::isFinishing));
        back(code, replace);
        // A successful change also closes the number entry screen.
        assertTrue(replace.isFinishing());
        assertEquals("13900000002", me.phone);
    }

    @Test
    public void bindEmailWithCode() throws Exception {
        Activity safe = safe();
        assertEquals("未设置", text(safe, R.id.tv_email));
        Activity replace = w.next(safe, R.id.ll_email);
        App.type(replace, R.id.et_email, "me@nianyi.com");
        Activity code = w.next(replace, R.id.tv_next);
        // The code was sent to the address itself, so it is stored under that key.
        find(code.getWindow().getDecorView(), PasswordInputView.class).setText(App.server.users.codes.get("me@nianyi.com"));
        assertTrue(App.waitFor(code::isFinishing));
        assertEquals("me@nianyi.com", me.email);
    }

    @Test
    public void changeLoginPasswordThenLogInWithIt() throws Exception {
        Activity safe = safe();
        assertEquals("已设置", text(safe, R.id.tv_login_pwd));
        Activity modify = w.next(w.next(safe, R.id.ll_login_pwd), R.id.rel_update_pwd);
        App.type(modify, R.id.et_old_pwd, "wrong1");
        App.type(modify, R.id.et_new_pwd, "secret2");
        App.type(modify, R.id.et_confirm_pwd, "secret2");
        App.click(modify, R.id.tv_confirm);
        // The server refuses the wrong old password, so the toast arrives asynchronously and must
        // be waited for.
        assertTrue(App.waitFor(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast())));
        // Only the old password is retyped; the new and confirm fields keep their values.
        App.type(modify, R.id.et_old_pwd, "secret1");
        App.click(modify, R.id.tv_confirm);
        assertTrue(App.waitFor(modify::isFinishing));
        // log out, then in with the new password
        Activity s = settings();
        App.click(s, R.id.tv_logout);
        confirm();
        Activity guide = App.next();
        Activity login = w.next(guide, R.id.tv_login);
        App.type(login, R.id.edt_account, "13800000001");
        App.type(login, R.id.edtPwd, "secret2");
        // The agreement box must be ticked before login is allowed.
        App.click(login, R.id.id_register_xieyi_checkbox_state);
        App.click(login, R.id.tv_login);
        // Login succeeded when the cached token equals the one the server holds for me.
        assertTrue(App.waitFor(() -> me.token.equals(CacheUtils.getString("user_token", ""))));
    }

    @Test
    public void setModifyAndResetPayPassword() throws Exception {
        Activity safe = safe();
        Activity set = w.next(safe, R.id.ll_pay_set);
        App.type(set, R.id.et_new_pwd, "123456");
        App.type(set, R.id.et_confirm_pwd, "123465");
        App.click(set, R.id.tv_confirm);
        // The mismatch is caught locally, so the toast is there at once without waiting.
        assertEquals("确认密码与新密码不一致", ShadowToast.getTextOfLatestToast());
        App.type(set, R.id.et_confirm_pwd, "123456");
        App.click(set, R.id.tv_confirm);
        assertTrue(App.waitFor(set::isFinishing));
        assertEquals(Md5Security.getMD5("123456"), me.payPassword);
        // The cached flag 1 marks that a pay password exists.
        assertEquals(1, CacheUtils.getInt("user_pay_pwd", 0));
        // Reopened so the pay label is read after the change.
        Activity safe2 = safe();
        assertEquals("已设置", text(safe2, R.id.tv_pay_set));
        Activity pay = w.next(safe2, R.id.ll_pay_set);
        Activity modify = w.next(pay, R.id.rel_update_pwd);
        App.type(modify, R.id.et_old_pwd, "123456");
        App.type(modify, R.id.et_new_pwd, "654321");
        App.type(modify, R.id.et_confirm_pwd, "654321");
        App.click(modify, R.id.tv_confirm);
        assertTrue(App.waitFor(modify::isFinishing));
        assertEquals(Md5Security.getMD5("654321"), me.payPassword);
        // Reuses the pay screen opened above to reach the reset flow.
        Activity forgot = w.next(pay, R.id.rel_forgot_pwd);
        App.click(forgot, R.id.tv_get_code);
        assertTrue(App.waitFor(() -> App.server.users.codes.containsKey("13800000001")));
        App.type(forgot, R.id.et_verf_code, App.server.users.codes.get("13800000001"));
        App.click(forgot, R.id.tv_next);
        // The new-password section appears only after the code is accepted.
        assertTrue(App.waitFor(() -> forgot.findViewById(R.id.ll_modify_pwd).getVisibility() == View.VISIBLE));
        App.type(forgot, R.id.et_new_pwd, "111111");
        App.type(forgot, R.id.et_confirm_pwd, "111111");
        App.click(forgot, R.id.tv_confirm);
        assertTrue(App.waitFor(forgot::isFinishing));
        assertEquals(Md5Security.getMD5("111111"), me.payPassword);
    }

    @Test
    public void bindAndUnbindWeChat() throws Exception {
        // Seeds the stub_umeng preferences with the uid wx-1, which the binding then stores under
        // key "0".
        RuntimeEnvironment.getApplication().getSharedPreferences("stub_umeng", Context.MODE_PRIVATE).edit().putString("WEIXIN_uid", "wx-1").commit();
        Activity safe = safe();
        assertEquals("未绑定", text(safe, R.id.tv_weixin));
        App.click(safe, R.id.ll_weixin);
        confirm();
        assertTrue(App.waitFor(() -> text(safe, R.id.tv_weixin).equals("已绑定")));
        assertEquals("wx-1", me.openIds.get("0"));
        App.click(safe, R.id.ll_weixin);
        confirm();
        assertTrue(App.waitFor(() -> text(safe, R.id.tv_weixin).equals("未绑定")));
        // Unbinding removes the entry, leaving no open ids.
        assertTrue(me.openIds.isEmpty());
    }

    @Test
    public void privacySwitchIsStoredAndListsShowWhoIsHidden() throws Exception {
        Users.User other = App.server.users.add("13800000002");
        // The other user must be a friend before a visibility rule can target them.
        FamilyApi.of(App.server).befriend(me.id, other.id);
        // Hides my tree from that friend, which gives the list opened below its one row.
        post(me, "ucenter/personal/1049", "{targetRelativeId:" + other.relativeId + ",visibilityType:2,setType:1}");
        Activity p = w.next(settings(), R.id.ll_privacy);
        SwitchView mobile = p.findViewById(R.id.switch_mobile);
        // The phone switch starts on, so one click turns it off and sets hide type 1 on the
        // server.
        assertTrue(App.waitFor(mobile::isOpened));
        mobile.performClick();
        assertTrue(App.waitFor(() -> MineApi.hides(App.server, me.id, 1)));
        assertFalse(mobile.isOpened());
        Activity tree = w.next(p, R.id.rel_see_mine_tree);
        ListView list = tree.findViewById(R.id.listView);
        assertTrue(App.waitFor(() -> list.getCount() == 1));
        App.click(tree, R.id.tv_delete);
        // Deleting the only entry empties the list.
        assertTrue(App.waitFor(() -> list.getCount() == 0));
    }

    @Test
    public void notificationSwitchIsKept() throws Exception {
        Activity n = w.next(settings(), R.id.ll_msg_notify);
        n.findViewById(R.id.switch_voice).performClick();
        // The switch writes its state straight to the cache, so no wait is needed.
        assertTrue(CacheUtils.getBoolean("open_voice", false));
    }

    @Test
    public void allMessagesSwitchShowsNotificationsOn() throws Exception {
        Activity n = w.next(settings(), R.id.ll_msg_notify);
        assertTrue(((SwitchView) n.findViewById(R.id.switch_all)).isOpened());
    }

    @Test
    public void feedbackIsSentOnceWritten() throws Exception {
        Activity f = w.next(settings(), R.id.ll_feed_back);
        // Sending with empty content is refused with a toast.
        App.click(f, R.id.rightTv);
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        App.type(f, R.id.et_content, "希望增加家谱导出");
        App.click(f, R.id.rightTv);
        assertTrue(App.waitFor(f::isFinishing));
        // Feedbacks are kept in order, and this is the first one.
        assertEquals("希望增加家谱导出", MineApi.of(App.server).feedbacks.get(0).get("content"));
    }

    @Test
    public void customerServiceShowsContacts() throws Exception {
        Activity cs = w.open(R.id.ll_help);
        // The number comes from a request, so the test waits for the label to be filled.
        assertTrue(App.waitFor(() -> text(cs, R.id.tv_phone).equals("400-880-6615")));
    }
}
