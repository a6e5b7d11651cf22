package com.dalvilia.nianyi.ui.news;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalvilia.nianyi.App;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.stubserver.FamilyApi;
import com.dalvilia.nianyi.stubserver.StubServer;
import com.dalvilia.nianyi.stubserver.Users;
import com.dalvilia.nianyi.ui.index.activity.MainActivity;
import com.dalvilia.nianyi.ui.news.chat.ChatActivity;
import com.dalvilia.nianyi.ui.news.im.view.ChatInput;
import com.dalvilia.nianyi.utils.CacheUtils;
import com.tencent.imsdk.StandInIM;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.ext.message.TIMConversationExt;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

/** What the messages tests share: users, the start into the messages tab, chats and screens opened for a result. */
final class News {
    private News() {
    }

    static Users.User user(String phone, String name) {
        Users.User u = App.server.users.add(phone);
        u.name = name;
        FamilyApi.of(App.server).own(u);
        StandInIM.setProfile(u.id + "", name, "");
        return u;
    }

    static void friends(Users.User a, Users.User b) {
        FamilyApi.of(App.server).befriend(a.id, b.id);
    }

    /** Logs the user in from the launcher and opens the messages tab. */
    static MainActivity messagesTab(Users.User me) throws Exception {
        CacheUtils.putString("user_id", me.id + "");
        CacheUtils.putString("user_token", me.token);
        CacheUtils.putString("releate_id", me.relativeId + "");
        CacheUtils.putString("first_login", "second_app");
        CacheUtils.putString("first_privacy", "second_privacy");
        App.launch();
        App.idleFor(4000);
        App.waitFor(() -> (me.id + "").equals(TIMManager.getInstance().getLoginUser()));
        MainActivity main = App.next();
        App.click(main, R.id.ll_xiaoxi);
        return main;
    }

    /** Logs in and opens the one-to-one chat with peer, as a "chat" button does. */
    static Activity chat(Users.User me, Users.User peer) throws Exception {
        ChatActivity.navToChat(messagesTab(me), peer.id + "", TIMConversationType.C2C);
        return App.next();
    }

    /** Taps a view of the messages tab (other tabs reuse some of its ids). */
    static void tapInNews(MainActivity main, int id) {
        for (android.support.v4.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.dalvilia.nianyi.ui.news.conversation.NewsFragment) {
                f.getView().findViewById(id).performClick();
            }
        }
        App.idle();
    }

    /** Lets the looper run (layout frames too) until the condition holds. */
    static boolean until(BooleanSupplier c) throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            App.idleFor(20);
            if (c.getAsBoolean()) return true;
            Thread.sleep(10);
        }
        return false;
    }

    /** Finishes a screen opened for a result and hands its result to the screen that opened it. */
    static void back(Activity from, Activity to) {
        from.finish();
        ShadowActivity f = Shadows.shadowOf(from);
        Shadows.shadowOf(to).receiveResult(from.getIntent(), f.getResultCode(), f.getResultIntent());
        App.idle();
    }

    static View byText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View f = byText(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }

    /** The row of a list that shows the text. */
    static View row(Activity a, int list, String text) throws InterruptedException {
        ViewGroup l = a.findViewById(list);
        View[] found = new View[1];
        until(() -> {
            for (int i = 0; i < l.getChildCount(); i++) if (App.texts(l.getChildAt(i)).contains(text)) found[0] = l.getChildAt(i);
            return found[0] != null;
        });
        return found[0];
    }

    static boolean shows(Activity a, String text) throws InterruptedException {
        return until(() -> App.texts(a.getWindow().getDecorView()).contains(text));
    }

    static TIMMessage text(String s) {
        TIMMessage m = new TIMMessage();
        TIMTextElem e = new TIMTextElem();
        e.setText(s);
        m.addElement(e);
        return m;
    }

    static TIMMessage last(Users.User owner, TIMConversationType type, String peer) {
        return new TIMConversationExt(StandInIM.conversation(owner.id + "", type, peer)).getLastMsg();
    }

    static String lastText(Users.User owner, TIMConversationType type, String peer) {
        TIMMessage m = last(owner, type, peer);
        return m == null || !(m.getElement(0) instanceof TIMTextElem) ? null : ((TIMTextElem) m.getElement(0)).getText();
    }

    /** Types into the chat's input and presses send. */
    static void send(Activity chat, String text) {
        ChatInput in = chat.findViewById(R.id.input_panel);
        in.setText(text);
        byText(in, "发送").performClick();
        App.idle();
    }

    /** What the user's own app asks the server (the other side of a conversation): the answer's data. */
    static JsonElement as(Users.User u, String path, String json) throws Exception {
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), "{\"token\":\"" + u.token + "\"," + json.substring(1));
        String url = CacheUtils.getString("base_url", "") + path;
        JsonObject o = new JsonParser().parse(new OkHttpClient().newCall(new Request.Builder().url(url).post(body).build()).execute().body().string()).getAsJsonObject();
        if (o.get("resultCode").getAsInt() != StubServer.SUCCESS) throw new IllegalStateException(o.get("result").getAsString());
        return o.get("data");
    }

    /** The nearest view at or above v that reacts to a tap. */
    static View tappable(View v) {
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        return v;
    }

    /** Presses a button of the input's "+" panel (图片, 位置, 红包...). */
    static void more(Activity chat, String button) {
        ChatInput in = chat.findViewById(R.id.input_panel);
        byText(in, "+").performClick();
        byText(in, button).performClick();
        App.idle();
    }
}
