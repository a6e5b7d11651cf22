// Stand-in server (see StubServer): the mine tab - personal data and details, anniversary reminders,
// the wallet (coins in Users.User.coins, reward money kept here), recharge orders that stay unpaid
// until test code marks them paid, withdrawals, transfers, bank cards, pay/login passwords, phone,
// email and third-party bindings, privacy switches and who-can-see lists, orders, offering and rank
// records, invitations and their rewards, system messages, feedback, help and customer service.
package com.dalvilia.nianyi.stubserver;

import com.dalvilia.nianyi.stubserver.StubServer.ApiError;
import com.dalvilia.nianyi.stubserver.StubServer.Call;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Function;

public class MineApi {
    static final int PAGE = 10;
    static final String P = "ucenter/personal/";
    static final Map<StubServer, MineApi> ALL = Collections.synchronizedMap(new WeakHashMap<>());
    static final AtomicLong SEQ = new AtomicLong();

    // ---- What other parts know, set by them (e.g. in their register: MineApi.of(s).posts = ...).
    /** How many posts the user has published (circle part). */
    public Function<Users.User, Integer> posts = u -> 0;
    /** Memorials the user created / collected, as maps with CenterMemorialBean's keys (plus an optional
     *  "auditingType" for the created ones) - memorial part. */
    public Function<Users.User, List<Map<String, Object>>> created = u -> new ArrayList<>(), collected = u -> new ArrayList<>();
    /** The id of the user who invited a user (account part: its invitedBy map), or null. */
    public Function<Long, Long> inviter = id -> null;

    static class Catalogue {
        double inviteRate, minWithdraw;
        String inviteRule;
        Recharge recharge;
        List<Bank> banks;
        List<Map<String, String>> helps;
        Map<String, String> customerService, pay;
    }

    static class Recharge {
        List<Pack> nxcoinRecharges;
        List<Range> othersNxcoinRecharges;
    }

    static class Pack {
        String number, price, discount;
    }

    static class Range {
        double minNumber, maxNumber;
        int discount;
    }

    static class Bank {
        String id, bankName, bankUrl;
        List<String> bins;
        double maxDayQuota, maxPenQuota;
    }

    /** An order: the app's MineOrderBean keys in f (plus offering keys for offerings), and its state. */
    static class Order {
        String no;
        long user, time;
        /** 4 unpaid, 0 paid, 1 accepted, 2 shipped, 3 done (the app's badges). */
        int status = 4, payType;
        double price, coins, reward;
        Runnable onPaid;
        final Map<String, Object> f = new LinkedHashMap<>();
    }

    static class Entry {
        long user, time;
        boolean coin;
        String content;
        double delta, balance;
    }

    static class Remind {
        long id, user, rel;
        String content, date;
        int year;
    }

    static class Card {
        long id, user;
        String number, name, phone;
        Bank bank;
    }

