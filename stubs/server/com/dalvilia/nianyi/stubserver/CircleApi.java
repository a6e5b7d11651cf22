// Stand-in server (see StubServer): the circle - posts with their files, who may see them and who is
// reminded, likes, comments and replies, tips in coins, pinned people, activity reminders, covers -
// and the wallet and invitation answers the circle screens read.
package com.dalvilia.nianyi.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import javax.imageio.ImageIO;

public class CircleApi {
    static final int PAGE = 10;

    static class Post {
        long id, time, creator, owner;
        int type, power, isShare, seconds;
        String content;
        final List<Map<String, Object>> files = new ArrayList<>();
        final Set<Long> nx = new HashSet<>();
        final List<Long> remind = new ArrayList<>();
        /** user id -> {seq, time} */
        final Map<Long, long[]> likes = new LinkedHashMap<>();
        /** {user id, coins, seq, time} */
        final List<long[]> tips = new ArrayList<>();
    }

    static class Comment {
        long id, time, post, user, target;
        Comment root;
        String text;
    }

    static class Cover {
        String typeId, value;
        List<Map<String, String>> covers;
    }

    final StubServer s;
    /** One counter orders everything that happens (ids of posts, comments, likes, tips). */
    long seq;
    final Map<Long, Post> posts = new LinkedHashMap<>();
    final Map<Long, Comment> comments = new LinkedHashMap<>();
    /** viewer user id -> pinned relative id -> when */
    final Map<Long, Map<Long, Long>> pins = new HashMap<>();
    /** user id -> {feed seen up to, own activity seen up to} */
    final Map<Long, long[]> seen = new HashMap<>();
    /** relative id -> cover url / chosen catalogue cover id */
    final Map<Long, String> covers = new HashMap<>(), coverIds = new HashMap<>();
    final Map<Long, String> invites = new HashMap<>();
    final List<Cover> catalogue = StubServer.data("circle-covers.json", new TypeToken<List<Cover>>() {});
    final SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);

    CircleApi(StubServer s) {
        this.s = s;
    }

    static StubServer.ApiError err(int code, String msg) {
        return new StubServer.ApiError(code, msg);
    }

    Users.User byRel(long rel) {
        for (Users.User u : s.users.all()) {
            if (u.relativeId == rel) {
                return u;
            }
        }
        return null;
    }

    long relOf(long userId) {
        Users.User u = s.users.byId(userId);
        return u == null ? -1 : u.relativeId;
    }

    static String name(Users.User u) {
        return u.name == null || u.name.isEmpty() ? u.username : u.name;
    }

    /** Puts a person's relative id, user id (0 for a relative without an account), name, sex and avatar under the given keys (null skips). */
    void who(Map<String, Object> m, long rel, String... k) {
        Users.User u = byRel(rel);
        Object[] v = {rel, u == null ? 0 : u.id, u == null ? "" : name(u), u == null ? "" : u.sex, u == null ? "" : u.avatarUri};
        for (int i = 0; i < k.length; i++) {
            if (k[i] != null) {
                m.put(k[i], v[i]);
            }
        }
    }

    /** A library cover's picture, kept once: a small plain PNG of the cover's one colour. */
    String picture(Map<String, String> v) {
        if (!v.containsKey("url")) {
            BufferedImage b = new BufferedImage(48, 27, BufferedImage.TYPE_INT_RGB);
            for (int i = 0; i < 48 * 27; i++) {
                b.setRGB(i % 48, i / 48, Integer.parseInt(v.get("color").substring(1), 16));
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                ImageIO.write(b, "png", out);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            v.put("url", s.keepFile("cover-" + v.get("backgroundId") + ".png", out.toByteArray(), "image/png"));
        }
        return v.get("url");
    }

    static <T> List<T> page(List<T> all, int page) {
        int from = (Math.max(page, 1) - 1) * PAGE;
        return from >= all.size() ? new ArrayList<T>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + PAGE)));
    }

    static List<Long> ids(String json) {
        List<Long> out = new ArrayList<>();
        if (json != null && json.trim().startsWith("[")) {
            for (JsonElement e : new JsonParser().parse(json).getAsJsonArray()) {
                out.add(e.getAsLong());
            }
        }
        return out;
    }

    static boolean mine(Post p, Users.User u) {
        return p.creator == u.id || p.owner == u.relativeId;
    }

    /** The author's choice: 0 everyone, 1 relatives (everyone here), 2 only the chosen, 3 all but the chosen, 4 only me. */
    static boolean canSee(Post p, Users.User u) {
        if (mine(p, u)) {
            return true;
        }
        switch (p.power) {
            case 2:
                return p.nx.contains(u.relativeId);
            case 3:
                return !p.nx.contains(u.relativeId);
            case 4:
                return false;
            default:
                return true;
        }
    }

    Post post(StubServer.Call c, Users.User me) throws StubServer.ApiError {
        Post p = posts.get(c.lng("dynamicId"));
        if (p == null || !canSee(p, me)) {
            throw err(4001, "动态不存在或已删除");
        }
        return p;
    }

    /** Posts the user may see, newest first, of one owner (or all when owner is 0) whose text or names hold the key. */
    List<Post> visible(Users.User me, long owner, String key) {
        List<Post> out = new ArrayList<>();
        for (Post p : posts.values()) {
            if (canSee(p, me) && (owner == 0 || p.owner == owner) && (key == null || key.isEmpty() || p.content.contains(key)
                    || owner == 0 && (names(p.owner).contains(key) || names(relOf(p.creator)).contains(key)))) {
                out.add(0, p);
            }
        }
        return out;
    }

    String names(long rel) {
        Users.User u = byRel(rel);
        return u == null ? "" : name(u);
    }

    int commentCount(Post p) {
        int n = 0;
        for (Comment m : comments.values()) {
            n += m.post == p.id ? 1 : 0;
        }
        return n;
    }

    List<Map<String, Object>> praise(Post p) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Long u : p.likes.keySet()) {
            Map<String, Object> m = new LinkedHashMap<>();
            who(m, relOf(u), "relativeId", "userId", "name", "sex", "avatarUrl");
            out.add(0, m);
        }
        return out;
    }

    Map<String, Object> base(Post p, Users.User me) {
        long tips = 0;
        for (long[] t : p.tips) {
            tips += t[1];
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("dynamicId", p.id);
        m.put("dynamicType", p.type);
        m.put("content", p.content);
        m.put("gmtCreate", fmt.format(new Date(p.time)));
        m.put("seconds", p.seconds);
        m.put("isShare", p.isShare);
        m.put("isPraise", p.likes.containsKey(me.id));
        m.put("praiseNumber", p.likes.size());
        m.put("conmentNumber", commentCount(p));
        m.put("rewardNumber", tips);
        m.put("fileList", p.files);
        return m;
    }

    /** A feed or search row (CircleBean): the owner's person, the author as "targer". */
    Map<String, Object> row(Post p, Users.User me) {
        Map<String, Object> m = base(p, me);
        who(m, p.owner, "relativeId", "userId", "name", "sex", "avatarUrl");
        who(m, relOf(p.creator), "targerRelativeId", "targerUserId");
        m.put("backgroundUrl", covers.get(p.owner));
        m.put("isTop", pins(me).containsKey(p.owner));
        return m;
    }

    /** CircleDetailBean / CircleDeleteResult: owner as "source", author as "targer". */
    Map<String, Object> detail(Post p, Users.User me) {
        Map<String, Object> m = base(p, me);
        who(m, p.owner, "sourceRelativeId", "sourceUserId", "sourceRelativeName", "sourceSex", "sourceAvatarUrl");
        who(m, relOf(p.creator), "targerRelativeId", "targerUserId", "targerRelativeName", "targerSex", "targerAvatarUrl");
        m.put("praiseList", praise(p));
        return m;
    }

    Map<Long, Long> pins(Users.User me) {
        Map<Long, Long> m = pins.get(me.id);
        if (m == null) {
            pins.put(me.id, m = new HashMap<>());
        }
        return m;
    }

    long[] seen(Users.User me) {
        long[] v = seen.get(me.id);
        if (v == null) {
            seen.put(me.id, v = new long[2]);
        }
        return v;
    }

    Map<String, Object> comment(Comment m, String url) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("commentId", m.id);
        r.put("dynamicId", m.post);
        r.put("commentContent", m.text);
        r.put("gmtCreate", fmt.format(new Date(m.time)));
        who(r, relOf(m.user), "sourceRelativeId", "sourceUserId", "sourceName", "sourceSex", url);
        if (m.root != null) {
            who(r, relOf(m.target), "targetRelativeId", "targetUserId", "targetName", "targetSex", "targetUrl");
        }
        return r;
    }

    /** Activity for the user: likes, comments and tips on own posts, replies to them, posts that remind them. */
    List<Map<String, Object>> activity(Users.User u, long since) {
        TreeMap<Long, Map<String, Object>> ev = new TreeMap<>();
        for (Post p : posts.values()) {
            if (mine(p, u)) {
                for (Map.Entry<Long, long[]> l : p.likes.entrySet()) {
                    if (l.getKey() != u.id) {
                        ev.put(l.getValue()[0], event(p, l.getKey(), l.getValue()[1], "2", ""));
                    }
                }
                for (long[] t : p.tips) {
                    ev.put(t[2], event(p, t[0], t[3], "3", "打赏了" + t[1] + "念忆币"));
                }
            } else if (p.remind.contains(u.id) && canSee(p, u)) {
                ev.put(p.id, event(p, p.creator, p.time, "3", "提到了你"));
            }
        }
        for (Comment m : comments.values()) {
            Post p = posts.get(m.post);
            if (m.user != u.id && (mine(p, u) || m.target == u.id)) {
                ev.put(m.id, event(p, m.user, m.time, "1", m.text));
            }
        }
        return new ArrayList<>(ev.tailMap(since, false).descendingMap().values());
    }

    Map<String, Object> event(Post p, long user, long time, String type, String text) {
        Map<String, Object> m = new LinkedHashMap<>();
        who(m, relOf(user), "relativeId", null, "relativeName", null, "avatarUrl");
        m.put("time", fmt.format(new Date(time)));
        m.put("newType", type);
        m.put("content", text);
        m.put("dynamicId", p.id);
        m.put("dynamicType", p.type);
        m.put("dynamicContent", p.content);
        String url = "";
        for (Map<String, Object> f : p.files) {
            if (p.type == 1 || p.type == 2 && Integer.valueOf(1).equals(f.get("isVideoPicture"))) {
                url = (String) f.get("url");
                break;
            }
        }
        m.put("fileUrl", url);
        return m;
    }

    Map<String, Object> file(long post, String url, int type, int cover, byte[] picture) {
        Map<String, Object> f = new LinkedHashMap<>();
        f.put("dynamicId", post);
        f.put("url", url);
        f.put("attachmentType", type);
        f.put("isVideoPicture", cover);
        int w = 0, h = 0;
        try {
            BufferedImage b = picture == null ? null : ImageIO.read(new ByteArrayInputStream(picture));
            w = b == null ? 0 : b.getWidth();
            h = b == null ? 0 : b.getHeight();
        } catch (Exception notAPicture) {
            // sizes stay 0: the screens then use their own
        }
        f.put("pictureWide", w);
        f.put("pictureHeight", h);
        return f;
    }

    public static void register(StubServer s) {
        CircleApi a = new CircleApi(s);
        MineApi.of(s).posts = u -> (int) a.posts.values().stream().filter(p -> p.creator == u.id).count();
        String d = "dynamic/dynamicbase/";
        // Feed: one row per person - the user and everyone whose posts the user may see - with that
        // person's newest post the user may see (the user's own row stays as a placeholder when empty).
        s.route(d + "1002", c -> {
            Users.User me = c.me();
            Map<Long, Post> latest = new LinkedHashMap<>();
            for (Post p : a.visible(me, 0, null)) {
                if (!latest.containsKey(p.owner)) {
                    latest.put(p.owner, p);
                }
            }
            List<long[]> order = new ArrayList<>();
            Map<Long, Long> pins = a.pins(me);
            if (!latest.containsKey(me.relativeId)) {
                order.add(new long[]{me.relativeId, pins.containsKey(me.relativeId) ? pins.get(me.relativeId) : -1, 1, 0});
            }
            for (Post p : latest.values()) {
                order.add(new long[]{p.owner, pins.containsKey(p.owner) ? pins.get(p.owner) : -1, p.owner == me.relativeId ? 1 : 0, p.id});
            }
            order.sort(Comparator.<long[]>comparingLong(r -> -r[1]).thenComparingLong(r -> -r[2]).thenComparingLong(r -> -r[3]));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (long[] r : page(order, c.num("page"))) {
                Post p = latest.get(r[0]);
                Map<String, Object> m = p != null ? a.row(p, me) : new LinkedHashMap<String, Object>();
                if (p == null) {
                    a.who(m, r[0], "relativeId", "userId", "name", "sex", "avatarUrl");
                    m.put("backgroundUrl", a.covers.get(r[0]));
                    m.put("isTop", r[1] >= 0);
                }
                rows.add(m);
            }
            return rows;
        });
        // Pin (isTop 1) or unpin a person's row in the user's own feed.
        s.route(d + "1003", c -> {
            Map<Long, Long> pins = a.pins(c.me());
            if (c.num("isTop") == 1) {
                pins.put(c.lng("relativeId"), ++a.seq);
            } else {
                pins.remove(c.lng("relativeId"));
            }
            return new LinkedHashMap<>();
        });
        // One person's circle (optionally only posts holding a keyword), with likers and comments.
        s.route(d + "1004", c -> {
            Users.User me = c.me();
            long rel = c.lng("relativeId");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Post p : page(a.visible(me, rel == 0 ? me.relativeId : rel, c.str("content")), c.num("page"))) {
                Map<String, Object> m = a.base(p, me);
                m.put("conmentNumber", String.valueOf(m.get("conmentNumber")));
                a.who(m, p.owner, "relativeId", "userId", "name", "sex", "avatarUrl");
                a.who(m, a.relOf(p.creator), "targerRelativeId");
                m.put("praiseList", a.praise(p));
                List<Map<String, Object>> list = new ArrayList<>();
                for (Comment k : a.comments.values()) {
                    if (k.post == p.id) {
                        Map<String, Object> r = new LinkedHashMap<>();
                        r.put("id", k.id);
                        r.put("dynamicId", p.id);
                        r.put("commentContent", k.text);
                        a.who(r, a.relOf(k.user), null, "sourceUserId", "sourceName");
                        if (k.root != null) {
                            a.who(r, a.relOf(k.target), null, "targetUserId", "targetName");
                        }
                        list.add(r);
                    }
                }
                m.put("commentList", list);
                out.add(m);
            }
            return out;
        });
        // Publish. The form carries no token, so the author is the token's user or else createUserId.
        s.route(d + "1006", c -> {
            Users.User me = c.user != null ? c.user : s.users.byId(c.lng("createUserId"));
            if (me == null) {
                throw err(202, "请先登录");
            }
            Post p = new Post();
            p.type = c.num("dynamicType");
            p.content = c.str("content") == null ? "" : c.str("content");
            List<Multipart.Part> parts = new ArrayList<>();
            for (Multipart.Part f : c.multipart == null ? new ArrayList<Multipart.Part>() : c.multipart.files) {
                if (f.bytes.length > 0) {
                    parts.add(f);
                }
            }
            if (p.type < 0 || p.type > 3) {
                throw err(4000, "动态类型不正确");
            }
            if (p.type == 0 ? p.content.trim().isEmpty() : parts.isEmpty()) {
                throw err(4000, p.type == 0 ? "请输入动态内容" : p.type == 1 ? "请选择图片" : p.type == 2 ? "请选择视频" : "请先录音");
            }
            p.id = ++a.seq;
            p.time = System.currentTimeMillis();
            p.creator = me.id;
            p.owner = c.lng("relativeId") == 0 ? me.relativeId : c.lng("relativeId");
            p.power = c.num("powerType");
            p.isShare = c.num("isShare");
            p.seconds = (int) c.dbl("seconds");
            p.nx.addAll(ids(c.str("nxList")));
            p.remind.addAll(ids(c.str("remindNxList")));
            boolean video = false;
            for (Multipart.Part f : parts) {
                boolean picture = f.mimeType != null && f.mimeType.startsWith("image/");
                Map<String, Object> m = a.file(p.id, s.keepFile(f.fileName, f.bytes, f.mimeType), p.type == 0 ? 1 : p.type,
                        p.type == 2 && picture ? 1 : 0, picture ? f.bytes : null);
                if (p.type == 2 && picture) {
                    p.files.add(0, m);
                } else if (p.type != 2 || !video) {
                    video |= p.type == 2;
                    p.files.add(m);
                }
            }
            if (p.type == 2) {
                if (!video) {
                    throw err(4000, "请选择视频");
                }
                while (p.files.size() > 2) {
                    p.files.remove(1);
                }
                if (p.files.size() == 1) {
                    p.files.add(0, a.file(p.id, "", 2, 1, null));
                }
            }
            a.posts.put(p.id, p);
            return String.valueOf(p.id);
        });
        // Delete an own post (or a post in the user's own row); answers the row's next post, or {} for an empty row.
        s.route(d + "1008", c -> {
            Users.User me = c.me();
            Post p = a.post(c, me);
            if (!mine(p, me)) {
                throw err(4005, "只能删除自己的动态");
            }
            a.posts.remove(p.id);
            a.comments.values().removeIf(k -> k.post == p.id);
            List<Post> next = a.visible(me, p.owner, null);
            return next.isEmpty() ? new LinkedHashMap<>() : a.detail(next.get(0), me);
        });
        // Delete an own comment (with the replies under it).
        s.route(d + "1009", c -> {
            Users.User me = c.me();
            Comment k = a.comments.get(c.lng("commentId"));
            if (k == null) {
                throw err(4001, "评论不存在或已删除");
            }
            if (k.user != me.id) {
                throw err(4005, "只能删除自己的评论");
            }
            a.comments.values().removeIf(x -> x == k || x.root == k);
            return new LinkedHashMap<>();
        });
        // Comment, or reply to a comment (commentId).
        s.route(d + "1010", c -> {
            Users.User me = c.me();
            Post p = a.post(c, me);
            String text = c.str("content");
            if (text == null || text.trim().isEmpty()) {
                throw err(4000, "请输入评论内容");
            }
            Comment k = new Comment();
            if (c.lng("commentId") != 0) {
                Comment parent = a.comments.get(c.lng("commentId"));
                if (parent == null || parent.post != p.id) {
                    throw err(4001, "评论不存在或已删除");
                }
                k.root = parent.root != null ? parent.root : parent;
                k.target = parent.user;
            }
            k.id = ++a.seq;
            k.time = System.currentTimeMillis();
            k.post = p.id;
            k.user = me.id;
            k.text = text;
            a.comments.put(k.id, k);
            return a.comment(k, "sourceUrl");
        });
        s.route(d + "1011", c -> a.detail(a.post(c, c.me()), c.me()));
        // Like (isPraise 1) or unlike (0); answers who likes it now.
        s.route(d + "1012", c -> {
            Users.User me = c.me();
            Post p = a.post(c, me);
            if (c.num("isPraise") == 1) {
                if (!p.likes.containsKey(me.id)) {
                    p.likes.put(me.id, new long[]{++a.seq, System.currentTimeMillis()});
                }
            } else {
                p.likes.remove(me.id);
            }
            return a.praise(p);
        });
        // Tip: checks the pay password (MD5 as the app sends it) and the coins, then moves them to the
        // post's owner (its author when the owner has no account).
        s.route(d + "1013", c -> {
            Users.User me = c.me();
            Post p = a.post(c, me);
            long n = c.lng("number");
            Users.User to = a.byRel(p.owner) != null ? a.byRel(p.owner) : s.users.byId(p.creator);
            if (n <= 0) {
                throw err(4000, "请选择打赏数量");
            }
            if (to == null || to == me) {
                throw err(4005, "不能打赏自己的动态");
            }
            if (me.payPassword == null || me.payPassword.isEmpty()) {
                throw err(4004, "请先设置支付密码");
            }
            if (!me.payPassword.equalsIgnoreCase(c.str("pwd"))) {
                throw err(4003, "支付密码错误");
            }
            if (me.coins < n) {
                throw err(4002, "您的念忆币不足");
            }
            me.coins -= n;
            to.coins += n;
            p.tips.add(new long[]{me.id, n, ++a.seq, System.currentTimeMillis()});
            return new LinkedHashMap<>();
        });
        // remindType 0: how many new things since the user last left the feed (new posts of others,
        // activity for the user) as text; 1: the activity list since the user last left their own circle.
        s.route(d + "1014", c -> {
            Users.User me = c.me();
            long[] seen = a.seen(me);
            if (c.num("remindType") == 1) {
                return a.activity(me, seen[1]);
            }
            int n = a.activity(me, seen[0]).size();
            for (Post p : a.posts.values()) {
                n += p.id > seen[0] && p.creator != me.id && canSee(p, me) ? 1 : 0;
            }
            return String.valueOf(n);
        });
        // Leaving the feed (type 0) or the own circle (1): what is there now counts as seen.
        s.route(d + "1015", c -> {
            a.seen(c.me())[c.num("type") == 1 ? 1 : 0] = a.seq;
            return new LinkedHashMap<>();
        });
        // People to choose from (who can see / remind): everyone else.
        s.route(d + "1020", c -> {
            Users.User me = c.me();
            List<Map<String, Object>> list = new ArrayList<>();
            for (Users.User u : s.users.all()) {
                if (u != me) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    a.who(m, u.relativeId, "relativeId", "userId", "relativeName", null, "avatarUrl");
                    m.put("isFriend", false);
                    m.put("type", 1);
                    list.add(m);
                }
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("number", list.size());
            m.put("relativeInforList", list);
            return m;
        });
        // Who tipped, newest first.
        s.route(d + "1021", c -> {
            Post p = a.post(c, c.me());
            List<Map<String, Object>> out = new ArrayList<>();
            for (long[] t : p.tips) {
                Map<String, Object> m = new LinkedHashMap<>();
                a.who(m, a.relOf(t[0]), "relativeId", "userId", "relativeName", "sex", "url");
                m.put("number", t[1]);
                m.put("dynamicId", p.id);
                m.put("gmtCreate", a.fmt.format(new Date(t[3])));
                out.add(0, m);
            }
            return page(out, c.num("page"));
        });
        // Who liked, newest first.
        s.route(d + "1022", c -> {
            Post p = a.post(c, c.me());
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map.Entry<Long, long[]> l : p.likes.entrySet()) {
                Map<String, Object> m = new LinkedHashMap<>();
                a.who(m, a.relOf(l.getKey()), "relativeId", "userId", "name", "sex", "avatarUrl");
                m.put("dynamicId", p.id);
                m.put("gmtCreate", a.fmt.format(new Date(l.getValue()[1])));
                out.add(0, m);
            }
            return page(out, c.num("page"));
        });
        // Comments in order, each with its replies.
        s.route(d + "1023", c -> {
            Post p = a.post(c, c.me());
            List<Map<String, Object>> out = new ArrayList<>();
            for (Comment k : a.comments.values()) {
                if (k.post == p.id && k.root == null) {
                    Map<String, Object> m = a.comment(k, "url");
                    List<Map<String, Object>> replies = new ArrayList<>();
                    for (Comment r : a.comments.values()) {
                        if (r.root == k) {
                            replies.add(a.comment(r, "sourceUrl"));
                        }
                    }
                    m.put("list", replies);
                    out.add(m);
                }
            }
            return page(out, c.num("page"));
        });
        // Search the posts the user may see by text or by person's name.
        s.route(d + "1024", c -> {
            Users.User me = c.me();
            String key = c.str("content");
            if (key == null || key.trim().isEmpty()) {
                throw err(4000, "请输入搜索内容");
            }
            List<Map<String, Object>> out = new ArrayList<>();
            for (Post p : page(a.visible(me, 0, key.trim()), c.num("page"))) {
                out.add(a.row(p, me));
            }
            return out;
        });
        // Change the own cover: type 1 an uploaded picture's url, 0 a catalogue cover's id (its picture); answers its url.
        s.route(d + "1027", c -> {
            Users.User me = c.me();
            long rel = c.lng("relativeId");
            String id = c.str("identify");
            if (rel != 0 && rel != me.relativeId) {
                throw err(4005, "只能更换自己的封面");
            }
            if (id == null || id.isEmpty()) {
                throw err(4000, "请选择封面");
            }
            if (c.num("type") == 1) {
                a.covers.put(me.relativeId, id);
                a.coverIds.remove(me.relativeId);
                return id;
            }
            for (Cover k : a.catalogue) {
                for (Map<String, String> v : k.covers) {
                    if (id.equals(v.get("backgroundId"))) {
                        a.covers.put(me.relativeId, a.picture(v));
                        a.coverIds.put(me.relativeId, id);
                        return a.picture(v);
                    }
                }
            }
            throw err(4001, "封面不存在");
        });
        s.route(d + "1028", c -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Cover k : a.catalogue) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("typeId", k.typeId);
                m.put("value", k.value);
                out.add(m);
            }
            return out;
        });
        // Covers of one kind: in use by the user or not, and how many people use each.
        s.route(d + "1029", c -> {
            Users.User me = c.me();
            List<Map<String, Object>> out = new ArrayList<>();
            for (Cover k : a.catalogue) {
                for (Map<String, String> v : String.valueOf(c.num("type")).equals(k.typeId) ? k.covers : new ArrayList<Map<String, String>>()) {
                    String id = v.get("backgroundId");
                    int users = 0;
                    for (String used : a.coverIds.values()) {
                        users += id.equals(used) ? 1 : 0;
                    }
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("backgroundId", id);
                    m.put("name", v.get("name"));
                    m.put("thumbnailUrl", a.picture(v));
                    m.put("isUse", id.equals(a.coverIds.get(me.relativeId)) ? 1 : 0);
                    m.put("number", users);
                    out.add(m);
                }
            }
            return page(out, c.num("page"));
        });
        // The head of a person's circle: who, and their cover.
        s.route(d + "1030", c -> {
            long rel = c.lng("relativeId") == 0 ? c.me().relativeId : c.lng("relativeId");
            Map<String, Object> m = new LinkedHashMap<>();
            a.who(m, rel, "relativeId", "userId", "name", "sex", "avatarUrl");
            m.put("backgroundUrl", a.covers.get(rel));
            return m;
        });
        // Wallet: coins (billNumber) for tipping.
        s.route("ucenter/personal/1002", c -> {
            Users.User me = c.me();
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("balance", String.format(Locale.US, "%.2f", me.coins));
            m.put("billNumber", (long) me.coins);
            m.put("userId", String.valueOf(me.id));
            return m;
        });
        // Invitation: the user's invite code and a page (kept by the server) the QR code points at.
        s.route("ucenter/personal/1051", c -> {
            Users.User me = c.me();
            String url = a.invites.get(me.id);
            if (url == null) {
                String html = "<html><body><h1>念忆</h1><p>" + name(me) + "邀请你加入念忆，邀请码：" + me.inviteCode + "</p></body></html>";
                a.invites.put(me.id, url = s.keepFile("invite-" + me.inviteCode + ".html", html.getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8"));
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("code", me.inviteCode);
            m.put("title", name(me) + "邀请你加入念忆");
            m.put("temps", name(me) + "邀请您加入念忆，注册时填写邀请码" + me.inviteCode + ">>" + url);
            m.put("shareUrl", url);
            m.put("qrCodeUrl", url);
            return m;
        });
    }
}
