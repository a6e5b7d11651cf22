// Stand-in server (see StubServer): memorial halls (memorial/memorialbase/*) - single and double halls
// with their dead, style, music, place and VIP level; collections and pins; offerings (gifts, the gift
// pack and long lights paid with the wallet's coins; real-world sacrifices and upgrades paid outside stay
// unpaid orders until test code calls markPaid); candles and shares; words and replies; life stories;
// the edit history; photo albums; reports; ranks; QR text; the hall's group room; look-alike people.
// Other parts reach the store through MemorialApi.of(s); register wires the family part's hooks (halls of a
// relative, family, kinship terms) and the mine part's (created / collected halls, orders and the coin ledger).
package com.dalvilia.nianyi.stubserver;

import com.dalvilia.nianyi.stubserver.StubServer.ApiError;
import com.dalvilia.nianyi.stubserver.StubServer.Call;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.function.BiFunction;
import java.util.function.Function;

/**
 * Keeps the memorial halls, offerings, orders, words, stories, albums and reports in memory and
 * answers the memorial routes from them. Alipay and WeChat payments here only build look-alike
 * parameters and never reach those services. Those services report a payment to the merchant
 * server through their own asynchronous notification, but here an order stays unpaid until
 * markPaid is called.
 */
public class MemorialApi {
    static final int PAGE = 10, NO_COINS = 4002;
    static final long DAY = 86400000L;
    static final String P = "memorial/memorialbase/";
    private static final Map<StubServer, MemorialApi> ALL = new WeakHashMap<>();

    /** A dead person of a hall: the fields of the app's AddMemorialRelativeEntity as last sent. */
    public static class Person {
        public long id, nxId;
        public final Map<String, String> f = new LinkedHashMap<>();

        public String g(String k) {
            String v = f.get(k);
            return v == null ? "" : v;
        }
    }

    public static class Memorial {
        public long id, owner, created, modified, vipUntil;
        /** 0 single, 1 double, 2 celebrity, 3 martyr, 4 event */
        public int type, shares, memories;
        public final List<Person> dead = new ArrayList<>();
        public String styleId = "", styleUrl = "", musicId = "", musicName = "", musicUrl = "", lat = "", lng = "", address = "", payName = "";
        public boolean renewedVip, deleted;
        public final Set<Long> collectors = new LinkedHashSet<>(), pinners = new LinkedHashSet<>();
        /** user id -> day the user last lit a candle here / candles lit */
        public final Map<Long, String> litOn = new HashMap<>();
        public final Map<Long, Integer> lit = new HashMap<>();

        public boolean vip() {
            return vipUntil > System.currentTimeMillis();
        }

        public String name() {
            StringBuilder b = new StringBuilder();
            for (Person p : dead) {
                b.append(b.length() > 0 ? "、" : "").append(p.g("name"));
            }
            return b + "纪念馆";
        }
    }

    /** kind: 0 gift, 1 gift pack, 2 long light, 3 real-world sacrifice (paid outside). */
    public static class Offering {
        public long id, memorial, user, time, until;
        public int kind, number, renewals, days;
        public String commodityId, dayId, name, url;
        public double spent;
    }

    /** A purchase: what "upgrade" (item = VIP grade) or "goods" (item = goods ids); no = the mine part's order number. */
    public static class Order {
        public long id, user, memorial, time;
        public String what, item, no, name, relationship, wantToSay;
        public int payType, number;
        public double amount;
        public boolean paid;
    }

    static class Word {
        long id, memorial, user, time, to;
        String content;
        Word parent;
        final List<Word> replies = new ArrayList<>();
    }

    static class Story {
        long id, memorial, user, time;
        String content;
    }

    static class History {
        long id, memorial, user, time;
        final List<Map<String, Object>> items = new ArrayList<>();
    }

    static class Album {
        long id, memorial, user, time;
        String name;
        final List<Photo> photos = new ArrayList<>();
    }

    static class Photo {
        long id, user, time;
        String url;
    }

    final StubServer s;
    /** ids: seq for everything but the halls, which count from 1 */
    long seq, halls;
    public final Map<Long, Memorial> memorials = new LinkedHashMap<>();
    public final List<Offering> offerings = new ArrayList<>();
    public final Map<Long, Order> orders = new LinkedHashMap<>();
    public final List<Map<String, Object>> reports = new ArrayList<>();
    final Map<Long, Word> words = new LinkedHashMap<>();
    final Map<Long, Story> stories = new LinkedHashMap<>();
    final List<History> history = new ArrayList<>();
    final Map<Long, Album> albums = new LinkedHashMap<>();
    /** What family-tree person fromNxId calls person toNxId (称谓); "" when unknown. FamilyApi may set it. */
    public BiFunction<Long, Long, String> appellation = (from, to) -> "";
    /** The family-tree person ids of a user's family, whose halls show in the user's 家族馆. */
    public Function<Users.User, Collection<Long>> family = u -> Collections.emptySet();
    final JsonObject types = StubServer.data("memorial-types.json", JsonObject.class), styles = StubServer.data("memorial-styles.json", JsonObject.class),
            music = StubServer.data("memorial-music.json", JsonObject.class), gifts = StubServer.data("memorial-gifts.json", JsonObject.class);
    final Map<String, String> assets = new HashMap<>();
    JsonArray dynasties;
    static final Map<String, Integer> HTYPE = new HashMap<>();
    static final String[] HTITLE = {"创建纪念馆", "姓名", "头像", "出生日期", "逝世日期", "出生地", "安葬地", "逝世原因", "逝者简介", "音乐", "风格"};
    static final byte[] PNG = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");

    static {
        String[][] k = {{"name"}, {"avatarUri"}, {"birthdayOther", "dynastyId", "chineseLunarBirthday", "birthday", "lunarBirthday"},
                {"deathdayOther", "deathDynastyId", "chineseLunarDeathday", "lunarDeathday", "deathday"}, {"birthplaceName"}, {"graveaplaceName"},
                {"deathCause"}, {"synopsis"}};
        for (int i = 0; i < k.length; i++) {
            for (String f : k[i]) {
                HTYPE.put(f, i + 1);
            }
        }
    }

    MemorialApi(StubServer s) {
        this.s = s;
    }

    /** The memorial store of a server (made on first use, so other parts may ask before register). */
    public static synchronized MemorialApi of(StubServer s) {
        MemorialApi m = ALL.get(s);
        if (m == null) {
            ALL.put(s, m = new MemorialApi(s));
        }
        return m;
    }

    // ---- helpers ----

    static ApiError err(int code, String msg) {
        return new ApiError(code, msg);
    }

