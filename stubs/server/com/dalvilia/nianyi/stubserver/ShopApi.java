// Stand-in server (see StubServer): service providers - the service-type catalogue, shops opened by a
// person (type 11) or a company (type 10), their details, hours and pictures, banners from their
// pictures - and the goods of each shop.
package com.dalvilia.nianyi.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

public class ShopApi {
    static final int PAGE = 10;
    /** Shop text fields; the first 12 are those of the app's ShopDetailEneity. */
    static final String[] SHOP = {"shopName", "contact", "phone", "address", "houseNum", "lgt", "lat", "content", "shopPic",
            "businessLicenseUrl", "legalCardFrontUrl", "legalCardBackUrl", "province", "city", "county"};
    /** Goods text fields: name, price, description, the attributes (3-8), sort. */
    static final String[] GOODS = {"productName", "price", "content", "number", "materialQuality", "technology", "productProp",
            "productNo", "productSize", "sort"};
    static final String[] HOURS = {"beginWeek", "endWeek", "beginTime", "endTime"};
    static final Map<StubServer, ShopApi> ALL = new WeakHashMap<>();

    static class Type {
        int itemId;
        String code, itemName;
    }

    static class Shop {
        long id, owner;
        int type, status, itemId, browse;
        final Map<String, String> f = new HashMap<>();
        List<String> images = new ArrayList<>();
        List<Map<String, Object>> hours = new ArrayList<>();
    }

    static class Goods {
        long id, shop, owner, time;
        /** 11 = yes, 10 = no. */
        int isMade = 10, isImport = 10, browse;
        final Map<String, String> f = new HashMap<>();
        List<String> heads = new ArrayList<>(), details = new ArrayList<>();
    }

    final StubServer s;
    final List<Type> types = StubServer.data("shop-types.json", new TypeToken<List<Type>>() {});
    final Map<Long, Shop> shops = new LinkedHashMap<>();
    final Map<Long, Goods> goods = new LinkedHashMap<>();
    long nextShop = 2001, nextGoods = 5001;
    /** The stand-in has no reviewer: shops sent for review pass at once unless a test turns this off and calls review. */
    public boolean autoApprove = true;

    ShopApi(StubServer s) {
        this.s = s;
    }

    public static void register(StubServer s) {
        ShopApi a = new ShopApi(s);
        ALL.put(s, a);
        a.routes();
    }

    /** This server's shops, for tests and for the other parts. */
    public static ShopApi of(StubServer s) {
        return ALL.get(s);
    }

    /** The id of the user's shop, or null while the user has none (personal data reads it). */
    public static String shopIdOf(StubServer s, long userId) {
        Shop p = of(s) == null ? null : of(s).mine(userId);
        return p == null ? null : String.valueOf(p.id);
    }

    /** A reviewer's verdict on a shop: approved (11) or rejected (12). */
    public void review(String shopId, boolean pass) {
        shops.get(num(shopId)).status = pass ? 11 : 12;
    }

    static StubServer.ApiError err(int code, String msg) {
        return new StubServer.ApiError(code, msg);
    }

    static boolean blank(String v) {
        return v == null || v.trim().isEmpty();
    }

    static long num(String v) {
        try {
            return Long.parseLong(v.trim());
        } catch (RuntimeException e) {
            return -1;
        }
    }

    static double d(String v) {
        try {
            return Double.parseDouble(v.trim());
        } catch (RuntimeException e) {
            return Double.NaN;
        }
    }

    /** A list of strings sent under k (empty entries dropped), or null when not sent. */
    static List<String> strs(StubServer.Call c, String k) {
        JsonElement e = c.body.get(k);
        if (e == null || !e.isJsonArray()) {
            return null;
        }
        List<String> out = new ArrayList<>();
        for (JsonElement x : e.getAsJsonArray()) {
            if (!x.isJsonNull() && !x.getAsString().isEmpty()) {
                out.add(x.getAsString());
            }
        }
        return out;
    }

    static <T> List<T> page(List<T> all, int page) {
        int from = (Math.max(page, 1) - 1) * PAGE;
        return from >= all.size() ? new ArrayList<T>() : all.subList(from, Math.min(all.size(), from + PAGE));
    }

