/*
 * Robolectric tests for memorial halls. Halls are created through the app's add screen, and one
 * hall's life story, photos, name, music, style, upgrade, map place and history are edited. A hall
 * comes either from the add screen or from launchWithHall, which posts the create request straight
 * to the in-process server and then launches; single screens are then started directly with the
 * hall id as an extra. setUp seeds the user and the cached login but never launches, so every test
 * starts the app itself. Results travel back through back, and next passes over intents with no
 * component. Checks read the MemorialApi maps and the texts on screen.
 */
package com.dalvilia.nianyi.ui.memorial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import com.baidu.mapapi.map.TextureMapView;
import com.dalvilia.nianyi.App;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.stubserver.MemorialApi;
import com.dalvilia.nianyi.stubserver.Users;
import com.dalvilia.nianyi.ui.memorial.editsinglememorial.EditSingleMemorialActivity;
import com.dalvilia.nianyi.ui.memorial.lifestory.LifeStoryActivity;
import com.dalvilia.nianyi.ui.memorial.memorialhistory.MemorialHistoryActivity;
import com.dalvilia.nianyi.ui.memorial.memorialmap.MemorialMapActivity;
import com.dalvilia.nianyi.ui.memorial.memorialphoto.MemorialPhotoActivity;
import com.dalvilia.nianyi.ui.memorial.memorialstyle.MemorialStyleActivity;
import com.dalvilia.nianyi.ui.memorial.memorialstyledetail.ExamineActivity;
import com.dalvilia.nianyi.utils.CacheUtils;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** Create and edit memorial halls, life story and history, photos, upgrade, place on the map. */
@RunWith(RobolectricTestRunner.class)
public class MemorialCreateTest {
    Users.User u;
    Activity main;
    /**
     * m is the server's memorial store, read directly to check what the app sent; main is set by
     * launch.
     */
    MemorialApi m;

