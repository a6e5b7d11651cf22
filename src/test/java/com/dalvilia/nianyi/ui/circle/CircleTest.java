/*
 * Drives the circle screens of the app end to end under Robolectric, against the in-process server
 * that App starts. Each test seeds users and posts with direct HTTP calls (post, api), logs in by
 * writing the cached credentials and launching the app, then clicks through the screens and checks
 * both the texts shown and what the server answers. Screens started for a result get their results
 * handed over by the two result helpers. until wraps App.waitFor with looper time passing, since
 * layout, animations and server answers arrive asynchronously. setUp must run before any helper,
 * because App.server and the cached base_url come from App.startServer.
 */
package com.dalvilia.nianyi.ui.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.dalvilia.nianyi.App;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.stubserver.Users;
import com.dalvilia.nianyi.ui.circle.activity.ChooseFriendsActivity;
import com.dalvilia.nianyi.ui.circle.activity.CircleDetailActivity;
import com.dalvilia.nianyi.ui.circle.activity.CircleRemindActionActivity;
import com.dalvilia.nianyi.ui.circle.activity.CircleSearchActivity;
import com.dalvilia.nianyi.ui.circle.activity.GiveLikeListActivity;
import com.dalvilia.nianyi.ui.circle.activity.GiveRewardActivity;
import com.dalvilia.nianyi.ui.circle.activity.PersonCircleActicity;
import com.dalvilia.nianyi.ui.circle.activity.PersonCircleBgActivity;
import com.dalvilia.nianyi.ui.circle.activity.PersonSearchActivity;
import com.dalvilia.nianyi.ui.circle.activity.PreviewBigImageActivity;
import com.dalvilia.nianyi.ui.circle.activity.PublishCircleActivity;
import com.dalvilia.nianyi.ui.circle.activity.RewardListActivity;
import com.dalvilia.nianyi.ui.circle.activity.WhoCanSeeActivity;
import com.dalvilia.nianyi.ui.circle.circledb.CircleDBHepler;
import com.dalvilia.nianyi.ui.circle.httpresuest.PersonBgDeatailBean;
import com.dalvilia.nianyi.ui.index.activity.MainActivity;
import com.dalvilia.nianyi.ui.my.feedback.ReportBackActivity;
import com.dalvilia.nianyi.utils.CacheUtils;
import com.dalvilia.nianyi.utils.FileUploadEntity;
import com.dalvilia.nianyi.utils.JsonUtils;
import com.dalvilia.nianyi.utils.Md5Security;
import com.dalvilia.nianyi.widget.MyToolbar;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import javax.imageio.ImageIO;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The circle tab, its posts and the screens they open, as two users with a few posts. */
@RunWith(RobolectricTestRunner.class)
public class CircleTest {
    /**
     * The two users every test uses. Tests set the pay password and coins directly on these
     * objects and later assert on them after server calls (90 and 10 coins after a tip), so the
     * server works on these same records.
     */
    Users.User me, other;

    @Before
    public void setUp() throws Exception {
        // Must come first: it clears App's screen list, replaces App.server and caches the base
        // URL that to() reads.
        App.startServer();
        me = App.server.users.add("13800000001");
        other = App.server.users.add("13800000002");
        me.name = "张三";
        other.name = "李四";
    }

    @After
    public void tearDown() throws Exception {
        // App.server is static, so each test stops its own server here and the next setUp replaces
        // it.
        App.server.stop();
    }

    /**
     * Runs the call synchronously on the test thread with a new client, parses the body as a JSON
     * object and returns only its data member; a body that is not a JSON object throws, and an
     * answer without data gives null.
     */
    static JsonElement send(Request.Builder r) throws Exception {
        return new JsonParser().parse(new OkHttpClient().newCall(r.build()).execute().body().string()).getAsJsonObject().get("data");
    }

    static Request.Builder to(String path) {
        // The path is appended to the cached base URL as is, so callers pass relative paths such
        // as dynamic/dynamicbase/1006.
        return new Request.Builder().url(CacheUtils.getString("base_url", "") + path);
    }

