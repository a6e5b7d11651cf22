// Stand-in server (see StubServer): the messages part. Friend requests (tasks with their reply
// chats) and the notices made from them, remarks, friend checks and searches, contacts (friends,
// saved groups, deceased relatives, address-book matches), group members and red packets paid
// from the wallet (coins) and grabbed in random shares. Group members are read from the IM
// service, as the real server asks Tencent's: here the in-process IM stand-in (by reflection, so
// that this source compiles without the app).
package com.dalvilia.nianyi.stubserver;

import com.dalvilia.nianyi.stubserver.FamilyApi.Person;
import com.dalvilia.nianyi.stubserver.StubServer.ApiError;
import com.dalvilia.nianyi.stubserver.StubServer.Call;
import com.google.gson.JsonElement;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.*;

public class NewsApi {
    private static final Map<StubServer, NewsApi> BY_SERVER = Collections.synchronizedMap(new WeakHashMap<>());

    public static NewsApi of(StubServer s) {
        return BY_SERVER.get(s);
    }

    /** A friend request: status 0 asked, 6 agreed, 7 refused; chat holds [userId, word] pairs. */
    public static class Task {
        public final long id, from, to, time = System.currentTimeMillis();
        public int status;
        public final List<Object[]> chat = new ArrayList<>();
        final Set<Long> hidden = new HashSet<>();

        Task(long id, long from, long to) {
            this.id = id;
            this.from = from;
            this.to = to;
        }
    }

    /** A red packet: its shares as they were grabbed ([userId, amount, time]). */
    public static class Packet {
        public final long id, from, time = System.currentTimeMillis();
        public final String identify, content;
        public final int size, kind;
        public final BigDecimal total;
        public boolean paid;
        public final List<Object[]> grabs = new ArrayList<>();

        Packet(long id, long from, String identify, int kind, int size, BigDecimal total, String content) {
            this.id = id;
            this.from = from;
            this.identify = identify;
            this.kind = kind;
            this.size = size;
            this.total = total;
            this.content = content;
        }

        BigDecimal left() {
            BigDecimal l = total;
            for (Object[] g : grabs) l = l.subtract((BigDecimal) g[1]);
            return l;
        }
    }

    final StubServer s;
    public final List<Task> tasks = new ArrayList<>();
    public final Map<Long, Packet> packets = new LinkedHashMap<>();
    /** userId:relativeId -> remark. */
    final Map<String, String> remarks = new HashMap<>();
    /** userId -> saved group ids. */
    final Map<Long, Set<String>> savedGroups = new HashMap<>();
    private final Random random = new Random();
    private long nextPacket = 880001;

    NewsApi(StubServer s) {
        this.s = s;
    }

    public static void register(StubServer s) {
        NewsApi n = new NewsApi(s);
        BY_SERVER.put(s, n);
        n.routes();
    }

    FamilyApi f() {
        return FamilyApi.of(s);
    }