    Type type(String itemId) {
        for (Type t : types) {
            if (String.valueOf(t.itemId).equals(itemId)) {
                return t;
            }
        }
        return null;
    }

    Shop mine(long user) {
        for (Shop p : shops.values()) {
            if (p.owner == user) {
                return p;
            }
        }
        return null;
    }

    List<Shop> newest() {
        List<Shop> l = new ArrayList<>(shops.values());
        Collections.reverse(l);
        return l;
    }

    /** The shop the request names (the caller's own when it names none); only its owner may change it. */
    Shop own(StubServer.Call c) throws StubServer.ApiError {
        Users.User me = c.me();
        Shop p = blank(c.str("shopId")) ? mine(me.id) : shops.get(num(c.str("shopId")));
        if (p == null) {
            throw err(4004, "店铺不存在");
        }
        if (p.owner != me.id) {
            throw err(4003, "不能修改他人的店铺");
        }
        return p;
    }

    Goods goods(StubServer.Call c, boolean mustOwn) throws StubServer.ApiError {
        Goods g = goods.get(num(String.valueOf(c.str("productId"))));
        if (g == null) {
            throw err(4004, "商品不存在");
        }
        if (mustOwn && g.owner != c.me().id) {
            throw err(4003, "不能修改或删除他人的商品");
        }
        return g;
    }

    /** Applies the shop fields the request sends; a full edit (with status) goes back to review. */
    void set(Shop p, StubServer.Call c) throws StubServer.ApiError {
        String name = c.str("shopName"), item = c.str("itemId");
        if (name != null && name.trim().isEmpty()) {
            throw err(4001, "请输入店铺名称");
        }
        if (item != null) {
            if (type(item) == null) {
                throw err(4001, "请选择服务类型");
            }
            p.itemId = (int) num(item);
        }
        for (String k : SHOP) {
            String v = c.str(k);
            if (v != null) {
                p.f.put(k, k.equals("shopName") ? v.trim() : v);
            }
        }
        List<String> images = strs(c, "imageList");
        if (images != null) {
            p.images = images;
        }
        int type = c.num("type");
        if (type == 10 || type == 11) {
            p.type = type;
        }
        if (c.str("status") != null) {
            p.status = autoApprove ? 11 : 10;
        }
    }

    /** Applies the goods fields the request sends; an empty name or price leaves it as it was. */
    void set(Goods g, StubServer.Call c) throws StubServer.ApiError {
        String price = c.str("price");
        if (!blank(price) && !(d(price) >= 0)) {
            throw err(4001, "请输入正确的商品价格");
        }
        boolean attrs = false;
        for (int i = 0; i < GOODS.length; i++) {
            String v = c.str(GOODS[i]);
            if (v != null && (i > 1 || !v.trim().isEmpty())) {
                g.f.put(GOODS[i], i < 2 ? v.trim() : v);
                attrs |= i > 2 && i < 9;
            }
        }
        if (attrs) {
            g.isMade = c.num("isMade") == 11 ? 11 : 10;
            g.isImport = c.num("isImport") == 11 ? 11 : 10;
        }
        List<String> heads = strs(c, "imageHeaderList"), details = strs(c, "imageDetailList");
        if (heads != null) {
            g.heads = heads;
        }
        if (details != null) {
            g.details = details;
        }
    }