    /** Publishes a post with the app's own multipart form (type 0 text, 1 picture, 2 video, 3 voice); answers its id. */
    static String post(Users.User u, int type, String text) throws Exception {
        // seconds is always 3, which is why a voice post's row later shows 3S.
        Map<String, String> p = new HashMap<>();
        p.put("createUserId", String.valueOf(u.id));
        p.put("dynamicType", String.valueOf(type));
        p.put("content", text);
        p.put("seconds", "3");
        List<FileUploadEntity> files = new ArrayList<>();
        // A text post (type 0) uploads no file. A picture gets a real PNG; video and voice get a
        // three-byte temp file with the matching extension and MIME type, e.g. type 3 gives .amr
        // with audio/amr.
        if (type > 0) {
            File f = type == 1 ? png() : Files.write(File.createTempFile("rec", type == 2 ? ".mp4" : ".amr").toPath(), new byte[]{1, 2, 3}).toFile();
            files.add(new FileUploadEntity(f.getName(), f.getPath(), type == 1 ? "image/png" : type == 2 ? "video/mp4" : "audio/amr"));
        }
        // The answer's data is the new post's id as a string, which later api calls pass as
        // dynamicId.
        return send(to("dynamic/dynamicbase/1006").post(JsonUtils.fileToJson(files, p))).getAsString();
    }

    static File png() throws Exception {
        File f = File.createTempFile("pic", ".png");
        // A 40 by 30 all-black image written as a real PNG, so code that decodes the picture can
        // read it.
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", f);
        return f;
    }

    /** A call to the server as the user (JSON body with the user's token). */
    static JsonElement api(Users.User u, String path, Object... kv) throws Exception {
        // The token goes first, then kv is read in pairs: even indices are keys, odd ones values
        // turned into strings, e.g. api(u, "1022", "dynamicId", id) sends token and dynamicId, and
        // the number 20 is sent as "20". An odd-length kv throws ArrayIndexOutOfBoundsException on
        // its last key.
        JsonObject o = new JsonObject();
        o.addProperty("token", u.token);
        for (int i = 0; i < kv.length; i += 2) {
            o.addProperty((String) kv[i], String.valueOf(kv[i + 1]));
        }
        // A path with no slash is taken as a code under dynamic/dynamicbase/, so "1004" becomes
        // dynamic/dynamicbase/1004; a full path is used unchanged.
        return send(to(path.contains("/") ? path : "dynamic/dynamicbase/" + path)
                .post(RequestBody.create(MediaType.parse("application/json"), o.toString())));
    }

    MainActivity login(Users.User u) throws Exception {
        // These cache entries are what the app reads at start: first-run and privacy markers, user
        // id, token and relative id, so launching skips sign-in.
        CacheUtils.putString("first_login", "second_app");
        CacheUtils.putString("first_privacy", "second_privacy");
        CacheUtils.putString("user_id", String.valueOf(u.id));
        CacheUtils.putString("user_token", u.token);
        CacheUtils.putString("releate_id", String.valueOf(u.relativeId));
        App.launch();
        // Four seconds of looper time let the launcher's delayed steps run; waitFor then covers a
        // next screen that is only asked for once a server answer arrives from another thread.
        App.idleFor(4000);
        App.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        MainActivity main = App.next();
        // Ends on the circle tab so its feed starts loading.
        App.click(main, R.id.id_circle);
        return main;
    }

    /** Waits (letting time pass, so lists lay out and animations end) until the condition holds. */
    static boolean until(Cond c) throws Exception {
        return App.waitFor(() -> {
            // Each try lets 100 ms of looper time pass before testing, so delayed posts and
            // animations move on; it gives up and returns false after App.waitFor's 1500 tries.
            App.idleFor(100);
            try {
                return c.get();
            } catch (Exception e) {
                // BooleanSupplier cannot throw checked exceptions, so the condition's are rethrown
                // unchecked.
                throw new IllegalStateException(e);
            }
        });
    }

    interface Cond {
        /**
         * Lets a condition call api, which throws checked exceptions.
         */
        boolean get() throws Exception;
    }

    /** The feed after login, once it shows the text. */
    RecyclerView feed(MainActivity main, String text) throws Exception {
        RecyclerView list = main.findViewById(R.id.circle_recyclerview);
        // Asserts instead of returning false, so a test fails here when the text never shows.
        assertTrue(until(() -> App.texts(list).contains(text)));
        return list;
    }

