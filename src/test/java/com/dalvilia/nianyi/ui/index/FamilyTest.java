/*
 * Robolectric tests that drive the family-tree tab, and the screens it opens, against the
 * in-process server. Each test checks both what the views show and the records kept in FamilyApi.
 * setUp starts the server and seeds the user with two parents linked as spouses. Each test then
 * calls main, which writes the login into the cache, launches the app and waits for the user's own
 * card. From there, tap selects a card or opens its actions, next runs the screen the app asked
 * for, and done hands a finished child's result back to its caller so the caller can react.
 * tearDown stops the server after every test.
 */
package com.dalvilia.nianyi.ui.index;

import static org.junit.Assert.*;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.support.v4.app.DialogFragment;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.dalvilia.nianyi.App;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.stubserver.FamilyApi;
import com.dalvilia.nianyi.stubserver.MemorialApi;
import com.dalvilia.nianyi.stubserver.Users;
import com.dalvilia.nianyi.ui.index.activity.MainActivity;
import com.dalvilia.nianyi.ui.index.entity.FamilyBean;
import com.dalvilia.nianyi.ui.index.fragment.IndexFragment;
import com.dalvilia.nianyi.ui.index.qinshu.FamilyFragment;
import com.dalvilia.nianyi.ui.index.userdetail.UserDetailMoreInfoActivity;
import com.dalvilia.nianyi.utils.CacheUtils;
import com.dalvilia.nianyi.widget.SwitchView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The family tab and the screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class FamilyTest {
    Users.User me;
    FamilyApi fam;
    FamilyApi.Person dad, mum;
    /**
     * Fixtures set in setUp, except m, which only main sets; card, tap, shown, family and more
     * therefore work only after main has run.
     */
    MainActivity m;

    @Before
    public void setUp() throws Exception {
        // The server must be running before FamilyApi.of wraps it and before users are added to
        // it.
        App.startServer();
        fam = FamilyApi.of(App.server);
        me = App.server.users.add("13800000001");
        me.name = "张明";
        me.sex = "MAN";
        // Both parents hang off the user's own node (me.relativeId), so they are part of the tree
        // the app loads at login.
        dad = fam.add(me, me.relativeId, "Father", "张父", "MAN");
        mum = fam.add(me, me.relativeId, "Monther", "李母", "WOMAN");
        // The spouse link is kept on each person's record, so it is added on both sides.
        dad.spouses.add(mum.id);
        mum.spouses.add(dad.id);
    }

    @After
    public void tearDown() throws Exception {
        // Stopping here frees the server, which the next test's setUp starts again.
        App.server.stop();
    }

    /** Logs the user in and lands on the family tab with its tree shown. */
    void main() throws Exception {
        main(me);
    }

    /**
     * Takes the user as a parameter so a test can log in as an account other than the fixture one.
     */
    void main(Users.User me) throws Exception {
        // Seeds the cache keys with the user's id, token, node and sex, and sets both first-run
        // keys to their second-run values. All of these are written before App.launch.
        CacheUtils.putString("user_id", me.id + "");
        CacheUtils.putString("user_token", me.token);
        CacheUtils.putString("releate_id", me.relativeId + "");
        CacheUtils.putString("user_sex", me.sex);
        CacheUtils.putString("first_login", "second_app");
        CacheUtils.putString("first_privacy", "second_privacy");
        App.launch();
        // Four seconds of idle clock let the launch screen hand over before the started screen is
        // taken.
        App.idleFor(4000);
        m = next();
        // The tree counts as loaded once a card tagged with the user's own node id exists; waitFor
        // keeps polling until then.
        assertTrue(App.waitFor(() -> card(me.relativeId) != null));
    }

    /** The screen the app opens next, once its server answer asked for it. */
    static <T extends Activity> T next() throws Exception {
        // Polls until a start is pending, so a screen that is requested only after a server answer
        // is not missed.
        App.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return App.next();
    }

    /**
     * Looks only at the tree view's direct children and matches the node id on their FamilyBean
     * tag. It answers null while that node is not drawn, which is why callers wrap it in waitFor.
     */
    View card(long id) {
        ViewGroup tree = m.findViewById(R.id.family_tree);
        for (int i = 0; i < tree.getChildCount(); i++) {
            Object t = tree.getChildAt(i).getTag();
            if (t instanceof FamilyBean && ((FamilyBean) t).getNxId() == id) return tree.getChildAt(i);
        }
        return null;
    }

    static void touch(View v, int action) {
        long t = SystemClock.uptimeMillis();
        // The event lands at (1, 1) in the view's own coordinates, with equal down and event times
        // and no meta state.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 1, 1, 0));
    }

    /** Taps a card of the tree once (recentre) or twice (its actions). */
    void tap(long id, int times) {
        View v = card(id);
        // Each round sends a full DOWN then UP pair, and the rounds follow each other without any
        // clock passing between them.
        for (int i = 0; i < times; i++) {
            touch(v, MotionEvent.ACTION_DOWN);
            touch(v, MotionEvent.ACTION_UP);
        }
        // The 600 ms of idle clock let delayed handling of the taps finish before the caller
        // asserts.
        App.idleFor(600);
    }

    /** A brother of mine who has an account of his own. */
    Users.User brother() throws Exception {
        // The account and the node are linked both ways: the node holds the account's user id, and
        // the account's relativeId points at the node.
        Users.User u = App.server.users.add("13800000002");
        FamilyApi.Person bro = fam.add(me, me.relativeId, "Brother", "张亮", "MAN");
        bro.userId = u.id;
        u.relativeId = bro.id;
        return u;
    }

    boolean centre(long id) throws Exception {
        // A card counts as centred when its FamilyBean reports isSelect. The card is looked up
        // afresh on each poll because the tree may rebuild its children.
        return App.waitFor(() -> card(id) != null && ((FamilyBean) card(id).getTag()).isSelect());
    }

    FamilyFragment family() {
        // Takes the first FamilyFragment held by the support manager; get() throws if none is
        // attached.
        return (FamilyFragment) m.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof FamilyFragment).findFirst().get();
    }

    /** Hands the result of a finished screen back to the one that opened it. */
    static void done(Activity parent, Activity child) {
        // The child's starting intent identifies the request, and the result code and data are
        // what the child set before finishing. The idle then runs the caller's reaction.
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        App.idle();
    }

    /** Clicks the shown view with that text (action sheets, dialogs, lists). */
    static boolean clickText(View v, String text) {
        // Views that are INVISIBLE or GONE are skipped along with all their children.
        if (v.getVisibility() != View.VISIBLE) return false;
        // The text must match exactly. A label is often not clickable itself, so the loop climbs
        // to its nearest clickable ancestor and clicks that.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
            v.performClick();
            App.idle();
            return true;
        }
        // Children are searched depth-first in order, and the search stops at the first click, so
        // the earliest match in the tree wins.
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (clickText(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    /** The row of a list that shows the text, as its adapter makes it. */
    static View row(AdapterView<?> lv, String text) {
        // Each row is built fresh by the adapter with no recycled view, so it exists even if the
        // list was never laid out. A list with no adapter yields null.
        for (int i = 0; lv.getAdapter() != null && i < lv.getAdapter().getCount(); i++) {
            View row = lv.getAdapter().getView(i, null, lv);
            if (App.texts(row).contains(text)) {
                // The row's position is kept under the tv_name tag key so that item can hand it to
                // performItemClick.
                row.setTag(R.id.tv_name, i);
                return row;
            }
        }
        return null;
    }

    /** Clicks the row of a list that shows the text. */
    static boolean item(Activity a, int list, String text) {
        AdapterView<?> lv = a.findViewById(list);
        View row = row(lv, text);
        if (row != null) {
            // Clicks with the stored position and an item id of 0.
            lv.performItemClick(row, (Integer) row.getTag(R.id.tv_name), 0);
            App.idle();
        }
        return row != null;
    }

    static boolean pick(String text) {
        // Only the dialog shown most recently is searched, so the wanted dialog must be the latest
        // one opened.
        return clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    /** Types into a one-line input screen the form opened and saves it. */
    static void input(Activity form, String text) throws Exception {
        // The input screen is the one the form just started; handing its result back is what makes
        // the form show the typed text.
        Activity in = next();
        App.type(in, R.id.et_input, text);
        App.click(in, R.id.btn_submit);
        done(form, in);
    }

    /** Opens the add form for a relative of the centre: tv_father, tv_spou, tv_son... */
    Activity addForm(int kind, String name) throws Exception {
        // Opens the add form from the user's own card, then fills the fields every add form needs:
        // the name through the input screen and the dead flag answered with "是". The form is
        // returned unsaved.
        tap(me.relativeId, 2);
        App.click(m, R.id.tv_add);
        App.click(m, kind);
        Activity add = next();
        App.click(add, R.id.ll_name);
        input(add, name);
        App.click(add, R.id.ll_dead);
        assertTrue(pick("是"));
        return add;
    }

    /** The card lies wholly inside the visible area of the tree's scroll view. */
    boolean shown(long id) {
        View c = card(id);
        // r is the scroll view's visible rectangle in global coordinates, and p is the card's
        // top-left corner in the window.
        Rect r = new Rect();
        m.findViewById(R.id.guide_hvScrollView).getGlobalVisibleRect(r);
        int[] p = new int[2];
        c.getLocationInWindow(p);
        // The parent's scaleX is applied to both width and height. Example: a 100×40 card at (200,
        // 300) under scale 0.5 needs both (200, 300) and (250, 320) to lie inside r.
        float k = ((View) c.getParent()).getScaleX();
        return r.contains(p[0], p[1]) && r.contains(p[0] + (int) (c.getWidth() * k), p[1] + (int) (c.getHeight() * k));
    }

    @Test
    public void moveAroundTheTree() throws Exception {
        main();
        // After login a guide dialog sits over the tree; its iv_hd control stays hidden until
        // iv_more is pressed.
        DialogFragment guide = (DialogFragment) m.getSupportFragmentManager().findFragmentByTag("");
        View hd = guide.getView().findViewById(R.id.iv_hd);
        assertEquals(View.GONE, hd.getVisibility());
        guide.getView().findViewById(R.id.iv_more).performClick();
        App.idle();
        assertEquals(View.VISIBLE, hd.getVisibility());
        hd.performClick();
        App.idle();
        // Closing the guide stores "2" under sp_guide_family and removes the dialog fragment.
        assertEquals("2", CacheUtils.getString("sp_guide_family", ""));
        assertFalse(guide.isAdded());
        // Each card shows the person's name and, for the parents, their kinship label as well.
        assertTrue(App.texts(m.findViewById(R.id.family_tree)).containsAll(java.util.Arrays.asList("张明", "张父", "父亲", "李母", "母亲")));
        assertTrue(App.waitFor(() -> shown(me.relativeId)));
        // A single tap moves the selection to the father and brings his card into view.
        // original_point returns to the user's own node, and pressing it again there only shows a
        // toast.
        tap(dad.id, 1);
        assertTrue(centre(dad.id));
        assertTrue(App.waitFor(() -> shown(dad.id)));
        App.click(m, R.id.original_point);
        assertTrue(centre(me.relativeId));
        assertTrue(App.waitFor(() -> shown(me.relativeId)));
        App.click(m, R.id.original_point);
        assertEquals("当前已是本人位置", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void ownEntryOnFirstUse() throws Exception {
        // A fresh account with no name or sex set, unlike the fixture user.
        Users.User u = App.server.users.add("13800000002");
        main(u);
        tap(u.relativeId, 2);
        // A double tap on this unnamed own node opens a dialog fragment, which is the family tab's
        // first child fragment.
        View d = ((DialogFragment) family().getChildFragmentManager().getFragments().get(0)).getDialog().getWindow().getDecorView();
        d.findViewById(R.id.tv_confirm).performClick();
        // Confirming with an empty name is refused with a toast.
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) d.findViewById(R.id.et_input_name)).setText("王芳");
        // ll_nv sets the sex to WOMAN, which the test then finds in the cache, while the server
        // holds the new name.
        d.findViewById(R.id.ll_nv).performClick();
        d.findViewById(R.id.tv_confirm).performClick();
        assertTrue(App.waitFor(() -> App.texts(m.findViewById(R.id.family_tree)).contains("王芳")));
        assertEquals("WOMAN", CacheUtils.getString("user_sex", ""));
        assertEquals("王芳", fam.people.get(u.relativeId).name());
    }

    @Test
    public void addASon() throws Exception {
        main();
        tap(me.relativeId, 2);
        App.click(m, R.id.tv_add);
        App.click(m, R.id.tv_son);
        Activity add = next();
        // Saving an empty form is refused with the name toast, and the form stays open.
        App.click(add, R.id.tv_save);
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        App.click(add, R.id.ll_name);
        input(add, "张小明");
        App.click(add, R.id.ll_dead);
        assertTrue(pick("是"));
        App.click(add, R.id.tv_save);
        // The form finishes on success, but the main screen only gets its result through done;
        // after that the tree shows the son.
        assertTrue(App.waitFor(add::isFinishing));
        done(m, add);
        assertTrue(App.waitFor(() -> App.texts(m.findViewById(R.id.family_tree)).contains("张小明")));
        FamilyApi.Person son = fam.people.values().stream().filter(p -> p.name().equals("张小明")).findFirst().get();
        // The son's father is the user's own node, because the form was opened from that card.
        assertEquals(me.relativeId, son.father);
    }

    @Test
    public void linkToSomeoneInAnotherFamily() throws Exception {
        Users.User u = App.server.users.add("13800000002");
        u.name = "赵明";
        u.sex = "MAN";
        // Another account's family holds a woman with the name the test will type. Saving the
        // spouse therefore opens a screen of similar people instead of creating a new node.
        FamilyApi.Person sun = fam.add(u, u.relativeId, "Monther", "孙丽", "WOMAN");
        fam.add(u, u.relativeId, "Father", "赵大", "MAN");
        main();
        Activity add = addForm(R.id.tv_spou, "孙丽");
        App.click(add, R.id.tv_save);
        Activity similar = next();
        assertTrue(App.waitFor(() -> clickText(similar.getWindow().getDecorView(), "孙丽")));
        Activity bind = next();
        App.click(bind, R.id.tv_confirm);
        assertEquals("请选择亲属", ShadowToast.getTextOfLatestToast());
        // The bind screen refuses a confirm with no relative chosen, then lists the other account
        // under its owner's name.
        assertTrue(clickText(bind.getWindow().getDecorView(), "赵明"));
        App.click(bind, R.id.tv_confirm);
        // The server must end up linking the user to the existing node as a spouse.
        assertTrue(App.waitFor(() -> fam.people.get(me.relativeId).spouses.contains(sun.id)));
    }

    @Test
    public void editARelative() throws Exception {
        main();
        tap(dad.id, 2);
        App.click(m, R.id.tv_editer);
        Activity edit = next();
        // The edit screen loads the person from the server, so its name field is polled rather
        // than read at once.
        assertTrue(App.waitFor(() -> App.texts(edit.findViewById(R.id.tv_name)).contains("张父")));
        App.click(edit, R.id.ll_name);
        Activity info = next();
        App.type(info, R.id.et_input, "张大山");
        App.click(info, R.id.btn_submit);
        assertTrue(App.waitFor(info::isFinishing));
        // The input screen finishes itself, but the edit screen only shows the new name after
        // done; by then the server record holds it too.
        done(edit, info);
        assertEquals("张大山", ((TextView) edit.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("张大山", dad.name());
        // Going back from the edit screen is enough for the tree to show the new name; no done
        // call is needed.
        App.click(edit, R.id.iv_back);
        assertTrue(App.waitFor(() -> App.texts(m.findViewById(R.id.family_tree)).contains("张大山")));
    }

    @Test
    public void editShowsTheYoungestRankAndNoUnchosenAdoptiveFather() throws Exception {
        // A sort value of 1000 on the user's own node is expected to show as the youngest rank.
        // With no adoptive father chosen, that field stays empty.
        fam.people.get(me.relativeId).sort = 1000;
        main();
        tap(me.relativeId, 2);
        App.click(m, R.id.tv_editer);
        Activity edit = next();
        assertTrue(App.waitFor(() -> App.texts(edit.findViewById(R.id.tv_father)).contains("张父")));
        assertEquals("老小", ((TextView) edit.findViewById(R.id.tv_xdph)).getText().toString());
        assertEquals("", ((TextView) edit.findViewById(R.id.tv_jf)).getText().toString());
    }

    @Test
    public void editShowsADeadRelativesDeathDate() throws Exception {
        // The death data goes into the node's info object as strings, and the edit screen shows
        // both dates exactly as stored.
        dad.info.addProperty("dead", "true");
        dad.info.addProperty("birthdayOther", "1940-03-01");
        dad.info.addProperty("deathdayOther", "2010-05-06");
        main();
        tap(dad.id, 2);
        App.click(m, R.id.tv_editer);
        Activity edit = next();
        assertTrue(App.waitFor(() -> App.texts(edit.findViewById(R.id.tv_name)).contains("张父")));
        assertEquals("1940-03-01", ((TextView) edit.findViewById(R.id.tv_birthday_yangli)).getText().toString());
        assertEquals("2010-05-06", ((TextView) edit.findViewById(R.id.tv_deadyangli)).getText().toString());
    }

    @Test
    public void deleteARelative() throws Exception {
        main();
        tap(mum.id, 2);
        App.click(m, R.id.tv_del);
        // Deleting asks for confirmation; only after "确定" does the node leave the tree and the
        // server.
        assertTrue(pick("确定"));
        assertTrue(App.waitFor(() -> !App.texts(m.findViewById(R.id.family_tree)).contains("李母")));
        assertFalse(fam.people.containsKey(mum.id));
    }

    @Test
    public void ownNodeOffersNoDelete() throws Exception {
        main();
        tap(mum.id, 2);
        // The delete action is visible for a relative but hidden for the user's own node.
        assertEquals(View.VISIBLE, m.findViewById(R.id.tv_del).getVisibility());
        tap(me.relativeId, 2);
        assertEquals(View.GONE, m.findViewById(R.id.tv_del).getVisibility());
    }

    @Test
    public void askToSeeARelative() throws Exception {
        Users.User u = brother();
        // Writes 1 into index 1 of the setting array the server keeps for the brother's account
        // and the user's node; with it set, the profile action tv_see is hidden.
        fam.setting(u.id, me.relativeId)[1] = 1;
        main();
        tap(u.relativeId, 2);
        assertEquals(View.GONE, m.findViewById(R.id.tv_see).getVisibility());
        // The first request creates one apply record, and a second one is answered with a toast
        // saying the request is already waiting.
        App.click(m, R.id.tv_sq);
        assertTrue(App.waitFor(() -> fam.applies.size() == 1));
        App.click(m, R.id.tv_sq);
        assertTrue(App.waitFor(() -> "已申请，请等待对方同意".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void searchByGenerationAndName() throws Exception {
        main();
        App.click(m, R.id.iv_sousuo);
        Activity search = next();
        // Typing alone starts no search; the editor's search action below does.
        App.type(search, R.id.et_search, "张");
        ((EditText) search.findViewById(R.id.et_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The name search matches the user and the father, so the count label reports two people.
        assertTrue(App.waitFor(() -> "搜索到2人匹配".equals(((TextView) search.findViewById(R.id.tv_other)).getText().toString())));
        // Searching "1" shows a grouped entry naming two people. Opening it lists them, and
        // picking one finishes the search screen, whose result recentres the tree.
        App.type(search, R.id.et_search, "1");
        ((EditText) search.findViewById(R.id.et_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(App.waitFor(() -> App.texts(search.findViewById(R.id.rel_checked)).contains("2人")));
        App.click(search, R.id.rel_checked);
        assertTrue(App.waitFor(() -> item(search, R.id.lv_person, "李母")));
        assertTrue(search.isFinishing());
        done(m, search);
        assertTrue(centre(mum.id));
    }

    @Test
    public void networkSearchAfterANewNameSearch() throws Exception {
        Users.User u = App.server.users.add("13800000002");
        // The match lives in another account's family, so only the network search can find it.
        fam.add(u, u.relativeId, "Father", "张三", "MAN");
        main();
        App.click(m, R.id.iv_sousuo);
        Activity search = next();
        // The same search runs twice, checking that the network-search button appears again and
        // still finds results after a new local search.
        for (int i = 0; i < 2; i++) {
            App.type(search, R.id.et_search, "张");
            ((EditText) search.findViewById(R.id.et_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            assertTrue(App.waitFor(() -> search.findViewById(R.id.rel_net_search).getVisibility() == View.VISIBLE));
            App.click(search, R.id.rel_net_search);
            assertTrue(App.waitFor(() -> row(search.findViewById(R.id.lv_person), "张三") != null));
        }
    }

    /** Opens the family tab's "more" menu and picks a row. */
    void more(int row) {
        App.click(m, R.id.iv_more);
        // The menu is a PopupWindow, reached as the application's latest popup; the row is found
        // by id in its content view.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(row).performClick();
        App.idle();
    }

    @Test
    public void findRelativesByNameAndSex() throws Exception {
        Users.User u = App.server.users.add("13800000002");
        FamilyApi.Person zhao = fam.add(u, u.relativeId, "Father", "赵大", "MAN");
        main();
        more(R.id.ll_match_friends);
        Activity match = next();
        App.click(match, R.id.tv_match_friend);
        // An empty name is refused before any search is made.
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        App.type(match, R.id.et_name, "赵大");
        App.click(match, R.id.ll_sex);
        assertTrue(pick("男"));
        App.click(match, R.id.tv_match_friend);
        Activity list = next();
        assertTrue(App.waitFor(() -> clickText(list.getWindow().getDecorView(), "赵大")));
        // Results are handed back innermost first: the list goes to the match screen, then the
        // match screen to the main screen, which then centres the chosen node.
        done(match, list);
        done(m, match);
        assertTrue(centre(zhao.id));
    }

    /** Opens a relative's profile from the tree (double tap, "查看详情"). */
    Activity profile(long id) throws Exception {
        // Opens the card's actions and then the profile. The profile counts as ready once its name
        // field has been filled.
        tap(id, 2);
        App.click(m, R.id.tv_see);
        Activity d = next();
        assertTrue(App.waitFor(() -> ((TextView) d.findViewById(R.id.tv_user_name)).length() > 0));
        return d;
    }

    @Test
    public void profileAndMoreInfo() throws Exception {
        main();
        Activity d = profile(dad.id);
        assertEquals("张父", ((TextView) d.findViewById(R.id.tv_user_name)).getText().toString());
        App.click(d, R.id.ll_more_info);
        assertTrue(next() instanceof UserDetailMoreInfoActivity);
    }

    @Test
    public void peopleARegisteredRelativeMayKnow() throws Exception {
        // v is a third account whose name equals the father's; fam.own is called on it before
        // login.
        Users.User u = brother(), v = App.server.users.add("13800000003");
        v.name = "张父";
        v.sex = "MAN";
        fam.own(v);
        main();
        Activity d = profile(u.relativeId);
        App.click(d, R.id.ll_possible_know);
        Activity known = next();
        // Choosing the suggested person opens a detail screen whose recommend button appears once
        // loaded. Pressing it stores one note aimed at the brother's account.
        assertTrue(App.waitFor(() -> clickText(known.getWindow().getDecorView(), "张父")));
        Activity detail = next();
        assertTrue(App.waitFor(() -> detail.findViewById(R.id.tv_tuijian).getVisibility() == View.VISIBLE));
        App.click(detail, R.id.tv_tuijian);
        assertTrue(App.waitFor(() -> fam.notes.size() == 1));
        assertEquals(u.id, fam.notes.get(0).get("targetUserId"));
    }

    @Test
    public void hideMyTreeFromARelative() throws Exception {
        Users.User u = brother();
        main();
        Activity d = profile(u.relativeId);
        App.click(d, R.id.tv_setting);
        Activity set = next();
        // Toggling the switch on the brother's settings screen makes the server record the user's
        // tree as hidden from him, and the switch then shows as opened.
        App.click(set, R.id.switch_can_see_mine_tree);
        assertTrue(App.waitFor(() -> fam.hiddenFrom(me.id, u.id, true)));
        assertTrue(((SwitchView) set.findViewById(R.id.switch_can_see_mine_tree)).isOpened());
    }

    @Test
    public void editHistory() throws Exception {
        main();
        Activity d = profile(dad.id);
        App.click(d, R.id.tv_setting);
        Activity set = next();
        App.click(set, R.id.rel_tree_record);
        Activity h = next();
        // The history lists the father's entry as a relation of the user: the user's name followed
        // by the kinship.
        assertTrue(App.waitFor(() -> App.texts(h.getWindow().getDecorView()).contains("张明的父亲")));
    }

    @Test
    public void memorialHallsOfARelative() throws Exception {
        // The hall goes straight into the memorial store with one dead person pointing at the
        // father's node; 7 is the key it is stored under.
        MemorialApi.Memorial hall = new MemorialApi.Memorial();
        MemorialApi.Person p = new MemorialApi.Person();
        p.nxId = dad.id;
        p.f.put("name", "张父");
        hall.id = 7;
        hall.dead.add(p);
        MemorialApi.of(App.server).memorials.put(hall.id, hall);
        main();
        Activity d = profile(dad.id);
        App.click(d, R.id.ll_jng);
        Activity halls = next();
        // The profile's list of halls shows this hall through that person's name.
        assertTrue(App.waitFor(() -> App.texts(halls.findViewById(R.id.recyclerview)).contains("张父")));
    }

    /** Scans a code: the stand-in scanner answers the text a camera would have read. */
    void scan(String text) throws Exception {
        more(R.id.ll_scan);
        // getNextStartedActivity reads and removes the scanner's intent. It is started with the
        // text under codedContent, and its result goes back to the main screen.
        Intent in = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        done(m, App.start(in.putExtra("codedContent", text)));
    }

    @Test
    public void scanARelativesCode() throws Exception {
        main();
        // The camera permission is granted before the scan row is used.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        scan("hello");
        // Text that is not a relative's link is refused with a toast, while a relativesDetail path
        // carrying a node id opens that person's profile.
        assertEquals("无效的二维码", ShadowToast.getTextOfLatestToast());
        scan("h5/relativesDetail?nxId=" + dad.id);
        Activity d = next();
        assertTrue(App.waitFor(() -> "张父".equals(((TextView) d.findViewById(R.id.tv_user_name)).getText().toString())));
    }

    @Test
    public void saveAndShareTheTreeImage() throws Exception {
        main();
        // Storage permissions are granted before the share menu is used.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        more(R.id.ll_share);
        // Saving the picture confirms with a toast at once. The second share option reports
        // success only later, so that toast is polled.
        assertTrue(pick("保存图片"));
        assertEquals("已保存到相册", ShadowToast.getTextOfLatestToast());
        more(R.id.ll_share);
        assertTrue(pick("微信"));
        assertTrue(App.waitFor(() -> "分享成功".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void adoptiveParents() throws Exception {
        // A grandfather and an uncle are added under the father, and the uncle is set as the
        // user's adoptive father.
        fam.add(me, dad.id, "Father", "张爷", "MAN");
        FamilyApi.Person uncle = fam.add(me, dad.id, "Brother", "张叔", "MAN");
        fam.people.get(me.relativeId).adoptF.add(uncle.id);
        main();
        card(me.relativeId).findViewById(R.id.rl_label).performClick();
        App.idle();
        // The label's popup is a framework fragment, so it is looked up with getFragmentManager,
        // not the support manager.
        assertTrue(App.texts(m.getFragmentManager().findFragmentByTag("").getView()).contains("养父：张叔"));
    }

    /** Nothing in the app hosts IndexFragment, so the test puts it on the main screen itself. */
    @Test
    public void friendsListAndDelete() throws Exception {
        Users.User u = brother();
        main();
        // commitNow adds the fragment synchronously, so its views exist before the idle.
        m.getSupportFragmentManager().beginTransaction().add(R.id.ly_content, new IndexFragment()).commitNow();
        App.idle();
        AdapterView<?> friends = m.findViewById(R.id.listView);
        // The brother's row shows his name with the kinship in parentheses. The delete button
        // clicked belongs to an adapter-built copy of that row.
        assertTrue(App.waitFor(() -> row(friends, "张亮(兄弟)") != null));
        row(friends, "张亮(兄弟)").findViewById(R.id.tv_delete).performClick();
        // After the delete, the server no longer links the two accounts as friends, and the
        // emptied list is hidden.
        assertTrue(App.waitFor(() -> !fam.friends(me.id, u.id)));
        assertTrue(App.waitFor(() -> friends.getVisibility() == View.GONE));
    }

    @Test
    public void refusesASecondFatherAndADeleteThatCutsTheTree() throws Exception {
        // The grandfather gives the father a link beyond the user, which is what later blocks
        // deleting him.
        fam.add(me, dad.id, "Father", "张爷", "MAN");
        main();
        Activity add = addForm(R.id.tv_father, "王父");
        App.click(add, R.id.tv_save);
        // A second father is refused with a toast, and the form stays open.
        assertTrue(App.waitFor(() -> "张明已有父亲，可在编辑中修改".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(add.isFinishing());
        tap(dad.id, 2);
        App.click(m, R.id.tv_del);
        assertTrue(pick("确定"));
        // Deleting a node that still connects other people is refused, and the node stays on the
        // server.
        assertTrue(App.waitFor(() -> "张父连接着其他亲人，请先删除与其相连的亲人".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(fam.people.containsKey(dad.id));
    }
}
