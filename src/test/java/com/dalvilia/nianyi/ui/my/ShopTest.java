/*
 * Tests the service-provider and shop screens by reusing a MineWalletTest instance for the server,
 * the login and navigation, and its static helpers for requests and view lookup. Shops and goods
 * are created either through the UI or directly with post as a user, and the server's answers from
 * post check what the UI saved. Whether the provider screen offers joining or shows my own shop
 * depends on the shop id the app caches from my profile, so owner tests wait for that cache before
 * clicking. Rejected shops are prepared with ShopApi.review before login, so the app's rejection
 * dialog appears as soon as the shop opens.
 */
package com.dalvilia.nianyi.ui.my;

import static com.dalvilia.nianyi.ui.my.MineWalletTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.dalvilia.nianyi.App;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.stubserver.ShopApi;
import com.dalvilia.nianyi.stubserver.Users;
import com.dalvilia.nianyi.ui.my.activity.ChooseAddressActivity;
import com.dalvilia.nianyi.ui.my.activity.ShopDetailActivity;
import com.dalvilia.nianyi.utils.CacheUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Service providers, opening and managing a shop, its goods. */
@RunWith(RobolectricTestRunner.class)
public class ShopTest {
    /**
     * Holds the shared state (me, main) that the instance helpers open, next and openMine use;
     * ShopTest's own setUp and tearDown call into it.
     */
    final MineWalletTest w = new MineWalletTest();
    Users.User me;

    @Before
    public void setUp() throws Exception {
        // Starts the server and adds the user through the shared instance, then copies that user
        // so tests can post as me.
        w.setUp();
        me = w.me;
    }

    @After
    public void tearDown() throws Exception {
        w.tearDown();
    }

    /** A shop opened through the server, with goods. */
    static String shop(Users.User u, String name, String... goods) throws Exception {
        // Creates the shop directly on the server and returns its id; the contact and phone given
        // here are what the edit screen shows at first.
        String id = post(u, "shop/shopbase/1004", "{shopName:'" + name + "',type:11,itemId:1,contact:'王',phone:'13900000000',address:'合肥市蜀山区',content:'殡葬一条龙'}").getAsString();
        for (String g : goods) {
            // Every product is created at price 99, which the goods page shows as ￥99.
            post(u, "shop/shopproduct/1001", "{shopId:'" + id + "',productName:'" + g + "',price:'99'}");
        }
        return id;
    }

    static JsonArray goods(Users.User u, String shopId) throws Exception {
        // Only page 1 is fetched, so the count covers the first page alone.
        return post(u, "shop/shopproduct/1005", "{shopId:'" + shopId + "',page:1}").getAsJsonArray();
    }

    /** The service-provider screen opened from the mine tab (once the profile has said whether I own a shop). */
    Activity providers() throws Exception {
        return w.open(R.id.ll_server);
    }

    /** My shop, opened from the mine tab as its owner. */
    Activity myShop() throws Exception {
        Activity s = ownShop();
        // The edit button becomes visible only once the shop detail has loaded and the viewer is
        // its owner.
        assertTrue(App.waitFor(() -> s.findViewById(R.id.tv_editer).getVisibility() == View.VISIBLE));
        return s;
    }

    Activity ownShop() throws Exception {
        w.openMine();
        // The provider screen decides between join and my shop from the cached shop_id, so it must
        // be non-empty before the screen opens.
        assertTrue(App.waitFor(() -> !CacheUtils.getString("shop_id", "").isEmpty()));
        Activity p = w.next(w.main, R.id.ll_server);
        assertEquals("我的店铺", text(p, R.id.tv_join));
        // The my-shop button opens my shop, not the join flow.
        return w.next(p, R.id.tv_join);
    }

    static void clickIn(View item, int id) {
        item.findViewById(id).performClick();
        App.idle();
    }

    /** The list once it shows the text (an empty list has one row: its empty view). */
    static RecyclerView list(Activity a, int id, int count, String text) throws Exception {
        assertTrue(App.waitFor(() -> {
            RecyclerView l = a.findViewById(id);
            return l != null && l.getAdapter() != null && l.getAdapter().getItemCount() == count && shows(a, text);
        }));
        return a.findViewById(id);
    }