    static String time(long t) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(t));
    }

    static Map<String, Object> kv(Object... a) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < a.length; i += 2) m.put((String) a[i], a[i + 1]);
        return m;
    }

    static long id(String v) {
        try {
            return v == null || v.isEmpty() ? 0 : Long.parseLong(v.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    Users.User user(long id) throws ApiError {
        Users.User u = s.users.byId(id);
        if (u == null) throw new ApiError(4001, "用户不存在");
        return u;
    }

    /** The name a user is shown by: the tree entry's name, the account's name, else the account. */
    String name(Users.User u) {
        String n = f().own(u).name();
        return !n.isEmpty() ? n : !u.name.isEmpty() ? u.name : u.username;
    }

    /** The remark the viewer set for the person, else the kinship term from the viewer's tree. */
    String appellative(Users.User v, Person p) {
        String r = remarks.get(v.id + ":" + p.id);
        if (r != null) return r;
        String path = f().paths(f().own(v)).get(p.id);
        return path == null || path.isEmpty() ? "" : FamilyApi.term(path);
    }

    boolean relative(Users.User v, Users.User u) {
        return f().familyOf(v).contains(f().own(u).id);
    }

    static <T> List<T> page(List<T> all, int page, int size) {
        int from = Math.max(0, (Math.max(page, 1) - 1) * size);
        return from >= all.size() ? new ArrayList<T>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    // ---------------------------------------------------------------- the IM service's groups

    /** The members of an IM group (owner first), or null if the IM service has no such group. */
    @SuppressWarnings("unchecked")
    List<String> members(String groupId) {
        Object g = group(groupId);
        if (g == null) return null;
        try {
            Field m = g.getClass().getDeclaredField("members");
            m.setAccessible(true);
            return new ArrayList<>(((Map<String, ?>) m.get(g)).keySet());
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    String groupName(String groupId) {
        Object g = group(groupId);
        try {
            Field n = g.getClass().getDeclaredField("name");
            n.setAccessible(true);
            return (String) n.get(g);
        } catch (ReflectiveOperationException | NullPointerException e) {
            return groupId;
        }
    }

    static Object group(String groupId) {
        try {
            Field groups = Class.forName("com.tencent.imsdk.StandInIM").getDeclaredField("GROUPS");
            groups.setAccessible(true);
            return ((Map<?, ?>) groups.get(null)).get(groupId);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    /** Has the IM service make the open room groupId (see StandInIM.room) with the user in it. */
    static void room(String groupId, String name, long owner, long user) {
        try {
            Class.forName("com.tencent.imsdk.StandInIM").getMethod("room", String.class, String.class, String.class, String.class)
                    .invoke(null, groupId, name, owner + "", user + "");
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** GroupMemberBean rows for users, as the viewer knows them. */
    List<Map<String, Object>> memberRows(Users.User v, Collection<Long> ids) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (long id : ids) {
            Users.User u = s.users.byId(id);
            if (u == null) continue;
            Person p = f().own(u);
            out.add(kv("userId", u.id + "", "nxId", p.id + "", "name", name(u), "appellative", appellative(v, p),
                    "sex", p.str("sex"), "avatarUri", p.str("avatarUri")));
        }
        return out;
    }

    List<Long> ids(List<String> users) {
        List<Long> out = new ArrayList<>();
        if (users != null) for (String u : users) out.add(id(u));
        return out;
    }

    // ---------------------------------------------------------------- notices

    Map<String, Object> notice(Users.User v, Task t) {
        Users.User a = s.users.byId(t.from), b = s.users.byId(t.to);
        Users.User other = v.id == t.from ? b : a;
        Person op = f().own(other);
        return kv("id", t.id, "taskId", t.id, "type", String.valueOf(t.status), "name", name(a), "appellative", appellative(v, op),
                "avatarUrl", f().own(a).str("avatarUri"), "sex", op.str("sex"), "word", t.chat.isEmpty() ? "" : t.chat.get(0)[1],
                "sendTime", time(t.time), "sourceUserId", a.id + "", "sourceNxId", a.relativeId + "", "sourceName", name(a),
                "targetUserId", b.id + "", "targetNxId", b.relativeId + "", "targetName", name(b), "targetAvatarUrl", f().own(b).str("avatarUri"));
    }

    Task task(long id) throws ApiError {
        for (Task t : tasks) if (t.id == id) return t;
        throw new ApiError(4001, "该请求不存在");
    }

    // ---------------------------------------------------------------- red packets

    static String md5(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"))) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Marks a red packet paid by Alipay / WeChat as paid (the tests' stand-in for the payment notice). */
    public void markPaid(long packetId) {
        Packet p = packets.get(packetId);
        if (p != null) p.paid = true;
    }

    Packet packet(String id) throws ApiError {
        Packet p = packets.get(id(id));
        if (p == null) throw new ApiError(4001, "红包不存在");
        return p;
    }

    BigDecimal share(Packet p) {
        BigDecimal left = p.left();
        int rest = p.size - p.grabs.size();
        if (rest == 1) return left;
        // random share of what is left, at least 0.01 each, at most twice the average
        long cents = left.movePointRight(2).longValue(), max = Math.max(1, Math.min(cents - (rest - 1), 2 * cents / rest));
        return BigDecimal.valueOf(1 + random.nextInt((int) max), 2);
    }

    // ---------------------------------------------------------------- routes

    void routes() {
        // Friend request (FriendVerifyReq): a task the target sees as a notice.
        s.route("relative/user/friend/1001", c -> {
            Users.User v = c.me(), t = user(id(c.str("targetUserId")));
            if (t.id == v.id) throw new ApiError(4001, "不能添加自己为好友");
            if (f().friends(v.id, t.id)) throw new ApiError(4002, "你们已经是好友了");
            for (Task k : tasks) if (k.from == v.id && k.to == t.id && k.status == 0) throw new ApiError(4003, "已发送请求，请等待对方验证");
            Task k = new Task(tasks.size() + 1, v.id, t.id);
            String word = c.str("word");
            k.chat.add(new Object[]{v.id, word == null || word.isEmpty() ? "请求添加您为好友" : word});
            tasks.add(k);
            String remark = c.str("remark");
            if (remark != null && !remark.isEmpty()) remarks.put(v.id + ":" + t.relativeId, remark);
            return "发送成功";
        });
        // A reply in a request's chat, and the chat.
        s.route("relative/user/friend/1002", c -> {
            Users.User v = c.me();
            Task t = task(c.lng("taskId"));
            if (v.id != t.from && v.id != t.to) throw new ApiError(4001, "该请求不存在");
            String word = c.str("word");
            if (word == null || word.trim().isEmpty()) throw new ApiError(4002, "请输入回复内容");
            t.chat.add(new Object[]{v.id, word});
            return "回复成功";
        });
        s.route("relative/user/friend/1003", c -> {
            Users.User v = c.me();
            Task t = task(c.lng("taskId"));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Object[] w : t.chat) out.add(kv("sourceUserId", w[0], "sourceName", name(s.users.byId((Long) w[0])), "word", w[1]));
            return out;
        });
        // Whether the target is a friend or a relative, and how the viewer calls him.
        s.route("relative/user/friend/1004", c -> {
            Users.User v = c.me(), t = user(id(c.str("targetUserId")));
            return kv("name", name(t), "appellative", appellative(v, f().own(t)), "isFriend", f().friends(v.id, t.id), "isRelative", relative(v, t));
        });
        // Users found by phone, account, number or name, pages of 10.
        s.route("relative/user/friend/1006", c -> {
            Users.User v = c.me();
            String key = c.str("key") == null ? "" : c.str("key").trim();
            if (key.isEmpty()) throw new ApiError(4001, "请输入搜索内容");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Users.User u : s.users.all()) {
                if (u.id == v.id || !(key.equals(u.phone) || key.equals(u.username) || key.equals(u.relativeId + "") || name(u).contains(key))) continue;
                Person p = f().own(u);
                out.add(kv("userId", u.id + "", "name", name(u), "nxNum", p.id + "", "avatarUri", p.str("avatarUri"), "sex", p.str("sex"),
                        "isFriend", f().friends(v.id, u.id), "isRelative", relative(v, u)));
            }
            return page(out, c.num("page"), 10);
        });
        // The viewer's remark for a person: read (no content) or set.
        s.route("relative/user/friend/1008", c -> {
            Users.User v = c.me();
            Person p = f().find(id(c.str("targetRelativeId")));
            if (p == null) throw new ApiError(4001, "未找到该用户");
            String content = c.str("content");
            if (content != null) {
                if (content.trim().isEmpty()) throw new ApiError(4002, "请输入备注");
                remarks.put(v.id + ":" + p.id, content.trim());
            }
            return appellative(v, p);
        });
        // Notices: the requests the user sent or got, latest first, pages of size; deleting one.
        s.route("relative/message/1001", c -> {
            Users.User v = c.me();
            List<Map<String, Object>> out = new ArrayList<>();
            for (int i = tasks.size() - 1; i >= 0; i--) {
                Task t = tasks.get(i);
                if ((t.from == v.id || t.to == v.id) && !t.hidden.contains(v.id)) out.add(notice(v, t));
            }
            return page(out, c.num("page"), c.num("size") > 0 ? c.num("size") : 10);
        });
        s.route("relative/message/1004", c -> {
            task(c.lng("id")).hidden.add(c.me().id);
            return "删除成功";
        });
        // Agree or refuse a request; agreeing makes them friends.
        s.route("relative/message/1002", c -> {
            Users.User v = c.me();
            Task t = task(c.lng("taskId"));
            if (t.to != v.id) throw new ApiError(4001, "只有被请求的人可以处理");
            if (t.status != 0) throw new ApiError(4002, "该请求已处理");
            t.status = "true".equals(c.str("result")) ? 6 : 7;
            if (t.status == 6) f().befriend(t.from, t.to);
            String word = c.str("word");
            if (word != null && !word.isEmpty()) t.chat.add(new Object[]{v.id, word});
            return kv();
        });
        // A person's details (ReleateBean) with the viewer's name for him.
        s.route("relative/1004", c -> {
            Users.User v = c.me();
            Person p = f().find(id(c.str("relativeId")));
            if (p == null) throw new ApiError(4001, "未找到该用户");
            Map<String, Object> m = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> e : p.info.entrySet()) if (e.getValue().isJsonPrimitive()) m.put(e.getKey(), e.getValue().getAsString());
            m.put("id", p.id);
            m.put("nxNum", p.id);
            m.put("dead", p.dead());
            m.put("appellative", appellative(v, p));
            if (p.userId != 0 && p.name().isEmpty()) m.put("name", name(s.users.byId(p.userId)));
            return m;
        });
        // Group members (from the IM service), those who can be added, those who can be @-mentioned.
        s.route("relative/im/1002", c -> {
            Users.User v = c.me();
            List<String> ms = members(c.str("groupId"));
            if (ms == null) throw new ApiError(4001, "群不存在");
            return memberRows(v, ids(ms));
        });
        s.route("relative/im/1003", c -> {
            Users.User v = c.me();
            Set<Long> can = new LinkedHashSet<>(f().friendIds(v.id));
            String g = c.str("groupId");
            if (g != null && !g.isEmpty()) can.removeAll(ids(members(g)));
            return memberRows(v, can);
        });
        s.route("relative/im/1004", c -> {
            Users.User v = c.me();
            List<Long> ms = ids(members(c.str("groupId")));
            ms.remove(v.id);
            return memberRows(v, ms);
        });
        // Contacts: friends, with the count.
        s.route("dynamic/dynamicbase/1001", c -> {
            Users.User v = c.me();
            List<Map<String, Object>> out = new ArrayList<>();
            for (long id : f().friendIds(v.id)) {
                Users.User u = s.users.byId(id);
                Person p = f().own(u);
                out.add(kv("relativeId", p.id + "", "userId", u.id + "", "relativeName", name(u), "appellation", appellative(v, p),
                        "avatarUrl", p.str("avatarUri"), "sex", p.str("sex"), "memorialId", "", "type", 0, "isFriend", true));
            }
            return kv("number", out.size(), "relativeInforList", out);
        });
        // Deceased relatives of the user's tree, with their first memorial hall.
        s.route("dynamic/dynamicbase/1007", c -> {
            Users.User v = c.me();
            List<Map<String, Object>> out = new ArrayList<>();
            for (long id : f().familyOf(v)) {
                Person p = f().people.get(id);
                if (p == null || !p.dead()) continue;
                List<Map<String, Object>> halls = f().memorials.apply(p.id);
                out.add(kv("relativeId", p.id + "", "userId", "", "relativeName", p.name(), "appellation", appellative(v, p),
                        "avatarUrl", p.str("avatarUri"), "sex", p.str("sex"), "memorialId", halls.isEmpty() ? "" : String.valueOf(halls.get(0).get("memorialId")),
                        "type", 1, "isFriend", false));
            }
            return kv("number", out.size(), "relativeInforList", out);
        });
        // Saved groups: list, save (type 0) / remove (type 1), and whether one is saved.
        s.route("dynamic/dynamicbase/1016", c -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (String g : savedGroups.getOrDefault(c.me().id, Collections.<String>emptySet()))
                if (group(g) != null) out.add(kv("groupId", g, "groupName", groupName(g), "faceUrl", ""));
            return out;
        });
        s.route("dynamic/dynamicbase/1017", c -> {
            Set<String> gs = savedGroups.computeIfAbsent(c.me().id, k -> new LinkedHashSet<>());
            String g = c.str("groupId");
            if (g == null || g.isEmpty()) throw new ApiError(4001, "群不存在");
            if (c.num("type") == 0) gs.add(g); else gs.remove(g);
            return c.num("type") == 0 ? "已保存到通讯录" : "已从通讯录移除";
        });
        s.route("dynamic/dynamicbase/1019", c -> kv("isSave", savedGroups.getOrDefault(c.me().id, Collections.<String>emptySet()).contains(c.str("groupId"))));
        // Address-book match: state 1 friend, 2 registered (add), 0 not registered (invite).
        s.route("dynamic/dynamicbase/1018", c -> {
            Users.User v = c.me();
            List<Map<String, Object>> out = new ArrayList<>();
            if (c.body.has("phoneList") && c.body.get("phoneList").isJsonArray()) for (JsonElement e : c.body.getAsJsonArray("phoneList")) {
                String phone = e.getAsJsonObject().has("phone") ? e.getAsJsonObject().get("phone").getAsString() : "";
                String name = e.getAsJsonObject().has("name") ? e.getAsJsonObject().get("name").getAsString() : phone;
                Users.User u = s.users.byAccount(phone);
                if (phone.isEmpty() || u != null && u.id == v.id) continue;
                Person p = u == null ? null : f().own(u);
                out.add(kv("userId", u == null ? "" : u.id + "", "relativeId", p == null ? "" : p.id + "", "name", name, "nxNum", p == null ? "" : p.id + "",
                        "url", p == null ? "" : p.str("avatarUri"), "sex", p == null ? "" : p.str("sex"), "pinyin", "",
                        "state", u == null ? 0 : f().friends(v.id, u.id) ? 1 : 2));
            }
            return out;
        });
        // Send a red packet (identifyId: the peer or the group; packetType 0 one-to-one, 1 group).
        s.route("info/infor/1002", c -> {
            Users.User v = c.me();
            BigDecimal money;
            try {
                money = new BigDecimal(c.str("money")).setScale(2, BigDecimal.ROUND_DOWN);
            } catch (RuntimeException e) {
                throw new ApiError(4001, "请输入红包金额");
            }
            int size = c.num("packetType") == 0 ? 1 : c.num("number");
            if (money.signum() <= 0) throw new ApiError(4001, "红包金额必须大于0");
            if (size < 1) throw new ApiError(4001, "请输入红包个数");
            if (money.compareTo(BigDecimal.valueOf(size, 2)) < 0) throw new ApiError(4001, "单个红包不能低于0.01元");
            String to = c.str("identifyId");
            if (to == null || to.isEmpty()) throw new ApiError(4001, "请选择红包接收者");
            int pay = c.num("payType");
            if (pay == 0) {
                String pwd = c.str("pwd") == null ? "" : c.str("pwd");
                if (v.payPassword == null || v.payPassword.isEmpty()) throw new ApiError(4005, "请先设置支付密码");
                if (!v.payPassword.equalsIgnoreCase(pwd) && !v.payPassword.equalsIgnoreCase(md5(pwd))) throw new ApiError(4004, "支付密码错误");
                if (BigDecimal.valueOf(v.coins).compareTo(money) < 0) throw new ApiError(4003, "余额不足，请先充值");
                v.coins = BigDecimal.valueOf(v.coins).subtract(money).doubleValue();
            }
            String content = c.str("content");
            Packet p = new Packet(nextPacket++, v.id, to, c.num("packetType"), size, money, content == null || content.isEmpty() ? "恭喜发财，大吉大利" : content);
            p.paid = pay == 0;
            packets.put(p.id, p);
            String order = "packet_" + p.id;
            // The payment fields only have the providers' shape: the Alipay order string carries
            // no signature, unlike Alipay's app payment string, which is signed, and the WeChat
            // sign is just the MD5 of the order id, unlike WeChat Pay, which signs the sorted
            // request fields with the merchant key.
            return kv("packetId", p.id + "", "alipay", pay == 1 ? kv("orderStr", "app_id=stand-in&out_trade_no=" + order + "&total_amount=" + money) : null,
                    "weixin", pay == 2 ? kv("appId", "stand-in", "partnerId", "stand-in", "prepayId", order, "nonceStr", Long.toHexString(p.time),
                            "timeStamp", String.valueOf(p.time / 1000), "package", "Sign=WXPay", "sign", md5(order), "signType", "MD5") : null);
        });
        // Grab a share of a red packet: 4002 already grabbed (the app then shows the details).
        s.route("info/infor/1004", c -> {
            Users.User v = c.me();
            Packet p = packet(c.str("packetId"));
            if (!p.paid) throw new ApiError(4004, "红包尚未支付");
            if (p.kind == 0 && p.from == v.id) throw new ApiError(4005, "不能领取自己发给对方的红包");
            if (p.kind == 0 && !p.identify.equals(v.id + "")) throw new ApiError(4005, "这不是发给您的红包");
            if (p.kind != 0 && members(p.identify) != null && !members(p.identify).contains(v.id + "")) throw new ApiError(4005, "您不在该群中");
            for (Object[] g : p.grabs) if ((Long) g[0] == v.id) throw new ApiError(4002, "您已领取过该红包");
            if (p.grabs.size() >= p.size) throw new ApiError(4003, "红包已被领完");
            BigDecimal got = share(p);
            p.grabs.add(new Object[]{v.id, got, System.currentTimeMillis()});
            v.coins = BigDecimal.valueOf(v.coins).add(got).doubleValue();
            return got.toPlainString();
        });
        // A red packet's details and who got how much.
        s.route("info/infor/1005", c -> {
            Users.User v = c.me();
            Packet p = packet(c.str("packetId"));
            Users.User from = s.users.byId(p.from);
            Person fp = f().own(from);
            BigDecimal max = BigDecimal.ZERO, mine = null;
            for (Object[] g : p.grabs) max = max.max((BigDecimal) g[1]);
            List<Map<String, Object>> bill = new ArrayList<>();
            for (Object[] g : p.grabs) {
                Users.User u = s.users.byId((Long) g[0]);
                Person up = f().own(u);
                if (u.id == v.id) mine = (BigDecimal) g[1];
                bill.add(kv("userId", u.id + "", "relativeName", name(u), "appellation", u.id == v.id ? "" : appellative(v, up), "url", up.str("avatarUri"),
                        "sex", up.str("sex"), "money", ((BigDecimal) g[1]).toPlainString(), "gmtCreate", time((Long) g[2]),
                        "isMax", p.grabs.size() == p.size && p.size > 1 && max.equals(g[1])));
            }
            return kv("sendUserId", from.id + "", "sendName", name(from), "sendUrl", fp.str("avatarUri"), "sendSex", fp.str("sex"),
                    "sendAppellation", from.id == v.id ? "" : appellative(v, fp), "content", p.content, "totalMoney", p.total.toPlainString(),
                    "packetSize", p.size + "", "receiveNumber", p.grabs.size(), "receiveMoney", mine == null ? "" : mine.toPlainString(),
                    "isExpire", "0", "billList", bill);
        });
        // The user's red-packet history: sent (packetType "0", minus) and received ("1", plus), latest first.
        s.route("info/infor/1006", c -> {
            Users.User v = c.me();
            List<Object[]> rows = new ArrayList<>();
            for (Packet p : packets.values()) {
                if (p.from == v.id && p.paid) rows.add(new Object[]{p.time, p, null});
                for (Object[] g : p.grabs) if ((Long) g[0] == v.id) rows.add(new Object[]{g[2], p, g[1]});
            }
            rows.sort((a, b) -> Long.compare((Long) b[0], (Long) a[0]));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Object[] r : rows) {
                Packet p = (Packet) r[1];
                Users.User from = s.users.byId(p.from);
                Person fp = f().own(from);
                boolean got = r[2] != null;
                out.add(kv("packetType", got ? "1" : "0", "content", p.content, "money", (got ? (BigDecimal) r[2] : p.total).toPlainString(),
                        "gmtCreate", time((Long) r[0]), "isBigZero", got ? "1" : "0", "relativeName", name(from), "appellation", appellative(v, fp),
                        "url", fp.str("avatarUri"), "sex", fp.str("sex")));
            }
            return page(out, c.num("page"), 10);
        });
    }
}