    /** Metres between a shop and a place, or MAX_VALUE when either is unknown. */
    static double dist(Shop p, double lon, double lat) {
        double plon = d(String.valueOf(p.f.get("lgt"))), plat = d(String.valueOf(p.f.get("lat")));
        if (Double.isNaN(plon) || Double.isNaN(plat)) {
            return Double.MAX_VALUE;
        }
        double dLat = Math.toRadians(plat - lat), dLon = Math.toRadians(plon - lon);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(plat)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(Math.min(1, h)));
    }

    void routes() {
        s.route("shop/shopbase/1001", c -> types);
        // Join: one shop per user, named, of a catalogue type; answers the new shop's id.
        s.route("shop/shopbase/1004", c -> {
            Users.User me = c.me();
            if (blank(c.str("shopName"))) {
                throw err(4001, "请输入店铺名称");
            }
            if (mine(me.id) != null) {
                throw err(4002, "您已入驻，每位用户只能开一家店铺");
            }
            if (c.num("type") != 10 && c.num("type") != 11) {
                throw err(4001, "请选择入驻类型");
            }
            if (type(c.str("itemId")) == null) {
                throw err(4001, "请选择服务类型");
            }
            Shop p = new Shop();
            p.owner = me.id;
            for (String k : SHOP) {
                p.f.put(k, "");
            }
            set(p, c);
            p.status = autoApprove ? 11 : 10;
            p.id = nextShop++;
            shops.put(p.id, p);
            return String.valueOf(p.id);
        });
        s.route("shop/shopbase/1007", c -> {
            set(own(c), c);
            return new LinkedHashMap<>();
        });
        s.route("shop/shopbase/1006", c -> {
            Shop p = own(c);
            List<Map<String, Object>> hours = new ArrayList<>();
            JsonElement list = c.body.get("businessList");
            for (JsonElement x : list != null && list.isJsonArray() ? list.getAsJsonArray() : new JsonArray()) {
                JsonObject o = x.getAsJsonObject();
                Map<String, Object> h = new LinkedHashMap<>();
                for (String k : HOURS) {
                    h.put(k, o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : "");
                }
                int isHours = o.has("isHours") ? o.get("isHours").getAsInt() : 0;
                h.put("isHours", isHours);
                if (blank((String) h.get("beginWeek")) || blank((String) h.get("endWeek"))
                        || isHours == 10 && (blank((String) h.get("beginTime")) || blank((String) h.get("endTime")))) {
                    throw err(4001, "请选择正确的营业时间");
                }
                hours.add(h);
            }
            p.hours = hours;
            return new LinkedHashMap<>();
        });
        s.route("shop/shopbase/1008", c -> {
            Shop p = blank(c.str("shopId")) ? (c.user == null ? null : mine(c.user.id)) : shops.get(num(c.str("shopId")));
            boolean owner = p != null && c.user != null && c.user.id == p.owner;
            if (p == null || !owner && p.status != 11) {
                throw err(4004, "店铺不存在");
            }
            if (!owner) {
                p.browse++;
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("shopId", String.valueOf(p.id));
            for (int i = 0; i < 12; i++) {
                m.put(SHOP[i], p.f.get(SHOP[i]));
            }
            Type t = type(String.valueOf(p.itemId));
            m.put("itemName", t == null ? "" : t.itemName);
            m.put("creater", String.valueOf(p.owner));
            m.put("itemId", p.itemId);
            m.put("type", p.type);
            m.put("status", p.status);
            m.put("imageList", p.images);
            m.put("businessList", p.hours);
            return m;
        });
        // Delete a picture of the caller's shop (type 1: storefront or gallery) or goods (type 2: head or detail).
        s.route("shop/shopbase/1009", c -> {
            Users.User me = c.me();
            String url = c.str("url");
            boolean found = false;
            if (!blank(url) && c.num("type") == 1) {
                Shop p = mine(me.id);
                if (p != null && url.equals(p.f.get("shopPic"))) {
                    p.f.put("shopPic", "");
                    found = true;
                }
                found |= p != null && p.images.remove(url);
            } else if (!blank(url)) {
                for (Goods g : goods.values()) {
                    if (g.owner == me.id) {
                        found |= g.heads.remove(url) | g.details.remove(url);
                    }
                }
            }
            if (!found) {
                throw err(4004, "图片不存在");
            }
            return new LinkedHashMap<>();
        });
        // Banners: the pictures of the newest approved shops.
        s.route("shop/shopbase/1005", c -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Shop p : newest()) {
                String pic = !blank(p.f.get("shopPic")) ? p.f.get("shopPic") : p.images.isEmpty() ? "" : p.images.get(0);
                if (p.status == 11 && !pic.isEmpty() && out.size() < 5) {
                    Map<String, Object> b = new LinkedHashMap<>();
                    b.put("imgpath", pic);
                    out.add(b);
                }
            }
            return out;
        });
        // Shops of a type (code; none = all) whose name or introduction has the key, nearest first.
        s.route("shop/shopbase/1003", c -> {
            String code = c.str("code"), key = blank(c.str("shopName")) ? "" : c.str("shopName").trim();
            int status = c.num("status") > 0 ? c.num("status") : 11;
            double lon = d(String.valueOf(c.str("sourceLon"))), lat = d(String.valueOf(c.str("sourceLat")));
            boolean near = !Double.isNaN(lon) && !Double.isNaN(lat);
            List<Shop> found = new ArrayList<>();
            for (Shop p : newest()) {
                Type t = type(String.valueOf(p.itemId));
                if (p.status == status && (blank(code) || t != null && code.equals(t.code))
                        && (p.f.get("shopName").contains(key) || p.f.get("content").contains(key))) {
                    found.add(p);
                }
            }
            if (near) {
                Collections.sort(found, Comparator.comparingDouble(p -> dist(p, lon, lat)));
            }
            List<Map<String, Object>> out = new ArrayList<>();
            for (Shop p : page(found, c.num("page"))) {
                double m = near ? dist(p, lon, lat) : Double.MAX_VALUE;
                Map<String, Object> b = new LinkedHashMap<>();
                b.put("shopId", String.valueOf(p.id));
                b.put("shopName", p.f.get("shopName"));
                b.put("shopPic", p.f.get("shopPic"));
                b.put("content", p.f.get("content"));
                b.put("phone", p.f.get("phone"));
                b.put("distance", m == Double.MAX_VALUE ? "" : m < 1000 ? Math.round(m) + "m" : String.format(Locale.ROOT, "%.1fkm", m / 1000));
                b.put("browseNum", String.valueOf(p.browse));
                out.add(b);
            }
            return out;
        });

        // Goods: only an approved shop's owner adds them.
        s.route("shop/shopproduct/1001", c -> {
            Shop p = own(c);
            if (p.status != 11) {
                throw err(4005, "店铺审核通过后才能添加商品");
            }
            if (blank(c.str("productName"))) {
                throw err(4001, "请输入商品名称");
            }
            if (blank(c.str("price"))) {
                throw err(4001, "请输入商品价格");
            }
            Goods g = new Goods();
            g.shop = p.id;
            g.owner = p.owner;
            g.time = System.currentTimeMillis();
            for (String k : GOODS) {
                g.f.put(k, "");
            }
            set(g, c);
            g.id = nextGoods++;
            goods.put(g.id, g);
            return new LinkedHashMap<>();
        });
        s.route("shop/shopproduct/1002", c -> {
            set(goods(c, true), c);
            return new LinkedHashMap<>();
        });
        s.route("shop/shopproduct/1003", c -> {
            goods.remove(goods(c, true).id);
            return new LinkedHashMap<>();
        });
        s.route("shop/shopproduct/1004", c -> {
            Goods g = goods(c, false);
            if (c.user == null || c.user.id != g.owner) {
                g.browse++;
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("productId", g.id);
            m.put("shopId", String.valueOf(g.shop));
            for (int i = 0; i < 9; i++) {
                m.put(GOODS[i], g.f.get(GOODS[i]));
            }
            m.put("isMade", g.isMade);
            m.put("isImport", g.isImport);
            m.put("createTime", g.time);
            m.put("creater", g.owner);
            m.put("browseNum", String.valueOf(g.browse));
            m.put("imageHeaderList", g.heads);
            m.put("imageDetailList", g.details);
            return m;
        });
        // A shop's goods, or (no shop) the goods of approved shops whose name has the key; newest first.
        s.route("shop/shopproduct/1005", c -> {
            String shopId = c.str("shopId"), key = blank(c.str("productName")) ? "" : c.str("productName").trim();
            List<Goods> found = new ArrayList<>();
            for (Goods g : goods.values()) {
                Shop p = shops.get(g.shop);
                if ((blank(shopId) ? p.status == 11 : g.shop == num(shopId)) && g.f.get("productName").contains(key)) {
                    found.add(0, g);
                }
            }
            List<Map<String, Object>> out = new ArrayList<>();
            for (Goods g : page(found, c.num("page"))) {
                Map<String, Object> b = new LinkedHashMap<>();
                b.put("productId", String.valueOf(g.id));
                b.put("shopId", String.valueOf(g.shop));
                b.put("productName", g.f.get("productName"));
                b.put("imgUrl", !g.heads.isEmpty() ? g.heads.get(0) : g.details.isEmpty() ? "" : g.details.get(0));
                b.put("price", g.f.get("price"));
                b.put("browseNum", g.browse);
                out.add(b);
            }
            return out;
        });
    }
}