    @Test
    public void openAShopAsAPerson() throws Exception {
        Activity p = providers();
        // With no shop yet, the button offers to join.
        assertEquals("商家入驻", text(p, R.id.tv_join));
        // Goes through the join-type chooser to the personal form.
        Activity join = w.next(w.next(p, R.id.tv_join), R.id.ll_personal);
        App.click(join, R.id.tv_sure);
        // The name is checked before anything else on the form.
        assertEquals("请输入店铺名称", ShadowToast.getTextOfLatestToast());
        App.type(join, R.id.edt_shopname, "安心殡葬");
        Activity map = w.next(join, R.id.tv_address);
        assertTrue(map instanceof ChooseAddressActivity);
        // the map's answer for a picked place (the Baidu stand-in finds no places itself)
        map.setResult(Activity.RESULT_OK, new Intent().putExtra("latitude", "31.82").putExtra("longitude", "117.22")
                .putExtra("city", "合肥市").putExtra("district", "蜀山区").putExtra("content", "合肥市蜀山区长江西路"));
        back(map, join);
        App.type(join, R.id.edt_name, "王先生");
        App.type(join, R.id.edt_phone, "13900000000");
        // no service type yet: the form says so before anything is sent, and is sent once one is picked
        App.click(join, R.id.tv_sure);
        assertEquals("请选择服务类型", ShadowToast.getTextOfLatestToast());
        App.click(join, R.id.ll_type);
        // Confirming the type dialog without touching it takes its preselected type.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        App.idle();
        assertEquals("殡葬服务", text(join, R.id.tv_type));
        Activity shop = w.next(join, R.id.tv_sure);
        assertTrue(shop instanceof ShopDetailActivity);
        assertTrue(App.waitFor(() -> text(shop, R.id.tv_titlename).equals("安心殡葬")));
        // The opened detail screen receives the id that the app cached for the new shop.
        assertEquals(CacheUtils.getString("shop_id", ""), shop.getIntent().getStringExtra("shopId"));
    }

    @Test
    public void manageMyShop() throws Exception {
        shop(me, "安心殡葬");
        Activity edit = w.next(myShop(), R.id.tv_editer);
        // Starts from the contact name set by shop().
        assertTrue(App.waitFor(() -> text(edit, R.id.tv_name).equals("王")));
        Activity m = w.next(edit, R.id.ll_name);
        App.type(m, R.id.et_input, "李经理");
        App.click(m, R.id.tv_sure);
        assertTrue(App.waitFor(m::isFinishing));
        // The new name reaches the edit screen only through the returned result.
        back(m, edit);
        assertEquals("李经理", text(edit, R.id.tv_name));
        Activity intro = w.next(edit, R.id.ll_jj);
        App.type(intro, R.id.et_input, "二十四小时服务");
        App.click(intro, R.id.tv_sure);
        assertTrue(App.waitFor(intro::isFinishing));
        // hours, from the empty hours row: round the clock, Monday to Sunday
        item(edit.findViewById(R.id.recy_time), 0).performClick();
        Activity hours = App.next();
        RecyclerView rows = hours.findViewById(R.id.custom_recyclerview);
        // Row 0's switch sets round-the-clock hours, and its week picker confirms the default
        // days.
        item(rows, 0).findViewById(R.id.switch_time).performClick();
        clickIn(item(rows, 0), R.id.ll_week);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        App.idle();
        App.click(hours, R.id.tv_save);
        assertTrue(ShadowToast.getTextOfLatestToast(), App.waitFor(hours::isFinishing));
        // Reopening from the mine tab reloads the shop from the server, which proves that the
        // intro, the name and the hours were saved.
        Activity again = w.next(myShop(), R.id.tv_editer);
        assertTrue(App.waitFor(() -> text(again, R.id.tv_jj).equals("二十四小时服务") && text(again, R.id.tv_name).equals("李经理")));
        assertTrue(shows(again, "周一"));
    }

    @Test
    public void emptyShopFieldIsNotSavedAsItsPrompt() throws Exception {
        shop(me, "安心殡葬");
        Activity edit = w.next(myShop(), R.id.tv_editer);
        assertTrue(App.waitFor(() -> text(edit, R.id.tv_name).equals("王")));
        Activity m = w.next(edit, R.id.ll_number);
        // Submitting with nothing typed shows a prompt toast and keeps the screen open.
        App.click(m, R.id.tv_sure);
        assertEquals("请输入修改内容", ShadowToast.getTextOfLatestToast());
        assertFalse(m.isFinishing());
    }

    @Test
    public void addEditAndDeleteGoods() throws Exception {
        String id = shop(me, "安心殡葬");
        Activity shop = myShop();
        for (String name : new String[]{"骨灰盒", "寿衣"}) {
            Activity add = w.next(shop, R.id.iv_goods);
            App.type(add, R.id.edt_name, name);
            App.type(add, R.id.edt_price, "199");
            Activity attr = w.next(add, R.id.ll_attribute);
            // Fills every attribute field, so the attribute screen returns a complete result to
            // the add screen.
            for (int f : new int[]{R.id.edt_name, R.id.edt_cz, R.id.edt_gy, R.id.edt_djzl, R.id.edt_cpbh, R.id.edt_cc}) {
                App.type(attr, f, "A1");
            }
            App.click(attr, R.id.tv_save);
            back(attr, add);
            App.click(add, R.id.tv_comfirm);
            assertTrue(App.waitFor(add::isFinishing));
            // Each add result goes back to the shop, so the second loop starts from a refreshed
            // shop screen.
            back(add, shop);
        }
        // Two rows in the UI and two products on the server.
        RecyclerView l = list(shop, R.id.goods_recyclerview, 2, "骨灰盒");
        assertEquals(2, goods(me, id).size());
        // edit the newest one's name
        clickIn(item(l, 0), R.id.iv_edit);
        clickIn(item(l, 0), R.id.tv_edit);
        Activity edit = App.next();
        assertTrue(App.waitFor(() -> text(edit, R.id.tv_name).equals("寿衣")));
        Activity name = w.next(edit, R.id.tv_name);
        App.type(name, R.id.et_name, "真丝寿衣");
        App.click(name, R.id.tv_comfirm);
        assertTrue(App.waitFor(name::isFinishing));
        // The server also lists the edited item first.
        assertEquals("真丝寿衣", goods(me, id).get(0).getAsJsonObject().get("productName").getAsString());
        // delete the other
        clickIn(item(l, 1), R.id.iv_edit);
        clickIn(item(l, 1), R.id.tv_del);
        // Deleting row 1 leaves the single renamed item in the list and on the server.
        assertTrue(App.waitFor(() -> l.getAdapter().getItemCount() == 1));
        assertEquals(1, goods(me, id).size());
    }