    static String fmt(long t) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(t));
    }

    static String day(long t) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(t));
    }

    static String num(double d) {
        return d == Math.rint(d) ? String.valueOf((long) d) : String.format(Locale.US, "%.2f", d);
    }

    static boolean empty(String v) {
        return v == null || v.trim().isEmpty();
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static JsonObject obj(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    static List<JsonObject> list(JsonObject o, String k) {
        List<JsonObject> out = new ArrayList<>();
        if (o != null && o.has(k)) {
            for (JsonElement e : o.getAsJsonArray(k)) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    static JsonObject find(List<JsonObject> l, String id) {
        for (JsonObject o : l) {
            if (str(o, "id").equals(id)) {
                return o;
            }
        }
        return null;
    }

    static <T> List<T> page(List<T> all, int page, int size) {
        size = size > 0 ? size : PAGE;
        int from = (Math.max(page, 1) - 1) * size;
        return from >= all.size() ? new ArrayList<T>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    static String name(Users.User u) {
        return u == null ? "" : empty(u.name) ? u.username : u.name;
    }

    long id(String v) {
        try {
            return empty(v) ? -1 : Long.parseLong(v.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** A catalogue file the server serves (a 1x1 picture, or half a second of silence for music). */
    String asset(String file) {
        String url = assets.get(file);
        if (url == null) {
            byte[] b = PNG;
            if (file.endsWith(".wav")) {
                b = new byte[4044];
                Arrays.fill(b, 44, b.length, (byte) 0x80);
                int[] h = {0x46464952, b.length - 8, 0x45564157, 0x20746d66, 16, 0x10001, 8000, 8000, 0x80001, 0x61746164, b.length - 44};
                for (int i = 0; i < h.length; i++) {
                    for (int j = 0; j < 4; j++) {
                        b[i * 4 + j] = (byte) (h[i] >> (8 * j));
                    }
                }
            }
            assets.put(file, url = s.keepFile(file, b, file.endsWith(".wav") ? "audio/wav" : "image/png"));
        }
        return url;
    }

    String qr(Memorial m) {
        String u = asset("logo.png");
        return u.substring(0, u.indexOf("files/")) + "h5/jn.html?memorialId=" + m.id + "&type=" + m.type;
    }

    Users.User viewer(Call c) {
        return c.user != null ? c.user : s.users.byId(id(c.str("userId")));
    }

    Users.User me(Call c) throws ApiError {
        Users.User u = viewer(c);
        if (u == null) {
            throw err(202, "请先登录");
        }
        return u;
    }

    Memorial mem(String id) throws ApiError {
        Memorial m = memorials.get(id(id));
        if (m == null || m.deleted) {
            throw err(4001, "纪念馆不存在或已删除");
        }
        return m;
    }

    Memorial own(Call c, String id) throws ApiError {
        Memorial m = mem(id);
        if (m.owner != me(c).id) {
            throw err(4003, "只有纪念馆的创建者可以修改");
        }
        return m;
    }

    public List<Memorial> live() {
        List<Memorial> l = new ArrayList<>();
        for (Memorial m : memorials.values()) {
            if (!m.deleted) {
                l.add(m);
            }
        }
        return l;
    }

    String dynasty(String id) {
        if (empty(id) || "0".equals(id)) {
            return "";
        }
        if (dynasties == null) {
            try {
                dynasties = StubServer.data("family-dynasties.json", JsonArray.class);
            } catch (RuntimeException notThere) {
                dynasties = new JsonArray();
            }
        }
        for (JsonElement e : dynasties) {
            JsonObject o = e.getAsJsonObject();
            if (str(o, "dynastyId").equals(id)) {
                return str(o, "dynastyName") + str(o, "emperor") + str(o, "dynastyYear");
            }
        }
        return "";
    }

    String birth(Person p) {
        String d = dynasty(p.g("dynastyId"));
        return !d.isEmpty() ? d : !p.g("birthdayOther").isEmpty() ? p.g("birthdayOther") : p.g("birthday");
    }

    String death(Person p) {
        String d = dynasty(p.g("deathDynastyId"));
        return !d.isEmpty() ? d : !p.g("deathdayOther").isEmpty() ? p.g("deathdayOther") : p.g("deathday");
    }

    static int year(String t) {
        java.util.regex.Matcher x = java.util.regex.Pattern.compile("(\\d{4})").matcher(t);
        return x.find() ? Integer.parseInt(x.group(1)) : 0;
    }

    /** 享年N岁 from the birth and death years. */
    String age(Person p) {
        int b = year(birth(p)), d = year(death(p));
        return b > 0 && d >= b ? "享年" + (d - b) + "岁" : "";
    }

    /** 离世N年 from the death year. */
    String gone(Person p) {
        int d = year(death(p)), now = Integer.parseInt(day(System.currentTimeMillis()).substring(0, 4));
        return d > 0 && d <= now ? "离世" + (now - d) + "年" : "";
    }

    String place(Memorial m) {
        Person p = m.dead.isEmpty() ? new Person() : m.dead.get(0);
        return !empty(m.address) ? m.address : !p.g("graveaplaceName").isEmpty() ? p.g("graveaplaceName") : p.g("birthplaceName");
    }

    /** The city code of the first catalogue city named in the hall's place or its dead's places. */
    String area(Memorial m) {
        StringBuilder t = new StringBuilder(m.address);
        for (Person p : m.dead) {
            t.append(p.g("graveaplaceName")).append(p.g("birthplaceName"));
        }
        for (JsonObject c : list(types, "cities")) {
            if (t.indexOf(str(c, "city")) >= 0) {
                return str(c, "cityCode");
            }
        }
        return "";
    }

    /** Same city: the first four digits of the codes agree (a district code lies in its city). */
    boolean inArea(Memorial m, String code) {
        String a = area(m);
        return a.length() >= 4 && code != null && code.length() >= 4 && a.substring(0, 4).equals(code.substring(0, 4));
    }

    boolean matches(Memorial m, String kw) {
        if (empty(kw)) {
            return true;
        }
        if (m.name().contains(kw.trim())) {
            return true;
        }
        for (Person p : m.dead) {
            if (p.g("name").contains(kw.trim())) {
                return true;
            }
        }
        return false;
    }

    boolean ofDynasty(Memorial m, String d) {
        if (empty(d)) {
            return true;
        }
        for (Person p : m.dead) {
            if (d.equals(p.g("dynastyId")) || d.equals(p.g("deathDynastyId"))) {
                return true;
            }
        }
        return false;
    }

    List<Offering> offers(Memorial m) {
        List<Offering> l = new ArrayList<>();
        for (Offering o : offerings) {
            if (o.memorial == m.id) {
                l.add(o);
            }
        }
        return l;
    }

    List<Word> words(Memorial m) {
        List<Word> l = new ArrayList<>();
        for (Word w : words.values()) {
            if (w.memorial == m.id && w.parent == null) {
                l.add(0, w);
            }
        }
        return l;
    }

    long popularity(Memorial m) {
        return m.memories + m.shares + offers(m).size() * 3L + words(m).size() * 2L + m.collectors.size() * 2L + (m.vip() ? 1000 : 0);
    }

    Comparator<Memorial> byPopularity() {
        return Comparator.<Memorial>comparingLong(m -> -popularity(m)).thenComparingLong(m -> -m.created);
    }

    JsonObject style(String id) {
        return find(list(styles, "styles"), id);
    }

    int categoryType(Memorial m) {
        JsonObject st = style(m.styleId);
        String cat = st == null ? "" : str(st, "category");
        return "10".equals(cat) || "11".equals(cat) ? Integer.parseInt(cat) : 0;
    }

    String styleUrl(JsonObject st) {
        return asset("style-" + str(st, "id") + ".png");
    }

    String appOf(Users.User u, Person p) {
        return u == null || p == null ? "" : call(u.relativeId, p.nxId);
    }

    String call(long from, long to) {
        String a = appellation.apply(from, to);
        return a == null ? "" : a;
    }

    /** What the hall's (first) dead person calls user u: the mourner's relation shown after the name. */
    String mourner(Memorial m, Users.User u) {
        return u == null || m == null || m.dead.isEmpty() ? "" : call(m.dead.get(0).nxId, u.relativeId);
    }

    boolean active(Offering o) {
        return o.until > System.currentTimeMillis();
    }

    void record(Memorial m, long user, History h) {
        if (!h.items.isEmpty()) {
            h.id = ++seq;
            h.memorial = m.id;
            h.user = user;
            h.time = m.modified = System.currentTimeMillis();
            history.add(h);
        }
    }

    static void item(History h, int type, String content) {
        for (Map<String, Object> i : h.items) {
            if (String.valueOf(type).equals(i.get("type")) && String.valueOf(content).equals(i.get("content"))) {
                return;
            }
        }
        h.items.add(map("type", String.valueOf(type), "content", content));
    }

    // ---- the answers' beans ----

    Map<String, Object> newRelation(Memorial m, Person p, Users.User v) {
        return map("nxId", String.valueOf(p.nxId), "name", p.g("name"), "sex", p.g("sex"), "appellation", appOf(v, p), "avatarUri", p.g("avatarUri"),
                "synopsis", p.g("synopsis"), "birthday", birth(p), "deathday", death(p), "deathTime", gone(p), "dynastyName", dynasty(p.g("dynastyId")),
                "deathDynastyName", dynasty(p.g("deathDynastyId")), "chineseBirthTime", p.g("chineseLunarBirthday"),
                "chineseDeathTime", p.g("chineseLunarDeathday"), "deathCause", p.g("deathCause"), "birthplaceName", p.g("birthplaceName"),
                "graveaplaceName", p.g("graveaplaceName"), "areaName", p.g("graveaplaceName").isEmpty() ? place(m) : p.g("graveaplaceName"), "gmtEvent", death(p), "select", false);
    }

    /** MemorialNewListBean: the memorial tab's page of one hall. */
    public Map<String, Object> newBean(Memorial m, Users.User v) {
        List<Map<String, Object>> rel = new ArrayList<>(), stick = new ArrayList<>();
        for (Person p : m.dead) {
            rel.add(newRelation(m, p, v));
        }
        Offering light = null;
        List<Offering> os = offers(m);
        for (int i = os.size() - 1; i >= 0; i--) {
            Offering o = os.get(i);
            if (active(o) && o.kind == 2 && light == null) {
                light = o;
            } else if (active(o) && o.kind != 2 && stick.size() < 5) {
                stick.add(map("commodityName", o.name, "url", o.url));
            }
        }
        Person first = m.dead.isEmpty() ? new Person() : m.dead.get(0);
        int cat = categoryType(m);
        return map("memorialId", String.valueOf(m.id), "buyCount", String.valueOf(os.size()), "memoryNumber", String.valueOf(m.memories),
                "shareNumber", String.valueOf(m.shares), "guestbookCount", String.valueOf(words(m).size()), "memorialName", m.name(),
                "titleOne", m.name(), "titleTwo", first.g("synopsis"), "isCollection", v != null && m.collectors.contains(v.id) ? "1" : "0",
                "isDelete", "0", "styleUrl", m.styleUrl, "musicUrl", m.musicUrl, "qrcode", qr(m), "payType", m.renewedVip ? "1" : "2",
                "payName", m.payName, "memorialCategory", m.vip() ? "1" : "0", "isThreed", "0", "stickMBUrl", cat == 10 ? m.styleUrl : "",
                "categoryType", cat, "isMemory", v != null && day(System.currentTimeMillis()).equals(m.litOn.get(v.id)) ? 1 : 0,
                "stickCommodityList", stick, "relationMap", rel, "longLight", light == null ? null : map("msg", light.name, "url", light.url),
                "chineseCreateTime", day(m.created), "chineseBirthTime", first.g("chineseLunarBirthday"),
                "chineseDeathTime", first.g("chineseLunarDeathday"), "pwUrl", cat == 11 ? m.styleUrl : "", "memorialType", String.valueOf(m.type));
    }

    /** MemorialListBean of the old list screens. */
    Map<String, Object> listBean(Memorial m, Users.User v) {
        List<Map<String, Object>> rel = new ArrayList<>();
        for (Person p : m.dead) {
            rel.add(map("nickName", p.g("name"), "avatarUri", p.g("avatarUri"), "nxId", String.valueOf(p.nxId), "sex", p.g("sex"),
                    "appellation", appOf(v, p), "deathCause", p.g("deathCause"), "name", p.g("name")));
        }
        return map("memorialId", String.valueOf(m.id), "isRecommend", m.vip() ? 1 : 0, "memorialTop", v != null && m.pinners.contains(v.id) ? 1 : 0,
                "buyCount", String.valueOf(offers(m).size()), "memorialType", m.type, "guestbookCount", String.valueOf(words(m).size()),
                "memorialName", m.name(), "isCollection", v != null && m.collectors.contains(v.id) ? 1 : 0, "relationMap", rel);
    }

    /** CenterMemorialBean: a hall in a person's or the user's lists. */
    public Map<String, Object> centerBean(Memorial m) {
        List<Map<String, Object>> info = new ArrayList<>();
        for (Person p : m.dead) {
            info.add(map("name", p.g("name"), "sex", p.g("sex"), "avatarUrl", p.g("avatarUri"), "birthday", birth(p), "deathday", death(p),
                    "dynastyName", dynasty(p.g("dynastyId")), "deathDynastyName", dynasty(p.g("deathDynastyId")),
                    "graveaplaceName", p.g("graveaplaceName"), "duration", age(p)));
        }
        return map("avatarUrl", m.dead.isEmpty() ? "" : m.dead.get(0).g("avatarUri"), "gmtEvent", m.dead.isEmpty() ? "" : death(m.dead.get(0)),
                "memorialId", String.valueOf(m.id), "memorialType", m.type, "memorialName", m.name(), "place", place(m), "relativeInfo", info);
    }

    Map<String, Object> detailBean(Memorial m, Users.User v) {
        List<Map<String, Object>> rel = new ArrayList<>();
        for (Person p : m.dead) {
            Map<String, Object> r = map("id", String.valueOf(p.id), "nxId", (int) p.nxId, "name", p.g("name"), "sex", p.g("sex"),
                    "avatar_uri", p.g("avatarUri"), "appellation", appOf(v, p), "dead", "1", "death_cause", p.g("deathCause"));
            for (String k : new String[]{"birthday", "birthdayOther", "deathday", "deathdayOther", "lunarBirthday", "chineseLunarBirthday",
                    "chineseLunarDeathday", "dynastyId", "deathDynastyId", "birthplaceName", "graveaplaceName", "synopsis"}) {
                r.put(k, p.g(k));
            }
            r.put("dynastyName", dynasty(p.g("dynastyId")));
            r.put("deathDynastyName", dynasty(p.g("deathDynastyId")));
            rel.add(r);
        }
        JsonObject st = style(m.styleId);
        return map("areaId", area(m), "auditingType", 1, "creatorType", 1, "creatorUserId", String.valueOf(m.owner), "deleteType", "0",
                "gmtCreate", fmt(m.created), "gmtModified", fmt(m.modified), "groupId", group(m), "id", String.valueOf(m.id), "isDelete", 0,
                "isFrozen", 0, "isRecommend", m.vip() ? 1 : 0, "memorialLat", m.lat, "memorialLng", m.lng, "memorialName", m.name(),
                "memorialType", m.type, "partnerUserId", "", "qrcode", qr(m),
                "styleMap", map("id", m.styleId, "title", st == null ? "自定义背景" : str(st, "title"), "url", m.styleUrl),
                "musicMap", map("id", m.musicId, "name", m.musicName, "url", m.musicUrl),
                "isCollection", v != null && m.collectors.contains(v.id) ? "1" : "0",
                "synopsis", m.dead.isEmpty() ? "" : m.dead.get(0).g("synopsis"), "relationList", rel);
    }

    static String group(Memorial m) {
        return "memorial_" + m.id;
    }

    Map<String, Object> offerBean(Offering o) {
        Users.User u = s.users.byId(o.user);
        return map("orderId", String.valueOf(o.id), "userId", String.valueOf(o.user), "userName", name(u),
                "appellation", mourner(memorials.get(o.memorial), u), "avatarUri", u == null ? "" : u.avatarUri, "commodityName", o.name,
                "url", o.url, "time", fmt(o.time), "isGiftPackage", o.kind == 1 ? "1" : "0", "isOverdue", active(o) ? 0 : 1);
    }

    Map<String, Object> wordBean(Word w) {
        Users.User u = s.users.byId(w.user);
        return map("id", String.valueOf(w.id), "name", name(u), "sex", u == null ? "" : u.sex, "avatarUri", u == null ? "" : u.avatarUri,
                "content", w.content, "gmtCreate", fmt(w.time), "replyCount", String.valueOf(w.replies.size()));
    }

    Map<String, Object> replyBean(Word r, Memorial m, boolean appellations) {
        Users.User u = s.users.byId(r.user), t = s.users.byId(r.to);
        Map<String, Object> b = map("id", String.valueOf(r.id), "userId", String.valueOf(r.user), "nxId", u == null ? "" : String.valueOf(u.relativeId),
                "userName", name(u), "replyUserId", String.valueOf(r.to), "replyNxId", t == null ? "" : String.valueOf(t.relativeId),
                "replyUserName", name(t), "content", r.content);
        if (appellations) {
            b.put("appellation", mourner(m, u));
            b.put("replyAppellation", mourner(m, t));
        }
        return b;
    }

    // ---- money ----

    /** Takes coins from the wallet (refused without enough) and books the purchase as a paid coin order of the mine part. */
    void charge(Users.User u, double amount, Map<String, Object> order) throws ApiError {
        if (u.coins < amount) {
            throw err(NO_COINS, "金币不足（需要" + num(amount) + "金币，余额" + num(u.coins) + "），请先充值");
        }
        u.coins -= amount;
        if (amount > 0) {
            MineApi.coinMoved(s, u.id, "购买" + order.get("commodityName"), -amount);
        }
        order.putAll(map("price", amount, "payType", 3, "paid", true));
        MineApi.addOrder(s, u.id, order, null);
    }

    /** The mine part's order keys of an offering at a hall. */
    static Map<String, Object> booking(Memorial m, String name, String thumb, String id, int number, String days) {
        return map("commodityName", name, "thumbUrl", thumb, "number", number, "unit", "份", "serviceCharge", "0", "memorialId", String.valueOf(m.id),
                "memorialName", m.name(), "memorialType", m.type, "commodityId", id, "dyContent", days);
    }

    /** Alipay (1) or WeChat (2): an unpaid order the app hands to the payment SDK; any other way: coins now. */
    Map<String, Object> pay(Users.User me, Order o, Map<String, Object> rec) throws ApiError {
        o.id = ++seq;
        o.user = me.id;
        o.time = System.currentTimeMillis();
        if (o.payType != 1 && o.payType != 2) {
            charge(me, o.amount, rec);
            o.paid = true;
            apply(o);
        } else {
            rec.putAll(map("price", o.amount, "payType", o.payType, "paid", false));
            o.no = MineApi.addOrder(s, me.id, rec, () -> {
                o.paid = true;
                apply(o);
            });
        }
        Map<String, Object> r = map("packetId", o.no == null ? String.valueOf(o.id) : o.no, "alipay", null, "weixin", null);
        if (o.payType == 1) {
            // The order string has no sign or sign_type fields. Alipay's app payment needs the
            // orderStr signed with the merchant's private key, so the Alipay SDK would refuse this
            // string.
            r.put("alipay", map("orderStr", "app_id=stub&out_trade_no=" + o.id + "&total_amount=" + num(o.amount) + "&subject=" + o.what));
        } else if (o.payType == 2) {
            String nonce = Long.toHexString(o.id * 7919L + o.time);
            // The prepayId is made up here, whereas WeChat Pay's unified-order API issues it. The
            // sign is a Java string hash, not the MD5 that signType names, which WeChat Pay
            // computes over the sorted parameters and the merchant key, so the WeChat SDK would
            // reject it.
            r.put("weixin", map("appId", "wxstub", "partnerId", "stub", "prepayId", "wx" + o.id, "nonceStr", nonce, "timeStamp",
                    String.valueOf(o.time / 1000), "package", "Sign=WXPay", "sign", Integer.toHexString((o.id + nonce).hashCode()), "signType", "MD5"));
        }
        orders.put(o.id, o);
        return r;
    }

    /**
     * For tests: the outside payment of an order (its packetId, or its id here) arrived, which upgrades the
     * hall or lays the real-world sacrifices. False when there is no such unpaid order.
     */
    public boolean markPaid(String orderNo) {
        synchronized (s) {
            for (Order o : orders.values()) {
                if (!o.paid && (String.valueOf(o.id).equals(orderNo) || String.valueOf(orderNo).equals(o.no))) {
                    if (o.no == null || !MineApi.markPaid(o.no) || !o.paid) {
                        o.paid = true;
                        apply(o);
                    }
                    return true;
                }
            }
            return false;
        }
    }

    void apply(Order o) {
        Memorial m = memorials.get(o.memorial);
        if ("upgrade".equals(o.what)) {
            JsonObject g = find(list(gifts, "vip"), o.item);
            m.renewedVip = m.vip();
            m.vipUntil = Math.max(m.vipUntil, System.currentTimeMillis()) + (g == null ? 365 : g.get("days").getAsLong()) * DAY;
            m.payName = name(s.users.byId(o.user));
        } else {
            for (String id : o.item.split(",")) {
                JsonObject g = find(list(gifts, "goods"), id.trim());
                if (g != null) {
                    Offering f = offering(m, o.user, 3, g, 1, o.number);
                    f.spent = g.get("price").getAsDouble() * f.number;
                }
            }
        }
    }

    Offering offering(Memorial m, long user, int kind, JsonObject item, int days, int number) {
        Offering o = new Offering();
        o.id = ++seq;
        o.memorial = m.id;
        o.user = user;
        o.kind = kind;
        o.number = Math.max(1, number);
        o.days = days;
        o.time = System.currentTimeMillis();
        o.until = o.time + days * DAY;
        o.commodityId = str(item, "id");
        o.name = str(item, "name");
        o.url = asset("gift-" + o.commodityId + ".png");
        offerings.add(o);
        return o;
    }

    /** A day option's price in coins after the gift's discount (0 when the hall is VIP and the option is free for VIP halls). */
    static double price(JsonObject item, JsonObject day, boolean vip) {
        double p = day.get("price").getAsDouble() * (item.has("discount") ? item.get("discount").getAsDouble() : 100) / 100;
        return vip && day.has("free") && day.get("free").getAsInt() == 1 ? 0 : p;
    }

    Map<String, Object> giftBean(JsonObject g, boolean goods) {
        String id = str(g, "id"), url = asset("gift-" + id + ".png");
        if (goods) {
            return map("id", id, "url", url, "commodityName", str(g, "name"), "type", 1, "thumbUrl", url, "discount", 100, "dayPrice",
                    num(g.get("price").getAsDouble()), "freeType", "0", "detail", str(g, "detail"), "floorPrice", g.get("price").getAsDouble(),
                    "serviceCharge", str(g, "serviceCharge"), "msg", "", "isChoose", false);
        }
        double floor = Double.MAX_VALUE;
        boolean free = false;
        for (JsonObject d : list(g, "days")) {
            floor = Math.min(floor, price(g, d, false));
            free |= d.has("free") && d.get("free").getAsInt() == 1;
        }
        return map("id", id, "url", url, "commodityName", str(g, "name"), "type", 0, "thumbUrl", url, "discount", g.get("discount").getAsInt(),
                "dayPrice", num(floor), "freeType", free ? "1" : "0", "detail", str(g, "detail"), "floorPrice", floor, "serviceCharge", "0",
                "msg", "", "isChoose", false);
    }

    // ---- routes ----

    public static void register(StubServer s) {
        MemorialApi a = of(s);
        a.routes();
        FamilyApi f = FamilyApi.of(s);
        if (f != null) {
            // The family part serves memorial/memorialbase/2022 from this hook.
            f.memorials = a::hallsOf;
            a.family = f::familyOf;
            a.appellation = (from, to) -> FamilyApi.term(f.paths(f.find(from)).get(to));
        } else {
            s.route(P + "2022", c -> page(a.hallsOf(a.id(c.str("relativeId"))), c.num("page"), PAGE));
        }
        MineApi mine = MineApi.of(s);
        mine.created = u -> a.halls(m -> m.owner == u.id);
        mine.collected = u -> a.halls(m -> m.collectors.contains(u.id));
    }

    /** A family-tree person's halls (those whose dead include the person), newest first, as CenterMemorialBean maps. */
    public List<Map<String, Object>> hallsOf(long rel) {
        return halls(m -> {
            for (Person p : m.dead) {
                if (p.nxId == rel) {
                    return true;
                }
            }
            return false;
        });
    }

    /** The live halls that pass the test, newest first, as CenterMemorialBean maps (with auditingType 1: approved). */
    public List<Map<String, Object>> halls(java.util.function.Predicate<Memorial> test) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (Memorial m : live()) {
            if (test.test(m)) {
                Map<String, Object> b = centerBean(m);
                b.put("auditingType", 1);
                l.add(0, b);
            }
        }
        return l;
    }

    void routes() {
        // Types by dictionary key: memorial_type (old grid), memorial_type_new (the tab's categories), deathcause.
        s.route(P + "1001", c -> {
            List<Map<String, Object>> out = new ArrayList<>();
            JsonElement e = types.get(String.valueOf(c.str("type")));
            for (int i = 0; e != null && e.isJsonArray() && !"cities".equals(c.str("type")) && i < e.getAsJsonArray().size(); i++) {
                JsonElement x = e.getAsJsonArray().get(i);
                Map<String, Object> m = new LinkedHashMap<>();
                if (x.isJsonPrimitive()) {
                    m.putAll(map("id", String.valueOf(i + 1), "value", x.getAsString(), "typeId", i + 1));
                } else {
                    for (String k : new String[]{"id", "value", "typeId", "sort", "remark"}) {
                        if (x.getAsJsonObject().has(k)) {
                            m.put(k, x.getAsJsonObject().get(k));
                        }
                    }
                }
                out.add(m);
            }
            return out;
        });
        // Old lists: memorialType 0-4 halls of that type, 5 the user's own, 6 collected, 7 (or none) all;
        // by area, keyword (memorialName) and dynasty; the user's pinned halls first.
        s.route(P + "1002", c -> {
            Users.User v = viewer(c);
            int t = (int) id(c.str("memorialType"));
            t = t < 0 ? 7 : t;
            String area = c.str("areaId");
            List<Memorial> l = new ArrayList<>();
            for (Memorial m : live()) {
                if ((t == 5 && (v == null || m.owner != v.id)) || (t == 6 && (v == null || !m.collectors.contains(v.id))) || (t < 5 && m.type != t)
                        || (!empty(area) && !"0".equals(area) && !inArea(m, area)) || !matches(m, c.str("memorialName")) || !ofDynasty(m, c.str("dynastyId"))) {
                    continue;
                }
                l.add(m);
            }
            l.sort(Comparator.<Memorial>comparingInt(m -> v != null && m.pinners.contains(v.id) ? 0 : 1).thenComparing(byPopularity()));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Memorial m : page(l, c.num("page"), PAGE)) {
                out.add(listBean(m, v));
            }
            return out;
        });
        // Music by category (musicType) or name (musicName).
        s.route(P + "1003", c -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (JsonObject x : list(music, "music")) {
                if ((empty(c.str("musicType")) || c.str("musicType").equals(str(x, "category"))) && (empty(c.str("musicName")) || str(x, "name").contains(c.str("musicName").trim()))) {
                    l.add(map("id", x.get("id").getAsInt(), "name", str(x, "name"), "url", asset("music-" + str(x, "id") + ".wav")));
                }
            }
            return page(l, c.num("page"), PAGE);
        });
        s.route(P + "1004", c -> {
            Users.User me = me(c);
            Memorial m = new Memorial();
            m.type = (int) Math.max(0, id(str(obj(c.body, "memorialBase"), "memorialType")));
            for (String k : m.type == 1 ? new String[]{"memorialRelative", "memorialRelative1"} : new String[]{"memorialRelative"}) {
                JsonObject o = obj(c.body, k);
                if (o == null || empty(str(o, "name"))) {
                    throw err(4000, m.type == 1 ? "请填写两位逝者的姓名" : "请填写逝者姓名");
                }
                Person p = new Person();
                p.id = ++seq;
                p.nxId = id(str(o, "nxId")) > 0 ? id(str(o, "nxId")) : 9000000 + p.id;
                for (Map.Entry<String, JsonElement> e : o.entrySet()) {
                    if (!e.getValue().isJsonNull() && !"nxId".equals(e.getKey())) {
                        p.f.put(e.getKey(), e.getValue().getAsString());
                    }
                }
                m.dead.add(p);
            }
            m.id = ++halls;
            m.owner = me.id;
            m.created = m.modified = System.currentTimeMillis();
            setStyle(m, obj(c.body, "memorialStyle"), null);
            setMusic(m, obj(c.body, "memorialMusic"), null);
            memorials.put(m.id, m);
            History h = new History();
            item(h, 0, m.name());
            record(m, me.id, h);
            return String.valueOf(m.id);
        });
        // Edit: only the fields sent (each dead person found by the id the detail gave); every change is recorded.
        s.route(P + "1005", c -> {
            Memorial m = own(c, str(obj(c.body, "memorialBase"), "memorialId"));
            History h = new History();
            for (String k : new String[]{"memorialRelative", "memorialRelative1"}) {
                JsonObject o = obj(c.body, k);
                if (o == null) {
                    continue;
                }
                Person p = null;
                for (Person x : m.dead) {
                    if (x.id == id(str(o, "nxId")) || x.nxId == id(str(o, "nxId"))) {
                        p = x;
                    }
                }
                if (p == null) {
                    p = m.dead.get("memorialRelative1".equals(k) && m.dead.size() > 1 ? 1 : 0);
                }
                for (Map.Entry<String, JsonElement> e : o.entrySet()) {
                    String v = e.getValue().isJsonNull() ? null : e.getValue().getAsString();
                    if (v != null && HTYPE.containsKey(e.getKey()) && !v.equals(p.g(e.getKey()))) {
                        p.f.put(e.getKey(), v);
                        item(h, HTYPE.get(e.getKey()), e.getKey().endsWith("ynastyId") ? dynasty(v) : v);
                    }
                }
            }
            setMusic(m, obj(c.body, "memorialMusic"), h);
            setStyle(m, obj(c.body, "memorialStyle"), h);
            record(m, me(c).id, h);
            return "修改成功";
        });
        s.route(P + "1006", c -> {
            Memorial m = own(c, c.str("memorialId"));
            History h = new History();
            setStyle(m, map2json("styleId", c.str("styleId"), "url", c.str("url")), h);
            record(m, me(c).id, h);
            return "修改成功";
        });
        // Styles of a category (styleType); systemType 1 = for VIP halls; usageCount = halls using it.
        s.route(P + "1007", c -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (JsonObject x : list(styles, "styles")) {
                if (empty(c.str("styleType")) || c.str("styleType").equals(str(x, "category"))) {
                    int used = 0;
                    for (Memorial m : live()) {
                        used += str(x, "id").equals(m.styleId) ? 1 : 0;
                    }
                    l.add(map("id", str(x, "id"), "title", str(x, "title"), "url", styleUrl(x), "thumbnailUrl", styleUrl(x),
                            "systemType", x.get("vip").getAsInt(), "usageCount", used));
                }
            }
            return page(l, c.num("page"), PAGE);
        });
        s.route(P + "1008", c -> detailBean(mem(c.str("memorialId")), viewer(c)));
        // Deeds: a new life story by the user.
        s.route(P + "1009", c -> {
            Memorial m = mem(c.str("memorialId"));
            if (empty(c.str("content"))) {
                throw err(4000, "请输入事迹内容");
            }
            Story st = new Story();
            st.id = ++seq;
            st.memorial = m.id;
            st.user = me(c).id;
            st.time = System.currentTimeMillis();
            st.content = c.str("content");
            stories.put(st.id, st);
            return String.valueOf(st.id);
        });
        s.route(P + "1011", c -> {
            Memorial m = mem(c.str("memorialId"));
            long u = me(c).id;
            if (c.num("isCollection") == 1) {
                m.collectors.add(u);
                return "收藏成功";
            }
            m.collectors.remove(u);
            return "已取消收藏";
        });
        s.route(P + "1012", c -> {
            Memorial m = mem(c.str("memorialId"));
            long u = me(c).id;
            if (c.num("isTop") == 1) {
                m.pinners.add(u);
                return "置顶成功";
            }
            m.pinners.remove(u);
            return "已取消置顶";
        });
        s.route(P + "1013", c -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Word w : page(words(mem(c.str("memorialId"))), c.num("page"), PAGE)) {
                out.add(wordBean(w));
            }
            return out;
        });
        s.route(P + "1014", c -> {
            Word w = words.get(id(c.str("guestbookId")));
            if (w == null) {
                throw err(4001, "留言不存在");
            }
            List<Map<String, Object>> rs = new ArrayList<>();
            for (Word r : page(w.replies, c.num("page"), PAGE)) {
                rs.add(replyBean(r, null, false));
            }
            Map<String, Object> b = wordBean(w);
            b.put("guestBookReplyList", rs);
            return b;
        });
        s.route(P + "1015", c -> {
            Memorial m = mem(c.str("memorialId"));
            return String.valueOf(word(c, m, null).id);
        });
        // Reply to a word (guestBookId), or to a reply of it (replyId).
        s.route(P + "1016", c -> {
            Word w = words.get(id(c.str("guestBookId")));
            if (w == null || w.parent != null) {
                throw err(4001, "留言不存在");
            }
            Word to = words.get(id(c.str("replyId")));
            Word r = word(c, memorials.get(w.memorial), w);
            r.to = to != null && to.parent == w ? to.user : w.user;
            return String.valueOf(r.id);
        });
        // Albums and photos.
        s.route(P + "1017", c -> {
            Memorial m = mem(c.str("memorialId"));
            if (empty(c.str("typeName"))) {
                throw err(4000, "请输入相册名称");
            }
            Album a = new Album();
            a.id = ++seq;
            a.memorial = m.id;
            a.user = me(c).id;
            a.time = System.currentTimeMillis();
            a.name = c.str("typeName").trim();
            albums.put(a.id, a);
            return String.valueOf(a.id);
        });
        // Upload into an album (typeId): multipart files, or addresses already uploaded (urlList).
        s.route(P + "1018", c -> {
            Users.User me = me(c);
            Album a = albums.get(id(c.str("typeId")));
            if (a == null || memorials.get(a.memorial).deleted) {
                throw err(4001, "相册不存在");
            }
            List<String> urls = new ArrayList<>();
            if (c.multipart != null) {
                for (Multipart.Part p : c.multipart.files) {
                    if (p.bytes.length > 0) {
                        urls.add(s.keepFile(p.fileName, p.bytes, p.mimeType));
                    }
                }
            } else if (c.body.has("urlList") && c.body.get("urlList").isJsonArray()) {
                for (JsonElement e : c.body.getAsJsonArray("urlList")) {
                    urls.add(e.getAsString());
                }
            }
            if (urls.isEmpty()) {
                throw err(4000, "请选择照片");
            }
            for (String u : urls) {
                Photo p = new Photo();
                p.id = ++seq;
                p.user = me.id;
                p.time = System.currentTimeMillis();
                p.url = u;
                a.photos.add(0, p);
            }
            return String.valueOf(urls.size());
        });
        s.route(P + "1019", c -> {
            Memorial m = mem(c.str("memorialId"));
            List<Map<String, Object>> l = new ArrayList<>();
            for (Album a : albums.values()) {
                if (a.memorial == m.id) {
                    l.add(0, map("id", String.valueOf(a.id), "typeName", a.name, "url", a.photos.isEmpty() ? "" : a.photos.get(0).url,
                            "albumCount", String.valueOf(a.photos.size()), "choose", false));
                }
            }
            return page(l, c.num("page"), PAGE);
        });
        s.route(P + "1020", c -> {
            Album a = albums.get(id(c.str("typeId")));
            if (a == null) {
                throw err(4001, "相册不存在");
            }
            List<Map<String, Object>> l = new ArrayList<>();
            for (Photo p : page(a.photos, c.num("page"), PAGE)) {
                l.add(map("id", String.valueOf(p.id), "typeName", a.name, "url", p.url, "albumCount", String.valueOf(a.photos.size()), "choose", false));
            }
            return l;
        });
        // Delete photos (ids) of an album, or the whole album (typeId without ids): the uploader or the hall's creator.
        s.route(P + "1021", c -> {
            Users.User me = me(c);
            Album a = albums.get(id(c.str("typeId")));
            Set<Long> ids = new LinkedHashSet<>();
            if (c.body.has("ids") && c.body.get("ids").isJsonArray()) {
                for (JsonElement e : c.body.getAsJsonArray("ids")) {
                    ids.add(id(e.getAsString()));
                }
            }
            int n = 0;
            for (Album x : new ArrayList<>(albums.values())) {
                boolean boss = memorials.get(x.memorial).owner == me.id;
                if (ids.isEmpty() && x == a && (boss || x.user == me.id)) {
                    albums.remove(x.id);
                    n++;
                }
                for (Photo p : new ArrayList<>(x.photos)) {
                    if (ids.contains(p.id) && (boss || p.user == me.id) && x.photos.remove(p)) {
                        n++;
                    }
                }
            }
            if (n == 0) {
                throw err(4001, "没有可删除的照片");
            }
            return "删除成功";
        });
        // The day options of a gift, of a long light, or (type 1) of the gift pack.
        s.route(P + "1023", c -> {
            JsonObject g = c.num("type") == 1 ? gifts.getAsJsonObject("pack") : find(list(gifts, "gifts"), c.str("commodityId"));
            g = g != null ? g : find(list(gifts, "lights"), c.str("commodityId"));
            if (g == null) {
                throw err(4001, "祭品不存在");
            }
            List<Map<String, Object>> l = new ArrayList<>();
            for (JsonObject d : list(g, "days")) {
                l.add(map("id", str(d, "id"), "dayContent", str(d, "content"), "dayPrice", price(g, d, false), "isFree", d.has("free") ? d.get("free").getAsInt() : 0));
            }
            return map("commodityDayList", l);
        });
        // Offer a gift / the gift pack (type 1) / a long light, paid with coins.
        s.route(P + "1024", c -> {
            Users.User me = me(c);
            Memorial m = mem(c.str("memorialId"));
            JsonObject g = c.num("type") == 1 ? gifts.getAsJsonObject("pack") : find(list(gifts, "gifts"), c.str("commodityId"));
            int kind = c.num("type") == 1 ? 1 : g != null ? 0 : 2;
            g = g != null ? g : find(list(gifts, "lights"), c.str("commodityId"));
            if (g == null) {
                throw err(4001, "祭品不存在");
            }
            JsonObject d = find(list(g, "days"), c.str("dayId"));
            if (d == null) {
                throw err(4000, "请选择敬献时长");
            }
            int n = Math.max(1, c.num("number"));
            double total = price(g, d, m.vip()) * n;
            charge(me, total, booking(m, str(g, "name"), asset("gift-" + str(g, "id") + ".png"), str(g, "id"), n, str(d, "content")));
            Offering o = offering(m, me.id, kind, g, d.get("days").getAsInt(), n);
            o.dayId = str(d, "id");
            o.spent = total;
            return String.valueOf(o.id);
        });
        s.route(P + "1025", c -> {
            List<Offering> os = offers(mem(c.str("memorialId")));
            Collections.reverse(os);
            List<Map<String, Object>> l = new ArrayList<>();
            for (Offering o : page(os, c.num("page"), PAGE)) {
                l.add(offerBean(o));
            }
            return l;
        });
        // An offering: type "1" lets the giver renew it; years/days/hours are the time left.
        s.route(P + "1026", c -> {
            Offering o = offering(c.str("orderId"));
            Users.User u = s.users.byId(o.user), v = viewer(c);
            long left = Math.max(0, o.until - System.currentTimeMillis());
            return map("orderId", String.valueOf(o.id), "userId", String.valueOf(o.user), "userName", name(u), "sex", u == null ? "" : u.sex,
                    "avatarUri", u == null ? "" : u.avatarUri, "memorialName", memorials.get(o.memorial).name(), "commodityName", o.name, "url", o.url,
                    "gmtCreate", fmt(o.time), "type", v != null && v.id == o.user && o.kind != 3 ? "1" : "0", "renewType", o.renewals > 0 ? "1" : "0",
                    "number", o.number, "years", (int) (left / (365 * DAY)), "days", (int) (left % (365 * DAY) / DAY), "hours", (int) (left % DAY / 3600000));
        });
        // Renew one's own offering for the same day option, paid with coins.
        s.route(P + "1027", c -> {
            Users.User me = me(c);
            Offering o = offering(c.str("orderId"));
            if (o.user != me.id || o.kind == 3) {
                throw err(4003, o.kind == 3 ? "实物祭品不能续费" : "只能续费自己敬献的祭品");
            }
            JsonObject g = o.kind == 1 ? gifts.getAsJsonObject("pack") : find(list(gifts, o.kind == 2 ? "lights" : "gifts"), o.commodityId);
            JsonObject d = find(list(g, "days"), o.dayId);
            Memorial m = mem(String.valueOf(o.memorial));
            double total = price(g, d, m.vip()) * o.number;
            charge(me, total, booking(m, o.name + "（续费）", o.url, o.commodityId, o.number, str(d, "content")));
            o.until = Math.max(o.until, System.currentTimeMillis()) + o.days * DAY;
            o.renewals++;
            o.spent += total;
            return "续费成功";
        });
        s.route(P + "1028", c -> {
            double need = empty(c.str("orderPrice")) ? 0 : c.dbl("orderPrice"), have = me(c).coins;
            if (have < need) {
                throw err(NO_COINS, "金币不足（需要" + num(need) + "金币，余额" + num(have) + "），请先充值");
            }
            return num(have);
        });
        // People who look alike: the dead of existing halls and users whose names match.
        s.route(P + "1029", c -> {
            String n = c.str("name") == null ? "" : c.str("name").trim();
            Map<String, Map<String, Object>> out = new LinkedHashMap<>();
            for (Memorial m : n.isEmpty() ? new ArrayList<Memorial>() : live()) {
                for (Person p : m.dead) {
                    if (alike(n, p.g("name"))) {
                        Map<String, Object> b = map("createUserName", name(s.users.byId(m.owner)), "relativeName", p.g("name"),
                                "relativeId", String.valueOf(p.nxId), "sex", p.g("sex"), "avatarUrl", p.g("avatarUri"), "userId", String.valueOf(m.owner),
                                "dynastyName", dynasty(p.g("dynastyId")), "deathDynastyName", dynasty(p.g("deathDynastyId")));
                        for (String k : new String[]{"deathdayOther", "chineseLunarDeathday", "birthplaceName", "chineseLunarBirthday", "graveaplaceName",
                                "synopsis", "birthdayOther", "deathCause", "deathDynastyId", "dynastyId"}) {
                            b.put(k, p.g(k));
                        }
                        out.put(String.valueOf(p.nxId), b);
                    }
                }
            }
            FamilyApi f = FamilyApi.of(s);
            for (FamilyApi.Person p : f == null || n.isEmpty() ? new ArrayList<FamilyApi.Person>() : f.people.values()) {
                if (alike(n, p.name()) && !out.containsKey(String.valueOf(p.id))) {
                    Map<String, Object> b = map("createUserName", name(s.users.byId(p.createdBy)), "relativeName", p.name(), "relativeId",
                            String.valueOf(p.id), "sex", p.str("sex"), "avatarUrl", p.str("avatarUri"), "userId", String.valueOf(p.createdBy),
                            "dynastyName", dynasty(p.str("dynastyId")), "deathDynastyName", dynasty(p.str("deathDynastyId")));
                    for (String k : new String[]{"deathdayOther", "chineseLunarDeathday", "birthplaceName", "chineseLunarBirthday", "graveaplaceName",
                            "synopsis", "birthdayOther", "deathCause", "deathDynastyId", "dynastyId"}) {
                        b.put(k, p.str(k));
                    }
                    out.put(String.valueOf(p.id), b);
                }
            }
            for (Users.User u : s.users.all()) {
                if (!n.isEmpty() && alike(n, u.name) && !out.containsKey(String.valueOf(u.relativeId))) {
                    out.put(String.valueOf(u.relativeId), map("createUserName", name(u), "relativeName", u.name, "relativeId", String.valueOf(u.relativeId),
                            "sex", u.sex, "avatarUrl", u.avatarUri, "userId", String.valueOf(u.id)));
                }
            }
            return new ArrayList<>(out.values());
        });
        s.route(P + "1030", c -> {
            Memorial m = mem(c.str("memorialId"));
            List<Map<String, Object>> l = new ArrayList<>();
            for (Person p : m.dead) {
                l.add(map("appellative", appOf(viewer(c), p), "deathTime", gone(p), "birthday", birth(p), "birthplaceName", p.g("birthplaceName"),
                        "synopsis", p.g("synopsis"), "graveaplaceName", p.g("graveaplaceName"), "deathday", death(p), "deathCause", p.g("deathCause")));
            }
            return l;
        });
        s.route(P + "1031", c -> {
            Memorial m = mem(c.str("memorialId"));
            List<Map<String, Object>> l = new ArrayList<>();
            for (Story st : stories.values()) {
                if (st.memorial == m.id) {
                    Users.User u = s.users.byId(st.user);
                    l.add(0, map("id", String.valueOf(st.id), "userId", String.valueOf(st.user), "name", name(u), "sex", u == null ? "" : u.sex,
                            "avatarUri", u == null ? "" : u.avatarUri, "content", st.content, "gmtCreate", fmt(st.time)));
                }
            }
            return page(l, c.num("page"), PAGE);
        });
        s.route(P + "1032", c -> {
            Memorial m = mem(c.str("memorialId"));
            List<Map<String, Object>> l = new ArrayList<>();
            for (History h : history) {
                if (h.memorial == m.id) {
                    Users.User u = s.users.byId(h.user);
                    List<Map<String, Object>> items = new ArrayList<>();
                    for (Map<String, Object> i : h.items) {
                        items.add(map("type", i.get("type"), "content", i.get("content"), "play", false));
                    }
                    l.add(0, map("id", String.valueOf(h.id), "userName", name(u), "sex", u == null ? "" : u.sex, "avatarUri", u == null ? "" : u.avatarUri,
                            "gmtCreate", fmt(h.time), "mapList", items, "expand", false));
                }
            }
            return page(l, c.num("page"), PAGE);
        });
        // Rank: coins each user spent on offerings here, then candles lit.
        s.route(P + "1033", c -> {
            Memorial m = mem(c.str("memorialId"));
            Map<Long, double[]> score = new LinkedHashMap<>();
            for (Offering o : offers(m)) {
                score.computeIfAbsent(o.user, k -> new double[2])[0] += o.spent;
            }
            for (Map.Entry<Long, Integer> e : m.lit.entrySet()) {
                score.computeIfAbsent(e.getKey(), k -> new double[2])[1] += e.getValue();
            }
            List<Map.Entry<Long, double[]>> rows = new ArrayList<>(score.entrySet());
            rows.sort(Comparator.<Map.Entry<Long, double[]>>comparingDouble(e -> -e.getValue()[0]).thenComparingDouble(e -> -e.getValue()[1]));
            List<Map<String, Object>> l = new ArrayList<>();
            Users.User v = viewer(c);
            Map<String, Object> me = null;
            for (Map.Entry<Long, double[]> e : rows) {
                Users.User u = s.users.byId(e.getKey());
                Map<String, Object> r = rankRow(m, u, l.size() + 1, (int) e.getValue()[0]);
                l.add(r);
                me = v != null && v.id == e.getKey() ? r : me;
            }
            return map("me", me != null || v == null ? me : rankRow(m, v, 0, 0), "list", l);
        });
        s.route(P + "1034", c -> {
            Memorial m = mem(c.str("memorialId"));
            List<Map<String, Object>> l = new ArrayList<>();
            for (Person p : m.dead) {
                l.add(map("id", String.valueOf(p.id), "martyrName", p.g("name"), "synopsis", p.g("synopsis")));
            }
            return map("martyrList", l);
        });
        s.route(P + "1035", c -> {
            Memorial m = mem(c.str("memorialId"));
            return map("lat", m.lat, "lng", m.lng, "address", place(m));
        });
        s.route(P + "1036", c -> {
            Memorial m = own(c, c.str("memorialId"));
            try {
                Double.parseDouble(c.str("lat"));
                Double.parseDouble(c.str("lng"));
            } catch (RuntimeException e) {
                throw err(4000, "请在地图上选择位置");
            }
            m.lat = c.str("lat");
            m.lng = c.str("lng");
            m.address = empty(c.str("address")) ? m.address : c.str("address");
            m.modified = System.currentTimeMillis();
            return map("lat", m.lat, "lng", m.lng, "address", place(m));
        });
        // The hall's chat room (made in the IM service, named after the hall, as a member asks): members are
        // its creator and everyone who collected it, lit a candle, offered or left words there.
        s.route(P + "1037", c -> {
            Memorial m = mem(c.str("memorialId"));
            Users.User v = viewer(c);
            boolean member = v != null && (m.owner == v.id || m.collectors.contains(v.id) || m.lit.containsKey(v.id));
            for (Offering o : offers(m)) {
                member |= v != null && o.user == v.id;
            }
            for (Word w : words.values()) {
                member |= v != null && w.memorial == m.id && w.user == v.id;
            }
            if (member) {
                NewsApi.room(group(m), m.name(), m.owner, v.id);
            }
            return map("isCheckGroup", true, "groupId", group(m), "isCheckGroupMember", member);
        });
        s.route(P + "1038", c -> {
            own(c, c.str("memorialId")).deleted = true;
            return new LinkedHashMap<String, Object>();
        });
        s.route(P + "2001", c -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (JsonObject g : list(gifts, "vip")) {
                l.add(map("id", str(g, "id"), "price", num(g.get("price").getAsDouble()), "dayContent", str(g, "dayContent"), "remark", str(g, "remark"),
                        "isRecommend", g.get("isRecommend").getAsInt()));
            }
            return l;
        });
        // The memorial tab: "2" the user's family halls (pinned, own, collected, the family's); "1"
        // recommended (the city's first); "5" the city's halls; other sorts the halls of their types.
        s.route(P + "2002", c -> {
            Users.User v = viewer(c);
            String sort = String.valueOf(c.str("memorialType")), area = c.str("areaCode");
            Set<Integer> ts = new LinkedHashSet<>();
            for (JsonObject t : list(types, "memorial_type_new")) {
                if (sort.equals(str(t, "sort")) && t.has("types")) {
                    for (JsonElement e : t.getAsJsonArray("types")) {
                        ts.add(e.getAsInt());
                    }
                }
            }
            Collection<Long> fam = v == null ? Collections.<Long>emptySet() : family.apply(v);
            List<Memorial> l = new ArrayList<>();
            for (Memorial m : live()) {
                boolean mine = false;
                for (Person p : m.dead) {
                    mine |= fam.contains(p.nxId);
                }
                mine |= v != null && (m.owner == v.id || m.collectors.contains(v.id) || m.pinners.contains(v.id));
                if ("2".equals(sort) ? mine : "5".equals(sort) ? empty(area) || inArea(m, area) : ts.isEmpty() || ts.contains(m.type)) {
                    l.add(m);
                }
            }
            l.sort("2".equals(sort) ? Comparator.<Memorial>comparingInt(m -> v != null && m.pinners.contains(v.id) ? 0 : v != null && m.owner == v.id ? 1 : 2)
                    .thenComparingLong(m -> -m.created) : Comparator.<Memorial>comparingInt(m -> "1".equals(sort) && !empty(area) && inArea(m, area) ? 0 : 1)
                    .thenComparing(byPopularity()));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Memorial m : page(l, c.num("page"), c.num("size"))) {
                out.add(newBean(m, v));
            }
            return out;
        });
        // Categories: 0 of styles, 1 of music.
        s.route(P + "2003", c -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (JsonObject t : list(c.num("type") == 1 ? music : styles, "categories")) {
                l.add(map("id", str(t, "id"), "value", str(t, "value"), "typeId", (int) id(str(t, "id"))));
            }
            return l;
        });
        // Shares and candles (memoryNumber) counted; a candle marks the user's day here.
        s.route(P + "2004", c -> {
            Memorial m = mem(c.str("memorialId"));
            Users.User v = viewer(c);
            int share = Math.max(0, c.num("shareNumber")), lit = Math.max(0, c.num("memoryNumber"));
            m.shares += share;
            m.memories += lit;
            if (v != null && lit > 0) {
                m.litOn.put(v.id, day(System.currentTimeMillis()));
                m.lit.merge(v.id, lit, Integer::sum);
            }
            return String.valueOf(m.memories);
        });
        // Gifts (commodityType 0, prices in coins) or real-world sacrifices (1, paid outside).
        s.route(P + "2005", c -> {
            boolean goods = c.num("commodityType") == 1;
            List<Map<String, Object>> l = new ArrayList<>();
            for (JsonObject g : list(gifts, goods ? "goods" : "gifts")) {
                l.add(giftBean(g, goods));
            }
            return page(l, c.num("page"), PAGE);
        });
        // Long lights: type 1 the candle stands, type 2 the day options of one (commodityId).
        s.route(P + "2006", c -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (JsonObject g : list(gifts, "lights")) {
                String url = asset("gift-" + str(g, "id") + ".png");
                if (c.num("type") != 2) {
                    l.add(map("commodityId", g.get("id").getAsInt(), "thumbUrl", url, "dayContent", "", "dayPrice", "", "dayNumber", "",
                            "commodityName", str(g, "name"), "dayId", 0, "detail", str(g, "detail"), "longLight", str(g, "name")));
                } else if (str(g, "id").equals(c.str("commodityId"))) {
                    for (JsonObject d : list(g, "days")) {
                        l.add(map("commodityId", g.get("id").getAsInt(), "thumbUrl", url, "dayContent", str(d, "content"), "dayPrice",
                                num(price(g, d, false)), "dayNumber", str(d, "days"), "commodityName", str(g, "name"), "dayId", d.get("id").getAsInt(),
                                "detail", str(g, "detail"), "longLight", str(g, "name")));
                    }
                }
            }
            return l;
        });
        // Offerings: type 1 the ones still laid (for the scrolling row), 0 all, laid ones first; size = all of them.
        s.route(P + "2010", c -> {
            List<Offering> all = offers(mem(c.str("memorialId"))), l = new ArrayList<>();
            Collections.reverse(all);
            for (Offering o : all) {
                if (c.num("type") != 1 || active(o)) {
                    l.add(o);
                }
            }
            l.sort(Comparator.comparingInt(o -> active(o) ? 0 : 1));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Offering o : page(l, c.num("page"), c.num("size"))) {
                out.add(offerBean(o));
            }
            return map("size", String.valueOf(all.size()), "list", out);
        });
        s.route(P + "2011", c -> {
            Memorial m = mem(c.str("memorialId"));
            List<Word> ws = words(m);
            List<Map<String, Object>> l = new ArrayList<>();
            for (Word w : page(ws, c.num("page"), PAGE)) {
                Users.User u = s.users.byId(w.user);
                List<Map<String, Object>> rs = new ArrayList<>();
                for (Word r : w.replies) {
                    rs.add(replyBean(r, m, true));
                }
                Map<String, Object> b = wordBean(w);
                b.remove("replyCount");
                b.put("userId", String.valueOf(w.user));
                b.put("nxId", u == null ? "" : String.valueOf(u.relativeId));
                b.put("appellation", mourner(m, u));
                b.put("replyList", rs);
                l.add(b);
            }
            return map("size", String.valueOf(ws.size()), "guestBookList", l);
        });
        // Upgrade to a VIP hall (gradeId of 2001): Alipay/WeChat make an unpaid order, other pay types take coins.
        s.route(P + "2017", c -> {
            Users.User me = me(c);
            Memorial m = mem(c.str("memorialId"));
            JsonObject g = find(list(gifts, "vip"), c.str("gradeId"));
            if (g == null) {
                throw err(4001, "请选择升级套餐");
            }
            Order o = new Order();
            o.what = "upgrade";
            o.item = str(g, "id");
            o.memorial = m.id;
            o.payType = c.num("payType");
            o.amount = g.get("price").getAsDouble();
            return pay(me, o, map("commodityName", "高级纪念馆（" + str(g, "dayContent") + "）", "thumbUrl", asset("vip.png"), "number", 1, "unit", "个",
                    "serviceCharge", "0"));
        });
        s.route(P + "2019", c -> newBean(mem(c.str("memorialId")), viewer(c)));
        s.route(P + "2020", c -> {
            Story st = story(c);
            if (empty(c.str("content"))) {
                throw err(4000, "请输入事迹内容");
            }
            st.content = c.str("content");
            return "修改成功";
        });
        s.route(P + "2021", c -> {
            stories.remove(story(c).id);
            return "删除成功";
        });
        // Real-world sacrifices (commodityId: ids joined by commas) laid by the staff: an order paid outside.
        // One service charge an order: every goods carries the same (the app shows the first listed one's).
        s.route(P + "2024", c -> {
            Users.User me = me(c);
            Memorial m = mem(c.str("memorialId"));
            Order o = new Order();
            o.what = "goods";
            o.memorial = m.id;
            o.number = Math.max(1, c.num("number"));
            o.payType = c.num("payType");
            StringBuilder ids = new StringBuilder();
            double service = -1;
            for (String id : String.valueOf(c.str("commodityId")).split(",")) {
                JsonObject g = find(list(gifts, "goods"), id.trim());
                if (g != null) {
                    ids.append(ids.length() > 0 ? "," : "").append(id.trim());
                    o.amount += g.get("price").getAsDouble() * o.number;
                    service = service < 0 ? Double.parseDouble(str(g, "serviceCharge")) : service;
                }
            }
            if (ids.length() == 0) {
                throw err(4000, "请选择祭品");
            }
            o.amount += service;
            o.item = ids.toString();
            o.name = c.str("name");
            o.relationship = c.str("relationship");
            o.wantToSay = c.str("wantToSay");
            JsonObject first = find(list(gifts, "goods"), o.item.split(",")[0]);
            Map<String, Object> rec = booking(m, str(first, "name") + (o.item.contains(",") ? "等" : ""), asset("gift-" + str(first, "id") + ".png"),
                    o.item, o.number, "代客祭扫");
            rec.put("serviceCharge", num(service));
            return pay(me, o, rec);
        });
        s.route(P + "2080", c -> {
            Users.User v = viewer(c);
            List<Memorial> l = new ArrayList<>();
            for (Memorial m : live()) {
                if (!empty(c.str("memorialName")) && matches(m, c.str("memorialName"))) {
                    l.add(m);
                }
            }
            l.sort(byPopularity());
            List<Map<String, Object>> out = new ArrayList<>();
            for (Memorial m : page(l, c.num("page"), c.num("size"))) {
                out.add(newBean(m, v));
            }
            return out;
        });
        s.route(P + "2083", c -> {
            Memorial m = mem(c.str("memorialId"));
            List<Map<String, Object>> l = new ArrayList<>();
            for (Person p : m.dead) {
                l.add(map("avatarUri", p.g("avatarUri"), "birthday", birth(p), "deathTime", gone(p), "sex", p.g("sex"), "graveaplaceName",
                        p.g("graveaplaceName"), "synopsis", p.g("synopsis"), "deathday", death(p), "birthplaceName", p.g("birthplaceName"),
                        "nxId", String.valueOf(p.nxId), "name", p.g("name"), "deathDynastyName", dynasty(p.g("deathDynastyId")), "deathCause", p.g("deathCause")));
            }
            JsonObject g = find(list(gifts, "gifts"), c.str("commodityId"));
            return map("relationMap", l, "commodityDetail", g == null ? "" : str(g, "detail"));
        });
        // The bare path, told apart by the body: commentId -> a word; userId + type -> the latest edit's
        // details of hall userId; memorialId -> the hall's QR text (checkQR also parses a QR text back);
        // else userId -> a report (the app sends the report text as userId, the reported id as policeId).
        s.route("memorial/memorialbase", c -> {
            if (c.body.has("commentId")) {
                Word w = words.get(c.lng("commentId"));
                if (w == null || w.parent != null) {
                    throw err(4001, "留言不存在");
                }
                return wordBean(w);
            }
            if (c.body.has("type") && c.body.has("userId")) {
                return historyDetail(mem(c.str("userId")));
            }
            for (String k : new String[]{"qrcode", "content", "url", "memorialId"}) {
                String t = c.str(k);
                if (t != null && t.contains("memorialId=")) {
                    java.util.regex.Matcher x = java.util.regex.Pattern.compile("memorialId=(\\d+)").matcher(t);
                    return String.valueOf(mem(x.find() ? x.group(1) : "").id);
                }
            }
            if (c.body.has("memorialId")) {
                return qr(mem(c.str("memorialId")));
            }
            String text = c.str("userId");
            if (empty(text)) {
                throw err(4000, "请输入举报内容");
            }
            Users.User v = viewer(c);
            reports.add(map("user", v == null ? 0L : v.id, "memorialId", c.str("memorialId"), "policeId", c.str("policeId"), "content", text.trim(), "time", fmt(System.currentTimeMillis())));
            return "举报成功，我们会尽快处理";
        });
        // Hot cities: the catalogue's cities that have halls, most halls first.
        s.route("ucenter/common/1011", c -> {
            List<Object[]> l = new ArrayList<>();
            for (JsonObject city : list(types, "cities")) {
                int n = 0;
                for (Memorial m : live()) {
                    n += inArea(m, str(city, "cityCode")) ? 1 : 0;
                }
                if (n > 0) {
                    l.add(new Object[]{n, map("city", str(city, "city"), "cityCode", str(city, "cityCode"), "pinyin", str(city, "pinyin"))});
                }
            }
            l.sort(Comparator.comparingInt(o -> -(Integer) o[0]));
            List<Object> out = new ArrayList<>();
            for (Object[] o : l) {
                out.add(o[1]);
            }
            return out;
        });
    }

    static boolean alike(String a, String b) {
        return !empty(a) && !empty(b) && (a.equals(b) || (Math.min(a.length(), b.length()) >= 2 && (a.contains(b) || b.contains(a))));
    }

    static JsonObject map2json(String... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            if (kv[i + 1] != null) {
                o.addProperty(kv[i], kv[i + 1]);
            }
        }
        return o;
    }

    void setStyle(Memorial m, JsonObject o, History h) throws ApiError {
        if (o == null || (empty(str(o, "styleId")) && empty(str(o, "url")))) {
            if (h == null) {
                throw err(4000, "请选择背景");
            }
            return;
        }
        JsonObject st = style(str(o, "styleId"));
        if (st != null && st.get("vip").getAsInt() == 1 && !m.vip()) {
            throw err(4003, "该背景为高级馆专享，请先升级纪念馆");
        }
        String id = st == null ? "" : str(st, "id"), url = st == null ? str(o, "url") : styleUrl(st);
        if (!url.equals(m.styleUrl)) {
            m.styleId = id;
            m.styleUrl = url;
            if (h != null) {
                item(h, 10, url);
            }
        }
    }

    void setMusic(Memorial m, JsonObject o, History h) {
        if (o == null || (empty(str(o, "musicId")) && empty(str(o, "url")))) {
            return;
        }
        JsonObject x = null;
        for (JsonObject y : list(music, "music")) {
            x = str(y, "id").equals(str(o, "musicId")) ? y : x;
        }
        String url = x == null ? str(o, "url") : asset("music-" + str(x, "id") + ".wav");
        if (!url.equals(m.musicUrl)) {
            m.musicId = x == null ? "" : str(x, "id");
            m.musicName = x == null ? str(o, "name") : str(x, "name");
            m.musicUrl = url;
            if (h != null) {
                item(h, 9, url);
            }
        }
    }

    Word word(Call c, Memorial m, Word parent) throws ApiError {
        if (empty(c.str("content"))) {
            throw err(4000, parent == null ? "请输入悼念内容" : "请输入评论内容");
        }
        Word w = new Word();
        w.id = ++seq;
        w.memorial = m.id;
        w.user = me(c).id;
        w.time = System.currentTimeMillis();
        w.content = c.str("content");
        w.parent = parent;
        if (parent != null) {
            parent.replies.add(w);
        }
        words.put(w.id, w);
        return w;
    }

    Offering offering(String id) throws ApiError {
        for (Offering o : offerings) {
            if (o.id == id(id) && !memorials.get(o.memorial).deleted) {
                return o;
            }
        }
        throw err(4001, "敬献记录不存在");
    }

    /** A story the user may change: their own, or any on a hall they created. */
    Story story(Call c) throws ApiError {
        Story st = stories.get(id(c.str("storyId")));
        long me = me(c).id;
        if (st == null) {
            throw err(4001, "生平记录不存在");
        }
        if (st.user != me && memorials.get(st.memorial).owner != me) {
            throw err(4003, "只能修改自己写的生平记录");
        }
        return st;
    }

    Map<String, Object> rankRow(Memorial m, Users.User u, int row, int coins) {
        return map("rownum", row, "number", coins, "relativeId", u == null ? "" : String.valueOf(u.relativeId), "relativeName", name(u),
                "appellation", mourner(m, u), "url", u == null ? "" : u.avatarUri, "sex", u == null ? "" : u.sex);
    }

    /** ModifyHistoryBean rows of the hall's latest edit (type 0 text, 1 long text, 2 music, 3 picture). */
    List<Map<String, Object>> historyDetail(Memorial m) {
        History last = null;
        for (History h : history) {
            last = h.memorial == m.id ? h : last;
        }
        List<Map<String, Object>> l = new ArrayList<>();
        for (Map<String, Object> i : last == null ? new ArrayList<Map<String, Object>>() : last.items) {
            int t = Integer.parseInt((String) i.get("type"));
            l.add(map("title", HTITLE[t], "type", t == 7 || t == 8 ? "1" : t == 9 ? "2" : t == 2 || t == 10 ? "3" : "0", "content", i.get("content")));
        }
        return l;
    }
}
