/*
 * Robolectric tests of the mine tab against a stub server: each test seeds data through `post`
 * calls or the stub APIs, opens the mine tab, clicks through to one screen, and checks both what
 * it shows and what the server holds afterward. Setup and teardown are forwarded to a
 * MineWalletTest instance, whose user `me` all seeding acts as. `openMine` must run after seeding,
 * because it sets `main` and `mine`, which `open(int)` and the header assertions read. `row`,
 * `tap` and `pick` find views by the text they show, and `delete` and `recharge` build on them and
 * on server calls.
 */
package com.dalvilia.nianyi.ui.my;

import static org.junit.Assert.*;
import static com.dalvilia.nianyi.ui.my.MineWalletTest.post;
import static com.dalvilia.nianyi.ui.my.MineWalletTest.shows;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dalvilia.nianyi.App;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.dialog.SystemIconDialog;
import com.dalvilia.nianyi.stubserver.FamilyApi;
import com.dalvilia.nianyi.stubserver.MemorialApi;
import com.dalvilia.nianyi.stubserver.MineApi;
import com.dalvilia.nianyi.stubserver.Users;
import com.dalvilia.nianyi.ui.my.fragment.MyFragment;
import com.dalvilia.nianyi.widget.PageView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

/** The mine tab's profile, cards, invitations, records, memorials, messages, orders, reminders. */
@RunWith(RobolectricTestRunner.class)
public class MineProfileTest {
    /**
     * Wallet test fixture whose setUp and tearDown prepare the server and the logged-in user; this
     * class only forwards to them.
     */
    final MineWalletTest w = new MineWalletTest();
    Users.User me;
    Activity main;
    /**
     * Root view of the MyFragment, set by openMine; it is null before that, so open(int) and the
     * header checks need openMine first.
     */
    View mine;

    @Before
    public void setUp() throws Exception {
        w.setUp();
        // Read only after w.setUp, so `me` is the user that fixture prepared.
        me = w.me;
    }

    @After
    public void tearDown() throws Exception {
        w.tearDown();
    }

    /** Adds a relative of the given relationship to a person of my family. */
    long relative(long to, String relationship, String name) throws Exception {
        // Adds the person through the relative endpoint; the response is not read, so the new id
        // is looked up below.
        post(me, "relative/1002", "{relativeId:" + to + ",relationship:'" + relationship + "',relative:{name:'" + name + "',sex:'MAN'}}");
        long id = 0;
        // Scans every person and keeps the last one whose name matches, so duplicate names return
        // whichever comes last in iteration, and a missing name returns 0.
        for (FamilyApi.Person p : FamilyApi.of(App.server).people.values()) {
            id = name.equals(p.name()) ? p.id : id;
        }
        return id;
    }

    /** A memorial hall of the user for one dead person. */
    String hall(Users.User u, String name) throws Exception {
        // The response string is the new hall's id; myMemorialsDeleteCreatedAndUncollect parses it
        // with Long.parseLong to look the memorial up.
        return post(u, "memorial/memorialbase/1004", "{memorialBase:{memorialType:0},memorialRelative:{name:'" + name + "'},memorialStyle:{styleId:'1'}}").getAsString();
    }

