/*
 * Robolectric tests that drive the memorial screens of the launched app against the in-process
 * stub server, then check views, toasts or the server's stored state. setUp starts the server and
 * adds the logged-in user. It writes that user's ids and token into CacheUtils before App.launch,
 * creates two halls through post, and keeps the first started activity as main. Tests move between
 * screens with the helpers: tab, find, dialog, text, up, tap and back. They read results through
 * shows, toast, page and store, and most of them need tab() to have set home first. tearDown stops
 * the server after each test, so no test sees another's halls, users or offerings.
 */
package com.dalvilia.nianyi.ui.memorial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvilia.nianyi.App;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.stubserver.MemorialApi;
import com.dalvilia.nianyi.stubserver.Users;
import com.dalvilia.nianyi.ui.memorial.allmartyr.AllMartyrActivity;
import com.dalvilia.nianyi.ui.memorial.city.MemorialCityActivity;
import com.dalvilia.nianyi.ui.memorial.detaildialog.BottomGiftDialog;
import com.dalvilia.nianyi.ui.memorial.detaildialog.BottomLightTimeDialog;
import com.dalvilia.nianyi.ui.memorial.detaildialog.BottomLongLightDialog;
import com.dalvilia.nianyi.ui.memorial.detaildialog.BottomTimeDialog;
import com.dalvilia.nianyi.ui.memorial.detaildialog.GiftRenewDialog;
import com.dalvilia.nianyi.ui.memorial.detaildialog.MoreDialog;
import com.dalvilia.nianyi.ui.memorial.detaildialog.ToOfferDialog;
import com.dalvilia.nianyi.ui.memorial.fragment.MemorialFragment;
import com.dalvilia.nianyi.ui.memorial.home.GuideMemorialDialog;
import com.dalvilia.nianyi.ui.memorial.home.MemorialHomeNewFragment;
import com.dalvilia.nianyi.ui.memorial.home.TopTypeDialog;
import com.dalvilia.nianyi.ui.memorial.memorialdetail.MemorialDetailActivity;
import com.dalvilia.nianyi.ui.memorial.memoriallist.MemorialArearFragment;
import com.dalvilia.nianyi.ui.memorial.memorialpolice.MemorialPoliceActivity;
import com.dalvilia.nianyi.ui.memorial.memorialrank.MemorialRankActivity;
import com.dalvilia.nianyi.ui.memorial.mourn.MournDialog;
import com.dalvilia.nianyi.ui.memorial.singlememorialdetail.SingleMemorialDetailActivity;
import com.dalvilia.nianyi.ui.news.chat.ChatActivity;
import com.dalvilia.nianyi.utils.CacheUtils;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The memorial tab, lists, search, visits, offerings, words, QR, rank, report, group room. */
@RunWith(RobolectricTestRunner.class)
public class MemorialVisitTest {
    /**
     * The user the app runs as; tests change its coins directly to allow or refuse paid offerings.
     */
    Users.User u;
    /**
     * The server's memorial data; tests read it to check what the app sent, and some edit it
     * before the tab loads.
     */
    MemorialApi store;
    Activity main;
    /**
     * Set only by tab(); page() and offerFlowers dereference it, so tests that skip tab() must not
     * call them.
     */
    MemorialHomeNewFragment home;