    final StubServer s;
    final Catalogue cat = StubServer.data("mine-catalogue.json", Catalogue.class);
    final SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA), day = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    long seq;
    final Map<String, Order> orders = new LinkedHashMap<>();
    final List<Entry> ledger = new ArrayList<>();
    /** Coins as of each user's last ledger entry: a difference is a move another part made. */
    final Map<Long, Double> seenCoins = new HashMap<>();
    /** Reward money (余额, yuan) of each user. */
    final Map<Long, Double> money = new HashMap<>();
    final Map<Long, Remind> reminds = new LinkedHashMap<>();
    final Map<Long, Card> cards = new LinkedHashMap<>();
    /** user id -> {typeName, content, createTime}, newest last. */
    final Map<Long, List<Map<String, Object>>> messages = new HashMap<>();
    /** user id -> {isAddFriend, isphone, isNxId}: 1 = switched off. */
    final Map<Long, int[]> privacy = new HashMap<>();
    /** Users whose code for a forgotten pay password was checked (1012), so 1013 may set a new one. */
    final Set<Long> payReset = new HashSet<>();
    /** Feedback and reports: userId, content, time. */
    public final List<Map<String, Object>> feedbacks = new ArrayList<>();
    /** Withdrawals: userId, putType, putNumber, price, time. */
    public final List<Map<String, Object>> withdrawals = new ArrayList<>();

    MineApi(StubServer s) {
        this.s = s;
    }

    /** This server's mine part (made when first asked for, so parts registered earlier can set its hooks). */
    public static MineApi of(StubServer s) {
        return ALL.computeIfAbsent(s, MineApi::new);
    }

    /**
     * Adds an order for the user (another part's purchase). Keys: commodityName, thumbUrl, number, unit,
     * serviceCharge, price (yuan, or coins when payType is 3), payType (0 reward money, 1 Alipay, 2 WeChat,
     * 3 coins), paid (boolean), details (list of detailName/url/price/number); offerings also memorialId,
     * memorialName, memorialType, commodityId, dyContent. onPaid runs when an unpaid order gets paid.
     * Answers the order number (for markPaid).
     */
    public static String addOrder(StubServer s, long userId, Map<String, Object> order, Runnable onPaid) {
        MineApi m = of(s);
        synchronized (s) {
            Order o = m.order(userId, order);
            o.onPaid = onPaid;
            if (Boolean.TRUE.equals(order.get("paid"))) {
                m.paid(o);
            }
            return o.no;
        }
    }

    /** For tests only: the outside payment of an unpaid order arrived. False when no server holds it. */
    public static boolean markPaid(String orderNumber) {
        for (MineApi m : new ArrayList<>(ALL.values())) {
            synchronized (m.s) {
                Order o = m.orders.get(orderNumber);
                if (o != null) {
                    if (o.status == 4) {
                        m.paid(o);
                    }
                    return true;
                }
            }
        }
        return false;
    }

    /** A system message for the user (ucenter/message/1001). */
    public static void addMessage(StubServer s, long userId, String typeName, String content) {
        synchronized (s) {
            of(s).msg(userId, typeName, content);
        }
    }

    /** Records a coin move another part just made (already applied to Users.User.coins) in the ledger. */
    public static void coinMoved(StubServer s, long userId, String content, double delta) {
        MineApi m = of(s);
        Users.User u = s.users.byId(userId);
        synchronized (s) {
            if (u != null) {
                u.coins -= delta;
                m.coins(u, content, delta);
            }
        }
    }

    /** Whether the user switched off a privacy switch: 0 add me as a friend, 1 find me by phone, 2 by nian-yi id. */
    public static boolean hides(StubServer s, long userId, int hideType) {
        int[] p = of(s).privacy.get(userId);
        return p != null && hideType >= 0 && hideType < 3 && p[hideType] == 1;
    }

    // ---------------------------------------------------------------- helpers

    static ApiError err(int code, String msg) {
        return new ApiError(code, msg);
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    static String num(double v) {
        return v == Math.rint(v) ? String.valueOf((long) v) : String.format(Locale.US, "%.2f", v);
    }

    static String yuan(double v) {
        return String.format(Locale.US, "%.2f", v);
    }

    static double round2(double v) {
        return Math.round(v * 100) / 100.0;
    }

    static <T> List<T> page(List<T> all, int page) {
        int from = (Math.max(page, 1) - 1) * PAGE;
        return from >= all.size() ? new ArrayList<T>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + PAGE)));
    }

    static long id(String v) {
        try {
            return v == null ? 0 : Long.parseLong(v.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static boolean blank(String v) {
        return v == null || v.trim().isEmpty();
    }

    FamilyApi fam() {
        return FamilyApi.of(s);
    }

    FamilyApi.Person own(Users.User u) {
        return fam().own(u);
    }

    String name(Users.User u) {
        String n = own(u).name();
        return !n.isEmpty() ? n : !blank(u.name) ? u.name : u.username;
    }

    String avatar(Users.User u) {
        String a = own(u).str("avatarUri");
        return a.isEmpty() ? u.avatarUri : a;
    }

    Users.User byRel(long rel) {
        for (Users.User u : s.users.all()) {
            if (u.relativeId == rel) {
                return u;
            }
        }
        return null;
    }

    void checkPay(Users.User u, String pwd) throws ApiError {
        if (blank(u.payPassword)) {
            throw err(4004, "请先设置支付密码");
        }
        if (!u.payPassword.equalsIgnoreCase(pwd)) {
            throw err(4003, "支付密码错误");
        }
    }

    void msg(long user, String type, String content) {
        messages.computeIfAbsent(user, k -> new ArrayList<>()).add(map("typeName", type, "content", content, "createTime", fmt.format(new Date())));
    }

    void entry(long user, boolean coin, String content, double delta, double balance) {
        Entry e = new Entry();
        e.user = user;
        e.time = System.currentTimeMillis();
        e.coin = coin;
        e.content = content;
        e.delta = delta;
        e.balance = balance;
        ledger.add(e);
    }

    /** Notes coins that moved without a ledger entry (another part's move) as one entry. */
    void sync(Users.User u) {
        double was = seenCoins.getOrDefault(u.id, 0.0);
        if (Math.abs(u.coins - was) > 1e-9) {
            entry(u.id, true, u.coins > was ? "念忆币收入" : "念忆币支出", u.coins - was, u.coins);
        }
        seenCoins.put(u.id, u.coins);
    }

    void coins(Users.User u, String content, double delta) {
        sync(u);
        u.coins += delta;
        entry(u.id, true, content, delta, u.coins);
        seenCoins.put(u.id, u.coins);
    }

    double money(long user) {
        return money.getOrDefault(user, 0.0);
    }

    void money(long user, String content, double delta) {
        double now = round2(money(user) + delta);
        money.put(user, now);
        entry(user, false, content, delta, now);
    }

    Order order(long user, Map<String, Object> f) {
        Order o = new Order();
        o.no = "NY" + (System.currentTimeMillis() / 1000) + String.format("%05d", SEQ.incrementAndGet() % 100000);
        o.user = user;
        o.time = System.currentTimeMillis();
        o.f.putAll(f);
        o.price = f.get("price") instanceof Number ? ((Number) f.get("price")).doubleValue() : 0;
        o.payType = f.get("payType") instanceof Number ? ((Number) f.get("payType")).intValue() : 3;
        orders.put(o.no, o);
        return o;
    }

    /** An order's payment arrived: recharged coins, the other part's effect, the inviter's reward. */
    void paid(Order o) {
        o.status = 0;
        Users.User u = s.users.byId(o.user);
        if (u == null) {
            return;
        }
        if (o.coins > 0) {
            coins(u, "充值", o.coins);
            msg(u.id, "充值通知", "您充值的" + num(o.coins) + "念忆币已到账，订单号" + o.no);
        }
        if (o.onPaid != null) {
            o.onPaid.run();
        }
        Long inv = o.payType == 1 || o.payType == 2 ? inviter.apply(u.id) : null;
        if (inv != null && s.users.byId(inv) != null && o.price > 0) {
            o.reward = round2(o.price * cat.inviteRate);
            money(inv, "邀请奖励：" + name(u) + "消费" + yuan(o.price) + "元", o.reward);
            msg(inv, "邀请奖励", "您邀请的好友" + name(u) + "消费" + yuan(o.price) + "元，您获得奖励金" + yuan(o.reward) + "元");
        }
    }

    List<Order> ordersOf(long user, boolean paidOnly) {
        List<Order> out = new ArrayList<>();
        for (Order o : orders.values()) {
            if (o.user == user && (!paidOnly || o.status != 4)) {
                out.add(0, o);
            }
        }
        return out;
    }

    static int n(Order o, String k) {
        Object v = o.f.get(k);
        return v instanceof Number ? ((Number) v).intValue() : v == null ? 0 : (int) id(v.toString());
    }

    static String t(Order o, String k) {
        Object v = o.f.get(k);
        return v == null ? "" : v instanceof Number ? num(((Number) v).doubleValue()) : v.toString();
    }

    /** The coins (or money) the user spent on paid offerings: the rank list's number. */
    long offered(long user) {
        double sum = 0;
        for (Order o : ordersOf(user, true)) {
            sum += o.f.containsKey("memorialId") ? o.price : 0;
        }
        return Math.round(sum);
    }

    /** The user's family (FamilyApi): relative id -> path of links from the user's own entry. */
    Map<Long, String> family(Users.User u) {
        return fam().paths(own(u));
    }

    /** Invited users of the inviter, in registration order. */
    List<Users.User> invitees(Users.User inv) {
        List<Users.User> out = new ArrayList<>();
        for (Users.User u : s.users.all()) {
            if (Long.valueOf(inv.id).equals(inviter.apply(u.id))) {
                out.add(u);
            }
        }
        return out;
    }

    Map<String, Object> person(long rel, Map<Long, String> paths) {
        FamilyApi.Person p = fam().find(rel);
        Map<String, Object> m = map("relativeId", String.valueOf(rel), "relativeName", p == null ? "" : p.name(),
                "sex", p == null ? "" : p.str("sex"), "url", p == null ? "" : p.str("avatarUri"));
        m.put("appellation", paths == null || !paths.containsKey(rel) ? "" : FamilyApi.term(paths.get(rel)));
        m.put("userId", p == null || p.userId == 0 ? "" : String.valueOf(p.userId));
        return m;
    }

    /** A who-can-see list (visibility flags kept by FamilyApi per user:relative): tree/circle, type 1 or 2. */
    List<Map<String, Object>> limits(Users.User u, boolean tree, int type) throws ApiError {
        if (type != 1 && type != 2) {
            throw err(4001, "参数错误");
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map.Entry<String, int[]> e : fam().settings.entrySet()) {
            String[] k = e.getKey().split(":");
            if (k[0].equals(String.valueOf(u.id)) && e.getValue()[(tree ? 0 : 2) + type - 1] == 1) {
                Map<String, Object> m = person(Long.parseLong(k[1]), null);
                m.remove("appellation");
                m.remove("userId");
                out.add(m);
            }
        }
        return out;
    }

    Date date(String v, String msg) throws ApiError {
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            f.setLenient(false);
            return f.parse(v.trim());
        } catch (ParseException | RuntimeException e) {
            throw err(4000, msg);
        }
    }

    /** Reminders whose day (month and day) is today, once a year each, become system messages. */
    void dueReminders(Users.User u) {
        Calendar now = Calendar.getInstance();
        String md = new SimpleDateFormat("MM-dd", Locale.CHINA).format(now.getTime());
        for (Remind r : reminds.values()) {
            if (r.user == u.id && r.date.endsWith(md) && r.year != now.get(Calendar.YEAR)) {
                r.year = now.get(Calendar.YEAR);
                FamilyApi.Person p = fam().find(r.rel);
                msg(u.id, "纪念日提醒", "今天是" + (p == null ? "" : p.name()) + "的" + r.content + "（" + r.date + "）");
            }
        }
    }

    static boolean luhn(String n) {
        int sum = 0;
        for (int i = 0; i < n.length(); i++) {
            int d = n.charAt(n.length() - 1 - i) - '0';
            sum += i % 2 == 1 ? (d * 2 > 9 ? d * 2 - 9 : d * 2) : d;
        }
        return sum % 10 == 0;
    }

    Bank bank(String card) {
        for (Bank b : cat.banks) {
            for (String bin : b.bins) {
                if (card.startsWith(bin)) {
                    return b;
                }
            }
        }
        return null;
    }

    /**
     * The signature is the hex of the text's hash code followed by a hex multiple of its length,
     * not the RSA2 signature that Alipay's sign_type names nor the MD5 digest that WeChat's PayReq
     * signType names, so neither service's signature check would pass these answers.
     */
    String sign(String text) {
        return Integer.toHexString(text.hashCode()) + Long.toHexString(text.length() * 2654435761L);
    }

    /** The pay answer of an unpaid outside order: Alipay's order string or WeChat's PayReq fields. */
    Map<String, Object> payAnswer(Order o) throws Exception {
        Map<String, Object> m = map("packetId", o.no, "alipay", null, "weixin", null);
        if (o.payType == 1) {
            String biz = "{\"out_trade_no\":\"" + o.no + "\",\"total_amount\":\"" + yuan(o.price) + "\",\"subject\":\"" + t(o, "commodityName")
                    + "\",\"product_code\":\"QUICK_MSECURITY_PAY\"}";
            String str = "app_id=" + cat.pay.get("alipayAppId") + "&biz_content=" + URLEncoder.encode(biz, "UTF-8")
                    + "&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA2&timestamp="
                    + URLEncoder.encode(fmt.format(new Date(o.time)) + ":00", "UTF-8") + "&version=1.0";
            m.put("alipay", map("orderStr", str + "&sign=" + sign(str)));
        } else {
            String nonce = Long.toHexString(new Random().nextLong()), ts = String.valueOf(o.time / 1000);
            // The prepay id is built from the order number here, whereas WeChat Pay hands out a
            // prepay id from its own unified-order call, so no WeChat payment stands behind this
            // PayReq.
            String prepay = "wx" + o.no;
            m.put("weixin", map("appId", cat.pay.get("weixinAppId"), "partnerId", cat.pay.get("partnerId"), "prepayId", prepay,
                    "nonceStr", nonce, "timeStamp", ts, "package", "Sign=WXPay", "sign", sign(prepay + nonce + ts).toUpperCase(), "signType", "MD5"));
        }
        return m;
    }

    // ---------------------------------------------------------------- paths

    public static void register(StubServer s) {
        MineApi a = of(s);
        a.profile();
        a.wallet();
        a.account();
        a.records();
    }

    /** Personal data, details, reminders, autobiography, achievements, QR. */
    void profile() {
        s.route(P + "1001", c -> {
            Users.User u = c.me();
            FamilyApi.Person p = own(u);
            String shop = ShopApi.shopIdOf(s, u.id);
            return map("userId", String.valueOf(u.id), "url", avatar(u), "relativeNumber", String.valueOf(family(u).size() - 1),
                    "dayNumber", String.valueOf(Math.max(0, (System.currentTimeMillis() - p.created) / 86400000L) + 1),
                    "nxNum", String.valueOf(u.relativeId), "relativeId", String.valueOf(u.relativeId), "qrcode", FamilyApi.qr(p),
                    "sex", p.str("sex").isEmpty() ? u.sex : p.str("sex"), "dynamicNumber", String.valueOf(posts.apply(u)),
                    "birthplaceName", p.str("birthplaceName"), "memorialNumber", String.valueOf(created.apply(u).size()),
                    "relativeName", name(u), "isShop", shop != null, "shopId", shop == null ? "" : shop);
        });
        s.route(P + "1020", c -> {
            Users.User u = c.me();
            FamilyApi.Person p = own(u);
            return map("relativeName", name(u), "nxNum", String.valueOf(u.relativeId), "sex", p.str("sex").isEmpty() ? u.sex : p.str("sex"),
                    "url", avatar(u), "livingPlace", p.str("livingPlace"), "birthdayOther", p.str("birthdayOther"),
                    "chineseLunarBirthday", p.str("chineseLunarBirthday"));
        });
        // Changes the given fields only (url = avatar: an uploaded file's address or a system icon's name).
        s.route(P + "1021", c -> {
            Users.User u = c.me();
            JsonObject o = new JsonObject();
            String[][] keys = {{"url", "avatarUri"}, {"name", "name"}, {"birthdayOther", "birthdayOther"}, {"livingPlace", "livingPlace"},
                    {"chineseLunarBirthday", "chineseLunarBirthday"}};
            for (String[] k : keys) {
                String v = c.str(k[0]);
                if (v != null) {
                    if (k[0].equals("name") && v.trim().isEmpty()) {
                        throw err(4000, "请输入姓名");
                    }
                    if (k[0].equals("url") && v.trim().isEmpty()) {
                        throw err(4000, "请选择头像");
                    }
                    o.addProperty(k[1], v.trim());
                }
            }
            if (o.has("birthdayOther") && !o.get("birthdayOther").getAsString().isEmpty()
                    && date(o.get("birthdayOther").getAsString(), "生日格式不正确").after(new Date())) {
                throw err(4000, "生日不能晚于今天");
            }
            if (o.size() == 0) {
                throw err(4000, "没有要修改的内容");
            }
            FamilyApi f = fam();
            FamilyApi.Person p = own(u);
            f.log(u, p, f.apply(p, o));
            return "修改成功";
        });
        // Reminders: the relatives of the user's family (1017), one relative's reminders (1018), set one
        // (1015: the same item for the same relative gets the new day), delete one (1016).
        s.route(P + "1017", c -> {
            Users.User u = c.me();
            Map<Long, String> paths = family(u);
            List<Map.Entry<Long, String>> rels = new ArrayList<>(paths.entrySet());
            rels.sort(Comparator.comparingInt(e -> e.getValue().length()));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map.Entry<Long, String> e : rels) {
                FamilyApi.Person p = fam().find(e.getKey());
                if (p == null || p.id == u.relativeId) {
                    continue;
                }
                boolean any = false;
                for (Remind r : reminds.values()) {
                    any |= r.user == u.id && r.rel == p.id;
                }
                out.add(map("relativeName", p.name(), "avatarUrl", p.str("avatarUri"), "relativeId", String.valueOf(p.id), "isRemind", any,
                        "appellation", FamilyApi.term(e.getValue()), "userId", p.userId == 0 ? "" : String.valueOf(p.userId),
                        "sex", p.str("sex"), "dead", p.dead() ? 1 : 0));
            }
            return out;
        });
        s.route(P + "1018", c -> {
            Users.User u = c.me();
            long rel = id(c.str("targeRelativeId"));
            List<Remind> mine = new ArrayList<>();
            for (Remind r : reminds.values()) {
                if (r.user == u.id && r.rel == rel) {
                    mine.add(r);
                }
            }
            mine.sort(Comparator.comparing(r -> r.date.substring(5)));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Remind r : mine) {
                String[] ymd = r.date.split("-");
                out.add(map("remindId", String.valueOf(r.id), "remindContent", r.content, "remindTime", ymd[0] + "年" + ymd[1] + "月" + ymd[2] + "日"));
            }
            return out;
        });
        s.route(P + "1015", c -> {
            Users.User u = c.me();
            String content = AccountApi.need(c, "content", "请选择提醒事项");
            String when = AccountApi.need(c, "remindTime", "请选择提醒时间");
            date(when, "提醒时间格式不正确");
            FamilyApi.Person p = fam().find(id(c.str("relativeId")));
            if (p == null) {
                throw err(4001, "未找到该亲人");
            }
            Remind r = null;
            for (Remind x : reminds.values()) {
                r = x.user == u.id && x.rel == p.id && x.content.equals(content) ? x : r;
            }
            if (r == null) {
                r = new Remind();
                r.id = ++seq;
                r.user = u.id;
                r.rel = p.id;
                r.content = content;
                reminds.put(r.id, r);
            }
            r.date = day.format(date(when, ""));
            r.year = 0;
            return "设置成功";
        });
        s.route(P + "1016", c -> {
            Users.User u = c.me();
            Remind r = reminds.get(id(c.str("remindId")));
            if (r == null || r.user != u.id) {
                throw err(4001, "提醒不存在或已删除");
            }
            reminds.remove(r.id);
            return "删除成功";
        });
        // Autobiography: the user's life on record - birth, joining, relatives added, orders and offerings.
        s.route(P + "1050", c -> {
            Users.User u = c.me();
            FamilyApi.Person me = own(u);
            TreeMap<String, List<String>> ev = new TreeMap<>();
            String born = me.str("birthdayOther");
            if (!born.isEmpty()) {
                ev.computeIfAbsent(born + " 00:00", k -> new ArrayList<>()).add("出生" + (me.str("birthplaceName").isEmpty() ? "" : "于" + me.str("birthplaceName")));
            }
            ev.computeIfAbsent(fmt.format(new Date(me.created)), k -> new ArrayList<>()).add("加入念忆，念忆号" + u.relativeId);
            Map<Long, String> paths = family(u);
            for (FamilyApi.Person p : fam().people.values()) {
                if (p.createdBy == u.id && p.id != me.id) {
                    String term = paths.containsKey(p.id) ? FamilyApi.term(paths.get(p.id)) : "";
                    ev.computeIfAbsent(fmt.format(new Date(p.created)), k -> new ArrayList<>()).add("在族谱中添加了" + (term.isEmpty() ? "亲人" : term) + p.name());
                }
            }
            for (Order o : ordersOf(u.id, true)) {
                ev.computeIfAbsent(fmt.format(new Date(o.time)), k -> new ArrayList<>()).add(o.f.containsKey("memorialId")
                        ? "在" + t(o, "memorialName") + "敬献了" + t(o, "commodityName") : "购买了" + t(o, "commodityName"));
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map.Entry<String, List<String>> e : ev.entrySet()) {
                for (String text : e.getValue()) {
                    list.add(map("time", e.getKey().substring(0, 10), "content", text));
                }
            }
            return map("backgroundUrl", "", "relativeNumber", String.valueOf(u.relativeId), "list", list);
        });
        // Achievements: one badge per generation the user's family spans (up to ten); the last one for a
        // family of a hundred people.
        s.route(P + "1054", c -> {
            Users.User u = c.me();
            int lo = 0, hi = 0;
            Map<Long, String> paths = family(u);
            for (String path : paths.values()) {
                int d = FamilyApi.depth(path);
                lo = Math.min(lo, d);
                hi = Math.max(hi, d);
            }
            return map("size", Math.min(10, hi - lo + 1), "highestAchievement", paths.size() >= 100 ? 1 : 0);
        });
        // The memorials the user created (by auditing state) / collected, from the memorial part.
        s.route(P + "1070", c -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> m : created.apply(c.me())) {
                Object a = m.get("auditingType");
                if (a == null || String.valueOf(c.num("auditingType")).equals(num(Double.parseDouble(a.toString())))) {
                    out.add(m);
                }
            }
            return page(out, c.num("page"));
        });
        s.route(P + "1060", c -> page(collected.apply(c.me()), c.num("page")));
    }

    /** Wallet, ledgers, recharge, withdraw, transfer, bank cards, orders, invitations. */
    void wallet() {
        s.route(P + "minePurse", c -> {
            Users.User u = c.me();
            sync(u);
            return map("countAmount", yuan(money(u.id)), "billNumber", num(u.coins));
        });
        // The old wallet screen's figures (MyWalletActivity).
        s.route(P + "1002", c -> {
            Users.User u = c.me();
            sync(u);
            return map("balance", yuan(money(u.id)), "billNumber", (long) u.coins, "userId", String.valueOf(u.id),
                    "dayNumber", String.valueOf((System.currentTimeMillis() - own(u).created) / 86400000L + 1));
        });
        for (String path : new String[]{"1044", "1045"}) {
            boolean coin = path.equals("1044");
            s.route(P + path, c -> {
                Users.User u = c.me();
                sync(u);
                List<Map<String, Object>> out = new ArrayList<>();
                for (Entry e : ledger) {
                    if (e.user == u.id && e.coin == coin) {
                        Map<String, Object> m = map("content", e.content, "gmtCreate", fmt.format(new Date(e.time)),
                                "number", coin ? num(Math.abs(e.delta)) : yuan(Math.abs(e.delta)), "balance", coin ? num(e.balance) : yuan(e.balance),
                                "isBigZero", e.delta > 0 ? 1 : 0);
                        if (coin) {
                            m.put("discountPrice", "");
                        }
                        out.add(0, m);
                    }
                }
                return page(out, c.num("page"));
            });
        }
        s.route(P + "1053", c -> cat.recharge);
        s.route(P + "1055", c -> {
            checkPay(c.me(), c.str("pwd"));
            return "验证成功";
        });
        // Recharge: a package or a custom number at its range's discount. Reward money (payType 0) pays at
        // once with the pay password; Alipay (1) / WeChat (2) make an unpaid order only.
        s.route(P + "1038", c -> {
            Users.User u = c.me();
            double number = c.dbl("number"), price = c.dbl("price");
            long discount = c.lng("discount");
            int type = c.num("payType");
            if (number <= 0 || price <= 0) {
                throw err(4000, "请选择充值金额");
            }
            if (number != Math.rint(number)) {
                throw err(4000, "充值数量须为整数");
            }
            boolean ok = false;
            for (Pack p : cat.recharge.nxcoinRecharges) {
                ok |= Double.parseDouble(p.number) == number && Long.parseLong(p.discount) == discount && Math.abs(Double.parseDouble(p.price) - price) < 0.005;
            }
            for (Range r : cat.recharge.othersNxcoinRecharges) {
                ok |= r.minNumber <= number && number < r.maxNumber && r.discount == discount && Math.abs(number * discount / 100 - price) < 0.005;
            }
            if (!ok) {
                throw err(4000, "充值金额有误，请重新选择");
            }
            if (type < 0 || type > 2) {
                throw err(4000, "请选择支付方式");
            }
            if (type == 0) {
                checkPay(u, c.str("pwd"));
                if (money(u.id) < price - 1e-9) {
                    throw err(4002, "奖励金余额不足");
                }
            }
            Order o = order(u.id, map("commodityName", "念忆币充值", "thumbUrl", "", "number", (int) number, "unit", "个",
                    "serviceCharge", "0", "price", price, "payType", type));
            o.coins = number;
            if (type == 0) {
                money(u.id, "充值" + num(number) + "念忆币", -price);
                paid(o);
                return map("packetId", o.no, "alipay", null, "weixin", null);
            }
            try {
                return payAnswer(o);
            } catch (Exception e) {
                throw err(5000, "下单失败");
            }
        });
        // Alipay authorisation info for a withdrawal to Alipay (the SDK's AuthTask answers the account's user_id).
        s.route(P + "1052", c -> {
            Users.User u = c.me();
            String info = "apiname=com.alipay.account.auth&app_id=" + cat.pay.get("alipayAppId") + "&app_name=mc&auth_type=AUTHACCOUNT"
                    + "&biz_type=openservice&method=alipay.open.auth.sdk.code.get&pid=" + cat.pay.get("partnerId")
                    + "&product_id=APP_FAST_LOGIN&scope=kuaijie&sign_type=RSA2&target_id=NY" + u.id + "T" + System.currentTimeMillis();
            // The auth info is signed the same hash-based way rather than with RSA2, so Alipay's
            // AuthTask would not accept this string from its service.
            return info + "&sign=" + sign(info);
        });
        // Withdraw reward money to Alipay (putType 0) or WeChat (1).
        s.route(P + "1005", c -> {
            Users.User u = c.me();
            checkPay(u, c.str("pwd"));
            double price = c.dbl("price");
            int type = c.num("putType");
            if (price <= 0) {
                throw err(4000, "请输入提现金额");
            }
            if (price < cat.minWithdraw) {
                throw err(4000, "最低提现" + num(cat.minWithdraw) + "元");
            }
            if (price > money(u.id) + 1e-9) {
                throw err(4002, "奖励余额不足");
            }
            if (blank(c.str("putNumber"))) {
                throw err(4000, "请先授权提现账户");
            }
            String to = type == 0 ? "支付宝" : "微信";
            money(u.id, "提现到" + to, -price);
            withdrawals.add(map("userId", u.id, "putType", type, "putNumber", c.str("putNumber"), "price", price, "time", System.currentTimeMillis()));
            msg(u.id, "提现通知", "您申请提现" + yuan(price) + "元到" + to + "，已受理");
            return "提现申请已提交";
        });
        // Transfer coins to a relative who has an account.
        s.route(P + "1006", c -> {
            Users.User u = c.me();
            String from = c.str("sourceRelativeId");
            if (!blank(from) && id(from) != u.relativeId) {
                throw err(4005, "只能转让自己的念忆币");
            }
            Users.User to = byRel(id(c.str("targetRelativeId")));
            long n = c.lng("number");
            if (blank(c.str("targetRelativeId"))) {
                throw err(4000, "请选择转让亲友");
            }
            if (to == null) {
                throw err(4001, "对方尚未注册念忆，无法转让");
            }
            if (to == u) {
                throw err(4005, "不能转让给自己");
            }
            if (n <= 0) {
                throw err(4000, "请输入转让数量");
            }
            checkPay(u, c.str("pwd"));
            sync(u);
            if (u.coins < n) {
                throw err(4002, "您的念忆币不足");
            }
            coins(u, "转让给" + name(to), -n);
            coins(to, "收到" + name(u) + "的转让", n);
            msg(to.id, "转让通知", name(u) + "向您转让了" + n + "念忆币");
            return "转让成功";
        });
        // Bank cards: check the number (its bank from the number's first digits), add, list, delete.
        s.route(P + "1010", c -> {
            c.me();
            String number = AccountApi.need(c, "cardNumber", "请输入银行卡号").replace(" ", "");
            if (blank(c.str("name"))) {
                throw err(4000, "请输入持卡人姓名");
            }
            if (!number.matches("\\d{16,19}") || !luhn(number)) {
                throw err(4000, "银行卡号不正确");
            }
            Bank b = bank(number);
            if (b == null) {
                throw err(4001, "暂不支持该银行的卡");
            }
            return map("id", b.id, "bankName", b.bankName);
        });
        s.route(P + "1007", c -> {
            Users.User u = c.me();
            String number = AccountApi.need(c, "cardNumber", "请输入银行卡号").replace(" ", "");
            String name = AccountApi.need(c, "name", "请输入持卡人姓名"), phone = AccountApi.need(c, "phone", "请输入预留手机号");
            Bank b = bank(number);
            if (!number.matches("\\d{16,19}") || !luhn(number) || b == null) {
                throw err(4000, "银行卡号不正确");
            }
            if (!phone.matches("1\\d{10}")) {
                throw err(4000, "请输入正确的手机号");
            }
            for (Card k : cards.values()) {
                if (k.user == u.id && k.number.equals(number)) {
                    throw err(4005, "该银行卡已添加");
                }
            }
            Card k = new Card();
            k.id = ++seq;
            k.user = u.id;
            k.number = number;
            k.name = name;
            k.phone = phone;
            k.bank = b;
            cards.put(k.id, k);
            return "添加成功";
        });
        s.route(P + "1009", c -> {
            Users.User u = c.me();
            List<Map<String, Object>> out = new ArrayList<>();
            for (Card k : cards.values()) {
                if (k.user == u.id) {
                    out.add(map("bankName", k.bank.bankName, "bankType", Long.parseLong(k.bank.id), "bankUrl", k.bank.bankUrl, "cardNumber", k.number,
                            "maxDayQuota", k.bank.maxDayQuota, "maxPenQuota", k.bank.maxPenQuota, "bankId", String.valueOf(k.id),
                            "relativeId", String.valueOf(u.relativeId)));
                }
            }
            return out;
        });
        s.route(P + "1008", c -> {
            Users.User u = c.me();
            Card k = cards.get(id(c.str("bankId")));
            if (k == null || k.user != u.id) {
                throw err(4001, "银行卡不存在或已删除");
            }
            cards.remove(k.id);
            return "删除成功";
        });
        // Orders, newest first (unpaid ones show status 4, "----"); one order's lines (no token is sent).
        s.route(P + "mineOrder", c -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Order o : ordersOf(c.me().id, false)) {
                out.add(map("orderAmount", yuan(o.price), "orderNumber", o.no,
                        "msg", "数量：" + n(o, "number") + t(o, "unit") + (o.status == 4 ? "（待支付）" : ""), "number", n(o, "number"),
                        "consumeTime", fmt.format(new Date(o.time)), "unit", t(o, "unit"), "serviceCharge", t(o, "serviceCharge").isEmpty() ? "0" : t(o, "serviceCharge"),
                        "orderStatus", o.status, "thumbUrl", t(o, "thumbUrl"), "commodityName", t(o, "commodityName")));
            }
            return out;
        });
        s.route(P + "mineOrderDetail", c -> {
            Order o = orders.get(c.str("orderNumber"));
            if (o == null || c.user != null && o.user != c.user.id) {
                throw err(4001, "订单不存在");
            }
            Object d = o.f.get("details");
            if (d instanceof List) {
                return d;
            }
            return Collections.singletonList(map("detailName", t(o, "commodityName"), "url", t(o, "thumbUrl"), "price", yuan(o.price), "number", n(o, "number")));
        });
        // Invitations: rewards are a share of what invited users paid outside (pending while unpaid).
        s.route(P + "invite", c -> {
            Users.User u = c.me();
            double sum = 0, pending = 0;
            List<Users.User> inv = invitees(u);
            for (Users.User x : inv) {
                for (Order o : ordersOf(x.id, false)) {
                    sum += o.reward;
                    pending += o.status == 4 && (o.payType == 1 || o.payType == 2) ? round2(o.price * cat.inviteRate) : 0;
                }
            }
            return map("inviteRule", cat.inviteRule, "onTheWay", yuan(pending), "sumMoney", yuan(sum), "inviteNum", String.valueOf(inv.size()));
        });
        s.route(P + "inviteDetail", c -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Users.User x : invitees(c.me())) {
                double spent = 0, reward = 0;
                for (Order o : ordersOf(x.id, true)) {
                    spent += o.payType == 1 || o.payType == 2 ? o.price : 0;
                    reward += o.reward;
                }
                out.add(map("consumeUid", (int) x.id, "name", name(x), "avatar", avatar(x), "consumeMoney", yuan(spent), "reward", yuan(reward)));
            }
            return out;
        });
        s.route(P + "consumeDetail", c -> {
            Users.User u = c.me(), x = s.users.byId(c.lng("consumeUid"));
            if (x == null || !Long.valueOf(u.id).equals(inviter.apply(x.id))) {
                throw err(4001, "该用户不是您邀请的好友");
            }
            List<Map<String, Object>> out = new ArrayList<>();
            for (Order o : ordersOf(x.id, true)) {
                if (o.payType == 1 || o.payType == 2) {
                    out.add(map("consumeMoney", o.price, "reward", o.reward, "consumeTime", (int) (o.time / 1000), "thumbUrl", t(o, "thumbUrl"),
                            "commodityType", t(o, "commodityName")));
                }
            }
            return out;
        });
        // People to transfer coins to: the user's friends (family users and accepted friends).
        s.route("dynamic/dynamicbase/1031", c -> {
            Users.User u = c.me();
            Map<Long, String> paths = family(u);
            List<Map<String, Object>> list = new ArrayList<>();
            for (long id : fam().friendIds(u.id)) {
                Users.User f = s.users.byId(id);
                if (f != null) {
                    list.add(map("relativeId", String.valueOf(f.relativeId), "userId", String.valueOf(f.id), "relativeName", name(f),
                            "appellation", paths.containsKey(f.relativeId) ? FamilyApi.term(paths.get(f.relativeId)) : "", "avatarUrl", avatar(f),
                            "sex", f.sex, "memorialId", "", "letters", "", "type", 1, "friend", true));
                }
            }
            return map("number", (long) list.size(), "relativeInforList", list);
        });
    }

    /** Passwords, phone, email, third-party bindings, privacy. */
    void account() {
        s.route(P + "1011", c -> {
            Users.User u = c.me();
            String pwd = AccountApi.need(c, "pwd", "请输入支付密码");
            if ("true".equals(c.str("isSetPwd"))) {
                if (blank(u.payPassword) || !u.payPassword.equalsIgnoreCase(pwd)) {
                    throw err(4003, "原支付密码错误");
                }
                u.payPassword = AccountApi.need(c, "newPwd", "请输入新支付密码");
                return "修改成功";
            }
            if (!blank(u.payPassword)) {
                throw err(4005, "已设置支付密码，请在支付设置中修改");
            }
            u.payPassword = pwd;
            return "设置成功";
        });
        // Forgotten pay password: the code sent to one of the user's accounts (1012), then a new one (1013).
        s.route(P + "1012", c -> {
            Users.User u = c.me();
            String code = AccountApi.need(c, "verCode", "请输入验证码");
            for (String acct : new String[]{u.phone, u.email, u.username}) {
                if (acct != null && s.users.useCode(acct, code)) {
                    payReset.add(u.id);
                    return "验证成功";
                }
            }
            throw err(4004, "验证码错误");
        });
        s.route(P + "1013", c -> {
            Users.User u = c.me();
            String pwd = AccountApi.need(c, "pwd", "请输入新支付密码");
            if (!payReset.remove(u.id)) {
                throw err(4004, "请先验证验证码");
            }
            u.payPassword = pwd;
            return "设置成功";
        });
        s.route(P + "1036", c -> {
            Users.User u = c.me();
            String pwd = AccountApi.need(c, "pwd", "请输入登录密码");
            if (!blank(u.password)) {
                throw err(4005, "已设置登录密码，请修改密码");
            }
            u.password = pwd;
            return "设置成功";
        });
        s.route(P + "1031", c -> {
            Users.User u = c.me();
            return map("phone", u.phone == null ? "" : u.phone, "mailbox", u.email == null ? "" : u.email, "isPayPass", !blank(u.payPassword),
                    "isPassword", !blank(u.password), "isQqId", u.openIds.containsKey("1"), "isOpenId", u.openIds.containsKey("0"),
                    "isWeiboId", u.openIds.containsKey("2"));
        });
        // Phone (1022 check, 1023 change) and email (1024, 1025): 4002 when another account holds it.
        for (int i = 0; i < 2; i++) {
            boolean phone = i == 0;
            String key = phone ? "phone" : "mailbox", what = phone ? "手机号" : "邮箱";
            s.route(P + (phone ? "1022" : "1024"), c -> {
                used(c.me(), AccountApi.need(c, key, "请输入" + what), phone);
                return "可以使用";
            });
            s.route(P + (phone ? "1023" : "1025"), c -> {
                Users.User u = c.me();
                String acct = AccountApi.need(c, key, "请输入" + what);
                used(u, acct, phone);
                if (!s.users.useCode(acct, AccountApi.need(c, "verCode", "请输入验证码"))) {
                    throw err(4004, "验证码错误");
                }
                String old = phone ? u.phone : u.email;
                if (u.username == null || u.username.equals(old)) {
                    u.username = acct;
                }
                if (phone) {
                    u.phone = acct;
                    FamilyApi.put(own(u), "phone", acct);
                } else {
                    u.email = acct;
                }
                return (old == null ? "绑定" : "更换") + "成功";
            });
        }
        // Third-party bindings: thirdType 0 WeChat, 1 QQ, 2 Weibo (the login types of ucenter/login/1004).
        s.route(P + "1027", c -> {
            Users.User u = c.me();
            int t = c.num("thirdType");
            if (t < 0 || t > 2) {
                throw err(4000, "不支持的绑定类型");
            }
            String type = String.valueOf(t), openId = AccountApi.need(c, "openId", "授权失败"), what = new String[]{"微信", "QQ", "微博"}[t];
            for (Users.User o : s.users.all()) {
                if (o != u && openId.equals(o.openIds.get(type))) {
                    throw err(4005, "该" + what + "已绑定其他念忆账号");
                }
            }
            u.openIds.put(type, openId);
            return "绑定成功";
        });
        s.route(P + "1028", c -> {
            Users.User u = c.me();
            if (u.openIds.remove(String.valueOf(c.num("thirdType"))) == null) {
                throw err(4001, "尚未绑定该账号");
            }
            return "解绑成功";
        });
        // Privacy switches: hideType 0 add me as a friend, 1 find me by phone, 2 by nian-yi id; setType 0 on, 1 off.
        s.route(P + "1048", c -> {
            int[] p = privacy.getOrDefault(c.me().id, new int[3]);
            return map("isphone", p[1], "isNxId", p[2], "isAddFriend", p[0]);
        });
        s.route(P + "1056", c -> {
            Users.User u = c.me();
            int type = c.num("hideType"), set = c.num("setType");
            if (type < 0 || type > 2 || set < 0 || set > 1) {
                throw err(4000, "参数错误");
            }
            privacy.computeIfAbsent(u.id, k -> new int[3])[type] = set;
            return "设置成功";
        });
        // Who-can-see lists of the tree (1047) and the circle (1029); FamilyApi sets them (1049, 1030).
        s.route(P + "1047", c -> page(limits(c.me(), true, c.num("visibilityType")), c.num("page")));
        s.route(P + "1029", c -> page(limits(c.me(), false, c.num("visibilityType")), c.num("page")));
    }

    void used(Users.User u, String acct, boolean phone) throws ApiError {
        if (phone ? !acct.matches("1\\d{10}") : !acct.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw err(4000, phone ? "请输入正确的手机号" : "请输入正确的邮箱");
        }
        if (acct.equals(phone ? u.phone : u.email)) {
            throw err(4003, phone ? "该手机号已绑定当前账号" : "该邮箱已绑定当前账号");
        }
        Users.User o = s.users.byAccount(acct);
        if (o != null && o != u) {
            throw err(4002, phone ? "该手机号已被占用" : "该邮箱已被占用");
        }
    }

    /** Offering record, rank list, messages, feedback, help, customer service. */
    void records() {
        s.route(P + "1032", c -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Order o : ordersOf(c.me().id, true)) {
                if (o.f.containsKey("memorialId")) {
                    out.add(map("number", n(o, "number"), "unit", t(o, "unit"), "memorialName", t(o, "memorialName"), "memorialId", t(o, "memorialId"),
                            "memorialType", n(o, "memorialType"), "commodityId", t(o, "commodityId"), "commodityName", t(o, "commodityName"),
                            "gmtCreate", fmt.format(new Date(o.time)), "dyContent", t(o, "dyContent")));
                }
            }
            return page(out, c.num("page"));
        });
        // Rank of the users in the user's family by what they offered at memorials.
        s.route(P + "1033", c -> {
            Users.User u = c.me();
            Map<Long, String> paths = family(u);
            List<Users.User> who = new ArrayList<>();
            for (Users.User x : s.users.all()) {
                if (x == u || paths.containsKey(x.relativeId)) {
                    who.add(x);
                }
            }
            who.sort(Comparator.comparingLong((Users.User x) -> -offered(x.id)).thenComparingLong(x -> x.id));
            List<Map<String, Object>> list = new ArrayList<>();
            Map<String, Object> me = null;
            for (Users.User x : who) {
                Map<String, Object> m = map("rownum", list.size() + 1, "number", (int) offered(x.id), "relativeId", String.valueOf(x.relativeId),
                        "relativeName", name(x), "appellation", paths.containsKey(x.relativeId) ? FamilyApi.term(paths.get(x.relativeId)) : "",
                        "url", avatar(x), "sex", x.sex);
                list.add(m);
                me = x == u ? m : me;
            }
            return map("me", me, "list", list);
        });
        s.route("ucenter/message/1001", c -> {
            Users.User u = c.me();
            dueReminders(u);
            List<Map<String, Object>> out = new ArrayList<>(messages.getOrDefault(u.id, new ArrayList<Map<String, Object>>()));
            Collections.reverse(out);
            return out;
        });
        s.route(P + "1014", c -> {
            Users.User u = c.me();
            String text = AccountApi.need(c, "content", "请输入反馈内容");
            feedbacks.add(map("userId", u.id, "content", text, "time", System.currentTimeMillis()));
            msg(u.id, "意见反馈", "感谢您的反馈，我们会尽快处理");
            return "提交成功";
        });
        s.route(P + "1019", c -> cat.helps);
        s.route(P + "getCustomerService", c -> cat.customerService);
    }
}