    /** Logs me in, starts from the launcher and opens the mine tab with my name shown. */
    void openMine() throws Exception {
        w.openMine();
        main = w.main;
        // Keeps the view of the last MyFragment among the activity's fragments; `mine` is
        // unchanged if there is none.
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            mine = f instanceof MyFragment ? f.getView() : mine;
        }
        // An empty name means the profile has not loaded yet, so assertions made before this wait
        // could see blank fields.
        App.waitFor(() -> text(mine, R.id.tv_name).length() > 0);
    }

    static String text(Activity a, int id) {
        // Searches from the decor view, so any view in the window can be found.
        return text(a.getWindow().getDecorView(), id);
    }

    static String text(View v, int id) {
        // Throws if the id is absent or is not a TextView, which fails the calling test.
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** Clicks an entry and starts the screen it asks for. */
    <T extends Activity> T open(Activity a, int id) throws Exception {
        // App.next returns the activity the click started; it is only valid when the click does
        // start one.
        App.click(a, id);
        return App.next();
    }

    /** Clicks an entry of the mine tab and starts the screen it asks for. */
    <T extends Activity> T open(int id) throws Exception {
        mine.findViewById(id).performClick();
        // Lets the click's queued work run before the started activity is fetched.
        App.idle();
        return App.next();
    }

    @Test
    public void profileHeaderCountsFamilyAndMemorials() throws Exception {
        // Two relatives and two halls, so both counters below should read 2.
        relative(me.relativeId, "father", "张父");
        relative(me.relativeId, "mother", "李母");
        hall(me, "张祖");
        hall(me, "张曾祖");
        openMine();
        // No name was set, so the header falls back to the phone number.
        assertEquals("13800000001", text(mine, R.id.tv_name));
        assertEquals("2", text(mine, R.id.tv_family));
        assertEquals("2", text(mine, R.id.tv_memorial));
        assertTrue(text(mine, R.id.tv_relative_id).endsWith(String.valueOf(me.relativeId)));
    }

    @Test
    public void editNameAndAvatar() throws Exception {
        openMine();
        Activity data = open(R.id.iv_head);
        App.waitFor(() -> text(data, R.id.tv_name).length() > 0);
        Activity edit = open(data, R.id.ll_name);
        // An empty name is rejected locally with a toast, before any request is sent.
        App.type(edit, R.id.et_name, "");
        App.click(edit, R.id.rightTv);
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        App.type(edit, R.id.et_name, "王小明");
        App.click(edit, R.id.rightTv);
        // The edit screen closes only after a successful save, so the server check that follows
        // sees the new name.
        assertTrue(App.waitFor(() -> edit.isFinishing()));
        assertEquals("王小明", FamilyApi.of(App.server).own(me).name());
        assertTrue(App.waitFor(() -> text(data, R.id.tv_name).equals("王小明")));
        // Granted in advance so the avatar chooser can go on without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        App.click(data, R.id.iv_head);
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "系统头像");
        // Clicks touchable index 1 of the system icon dialog; the avatarUri checked below is the
        // value that choice stores.
        for (Fragment f : ((FragmentActivity) data).getSupportFragmentManager().getFragments()) {
            if (f instanceof SystemIconDialog) {
                f.getView().getTouchables().get(1).performClick();
            }
        }
        assertTrue(App.waitFor(() -> "qinyou_zhanweitunnan2".equals(FamilyApi.of(App.server).own(me).str("avatarUri"))));
    }

    @Test
    public void qrCardShowsNameAndCode() throws Exception {
        openMine();
        Activity qr = open(R.id.iv_code);
        assertEquals("13800000001", text(qr, R.id.tv_name));
        // A BitmapDrawable shows the code was drawn into a bitmap, not left as a placeholder
        // resource.
        assertTrue(((ImageView) qr.findViewById(R.id.iv_qr)).getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void inviteCodeIsShownAndSentBySms() throws Exception {
        openMine();
        Activity invite = open(R.id.ll_yaoqingma);
        assertTrue(App.waitFor(() -> text(invite, R.id.tv_invite_code).contains(me.inviteCode)));
        App.click(invite, R.id.ll_duanxin);
        // Robolectric records the started intent rather than launching an SMS app, so its action
        // and body can be checked.
        Intent sms = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertTrue(sms.getStringExtra("sms_body").contains(me.inviteCode));
    }

    @Test
    public void promotionShowsEarningsInviteesAndTheirSpending() throws Exception {
        Users.User b = App.server.users.add("13800000002"), c = App.server.users.add("13800000003");
        b.name = "赵二";
        c.name = "钱三";
        // Makes b and c invitees of me; every other id has no inviter.
        MineApi.of(App.server).inviter = id -> id == b.id || id == c.id ? me.id : null;
        recharge(b);
        // c orders coins with payType 2 but never pays, so it counts as an invitee with 0.00
        // spent.
        post(c, "ucenter/personal/1038", "{number:10,price:10,discount:100,payType:2}");
        openMine();
        Activity ext = open(R.id.ll_extension);
        assertTrue(App.waitFor(() -> text(ext, R.id.tv_success).equals("2")));
        // 9.80 is the reward on b's 98 paid, matching the "奖励9.8元" shown in b's detail; c's unpaid
        // order adds nothing.
        assertEquals("9.80", text(ext, R.id.tv_total));
        assertEquals("1.00", text(ext, R.id.tv_gain));
        Activity list = open(ext, R.id.iv_yqjl);
        assertTrue(App.waitFor(() -> shows(list, "钱三")));
        assertTrue(shows(list, "消费0.00元"));
        row(list, "赵二").performClick();
        Activity detail = App.next();
        assertTrue(App.waitFor(() -> shows(detail, "消费98.0元")));
        assertTrue(shows(detail, "奖励9.8元"));
    }

    /** Coins bought with Alipay, paid outside (test code marks the order paid). */
    static void recharge(Users.User u) throws Exception {
        // Orders 100 coins for 98 with payType 1, then marks the order paid by its packetId;
        // assertTrue fails the test if markPaid returns false.
        assertTrue(MineApi.markPaid(post(u, "ucenter/personal/1038", "{number:100,price:98,discount:98,payType:1}").getAsJsonObject().get("packetId").getAsString()));
    }

    /** A hall of mine, and a gift (7-day flowers, 10 coins) offered there by each user given. */
    String hallWithFlowers(Users.User... by) throws Exception {
        String hall = hall(me, "张祖");
        // One gift per argument, duplicates included, so passing me twice records two gifts and 20
        // coins.
        for (Users.User u : by) {
            post(u, "memorial/memorialbase/1024", "{memorialId:" + hall + ",commodityId:'102',dayId:'1022',number:1}");
        }
        return hall;
    }

    @Test
    public void autobiographyListsWhatHappened() throws Exception {
        relative(me.relativeId, "father", "张父");
        relative(me.relativeId, "mother", "李母");
        openMine();
        Activity book = open(R.id.ll_personal_autobiography);
        PageView pages = book.findViewById(R.id.pageview);
        // The events sit on page index 2, so the adapter must hold more than two pages before it
        // is selected.
        assertTrue(App.waitFor(() -> pages.getAdapter().getCount() > 2));
        pages.setCurrentItem(2);
        App.idle();
        assertTrue(shows(book, "加入念忆，念忆号" + me.relativeId));
        assertTrue(shows(book, "在族谱中添加了父亲张父"));
        assertTrue(shows(book, "在族谱中添加了母亲李母"));
    }

    @Test
    public void achievementsCountGenerations() throws Exception {
        long father = relative(me.relativeId, "father", "张父");
        // Chains a grandfather under the father, giving two linked generations above me.
        relative(father, "father", "张祖");
        openMine();
        Activity a = open(R.id.ll_achievement);
        // The screen reports 3 of 11 achievements done for this chain.
        assertTrue(App.waitFor(() -> text(a, R.id.tv_complete_num).equals("已完成 3/11")));
    }

    @Test
    public void rankListOrdersFamilyByOfferings() throws Exception {
        long father = relative(me.relativeId, "father", "张父");
        Users.User dad = App.server.users.add("13800000002");
        // Links dad's account to the father person in my family, so dad's offerings count in the
        // family ranking.
        post(dad, "relative/1109", "{associateRelativeId:" + father + ",selectRelativeId:[" + me.relativeId + "]}");
        // Both users need coins before they can offer flowers.
        recharge(me);
        recharge(dad);
        hallWithFlowers(me, me, dad);
        openMine();
        Activity rank = open(R.id.ll_rank_list);
        assertTrue(App.waitFor(() -> text(rank, R.id.tv_coin_num).equals("20")));
        assertEquals("1", text(rank, R.id.tv_rank_num));
        assertTrue(shows(rank, "张父"));
        assertTrue(shows(rank, "(父亲)"));
    }

    @Test
    public void offerRecordListsMyOfferings() throws Exception {
        recharge(me);
        hallWithFlowers(me, me);
        openMine();
        Activity rec = open(R.id.ll_jingxian_record);
        ListView lv = rec.findViewById(R.id.lv_record);
        // Two gifts from me, so exactly two records.
        assertTrue(App.waitFor(() -> lv.getAdapter().getCount() == 2));
        assertTrue(shows(rec, "张祖纪念馆"));
    }

    /** The row of a list (a RecyclerView's or a ListView's) that shows the text. */
    static View row(Activity a, String text) {
        for (View v : a.getWindow().getDecorView().getTouchables()) {
            // Climbs from each touchable up to the child directly under a RecyclerView or
            // ListView, or to the top if there is no list.
            while (v.getParent() instanceof View && !(v.getParent() instanceof RecyclerView) && !(v.getParent() instanceof ListView)) {
                v = (View) v.getParent();
            }
            // Accepts only a view that stopped under a list and whose texts contain the string;
            // the first match in touchable order wins.
            if (v.getParent() instanceof View && App.texts(v).contains(text)) {
                return v;
            }
        }
        throw new AssertionError(text);
    }

    /** Clicks the delete mark of the list row showing the name, then the dialog's confirm. */
    static void delete(Activity a, String name) {
        row(a, name).findViewById(R.id.iv_del).performClick();
        // Confirms the delete dialog, then idles so the request and list refresh run.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_positive).performClick();
        App.idle();
    }

    @Test
    public void myMemorialsDeleteCreatedAndUncollect() throws Exception {
        // Local id of my hall; it hides the `mine` field inside this test.
        String mine = hall(me, "张祖");
        hall(me, "张曾祖");
        Users.User other = App.server.users.add("13800000002");
        String sun = hall(other, "孙文");
        // Collects two halls of another user, which then appear under my collection tab.
        post(me, "memorial/memorialbase/1011", "{memorialId:" + sun + ",isCollection:1}");
        post(me, "memorial/memorialbase/1011", "{memorialId:" + hall(other, "周树人") + ",isCollection:1}");
        openMine();
        Activity mm = open(R.id.ll_memorial);
        assertTrue(App.waitFor(() -> shows(mm, "张祖") && shows(mm, "张曾祖")));
        delete(mm, "张祖");
        assertTrue(App.waitFor(() -> !shows(mm, "张祖")));
        // Deleting only flags the memorial, so it can still be fetched from the map.
        assertTrue(MemorialApi.of(App.server).memorials.get(Long.parseLong(mine)).deleted);
        App.click(mm, R.id.tv_collection);
        // The collection tab is pager item 1.
        assertEquals(1, ((ViewPager) mm.findViewById(R.id.vp_main)).getCurrentItem());
        assertTrue(shows(mm, "孙文") && shows(mm, "周树人"));
        delete(mm, "周树人");
        assertTrue(App.waitFor(() -> !shows(mm, "周树人")));
        // Uncollecting one of the two leaves one.
        assertEquals(1, MineApi.of(App.server).collected.apply(me).size());
        row(mm, "孙文").performClick();
        Intent hall = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Opening a collected row passes that hall's id in the memorialId extra.
        assertEquals(sun, hall.getStringExtra("memorialId"));
    }

    @Test
    public void messagesShowFeedbackReplyAndDueReminder() throws Exception {
        long father = relative(me.relativeId, "father", "张父");
        post(me, "ucenter/personal/1014", "{content:'希望增加家谱导出'}");
        // Today's month-day with a past year makes the reminder due today, so the message list
        // shows it.
        String today = new SimpleDateFormat("MM-dd").format(new Date());
        post(me, "ucenter/personal/1015", "{relativeId:" + father + ",content:'生日',remindTime:'1950-" + today + "'}");
        openMine();
        Activity msg = open(R.id.iv_ny_message);
        assertTrue(App.waitFor(() -> shows(msg, "纪念日提醒")));
        assertTrue(shows(msg, "今天是张父的生日（1950-" + today + "）"));
        assertTrue(shows(msg, "感谢您的反馈，我们会尽快处理"));
    }

    @Test
    public void ordersListPaidAndUnpaidAndOpenDetail() throws Exception {
        recharge(me);
        hallWithFlowers(me);
        // An unpaid coin order next to the paid recharge and the flower gift, giving three rows.
        post(me, "ucenter/personal/1038", "{number:10,price:10,discount:100,payType:2}");
        openMine();
        Activity orders = open(R.id.ll_muen);
        RecyclerView rv = orders.findViewById(R.id.recyclerview);
        assertTrue(App.waitFor(() -> rv.getAdapter().getItemCount() == 3));
        assertTrue(shows(orders, "数量：10个（待支付）"));
        row(orders, "鲜花").performClick();
        Activity detail = App.next();
        assertEquals("已支付", text(detail, R.id.tv_state));
        assertTrue(App.waitFor(() -> shows(detail, "X1")));
        // The flower gift costs 10 coins, so the paid order's total is 10.00.
        assertTrue(shows(detail, "合计10.00元，"));
    }

    /** Clicks the row of the popup window on top that shows the text. */
    static void pick(String text) {
        // Searches the content view of the most recently shown popup window.
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), text);
    }

    /** Clicks the touchable view under root that shows the text. */
    static void tap(View root, String text) {
        // Clicks the first touchable whose texts contain the string, idles so its handler runs,
        // and fails the test with that string if none does.
        for (View v : root.getTouchables()) {
            if (App.texts(v).contains(text)) {
                v.performClick();
                App.idle();
                return;
            }
        }
        fail(text);
    }

    @Test
    public void remindersAreSetListedAndDeleted() throws Exception {
        long father = relative(me.relativeId, "father", "张父");
        relative(me.relativeId, "mother", "李母");
        // An existing reminder for the father, so the look screen later shows two entries.
        post(me, "ucenter/personal/1015", "{relativeId:" + father + ",content:'结婚纪念日',remindTime:'1975-05-01'}");
        openMine();
        Activity list = open(R.id.ll_notify);
        assertTrue(App.waitFor(() -> shows(list, "张父") && shows(list, "李母")));
        row(list, "张父").findViewById(R.id.tv_setting).performClick();
        Activity set = App.next();
        App.click(set, R.id.rightTv);
        // Saving with no reminder type chosen is rejected with a toast.
        assertEquals("请选择提醒事项", ShadowToast.getTextOfLatestToast());
        App.click(set, R.id.rel_type);
        pick("生日");
        App.click(set, R.id.rel_time);
        // Confirming the picker unchanged keeps its default, today's date.
        pick("确定");
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        assertEquals(today, text(set, R.id.tv_time));
        App.click(set, R.id.rightTv);
        assertTrue(App.waitFor(set::isFinishing));
        row(list, "张父").findViewById(R.id.tv_look).performClick();
        Activity look = App.next();
        assertTrue(App.waitFor(() -> shows(look, "生日") && shows(look, "结婚纪念日")));
        // Replaces the first dash with 年 and the second with 月, then appends 日, matching the
        // yyyy年MM月dd日 form the look screen shows.
        assertTrue(shows(look, today.replaceFirst("-", "年").replace("-", "月") + "日"));
        row(look, "结婚纪念日").findViewById(R.id.tv_delete).performClick();
        assertTrue(App.waitFor(() -> !shows(look, "结婚纪念日")));
        // After the delete only the new birthday reminder remains for the father.
        assertEquals(1, post(me, "ucenter/personal/1018", "{targeRelativeId:" + father + "}").getAsJsonArray().size());
    }
}