    @Test
    public void rejectedShopIsEditedAndSentAgain() throws Exception {
        // Stores a one-byte image so that the shop has a picture the resubmit can keep.
        String pic = App.server.keepFile("a.jpg", new byte[]{1}, "image/jpeg");
        String id = post(me, "shop/shopbase/1004", "{shopName:'安心殡葬',type:11,itemId:1,contact:'王',phone:'13900000000',address:'合肥',shopPic:'"
                + pic + "',imageList:['" + pic + "']}").getAsString();
        // Rejecting the shop makes the app offer a dialog that leads to the edit form.
        ShopApi.of(App.server).review(id, false);
        ownShop();
        assertTrue(App.waitFor(() -> ShadowDialog.getLatestDialog() != null && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定") != null));
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        Activity m = App.next();
        assertTrue(App.waitFor(() -> text(m, R.id.edt_shopname).equals("安心殡葬")));
        App.type(m, R.id.edt_shopname, "安心殡葬服务");
        App.click(m, R.id.tv_sure);
        // Resubmitting starts a new screen once the server has accepted the change.
        assertTrue(App.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        JsonObject d = post(me, "shop/shopbase/1008", "{shopId:'" + id + "'}").getAsJsonObject();
        assertEquals("安心殡葬服务", d.get("shopName").getAsString());
        // The server returns status 11 for the resubmitted shop.
        assertEquals(11, d.get("status").getAsInt());
    }

    @Test
    public void refusedResubmitKeepsTheGalleryAddTile() throws Exception {
        String pic = App.server.keepFile("a.jpg", new byte[]{1}, "image/jpeg");
        // Unlike the previous test, there is no imageList, so the gallery has no photos.
        String id = post(me, "shop/shopbase/1004", "{shopName:'安心殡葬',type:11,itemId:1,contact:'王',phone:'13900000000',address:'合肥',shopPic:'"
                + pic + "'}").getAsString();
        ShopApi.of(App.server).review(id, false);
        ownShop();
        assertTrue(App.waitFor(() -> ShadowDialog.getLatestDialog() != null && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定") != null));
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        Activity m = App.next();
        assertTrue(App.waitFor(() -> text(m, R.id.edt_shopname).equals("安心殡葬")));
        App.click(m, R.id.tv_sure);
        // The missing photos block the submit.
        assertEquals("请上传店铺照片", ShadowToast.getTextOfLatestToast());
        // the add tile still opens the picker, so a gallery photo can be added and the form sent
        clickIn(item(m.findViewById(R.id.recycler_dn), 0), R.id.iv_photo);
        assertNotNull(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "拍照"));
    }

    /**
     * Finds a view by exact text and returns the first depth-first match, or null; it overloads
     * the class-based find from MineWalletTest.
     */
    static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View t = find(((ViewGroup) v).getChildAt(i), text);
            if (t != null) return t;
        }
        return null;
    }

    @Test
    public void browseAnotherUsersShopAndGoods() throws Exception {
        shop(App.server.users.add("13800000002"), "安心殡葬", "骨灰盒");
        Activity p = providers();
        RecyclerView shops = list(p, R.id.recyclerview, 1, "安心殡葬");
        item(shops, 0).performClick();
        Activity shop = App.next();
        assertTrue(App.waitFor(() -> text(shop, R.id.tv_titlename).equals("安心殡葬")));
        assertEquals(View.GONE, shop.findViewById(R.id.tv_editer).getVisibility());
        RecyclerView l = list(shop, R.id.goods_recyclerview, 1, "骨灰盒");
        item(l, 0).performClick();
        Activity g = App.next();
        assertTrue(App.waitFor(() -> text(g, R.id.tv_title).equals("骨灰盒")));
        assertEquals("￥99", text(g, R.id.tv_price));
        // the same shop found by searching
        Activity search = w.next(p, R.id.tv_serach);
        App.type(search, R.id.et_search, "殡葬");
        ((EditText) search.findViewById(R.id.et_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Activity found = App.next();
        list(found, R.id.recyclerview, 1, "安心殡葬");
        // its goods, by a new key on the results screen
        App.type(found, R.id.et_search, "骨灰");
        ((EditText) found.findViewById(R.id.et_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Switches the results to goods, which are searched with the newer key.
        App.click(found, R.id.ll_goods);
        assertTrue(App.waitFor(() -> shows(found, "骨灰盒")));
    }
}