    @Before
    public void setUp() throws Exception {
        App.startServer();
        // the music of a hall plays through MediaPlayer: the host's player needs to know the tracks
        store = MemorialApi.of(App.server);
        // The server must already run here, since MemorialApi.of and users.add both use
        // App.server.
        u = App.server.users.add("13800000031");
        u.name = "小明";
        CacheUtils.putString("user_id", String.valueOf(u.id));
        CacheUtils.putString("user_token", u.token);
        CacheUtils.putString("releate_id", String.valueOf(u.relativeId));
        CacheUtils.putString("first_login", "second_app");
        CacheUtils.putString("first_privacy", "second_privacy");
        // The value "2" marks the guide as done, as tabShowsHallsGuideAndTypes checks after it
        // clears the key, so the other tests never get the guide dialog.
        CacheUtils.putString("sp_memorial_guide", "2");
        // Halls take ids in order of creation: this single hall is 1 and the next, double one is
        // 2; tests then address them as memorials.get(1L) and get(2L), and any hall a test adds
        // becomes 3.
        hall("0", "{\"name\":\"张三\",\"sex\":\"MAN\",\"birthday\":\"1930-01-01\",\"deathday\":\"2000-01-01\",\"graveaplaceName\":\"北京市\"}");
        // The string closes memorialRelative early so that memorialRelative1 becomes a sibling
        // key: hall wraps it into
        // {"token":…,"memorialBase":…,"memorialStyle":…,"memorialRelative":{李四},"memorialRelative1":{王五}}.
        hall("1", "{\"name\":\"李四\",\"sex\":\"MAN\"},\"memorialRelative1\":{\"name\":\"王五\",\"sex\":\"WOMAN\"}");
        App.launch();
        App.idleFor(4000);
        // The app may start its first screen only after the idle, so the test waits until an
        // activity is queued before taking it.
        App.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        main = App.next();
    }

    @After
    public void tearDown() throws Exception {
        App.server.stop();
    }

    /** A request to the server as the app sends it, with a user's token; answers the body. */
    static String post(String path, String token, String json) throws Exception {
        // The body is the given members with a token member put first, so json must be object
        // members without braces: "\"page\":1" with token t gives {"token":"t","page":1}; the base
        // URL comes from CacheUtils.
        return new OkHttpClient().newCall(new Request.Builder().url(CacheUtils.getString("base_url", "") + "memorial/memorialbase/" + path)
                .post(RequestBody.create(MediaType.parse("application/json"), "{\"token\":\"" + token + "\"," + json + "}")).build())
                .execute().body().string();
    }

    /** A hall made through the server's create path, as the app's create screen sends it. */
    static void hall(String type, String dead) throws Exception {
        // Takes the token from CacheUtils, so it only works after setUp has stored u's token
        // there; type becomes memorialType as a string, and every hall made here uses styleId "1".
        post("1004", CacheUtils.getString("user_token", ""), "\"memorialBase\":{\"memorialType\":\"" + type
                + "\"},\"memorialStyle\":{\"styleId\":\"1\"},\"memorialRelative\":" + dead);
    }

    /** Opens the memorial tab and waits for its first page (the newest hall, the double one). */
    void tab() throws Exception {
        // The double hall is the newest, so the tab's first page must show 李四 once its list
        // arrives; the wait's result is not checked here, and a later assertion fails instead.
        App.click(main, R.id.id_fabu_liner);
        home = find(((FragmentActivity) main).getSupportFragmentManager(), MemorialHomeNewFragment.class);
        App.waitFor(() -> shows(home.getView(), "李四"));
    }

    /**
     * Depth-first search through the manager's fragments and their child managers, returning the
     * first added instance of c or null; a fragment that is not added is neither matched nor
     * searched into.
     */
    static <T extends Fragment> T find(FragmentManager fm, Class<T> c) {
        for (Fragment f : fm.getFragments()) {
            if (c.isInstance(f) && f.isAdded()) {
                return c.cast(f);
            }
            T in = f.isAdded() ? find(f.getChildFragmentManager(), c) : null;
            if (in != null) {
                return in;
            }
        }
        return null;
    }

    /** The window of the shown dialog of a class, once it shows the text. */
    View dialog(Activity a, Class<? extends DialogFragment> c, String text) throws Exception {
        // Fails the test through assertTrue if the wait gives up; with a null text it waits only
        // for the dialog to exist.
        FragmentManager fm = ((FragmentActivity) a).getSupportFragmentManager();
        // lets frames pass, so that lists the server fills are laid out
        assertTrue(App.waitFor(() -> {
            // Runs on each poll of the wait.
            App.idleFor(20);
            return find(fm, c) != null && (text == null || shows(find(fm, c).getDialog().getWindow().getDecorView(), text));
        }));
        // Returns the decor view of the dialog's window, the root the text and tap helpers search.
        return find(fm, c).getDialog().getWindow().getDecorView();
    }