    /** The list row showing the text. */
    static View row(RecyclerView list, String text) {
        // Only rows currently laid out are children, so a row outside the list's visible window is
        // not found; the first matching row wins.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (App.texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        // The message lists every text the list shows, to see what was there instead.
        throw new AssertionError(text + " not in " + App.texts(list));
    }

    static void click(View root, int id) {
        // Unlike App.click it searches under the given root, so an id repeated in every row
        // resolves inside that row.
        root.findViewById(id).performClick();
        App.idle();
    }

    /** Clicks the view showing the label in the dialog on top. */
    static void inDialog(String label) {
        // Matches any TextView, buttons included, whose text equals the label exactly; visibility
        // is not checked. With no match find returns null and performClick throws
        // NullPointerException.
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), v -> v instanceof TextView && label.equals(((TextView) v).getText().toString())).performClick();
        App.idle();
    }

    /** Types into the dialog on top (its first text field). */
    static void typeInDialog(String text) {
        ((EditText) find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), v -> v instanceof EditText)).setText(text);
    }

    static View find(View v, Predicate<View> p) {
        // Depth-first, parent before children: the loop stops once v itself matches or a child's
        // subtree returns a match, so a matching ViewGroup is returned without visiting its
        // children.
        for (int i = 0; !p.test(v) && v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), p);
            if (f != null) {
                return f;
            }
        }
        // Reached when no child matched; v is returned only if it matches itself.
        return p.test(v) ? v : null;
    }

    /** Hands the result the started screen set back to the screen that asked for it. */
    static void result(Activity from, Activity to) {
        // from must have finished. Its own start intent, result code and result intent go to to's
        // onActivityResult; receiveResult finds the request code from the intent that to started
        // it with.
        assertTrue(from.isFinishing());
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        App.idle();
    }

    /** Answers what the screen asked last of another app (a picker, the camera). */
    static void result(Activity to, Intent data) {
        // peek leaves the started intent queued and takes its request code; the answer is always
        // RESULT_OK with data, e.g. a file Uri of a PNG as the picked or shot picture. With
        // nothing started for a result this throws NullPointerException.
        shadowOf(to).callOnActivityResult(shadowOf(to).peekNextStartedActivityForResult().requestCode, Activity.RESULT_OK, data);
        App.idle();
    }

    @Test
    public void feedShowsOwnAndRelativesPostsAndKeepsThemOffline() throws Exception {
        post(other, 0, "李四的第一条");
        post(me, 2, "张三的视频");
        post(other, 3, "李四的语音");
        RecyclerView list = feed(login(me), "李四的语音");
        assertTrue(App.texts(list).contains("张三的视频"));
        // 3S comes from the seconds field that post() always sends.
        assertTrue(App.texts(row(list, "李四的语音")).contains("3S"));
        assertEquals(2, new CircleDBHepler(RuntimeEnvironment.getApplication()).queryAll().size());
    }

    @Test
    public void publishesAPostOnlyTheAuthorSees() throws Exception {
        MainActivity main = login(me);
        feed(main, "张三");
        App.click(main, R.id.circle_iv_publish);
        PublishCircleActivity publish = App.next();
        App.click(publish, R.id.publish_circle_tv);
        // Publishing with no text must be refused with a toast before anything is sent.
        assertEquals("请输入要发布的内容", ShadowToast.getTextOfLatestToast());
        App.type(publish, R.id.publish_circle_text_et, "只给自己看");
        // Permissions are granted before the picture button is clicked, so the app goes on to the
        // picker instead of asking for them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        App.click(publish, R.id.publish_circle_tupian_iv);
        result(publish, new Intent().setData(Uri.fromFile(png())));
        App.click(publish, R.id.publish_circle_lookable_tv);
        WhoCanSeeActivity who = App.next();
        // Picks only-self visibility and confirms; the choice reaches publish through result.
        App.click(who, R.id.rel_only_self);
        App.click(who, R.id.tv_right);
        result(who, publish);
        // Real time, not looper time, passes before the same publish button is clicked again; the
        // paused looper does not move the wall clock.
        Thread.sleep(900);
        App.click(publish, R.id.publish_circle_tv);
        // publish finishes once the server accepts; its result then makes main reload the feed.
        assertTrue(App.waitFor(publish::isFinishing));
        result(publish, main);
        feed(main, "只给自己看");
        // As the author, 1004 lists own posts, and this one carries type 1, the picture type.
        assertTrue(api(me, "1004").toString().contains("\"dynamicType\":1"));
        // The other user's listing 1002 must not contain a post limited to its author.
        assertFalse(api(other, "1002").toString().contains("只给自己看"));
    }

    @Test
    public void searchesThePeopleToRemindTwice() throws Exception {
        // A third user exists only on the server; the friends list fetches it.
        App.server.users.add("13800000003").name = "王五";
        MainActivity main = login(me);
        feed(main, "张三");
        App.click(main, R.id.circle_iv_publish);
        PublishCircleActivity publish = App.next();
        App.click(publish, R.id.publish_circle_ait_iv);
        ChooseFriendsActivity friends = App.next();
        RecyclerView list = friends.findViewById(R.id.contacts_lv);
        assertTrue(until(() -> App.texts(list).containsAll(Arrays.asList("李四", "王五"))));
        EditText key = friends.findViewById(R.id.et_search);
        key.setText("王");
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Searching narrows the list to names with the key.
        assertTrue(until(() -> !App.texts(list).contains("李四")));
        key.setText("李");
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A second search must widen again, so it searches the full contact list, not the already
        // filtered one.
        assertTrue(until(() -> App.texts(list).contains("李四")));
    }

    @Test
    public void likesAndUnlikesAPost() throws Exception {
        String id = post(other, 0, "李四的动态");
        RecyclerView list = feed(login(me), "李四的动态");
        click(row(list, "李四的动态"), R.id.circle_item_dan_tv);
        // The like count on the row goes from 0 to 1, and the author's 1022 list of likers names
        // the liker.
        assertTrue(until(() -> ((TextView) row(list, "李四的动态").findViewById(R.id.circle_item_dan_tv)).getText().toString().equals("1")));
        assertTrue(api(other, "1022", "dynamicId", id).toString().contains("张三"));
        // Real time passes between the two clicks on the same like button, as in the publish test.
        Thread.sleep(900);
        click(row(list, "李四的动态"), R.id.circle_item_dan_tv);
        assertTrue(until(() -> ((TextView) row(list, "李四的动态").findViewById(R.id.circle_item_dan_tv)).getText().toString().equals("0")));
        // After unliking, the author's list of likers is empty.
        assertEquals(0, api(other, "1022", "dynamicId", id).getAsJsonArray().size());
    }

    @Test
    public void commentsRepliesAndDeletesOwnComment() throws Exception {
        String id = post(other, 0, "李四的动态");
        // The author comments first, so after the second comment the row's comment count reads 2.
        api(other, "1010", "dynamicId", id, "content", "李四说");
        RecyclerView list = feed(login(me), "李四的动态");
        click(row(list, "李四的动态"), R.id.circle_item_commend_tv);
        typeInDialog("张三评论");
        inDialog("发送");
        assertTrue(until(() -> App.texts(row(list, "李四的动态")).contains("2")));
        // The detail screen is started directly with dynamicId as a long extra, the type it reads.
        CircleDetailActivity detail = App.start(new Intent(RuntimeEnvironment.getApplication(), CircleDetailActivity.class).putExtra("dynamicId", Long.valueOf(id)));
        RecyclerView comments = detail.findViewById(R.id.circle_detail_comment_recyclerview);
        assertTrue(until(() -> App.texts(comments).contains("张三评论")));
        // Clicking someone else's comment opens the reply dialog; clicking one's own opens the
        // delete choice.
        row(comments, "李四说").performClick();
        typeInDialog("回复李四");
        inDialog("发送");
        // The author's 1023 comment listing must contain the reply, whichever thread delivered it.
        assertTrue(until(() -> api(other, "1023", "dynamicId", id).toString().contains("回复李四")));
        row(comments, "张三评论").performClick();
        inDialog("删除");
        assertTrue(until(() -> !api(other, "1023", "dynamicId", id).toString().contains("张三评论")));
        assertTrue(until(() -> !App.texts(comments).contains("张三评论")));
    }

    @Test
    public void opensAPostAndDeletesIt() throws Exception {
        post(me, 0, "第一条");
        post(me, 0, "第二条");
        MainActivity main = login(me);
        // Clicking an own post in the feed opens the author's own circle screen, not the detail.
        row(feed(main, "第二条"), "第二条").performClick();
        PersonCircleActicity person = App.next();
        RecyclerView list = person.findViewById(R.id.person_circle_recyclerview);
        assertTrue(until(() -> App.texts(list).contains("第一条")));
        row(list, "第一条").performClick();
        CircleDetailActivity detail = App.next();
        assertTrue(until(() -> App.texts(detail.findViewById(R.id.circler_detail_group)).contains("第一条")));
        ((MyToolbar) detail.findViewById(R.id.my_tool_bar)).getmRightTv().performClick();
        assertTrue(until(detail::isFinishing));
        // Handing the result back makes the circle screen reload without the deleted post.
        result(detail, person);
        assertTrue(until(() -> !App.texts(list).contains("第一条")));
        assertFalse(api(me, "1004").toString().contains("第一条"));
    }

    @Test
    public void pinsARelativeDeletesARowAndReports() throws Exception {
        post(other, 0, "李四的动态");
        post(me, 0, "张三的动态");
        RecyclerView list = feed(login(me), "李四的动态");
        click(row(list, "李四的动态"), R.id.circle_item_user_deal);
        inDialog("置顶");
        // The pinned post moves to the first child of the list and shows the pin label.
        assertTrue(until(() -> App.texts(list.getChildAt(0)).containsAll(Arrays.asList("李四的动态", "置顶"))));
        click(row(list, "张三的动态"), R.id.circle_item_user_deal);
        inDialog("删除");
        // Deleting the only own post leaves the list showing its no-posts hint, while the
        // relative's post stays.
        assertTrue(until(() -> App.texts(list).contains("还没有发布任何动态")));
        assertFalse(api(me, "1004").toString().contains("张三的动态"));
        click(row(list, "李四的动态"), R.id.circle_item_user_deal);
        inDialog("举报");
        // Reporting opens the feedback screen.
        assertTrue(App.next() instanceof ReportBackActivity);
    }

    @Test
    public void tipsAPostWithThePayPassword() throws Exception {
        post(other, 0, "李四的动态");
        // The server keeps the MD5 of the six-digit password, the same hash the app sends; the
        // cached flag is set before login so the app sees a pay password as set.
        me.payPassword = Md5Security.getMD5("123456");
        me.coins = 100;
        CacheUtils.putInt("user_pay_pwd", 1);
        MainActivity main = login(me);
        RecyclerView list = feed(main, "李四的动态");
        click(row(list, "李四的动态"), R.id.circle_item_shang_tv);
        GiveRewardActivity tip = App.next();
        // The balance shown comes from the server's coins for the user, 100 here.
        assertTrue(until(() -> App.texts(tip.findViewById(R.id.tv_balance)).contains("100")));
        App.click(tip, R.id.tv_number_10);
        App.click(tip, R.id.tv_reward);
        typeInDialog("000000");
        // A wrong password gives the error toast and leaves the tip screen open for another try.
        assertTrue(until(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast())));
        App.click(tip, R.id.tv_reward);
        typeInDialog("123456");
        assertTrue(until(tip::isFinishing));
        // The finished tip screen's result makes main refresh the row's tip amount.
        result(tip, main);
        assertTrue(until(() -> ((TextView) row(list, "李四的动态").findViewById(R.id.circle_item_shang_tv)).getText().toString().equals("10")));
        // 100 minus the 10 tipped leaves 90, and the author gains 10; delta 0 compares the doubles
        // exactly.
        assertEquals(90, me.coins, 0);
        assertEquals(10, other.coins, 0);
    }

    @Test
    public void showsWhoTipped() throws Exception {
        String id = post(me, 0, "张三的动态");
        other.payPassword = Md5Security.getMD5("654321");
        other.coins = 50;
        // Tips 20 of the 50 coins through the server directly, passing the stored hash as pwd; the
        // reward list then shows the tipper with + 20.
        api(other, "1013", "dynamicId", id, "number", 20, "pwd", other.payPassword);
        RecyclerView list = feed(login(me), "张三的动态");
        click(row(list, "张三的动态"), R.id.circle_item_shang_tv);
        RewardListActivity rewards = App.next();
        assertTrue(until(() -> App.texts(rewards.findViewById(R.id.reward_list_recyclerview)).containsAll(Arrays.asList("李四", "+ 20"))));
    }

    @Test
    public void showsWhoLiked() throws Exception {
        String id = post(me, 0, "张三的动态");
        // isPraise 1 records a like, which the detail header counts.
        api(other, "1012", "dynamicId", id, "isPraise", 1);
        login(me);
        CircleDetailActivity detail = App.start(new Intent(RuntimeEnvironment.getApplication(), CircleDetailActivity.class).putExtra("dynamicId", Long.valueOf(id)));
        assertTrue(until(() -> App.texts(detail.findViewById(R.id.zan_group)).contains("1人觉得很赞")));
        App.click(detail, R.id.zan_group);
        GiveLikeListActivity likes = App.next();
        assertTrue(until(() -> App.texts(likes.findViewById(R.id.give_zan_list)).contains("李四")));
    }

    @Test
    public void sharesAPostAsAnInviteCode() throws Exception {
        post(me, 0, "张三的动态");
        RecyclerView list = feed(login(me), "张三的动态");
        click(row(list, "张三的动态"), R.id.circle_item_share_tv);
        // The share dialog's first platform button must end in the success toast.
        ShadowDialog.getLatestDialog().findViewById(R.id.share_platform_weichat).performClick();
        assertTrue(until(() -> "分享成功".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void showsAPersonsCircleAndTheActivityOnOwnPosts() throws Exception {
        post(other, 0, "李四一");
        post(other, 0, "李四二");
        String id = post(me, 0, "张三的动态");
        // One like and one comment by the relative on an own post are the two new messages shown
        // on the own circle screen.
        api(other, "1012", "dynamicId", id, "isPraise", 1);
        api(other, "1010", "dynamicId", id, "content", "好");
        RecyclerView list = feed(login(me), "李四二");
        row(list, "李四二").performClick();
        PersonCircleActicity his = App.next();
        assertTrue(until(() -> App.texts(his.findViewById(R.id.person_circle_recyclerview)).containsAll(Arrays.asList("李四一", "李四二"))));
        // The feed list is still laid out under the screen on top, so its rows can be clicked
        // again.
        row(list, "张三的动态").performClick();
        PersonCircleActicity mine = App.next();
        assertTrue(until(() -> App.texts(mine.findViewById(R.id.action_group)).contains("2条新消息")));
        App.click(mine, R.id.action_group);
        CircleRemindActionActivity action = App.next();
        RecyclerView events = action.findViewById(R.id.action_remind_recyclerview);
        assertTrue(until(() -> App.texts(events).contains("好")));
        // A comment entry in the activity list opens that post's detail.
        row(events, "好").performClick();
        assertTrue(App.next() instanceof CircleDetailActivity);
    }

    @Test
    public void changesTheCoverFromTheLibraryAndTheCamera() throws Exception {
        post(me, 0, "张三的动态");
        RecyclerView list = feed(login(me), "张三的动态");
        row(list, "张三的动态").performClick();
        PersonCircleActicity mine = App.next();
        assertTrue(until(() -> App.texts(mine.findViewById(R.id.person_circle_open_group)).contains("张三")));
        App.click(mine, R.id.person_circle_bg);
        inDialog("从背景库中选择");
        PersonCircleBgActivity covers = App.next();
        // The list may not exist until the screen has laid out, hence the null check before
        // reading its texts.
        assertTrue(until(() -> covers.findViewById(R.id.circle_bg_recyclerview) != null && App.texts(covers.findViewById(R.id.circle_bg_recyclerview)).contains("青山")));
        row(covers.findViewById(R.id.circle_bg_recyclerview), "青山").performClick();
        result(covers, mine);
        // The server's cover list (1029, type 1) then marks one cover as in use.
        assertTrue(until(() -> api(me, "1029", "type", 1).toString().contains("\"isUse\":1")));
        // Reads the screen's private detail bean through reflection; its URL must be an http URL
        // and appear in the server's current-cover answer 1030.
        String cover = ReflectionHelpers.<PersonBgDeatailBean>getField(mine, "bgDeatail").getBackgroundUrl(); // what the head loads
        assertTrue(cover.startsWith("http") && api(me, "1030").toString().contains(cover));
        App.click(mine, R.id.person_circle_bg);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        inDialog("拍照");
        // Answers the camera with a PNG, which the screen uploads as the new cover.
        result(mine, new Intent().setData(Uri.fromFile(png())));
        // The server's cover then holds an http URL from the upload.
        assertTrue(until(() -> api(me, "1030").getAsJsonObject().get("backgroundUrl").getAsString().startsWith("http")));
    }

    @Test
    public void searchesTheCircleAndOnePersonsCircle() throws Exception {
        post(other, 0, "李四的第一条");
        post(other, 0, "李四的第二条");
        post(me, 0, "张三的动态");
        MainActivity main = login(me);
        RecyclerView list = feed(main, "张三的动态");
        App.click(main, R.id.circle_iv_search);
        CircleSearchActivity search = App.next();
        App.type(search, R.id.search_et_search, "第一");
        ((EditText) search.findViewById(R.id.search_et_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The circle search finds posts containing the key and leaves out those that don't.
        assertTrue(until(() -> App.texts(search.findViewById(R.id.circle_search_recyclerview)).contains("李四的第一条")));
        assertFalse(App.texts(search.findViewById(R.id.circle_search_recyclerview)).contains("张三的动态"));
        // The relative's circle is opened from the feed, which is still laid out under the search
        // screen.
        row(list, "李四的第二条").performClick();
        PersonCircleActicity his = App.next();
        assertTrue(until(() -> App.texts(his.findViewById(R.id.person_circle_open_group)).contains("李四")));
        App.click(his, R.id.person_circle_open_iv_search);
        PersonSearchActivity inHis = App.next();
        App.type(inHis, R.id.search_et_search, "第二");
        ((EditText) inHis.findViewById(R.id.search_et_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Searching within one person's circle returns only that person's matching posts.
        assertTrue(until(() -> App.texts(inHis.findViewById(R.id.person_circle_recyclerview)).contains("李四的第二条")));
        assertFalse(App.texts(inHis.findViewById(R.id.person_circle_recyclerview)).contains("李四的第一条"));
    }

    @Test
    public void searchesAgainWithoutMatchesAndDragsTheEmptyList() throws Exception {
        post(other, 0, "李四的第一条");
        MainActivity main = login(me);
        feed(main, "李四的第一条");
        App.click(main, R.id.circle_iv_search);
        CircleSearchActivity search = App.next();
        RecyclerView list = search.findViewById(R.id.circle_search_recyclerview);
        EditText key = search.findViewById(R.id.search_et_search);
        key.setText("第一");
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(until(() -> App.texts(list).contains("李四的第一条")));
        key.setText("第九");
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A search with no match shows the no-more-data toast and clears the earlier results.
        assertTrue(until(() -> search.getString(R.string.memorial_no_more_data).equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(App.texts(list).contains("李四的第一条"));
        // Drags upward on the emptied list: down at y 300, move to y 100 at 50 ms, up at 1000 ms;
        // the screen must stay open afterwards.
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, 300, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_MOVE, 50, 100, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(0, 1000, MotionEvent.ACTION_UP, 50, 100, 0));
        App.idleFor(1000);
        assertFalse(search.isFinishing());
    }

    @Test
    public void opensAPictureFullScreenAndSavesIt() throws Exception {
        post(other, 1, "李四的照片");
        RecyclerView list = feed(login(me), "李四的照片");
        ViewGroup pictures = row(list, "李四的照片").findViewById(R.id.citcle_image_item_image);
        // The picture container's first child becomes a ViewGroup once the pictures are laid out;
        // its own first child is the picture clicked next.
        assertTrue(until(() -> pictures.getChildAt(0) instanceof ViewGroup));
        ((ViewGroup) pictures.getChildAt(0)).getChildAt(0).performClick();
        PreviewBigImageActivity preview = App.next();
        // With one picture the index reads 1/1.
        assertEquals("1/1", ((TextView) preview.findViewById(R.id.pre_big_image_index)).getText().toString());
        App.click(preview, R.id.pre_big_image_load);
        assertTrue(until(() -> ShadowToast.showedToast("保存成功")));
        // The saved file in external storage must not be empty.
        assertTrue(new File(Environment.getExternalStorageDirectory(), ".jpg").length() > 0);
    }
}