    @Before
    public void setUp() throws Exception {
        App.startServer();
        // Robolectric's MediaPlayer shadow needs media info for every data source it is given;
        // this answers a default MediaInfo for any source.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo());
        m = MemorialApi.of(App.server);
        // Storage and camera permissions are granted up front so screens are not held at a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA",
                "android.permission.READ_EXTERNAL_STORAGE");
        u = App.server.users.add("13800000021");
        // The login is cached before any test launches the app.
        CacheUtils.putString("user_id", String.valueOf(u.id));
        CacheUtils.putString("user_token", u.token);
        CacheUtils.putString("releate_id", String.valueOf(u.relativeId));
        CacheUtils.putString("first_login", "second_app");
        CacheUtils.putString("first_privacy", "second_privacy");
    }

    /** The user's start from the launcher to the main screen. */
    void launch() throws Exception {
        App.launch();
        // Four seconds of idle clock let the launch screen pass before the started main screen is
        // taken.
        App.idleFor(4000);
        assertTrue(App.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        main = next();
    }

    @After
    public void tearDown() throws Exception {
        App.server.stop();
    }

    static Activity open(Activity a, int id) throws Exception {
        App.click(a, id);
        return next();
    }

    /** The next screen of the app that was started (intents to other apps are passed over). */
    static Activity next() throws Exception {
        Intent i;
        // Each pass takes one queued start off the queue. Intents with no component are dropped
        // until an app screen turns up; an empty queue answers null.
        do {
            i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (i != null && i.getComponent() == null);
        return i == null ? null : App.start(i);
    }

    static <T extends Activity> T start(Class<T> c, String key, String id) throws Exception {
        // Starts the screen directly, with one string extra under the key the caller names.
        return App.start(new Intent(RuntimeEnvironment.getApplication(), c).putExtra(key, id));
    }

    /** Hands the result a finished child set back to the screen that asked for it. */
    static void back(Activity caller, Activity child) {
        // The child's starting intent, result code and data go to the caller, and the idle then
        // runs the caller's reaction.
        shadowOf(caller).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        App.idle();
    }

    static View find(View v, String text) {
        // Depth-first search for the first view with exactly this text. Visibility is not checked,
        // and null means no match.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), text);
            if (f != null) {
                return f;
            }
        }
        return null;
    }

    static String shown(Activity a) {
        // Joins all the window's texts into one string, so contains matches part of any text.
        return App.texts(a.getWindow().getDecorView()).toString();
    }

    /** The window of the dialog fragment shown last on a. */
    static View dialog(Activity a) {
        // Idles first so that a dialog fragment requested just before is committed before the
        // lookup.
        App.idle();
        return ((DialogFragment) ((FragmentActivity) a).getSupportFragmentManager().findFragmentByTag("")).getDialog().getWindow().getDecorView();
    }

    /** The shown alert (DialogUtil) once it is up. */
    static View alert() throws Exception {
        // The one-element array is a holder the lambda can write to. Each poll walks every shown
        // dialog and keeps the last one that is showing and has a positive button.
        View[] v = new View[1];
        assertTrue(App.waitFor(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                v[0] = d.isShowing() && d.findViewById(R.id.dialog_positive) != null ? d.getWindow().getDecorView() : v[0];
            }
            return v[0] != null;
        }));
        return v[0];
    }

    static void tap(View root, int id) {
        root.findViewById(id).performClick();
        App.idle();
    }

    /** Taps row n of the first list or grid with that id once it has rows. */
    static void item(Activity a, int id, int n) throws Exception {
        // Waits until the list exists and holds more than n rows; for example, n = 1 needs at
        // least 2 rows.
        assertTrue(App.waitFor(() -> a.findViewById(id) != null && ((AbsListView) a.findViewById(id)).getCount() > n));
        AbsListView l = a.findViewById(id);
        // The row is built fresh by the adapter and clicked with position n and item id n.
        l.performItemClick(l.getAdapter().getView(n, null, l), n, n);
        App.idle();
    }

    /** Types a name on the input screen a row opens. */
    static void name(Activity a, int row, String name) throws Exception {
        // The row opens the input screen, and handing its result back makes the caller show the
        // name.
        Activity in = open(a, row);
        App.type(in, R.id.et_input, name);
        App.click(in, R.id.btn_submit);
        back(a, in);
    }

    static int id(String name) {
        // Looks up a view id by resource name, answering 0 when there is no such id.
        return RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "id", RuntimeEnvironment.getApplication().getPackageName());
    }

    /** Fills name, sex, cause (first entries of the wheels) and death date (today) of one person on the add screen. */
    static void person(Activity add, String sfx, String name) throws Exception {
        // The suffix picks the set of rows; "_single" gives ll_name_single, ll_sex_single,
        // ll_reason_single and ll_dead_time_single.
        name(add, id("ll_name" + sfx), name);
        App.click(add, id("ll_sex" + sfx));
        // Confirming a wheel dialog without turning it keeps its first entry.
        tap(dialog(add), R.id.tv_confirm);
        App.click(add, id("ll_reason" + sfx));
        tap(dialog(add), R.id.tv_confirm);
        App.click(add, id("ll_dead_time" + sfx));
        // The date picker is a framework fragment; its confirm button is found by its text and
        // keeps the preset date.
        find(add.getFragmentManager().findFragmentByTag("").getView(), "确定").performClick();
        App.idle();
    }

    /** Picks the first music and the first style (素雅厅堂) on the add / edit screen a and confirms the style. */
    static void musicAndStyle(Activity a) throws Exception {
        Activity music = open(a, R.id.rel_choose_music);
        item(music, R.id.subListView, 0);
        App.click(music, R.id.rightTv);
        back(a, music);
        // The style row is rel_choose_style on the add screen and rel_choose_bg on the edit
        // screen.
        Activity style = open(a, a.findViewById(R.id.rel_choose_style) != null ? R.id.rel_choose_style : R.id.rel_choose_bg);
        item(style, R.id.gvStyle, 0);
        // Picking a style opens a detail screen, and its rightTv confirms the choice.
        App.click(next(), R.id.rightTv);
    }

    /** Creates the user's hall of 王五 (style 青山绿水) through the server as the create screen does, then starts; answers its id. */
    String launchWithHall() throws Exception {
        // The body asks for memorialType 0 and styleId 3, with one man as the dead person and the
        // user's token.
        String body = "{\"token\":\"" + u.token + "\",\"memorialBase\":{\"memorialType\":\"0\"},\"memorialStyle\":{\"styleId\":\"3\"},"
                + "\"memorialRelative\":{\"name\":\"王五\",\"sex\":\"MAN\"}}";
        // The address comes from the cached base_url, so the request reaches the same server the
        // app uses.
        String r = new OkHttpClient().newCall(new Request.Builder().url(CacheUtils.getString("base_url", "") + "memorial/memorialbase/1004")
                .post(RequestBody.create(MediaType.parse("application/json"), body)).build()).execute().body().string();
        launch();
        // The new hall's id comes back as a string in the data field.
        return new JsonParser().parse(r).getAsJsonObject().get("data").getAsString();
    }

    @Test
    public void createSingleThenDoubleBoundToALookAlike() throws Exception {
        launch();
        // The first hall gets a person, a birth given by dynasty, music and a style; the store
        // then holds it under key 1.
        Activity add = open(main, R.id.id_creat);
        person(add, "_single", "张三");
        // the birth is given as a dynasty
        App.click(add, R.id.ll_birth_time_single);
        // The birth dialog's dynasty option opens a list of its own, and the first dynasty is
        // chosen from it.
        find(add.getFragmentManager().findFragmentByTag("").getView(), "朝代").performClick();
        Activity dynasty = next();
        item(dynasty, R.id.listView, 0);
        App.click(dynasty, R.id.tv_sure);
        back(add, dynasty);
        musicAndStyle(add);
        App.click(add, R.id.rightTv);
        assertTrue(App.waitFor(() -> m.memorials.size() == 1));
        assertTrue(next() instanceof ExamineActivity);
        MemorialApi.Memorial one = m.memorials.get(1L);
        assertEquals(u.id, one.owner);
        assertEquals("张三纪念馆", one.name());
        assertEquals("二泉映月", one.musicName);
        assertEquals("1", one.styleId);
        // The expected cause, music and style are the first entries of their wheel or list.
        assertEquals("寿终正寝", one.dead.get(0).g("deathCause"));

        add = open(main, R.id.id_creat);
        // tv_double switches the form to two people, whose rows carry the _double_one and
        // _double_two suffixes.
        App.click(add, R.id.tv_double);
        name(add, R.id.ll_name_double_one, "张三");
        // the name is taken: the app offers the look-alike people, the user binds the first
        tap(alert(), R.id.dialog_positive);
        Activity like = next();
        AbsListView lv = like.findViewById(R.id.lv_person);
        assertTrue(App.waitFor(() -> lv.getCount() == 1));
        // Binding the only look-alike makes the second hall's first person the same node as the
        // first hall's, so its dynasty carries over as well.
        tap(lv.getAdapter().getView(0, null, lv), R.id.tv_bind);
        back(add, like);
        person(add, "_double_two", "李四");
        musicAndStyle(add);
        App.click(add, R.id.rightTv);
        assertTrue(App.waitFor(() -> m.memorials.size() == 2));
        MemorialApi.Memorial two = m.memorials.get(2L);
        // A double hall has type 1 and a name that joins both people.
        assertEquals(1, two.type);
        assertEquals("张三、李四纪念馆", two.name());
        assertEquals(one.dead.get(0).nxId, two.dead.get(0).nxId);
        assertFalse(one.dead.get(0).g("dynastyId").isEmpty());
        assertEquals(one.dead.get(0).g("dynastyId"), two.dead.get(0).g("dynastyId"));
    }

    @Test
    public void lifeStoryAddedAndDeletedAndTheHistoryShown() throws Exception {
        String id = launchWithHall();
        // Each screen is started directly with the hall id under memorialId.
        LifeStoryActivity life = start(LifeStoryActivity.class, "memorialId", id);
        Activity write = open(life, R.id.tv_edit);
        App.type(write, R.id.edt_sj, "一生勤俭，乐善好施。");
        App.click(write, R.id.tv_save);
        // The writing screen finishes after saving, and the story appears once its result is
        // handed back.
        assertTrue(App.waitFor(write::isFinishing));
        back(life, write);
        RecyclerView rv = life.findViewById(R.id.recyclerView);
        assertTrue(App.waitFor(() -> shown(life).contains("一生勤俭，乐善好施。")));
        // A RecyclerView only creates child views when laid out, so it is measured and then laid
        // out at 480×800 before a row is tapped.
        rv.measure(0, 0);
        rv.layout(0, 0, 480, 800);
        tap(rv.getChildAt(0), R.id.ll_delete);
        // The delete asks for confirmation in an alert, and the list is empty afterwards.
        tap(alert(), R.id.dialog_positive);
        assertTrue(App.waitFor(() -> rv.getAdapter().getItemCount() == 0));

        MemorialHistoryActivity history = start(MemorialHistoryActivity.class, "memorialId", id);
        // The history shows the hall's creation by launchWithHall.
        assertTrue(App.waitFor(() -> shown(history).contains("创建了纪念馆")));
    }

    @Test
    public void albumCreatedWithTwoPhotosAndOneDeleted() throws Exception {
        String id = launchWithHall();
        MemorialPhotoActivity photos = start(MemorialPhotoActivity.class, "memorialId", id);
        // Tapping the first grid cell asks for an album name in a dialog.
        item(photos, R.id.gv_photo, 0);
        View input = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((TextView) input.findViewById(R.id.content)).setText("清明");
        tap(input, R.id.tv_sure);
        // the album is made, then the gallery opens: the user picks two pictures
        Intent[] pick = new Intent[1];
        // Polls the for-result starts until one with no component appears whose action is not a
        // permission request; that one is the request the picked images answer.
        assertTrue(App.waitFor(() -> {
            ShadowActivity.IntentForResult r = shadowOf(photos).getNextStartedActivityForResult();
            pick[0] = r == null ? null : r.intent;
            return pick[0] != null && pick[0].getComponent() == null && !pick[0].getAction().contains("PERMISSIONS");
        }));
        // The two picked images come back as ClipData items, each a real PNG file written by
        // picture.
        ClipData clip = ClipData.newRawUri("", picture("a.png"));
        clip.addItem(new ClipData.Item(picture("b.png")));
        Intent picked = new Intent();
        picked.setClipData(clip);
        shadowOf(photos).receiveResult(pick[0], Activity.RESULT_OK, picked);
        assertTrue(App.waitFor(() -> shown(photos).contains("共2张相片")));
        assertTrue(shown(photos).contains("清明"));

        // The second grid cell opens all photos of the album.
        item(photos, R.id.gv_photo, 1);
        Activity all = next();
        RecyclerView rv = all.findViewById(R.id.recyclerView);
        assertTrue(App.waitFor(() -> rv.getAdapter().getItemCount() == 2));
        rv.measure(0, 0);
        rv.layout(0, 0, 480, 800);
        // Clicking the second photo opens a viewer that shows its position out of two.
        rv.getChildAt(1).performClick();
        assertTrue(shown(next()).contains("2/2"));
        // In edit mode a click selects the first photo, which is then deleted, and the count on
        // the album screen drops to one.
        App.click(all, R.id.tv_edit);
        rv.getChildAt(0).performClick();
        App.click(all, R.id.tv_delete);
        assertTrue(App.waitFor(() -> rv.getAdapter().getItemCount() == 1));
        assertTrue(App.waitFor(() -> shown(photos).contains("共1张相片")));
    }

    static Uri picture(String name) throws Exception {
        // Writes a 4×4 ARGB bitmap as a PNG into the app's cache directory and answers its file
        // Uri.
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(f);
    }

    @Test
    public void editedOnTheTabWithNewNameMusicAndBackground() throws Exception {
        String id = launchWithHall();
        // The tab is opened on the main screen and given a second of idle clock before the edit
        // screen starts.
        App.click(main, R.id.id_fabu_liner);
        App.idleFor(1000);
        EditSingleMemorialActivity edit = start(EditSingleMemorialActivity.class, "memorialId", id);
        assertTrue(App.waitFor(() -> shown(edit).contains("王五")));
        name(edit, R.id.ll_name_single, "王五福");
        musicAndStyle(edit);
        assertTrue(shown(edit).contains("素雅厅堂"));
        App.click(edit, R.id.ll_reason_single);
        tap(dialog(edit), R.id.tv_confirm);
        App.click(edit, R.id.ll_dead_time);
        find(edit.getFragmentManager().findFragmentByTag("").getView(), "确定").performClick();
        // the first try cannot reach the server, the user taps confirm again
        String url = CacheUtils.getString("base_url", "");
        // The toast count is taken before the failing save, so a new toast can be told apart from
        // earlier ones.
        int toasts = ShadowToast.shownToastCount();
        // Port 1 on the loopback address makes the save's request fail.
        CacheUtils.putString("base_url", "http://127.0.0.1:1/");
        App.click(edit, R.id.rightTv);
        assertTrue(App.waitFor(() -> ShadowToast.shownToastCount() > toasts));
        // With the real address back, the second tap saves.
        CacheUtils.putString("base_url", url);
        App.click(edit, R.id.rightTv);
        MemorialApi.Memorial h = m.memorials.get(Long.valueOf(id));
        // The new name, the first music and the first style (id 1) all reach the server record.
        assertTrue(App.waitFor(() -> "王五福纪念馆".equals(h.name())));
        assertEquals("二泉映月", h.musicName);
        assertTrue(App.waitFor(() -> "1".equals(h.styleId)));

        MemorialHistoryActivity history = start(MemorialHistoryActivity.class, "memorialId", id);
        assertTrue(App.waitFor(() -> shown(history).contains("更换了姓名")));
        assertTrue(shown(history).contains("王五福"));
        // more than three changes: the row opened to all of them stays open when the list binds it again
        AbsListView lv = history.findViewById(R.id.mlistView);
        // Passing the expanded row back to getView as the recycled view is the rebind being
        // checked.
        View row = lv.getAdapter().getView(0, null, lv);
        tap(row, R.id.ll_expand);
        row = lv.getAdapter().getView(0, row, lv);
        assertTrue(((RecyclerView) row.findViewById(R.id.recycler_edit)).getAdapter().getItemCount() > 3);
        assertEquals("收起更改", ((TextView) row.findViewById(R.id.tv_expand)).getText().toString());
    }

    @Test
    public void upgradeWithoutPaymentLeavesTheHallPlain() throws Exception {
        String id = launchWithHall();
        // The style screen is started with the hall id and type values set directly in the intent.
        MemorialStyleActivity style = App.start(new Intent(main, MemorialStyleActivity.class).putExtra("type", 0).putExtra("do_type", 1)
                .putExtra("memorial_id", id).putExtra("memorialCategory", "0"));
        // The second style opens its detail screen; confirming there brings up a dialog with a
        // list of options.
        item(style, R.id.gvStyle, 1);
        Activity detail = next();
        App.click(detail, R.id.rightTv);
        View vip = dialog(detail);
        assertTrue(App.waitFor(() -> ((RecyclerView) vip.findViewById(R.id.recyvlerView)).getAdapter().getItemCount() > 0));
        tap(vip, R.id.tv_sj);
        // Confirming payment creates an upgrade order that stays unpaid, so the hall keeps vip off
        // and keeps style 3 from launchWithHall.
        tap(dialog(detail), R.id.tv_confirm_pay);
        assertTrue(App.waitFor(() -> !m.orders.isEmpty()));
        MemorialApi.Order o = m.orders.values().iterator().next();
        assertEquals("upgrade", o.what);
        assertFalse(o.paid);
        assertFalse(m.memorials.get(Long.valueOf(id)).vip());
        assertEquals("3", m.memorials.get(Long.valueOf(id)).styleId);
    }

    @Test
    public void placeTappedOnTheMapIsSaved() throws Exception {
        String id = launchWithHall();
        // Coordinates are written to the stub_location preferences before the map screen starts,
        // and the map is expected to centre on them.
        RuntimeEnvironment.getApplication().getSharedPreferences("stub_location", Context.MODE_PRIVATE).edit().putString("lat", "30.25").putString("lng", "120.16").commit();
        MemorialMapActivity map = start(MemorialMapActivity.class, "memorial_id", id);
        TextureMapView mv = map.findViewById(R.id.map_view);
        // The map counts as centred once its target latitude passes 30.
        assertTrue(App.waitFor(() -> mv.getMap().getMapStatus().target.latitude > 30));
        // The first tv_edite press starts editing, the tap at (100, 100) with DOWN and UP 50 ms
        // apart picks a place, and the second press saves and finishes the screen.
        App.click(map, R.id.tv_edite);
        long t = SystemClock.uptimeMillis();
        mv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        mv.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 100, 100, 0));
        App.click(map, R.id.tv_edite);
        MemorialApi.Memorial h = m.memorials.get(Long.valueOf(id));
        assertTrue(App.waitFor(() -> !h.lat.isEmpty()));
        // The saved place is compared with the stored coordinates to within 0.1.
        assertEquals(30.25, Double.parseDouble(h.lat), 0.1);
        assertEquals(120.16, Double.parseDouble(h.lng), 0.1);
        assertTrue(map.isFinishing());
    }

    @Test
    public void createRefusesAMissingMusicAndAVipBackground() throws Exception {
        launch();
        Activity add = open(main, R.id.id_creat);
        person(add, "_single", "赵六");
        // Saving without music is refused with a toast.
        App.click(add, R.id.rightTv);
        assertEquals("请选择音乐", ShadowToast.getTextOfLatestToast());
        Activity style = open(add, R.id.rel_choose_style);
        // The second style is refused for a new hall with an alert, and no hall is created.
        item(style, R.id.gvStyle, 1);
        assertTrue(App.texts(alert()).contains("新建纪念馆不能选择高级馆背景，建立后可升级为高级馆"));
        assertTrue(m.memorials.isEmpty());
    }
}