    /**
     * Depth-first, returns the first shown TextView whose text contains the given text; matching
     * is by substring, so "李" finds "李四", and views with a hidden ancestor are skipped through
     * isShown.
     */
    static View text(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text) && v.isShown()) {
            return v;
        }
        // The loop condition also stops at leaves: for a view that is not a ViewGroup it ends
        // before the first child.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = text(((ViewGroup) v).getChildAt(i), text);
            if (f != null) {
                return f;
            }
        }
        return null;
    }

    static boolean shows(View v, String text) {
        // A null view gives false, which matters while a fragment has no view yet.
        return v != null && text(v, text) != null;
    }

    static boolean shows(Activity a, String text) {
        return shows(a.getWindow().getDecorView(), text);
    }

    /** The ancestor with an id, or the row of a list. */
    static View up(View v, int id) {
        // Climbs from v to itself or the first ancestor with the id; id 0 instead stops at the
        // view whose parent is a RecyclerView, that is the list row, so callers pass a view known
        // to sit under one of these.
        return v.getId() == id || (id == 0 && v.getParent() instanceof RecyclerView) ? v : up((View) v.getParent(), id);
    }

    static void tap(View root, int id) {
        // The id must exist under root, or findViewById gives null and the click throws.
        root.findViewById(id).performClick();
        App.idle();
    }

    static boolean toast(String text) {
        // Only the latest toast counts, so a match from an earlier toast is lost once another one
        // shows.
        return ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().contains(text);
    }

    /** The current page of the tab (its first). */
    View page() {
        // The first child the RecyclerView has laid out, or null while it has none.
        return ((RecyclerView) home.getView().findViewById(R.id.recyclerView)).getChildAt(0);
    }

    /** Hands a finished screen's result back to the screen that asked for it. */
    static void back(Activity caller, Activity child) {
        // Delivers the child's result code and data to the caller's onActivityResult, keyed by the
        // intent that started the child.
        shadowOf(caller).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        App.idle();
    }

    @Test
    public void tabShowsHallsGuideAndTypes() throws Exception {
        // Clearing the key makes the tab show the guide dialog, whose six steps are then tapped in
        // order.
        CacheUtils.putString("sp_memorial_guide", "");
        tab();
        View guide = dialog(main, GuideMemorialDialog.class, null);
        for (int id : new int[]{R.id.ll_qh, R.id.ll_type, R.id.ll_dn, R.id.ll_lw, R.id.ll_more, R.id.ll_jx}) {
            tap(guide, id);
        }
        assertEquals("2", CacheUtils.getString("sp_memorial_guide", ""));
        // The first page shows the double hall's second person as well.
        assertTrue(shows(page(), "王五"));
        tap(home.getView(), R.id.iv_fenlei);
        View types = dialog(main, TopTypeDialog.class, "名人馆");
        // Clicks the whole row of the type list, not just its label.
        up(text(types, "名人馆"), 0).performClick();
        // Choosing that type replaces the list, so its first page no longer shows 李四.
        assertTrue(App.waitFor(() -> shows(home.getView(), "名人馆") && !shows(page(), "李四")));
        // Switches back to the family halls, whose first page is the double hall again.
        tap(home.getView(), R.id.tv_jiazuguan);
        App.waitFor(() -> shows(page(), "李四"));
        assertTrue(shows(page(), "王五"));
    }

    @Test
    public void listsCitiesAndMartyrs() throws Exception {
        tab();
        tap(home.getView(), R.id.tv_tuijian);
        tap(home.getView(), R.id.ll_location);
        // The city screen opened from the location button.
        Activity city = App.next();
        assertTrue(city instanceof MemorialCityActivity);
        AdapterView<?> hot = city.findViewById(R.id.gvCity);
        App.waitFor(() -> hot.getCount() > 0);
        // getView builds a fresh item view for position 0, so the check does not rely on the grid
        // having laid out children; the item view itself is the TextView.
        assertEquals("北京", ((TextView) hot.getAdapter().getView(0, null, hot)).getText());
        hot.performItemClick(null, 0, 0);
        // The city screen's result must be handed back by hand before the tab filters by it.
        back(main, city);
        // Only 张三's hall has a burial place in 北京市, so the filtered first page shows him.
        assertTrue(App.waitFor(() -> shows(page(), "张三")));
        assertTrue(shows(home.getView(), "北京"));
        // A hall of type 3 that becomes hall 3 and the newest hall.
        hall("3", "{\"name\":\"赵一曼\",\"sex\":\"WOMAN\",\"synopsis\":\"抗日英雄\"}");
        tap(home.getView(), R.id.tv_jiazuguan);
        App.waitFor(() -> shows(page(), "赵一曼"));
        tap(page(), R.id.tv_lieshiguan_member);
        Activity martyrs = App.next();
        assertTrue(martyrs instanceof AllMartyrActivity);
        assertTrue(App.waitFor(() -> shows(martyrs, "赵一曼")));
    }

    @Test
    public void tombstoneHallWithoutPerson() throws Exception {
        // A hall with style 6 and only a name; it becomes hall 3.
        post("1004", u.token, "\"memorialBase\":{\"memorialType\":\"0\"},\"memorialStyle\":{\"styleId\":\"6\"},\"memorialRelative\":{\"name\":\"孙七\"}");
        store.memorials.get(3L).dead.clear(); // the server lists this tombstone hall with no person
        tab();
        tap(home.getView(), R.id.tv_jiazuguan);
        // With no person, the page shows the unknown fallback for both the birth and the death
        // line.
        assertTrue(App.waitFor(() -> shows(page(), "生于未知") && shows(page(), "猝于未知")));
    }

    @Test
    public void coupleHallWithOnePerson() throws Exception {
        hall("1", "{\"name\":\"赵六\",\"sex\":\"MAN\"},\"memorialRelative1\":{\"name\":\"钱七\",\"sex\":\"WOMAN\"}");
        // Leaves only 赵六, at index 0.
        store.memorials.get(3L).dead.remove(1); // the server lists this couple hall with one person
        tab();
        tap(home.getView(), R.id.tv_jiazuguan);
        assertTrue(App.waitFor(() -> shows(page(), "赵六")));
        // Tapping the icon of the missing second person must leave the page in place.
        tap(page(), R.id.iv_doubletwo_icon);
        assertTrue(shows(page(), "赵六"));
    }

    @Test
    public void tabletHallWithoutAvatarAfterOneWith() throws Exception {
        // A style 8 hall whose person has the avatar uri "abc".
        post("1004", u.token, "\"memorialBase\":{\"memorialType\":\"0\"},\"memorialStyle\":{\"styleId\":\"8\"},\"memorialRelative\":{\"name\":\"孙七\",\"avatarUri\":\"abc\"}");
        tab();
        tap(home.getView(), R.id.tv_jiazuguan);
        App.waitFor(() -> shows(page(), "孙七"));
        ImageView avatar = page().findViewById(R.id.iv_ct_tx);
        // getCreatedFromResId gives the resource the shown drawable was made from.
        assertEquals(R.mipmap.abc1, shadowOf(avatar.getDrawable()).getCreatedFromResId());
        post("1004", u.token, "\"memorialBase\":{\"memorialType\":\"0\"},\"memorialStyle\":{\"styleId\":\"8\"},\"memorialRelative\":{\"name\":\"周八\"}");
        tap(home.getView(), R.id.tv_jiazuguan); // the list reloads: its first page binds the same holder
        // the new hall has no avatar: the placeholder replaces 孙七's picture
        assertTrue(App.waitFor(() -> shows(page(), "周八") && avatar.getDrawable() != null
                && shadowOf(avatar.getDrawable()).getCreatedFromResId() != R.mipmap.abc1));
    }

    @Test
    public void collectOnTabAndPinOnList() throws Exception {
        tab();
        tap(page(), R.id.iv_double_collection);
        // Collecting from the tab's first page marks the double hall, id 2.
        assertTrue(App.waitFor(() -> store.memorials.get(2L).collectors.contains(u.id)));
        MemorialFragment list = new MemorialFragment();
        ((FragmentActivity) main).getSupportFragmentManager().beginTransaction().add(R.id.ly_content, list).commitNow();
        App.waitFor(() -> shows(list.getView(), "张三"));
        View row = up(text(list.getView(), "张三"), 0);
        // Pins 张三's hall, id 1, from its own row.
        tap(row, R.id.tv_zhiding);
        assertTrue(App.waitFor(() -> store.memorials.get(1L).pinners.contains(u.id)));
    }

    @Test
    public void areaListOpensHall() throws Exception {
        MemorialArearFragment area = new MemorialArearFragment();
        Bundle args = new Bundle();
        // The list is built from this type id argument.
        args.putInt("type_id", 7);
        area.setArguments(args);
        ((FragmentActivity) main).getSupportFragmentManager().beginTransaction().add(R.id.ly_content, area).commitNow();
        App.waitFor(() -> shows(area.getView(), "张三"));
        View row = up(text(area.getView(), "张三"), 0);
        tap(row, R.id.tv_collection);
        assertTrue(App.waitFor(() -> store.memorials.get(1L).collectors.contains(u.id)));
        // Tapping the row opens the single-hall page.
        tap(row, R.id.rel_root);
        assertTrue(App.next() instanceof SingleMemorialDetailActivity);
    }

    @Test
    public void searchPutsHallFirst() throws Exception {
        tab();
        tap(home.getView(), R.id.iv_search);
        Activity search = App.next();
        ((TextView) search.findViewById(R.id.edt_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(toast("请输入"));
        App.type(search, R.id.edt_search, "李");
        ((TextView) search.findViewById(R.id.edt_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Searching "李" finds the double hall, whose row also shows 王五.
        assertTrue(App.waitFor(() -> shows(search, "王五")));
        App.type(search, R.id.edt_search, "张");
        ((TextView) search.findViewById(R.id.edt_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        App.waitFor(() -> shows(search, "张三"));
        assertTrue(!shows(search, "王五")); // a single hall's row has no second person
        // Choosing a result finishes the search screen with a result, which back hands to main so
        // the tab shows that hall first.
        up(text(search.getWindow().getDecorView(), "张三"), 0).performClick();
        back(main, search);
        assertTrue(App.waitFor(() -> shows(page(), "张三")));
    }

    @Test
    public void visitHallPageLightAndMusic() throws Exception {
        // setup() runs the screen through create, start and resume, and the controller is kept to
        // pause it later.
        ActivityController<MemorialDetailActivity> c = Robolectric.buildActivity(MemorialDetailActivity.class,
                new Intent(main, MemorialDetailActivity.class).putExtra("memorialId", "1")).setup();
        Activity hallPage = c.get();
        assertTrue(App.waitFor(() -> shows(hallPage, "张三")));
        App.click(hallPage, R.id.ll_lazhu);
        // The second click on the same day must be refused.
        App.click(hallPage, R.id.ll_lazhu);
        assertTrue(toast("今天已经点亮过了"));
        // The test expects hall 1 to count one visit once the screen has paused.
        c.pause();
        assertTrue(App.waitFor(() -> store.memorials.get(1L).memories == 1));
    }

    @Test
    public void oldHallPagesLeaveWordsAndComment() throws Exception {
        Activity old = App.start(new Intent(main, SingleMemorialDetailActivity.class).putExtra("memorialId", "1"));
        // The old hall page shows hall 1's burial place.
        assertTrue(App.waitFor(() -> shows(old, "北京市")));
        App.click(old, R.id.iv_more);
        Activity more = App.next();
        App.click(more, R.id.tv_save);
        Activity words = App.next();
        // Saving an empty word must be refused first.
        App.click(words, R.id.tv_save);
        assertTrue(toast("请输入留言内容"));
        App.type(words, R.id.edt_sj, "音容宛在");
        App.click(words, R.id.tv_save);
        assertTrue(App.waitFor(() -> toast("留言成功")));
        ((android.support.v4.view.ViewPager) old.findViewById(R.id.vp_main)).setCurrentItem(2);
        App.waitFor(() -> shows(old, "音容宛在"));
        up(text(old.getWindow().getDecorView(), "音容宛在"), 0).performClick();
        Activity detail = App.next();
        App.type(detail, R.id.et_comment, "常回来看看");
        ((TextView) detail.findViewById(R.id.et_comment)).onEditorAction(EditorInfo.IME_ACTION_SEND);
        assertTrue(App.waitFor(() -> toast("评论成功") && shows(detail, "常回来看看")));
    }

    /** Offers flowers for a day from the tab's offering button. */
    void offerFlowers() throws Exception {
        // Needs tab() first, since it taps on home; the flower row is selected through its ll_root
        // ancestor, and the one-day time is confirmed.
        tap(home.getView(), R.id.iv_jx);
        View gifts = dialog(main, BottomGiftDialog.class, "鲜花");
        up(text(gifts, "鲜花"), R.id.ll_root).performClick();
        tap(gifts, R.id.tv_jx);
        tap(dialog(main, BottomTimeDialog.class, "1天"), R.id.tv_sure);
    }

    @Test
    public void offeringRefusedWithoutCoinsThenRenewed() throws Exception {
        tab();
        offerFlowers();
        // A user with no coins set is refused, and the server records no offering.
        assertTrue(App.waitFor(() -> toast("金币不足")));
        assertEquals(0, store.offerings.size());
        u.coins = 10;
        offerFlowers();
        App.waitFor(() -> toast("敬献成功"));
        // One day of flowers costs 2 coins here: 10 − 2 = 8; the delta allows for coins being a
        // floating value.
        assertEquals(8, u.coins, 0.001);
        tap(page(), R.id.ll_jingxiandan);
        View offers = dialog(main, ToOfferDialog.class, "鲜花");
        AdapterView<?> l = offers.findViewById(R.id.subListView);
        // Picks the first offering listed, the flowers just given.
        l.performItemClick(l.getChildAt(0), 0, 0);
        tap(dialog(main, GiftRenewDialog.class, "鲜花"), R.id.iv_xf);
        App.waitFor(() -> toast("续费成功"));
        assertEquals(1, store.offerings.get(0).renewals);
        // The renewal costs another 2: 8 − 2 = 6, and the offering counts one renewal.
        assertEquals(6, u.coins, 0.001);
    }

    @Test
    public void longLightAndRealSacrifice() throws Exception {
        u.coins = 100;
        tab();
        tap(home.getView(), R.id.iv_cmd);
        View lights = dialog(main, BottomLongLightDialog.class, "莲花烛台");
        up(text(lights, "莲花烛台"), R.id.rel_root).performClick();
        tap(lights, R.id.tv_sure);
        // Seven days of the chosen candle cost 20 coins: 100 − 20 = 80.
        tap(dialog(main, BottomLightTimeDialog.class, "7天"), R.id.tv_sure);
        App.waitFor(() -> toast("敬献成功"));
        assertEquals("莲花烛台", store.offerings.get(0).name);
        assertEquals(80, u.coins, 0.001);
        tap(home.getView(), R.id.iv_jx);
        // The real-offering button leads to a goods screen instead of a coin offering.
        tap(dialog(main, BottomGiftDialog.class, "鲜花"), R.id.tv_stjx);
        Activity goods = App.next();
        App.waitFor(() -> shows(goods, "菊花"));
        tap(up(text(goods.getWindow().getDecorView(), "菊花"), 0), R.id.iv_check);
        tap(up(text(goods.getWindow().getDecorView(), "墓碑清洁"), 0), R.id.iv_check);
        App.click(goods, R.id.tv_sure);
        Activity sure = App.next();
        App.type(sure, R.id.et_name, "小明");
        App.click(sure, R.id.tv_sure);
        Activity pay = App.next();
        App.click(pay, R.id.tv_sure);
        // Paying on the last screen creates one order on the server.
        assertTrue(App.waitFor(() -> store.orders.size() == 1));
        MemorialApi.Order order = store.orders.values().iterator().next();
        assertEquals(((TextView) pay.findViewById(R.id.tv_money)).getText().toString(), "￥" + order.amount);
        // The order is unpaid and adds no offering yet; only the candle from before is stored.
        assertTrue(!order.paid && store.offerings.size() == 1);
        // Marking it paid on the server side is what adds the second offering, of kind 3.
        store.markPaid(String.valueOf(order.id));
        assertEquals(3, store.offerings.get(1).kind);
    }

    @Test
    public void lightCountStopsAtOne() throws Exception {
        tab();
        tap(home.getView(), R.id.iv_cmd);
        View lights = dialog(main, BottomLongLightDialog.class, "莲花烛台");
        up(text(lights, "莲花烛台"), R.id.rel_root).performClick();
        tap(lights, R.id.tv_sure);
        View time = dialog(main, BottomLightTimeDialog.class, "7天");
        // The count starts at its lowest, so the minus button only shows the refusal toast.
        tap(time, R.id.tv_delete);
        assertTrue(toast("不能在减了"));
        // The price stays at the seven-day price, the same 20 that longLightAndRealSacrifice takes
        // from the coins.
        assertEquals("20.0", ((TextView) time.findViewById(R.id.tv_money)).getText().toString());
    }

    @Test
    public void wordsAndReplies() throws Exception {
        Users.User other = App.server.users.add("13800000032");
        other.name = "小红";
        // Another user leaves a word on hall 2 through the server, before the tab loads.
        post("1015", other.token, "\"memorialId\":\"2\",\"content\":\"一路走好\"");
        tab();
        tap(page(), R.id.ll_liuyan);
        View mourn = dialog(main, MournDialog.class, "一路走好");
        TextView et = mourn.findViewById(R.id.et_comment);
        et.setText("永远怀念");
        // The word is sent with the done action; the field empties once the word is stored.
        et.onEditorAction(EditorInfo.IME_ACTION_DONE);
        App.waitFor(() -> et.length() == 0 && shows(mourn, "永远怀念"));
        ((View) text(mourn, "永远怀念").getParent()).performClick();
        assertTrue(toast("不能回复自己"));
        ((View) text(mourn, "一路走好").getParent()).performClick();
        // Tapping the other user's word turns the next word into a reply, shown in the hint.
        assertEquals("回复小红", et.getHint().toString());
        et.setText("谢谢");
        et.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertTrue(App.waitFor(() -> shows(mourn, "谢谢")));
        // The server's word list for hall 2 must hold the reply with the replied user's name.
        assertTrue(post("2011", u.token, "\"memorialId\":\"2\",\"page\":1").contains("\"replyUserName\":\"小红\""));
    }

    @Test
    public void newWordAfterAReply() throws Exception {
        Users.User other = App.server.users.add("13800000032");
        other.name = "小红";
        post("1015", other.token, "\"memorialId\":\"2\",\"content\":\"一路走好\"");
        tab();
        tap(page(), R.id.ll_liuyan);
        View mourn = dialog(main, MournDialog.class, "一路走好");
        TextView et = mourn.findViewById(R.id.et_comment);
        ((View) text(mourn, "一路走好").getParent()).performClick();
        et.setText("谢谢");
        et.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // After the reply is sent, the field must drop its reply target, so the next word stands
        // alone.
        App.waitFor(() -> et.length() == 0 && shows(mourn, "谢谢"));
        et.setText("常回来看看");
        et.onEditorAction(EditorInfo.IME_ACTION_DONE);
        App.waitFor(() -> et.length() == 0 && shows(mourn, "常回来看看"));
        // a word of its own, not a second reply to 小红
        assertTrue(post("2011", u.token, "\"memorialId\":\"2\",\"page\":1").contains("\"size\":\"2\""));
    }

    @Test
    public void qrAndShare() throws Exception {
        tab();
        tap(page(), R.id.iv_gengduo);
        tap(dialog(main, MoreDialog.class, null), R.id.ll_ewm);
        Activity qr = App.next();
        // The QR screen receives the web page for hall 2 and turns it into a bitmap.
        assertTrue(qr.getIntent().getStringExtra("imageUrl").endsWith("jn.html?memorialId=2&type=1"));
        assertTrue(((android.widget.ImageView) qr.findViewById(R.id.iv_qr)).getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
        tap(page(), R.id.ll_fenxiang);
        // The share dialog is the latest dialog shown; choosing a platform is expected to count
        // one share on hall 2.
        ShadowDialog.getLatestDialog().findViewById(R.id.share_platform_weichat).performClick();
        tap(home.getView(), R.id.tv_jiazuguan);
        assertTrue(App.waitFor(() -> store.memorials.get(2L).shares == 1));
    }

    @Test
    public void rankShowsOfferers() throws Exception {
        // Enough for one day of flowers, so the user appears in the hall's rank.
        u.coins = 10;
        tab();
        offerFlowers();
        App.waitFor(() -> toast("敬献成功"));
        tap(page(), R.id.iv_rank);
        Activity rank = App.next();
        assertTrue(App.waitFor(() -> shows(rank, "小明")));
        assertTrue(shows(rank, "2"));
    }

    @Test
    public void rankShowsOwnName() throws Exception {
        // Opens the rank page directly, with no offering made.
        Activity rank = App.start(new Intent(main, MemorialRankActivity.class).putExtra("memorialId", "2"));
        TextView name = rank.findViewById(R.id.tv_name);
        // The own-name field must show the logged-in user's name.
        assertTrue(App.waitFor(() -> "小明".contentEquals(name.getText())));
    }

    @Test
    public void reportNeedsText() throws Exception {
        // The report screen gets the id as an int.
        Activity police = App.start(new Intent(main, MemorialPoliceActivity.class).putExtra("police_id", 1));
        App.click(police, R.id.rel_bs);
        Activity commit = App.next();
        App.click(commit, R.id.tv_sure);
        assertTrue(toast("请输入举报内容"));
        App.type(commit, R.id.edt_content, "内容不实");
        App.click(commit, R.id.tv_sure);
        assertTrue(App.waitFor(() -> toast("提交成功")));
        assertEquals("内容不实", store.reports.get(0).get("content"));
        // The server stores the id as the string "1".
        assertEquals("1", store.reports.get(0).get("policeId"));
        App.click(commit, R.id.iv_back);
        // Each back button finishes its own screen.
        assertTrue(commit.isFinishing());
        App.click(police, R.id.iv_back);
        assertTrue(police.isFinishing());
    }

    @Test
    public void groupRoomOpensChat() throws Exception {
        tab();
        tap(page(), R.id.iv_gengduo);
        tap(dialog(main, MoreDialog.class, null), R.id.ll_lyl);
        // The chat screen starts only after the app has its answer, so the test waits for it to be
        // queued.
        App.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Activity chat = App.next();
        assertTrue(chat instanceof ChatActivity);
        // The room is named after hall 2.
        assertTrue(chat.getIntent().toUri(0).contains("memorial_2"));
        // The title joins the double hall's two names.
        assertTrue(App.waitFor(() -> shows(chat, "李四、王五纪念馆")));
    }
}
