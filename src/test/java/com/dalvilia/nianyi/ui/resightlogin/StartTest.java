/*
 * Robolectric tests of the app's launch path: a first run that passes through WelcomeActivity to
 * GuideActivity, and a launch with a stored user that signs in to the IM service and opens
 * MainActivity. Each test starts the server through App and stops it afterwards. The tests read
 * the resulting state from CacheUtils, TIMManager and the screens that App.next() returns.
 */
package com.dalvilia.nianyi.ui.resightlogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.dalvilia.nianyi.App;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.stubserver.Users;
import com.dalvilia.nianyi.ui.index.activity.MainActivity;
import com.dalvilia.nianyi.ui.resightlogin.guide.GuideActivity;
import com.dalvilia.nianyi.ui.resightlogin.welcome.WelcomeActivity;
import com.dalvilia.nianyi.utils.CacheUtils;
import com.tencent.imsdk.TIMManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start, on a first run and with a stored user. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Unlike AccountTest, nothing is preset here, so a launch with empty caches counts as a first
     * run.
     */
    @Before
    public void setUp() throws Exception {
        App.startServer();
    }

    @After
    public void tearDown() throws Exception {
        App.server.stop();
    }

    @Test
    public void firstRunGoesThroughWelcomeToGuide() throws Exception {
        App.launch();
        App.idleFor(4000);
        Activity welcome = App.next();
        assertTrue(welcome instanceof WelcomeActivity);
        // The start button stores first_login, the same value AccountTest presets to skip this
        // screen.
        App.click(welcome, R.id.tv_start);
        assertEquals("second_app", CacheUtils.getString("first_login", ""));
        assertTrue(App.next() instanceof GuideActivity);
        // the dictionary "mi" is empty, so the memorial tab and paid features show
        assertEquals("2", CacheUtils.getString("sp_hw_yyb", ""));
    }

    @Test
    public void storedUserSignsInToImAndOpensMain() throws Exception {
        Users.User user = App.server.users.add("13800000001");
        // A cached user id and token, with first_login already set, make the launch skip the
        // welcome and guide screens.
        CacheUtils.putString("first_login", "second_app");
        CacheUtils.putString("user_id", String.valueOf(user.id));
        CacheUtils.putString("user_token", user.token);
        App.click(App.launch(), R.id.bar); // a tap skips the countdown
        App.idleFor(4000);
        // The result of this wait is not asserted; the next line fails instead if the IM login
        // never happens.
        App.waitFor(() -> TIMManager.getInstance().getLoginUser() != null && !TIMManager.getInstance().getLoginUser().isEmpty());
        assertEquals(String.valueOf(user.id), TIMManager.getInstance().getLoginUser());
        // The IM signature the app cached must equal the one the server computes for this user.
        assertEquals(App.server.users.imSign(user), CacheUtils.getString("user_im_sign", ""));
        assertTrue(App.next() instanceof MainActivity);
        assertNull(App.next()); // once
    }
}
