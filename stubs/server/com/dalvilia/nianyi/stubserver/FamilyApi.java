// Stand-in server (see StubServer): the family tree. All people form one graph (father, mother,
// spouses, former spouses, nurture and adoptive parents); a user's family is the part of it that is
// joined to the user's own entry (node id Users.User.relativeId, created on first use). Serves the
// tree around a person, adding / editing / deleting / linking people, edit history, searches by
// name, generation and place, people you may know, friends, per-relative visibility and dynasties.
package com.dalvilia.nianyi.stubserver;

import com.dalvilia.nianyi.stubserver.StubServer.ApiError;
import com.dalvilia.nianyi.stubserver.StubServer.Call;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.reflect.TypeToken;

import java.text.SimpleDateFormat;
import java.util.*;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FamilyApi {
    private static final Map<StubServer, FamilyApi> BY_SERVER = Collections.synchronizedMap(new WeakHashMap<>());

    /** The family part of a server, for other parts (friends, permissions, people). */
    public static FamilyApi of(StubServer s) {
        return BY_SERVER.get(s);
    }

    /** A relative's memorial halls (maps with CenterMemorialBean's keys); the memorial part sets it. */
    public Function<Long, List<Map<String, Object>>> memorials = id -> new ArrayList<>();

    /** One person: links to other people by id, and the details the app sent (ReleateBean keys). */
    public static class Person {
        public final long id, seq, created = System.currentTimeMillis();
        public long father, mother, userId, createdBy;
        /** 排行 set through edits; 0 = not set. */
        public int sort;
        public final Set<Long> spouses = new LinkedHashSet<>(), formers = new LinkedHashSet<>(), nurtureF = new LinkedHashSet<>(),
                nurtureM = new LinkedHashSet<>(), adoptF = new LinkedHashSet<>(), adoptM = new LinkedHashSet<>();
        public final JsonObject info = new JsonObject();

        Person(long id, long seq) {
            this.id = id;
            this.seq = seq;
        }

        public String str(String k) {
            JsonElement e = info.get(k);
            return e == null || !e.isJsonPrimitive() ? "" : e.getAsString();
        }

        public String name() {
            return str("name");
        }

        public boolean man() {
            return "MAN".equals(str("sex"));
        }

        public boolean dead() {
            JsonElement e = info.get("dead");
            return e != null && e.isJsonPrimitive() && "true".equals(e.getAsString());
        }
    }

    static class E {
        final Person to;
        final char k;

        E(Person to, char k) {
            this.to = to;
            this.k = k;
        }
    }

    static class Cand {
        final Person p;
        int match;
        final Set<String> same = new LinkedHashSet<>();
        final Set<String> fates = new LinkedHashSet<>();
        List<Person> commons = new ArrayList<>();

        Cand(Person p) {
            this.p = p;
        }
    }

    final StubServer s;
    public final Map<Long, Person> people = new LinkedHashMap<>();
    private long nextId = 500001, seq;
    final Map<Long, List<Map<String, Object>>> history = new HashMap<>();
    /** Requests to view a relative (relative/permission/1001): id, fromUserId, toUserId, relativeId, status (0 asked, 1 granted). */
    public final List<Map<String, Object>> applies = new ArrayList<>();
    /** Notes sent to owners (relative/1112) and recommendations (relative/permission/1115). */
    public final List<Map<String, Object>> notes = new ArrayList<>();
    final Set<String> grants = new HashSet<>(), pairs = new HashSet<>(), unfriended = new HashSet<>();
    /** userId:targetRelativeId -> meNotLookTree, notMeLookTree, meNotLookDynamic, notMeLookDynamic. */
    final Map<String, int[]> settings = new HashMap<>();
    final Map<Long, Integer> bindFails = new HashMap<>();

    static final Map<String, String> TERMS = map("=自己,#=,F=父亲,M=母亲,H=丈夫,W=妻子,h=前夫,w=前妻,S=儿子,D=女儿,B=兄弟,Z=姐妹,"
            + "f=养父,m=养母,A=义父,a=义母,s=养子,d=养女,FF=爷爷,FM=奶奶,MF=外公,MM=外婆,FFF=曾祖父,FFM=曾祖母,FMF=曾外祖父,"
            + "FMM=曾外祖母,MFF=外曾祖父,MFM=外曾祖母,MMF=外曾外祖父,MMM=外曾外祖母,FB=伯父/叔叔,FZ=姑姑,MB=舅舅,MZ=姨妈,FBW=伯母/婶婶,"
            + "FZH=姑父,MBW=舅妈,MZH=姨父,FBS=堂兄弟,FBD=堂姐妹,FZS=表兄弟,FZD=表姐妹,MBS=表兄弟,MBD=表姐妹,MZS=表兄弟,MZD=表姐妹,"
            + "BS=侄子,BD=侄女,ZS=外甥,ZD=外甥女,BW=嫂子/弟媳,ZH=姐夫/妹夫,SW=儿媳,DH=女婿,SS=孙子,SD=孙女,DS=外孙,DD=外孙女,"
            + "SSS=曾孙,SSD=曾孙女,HF=公公,HM=婆婆,WF=岳父,WM=岳母,HB=夫兄弟,HZ=夫姐妹,WB=内兄弟,WZ=妻姐妹,FW=继母,MH=继父,"
            + "HS=继子,HD=继女,WS=继子,WD=继女,FFB=伯祖父/叔祖父,FFZ=姑奶奶,BSS=侄孙,BSD=侄孙女");
    static final Map<String, String> TITLES = map("name=姓名,sex=性别,avatarUri=头像,dead=是否在世,birthdayOther=出生日期,"
            + "chineseLunarBirthday=农历生日,deathdayOther=逝世日期,chineseLunarDeathday=农历忌日,deathday=逝世日期,deathCause=死因,"
            + "phone=手机号,birthplaceName=出生地,livingPlace=现居地,graveaplaceName=墓地,address=地址,nickName=别名,note=称呼,"
            + "synopsis=简介,dynastyId=出生朝代,deathDynastyId=逝世朝代,birthtime=出生时辰,familySort=排行,sortList=旁系排行,"
            + "graduateSchool=毕业院校,job=职业,seniority=辈分,influential=郡望,tanghao=堂号,familyTraining=家训,personalProfile=个人简介,"
            + "dream=梦想,desire=愿望,gratefulPerson=感恩的人,unforgettableThing=难忘的事,comment=评价,hobby=爱好,educationName=学历,"
            + "nationName=民族,faithName=信仰,politicsName=政治面貌");
    static final Set<String> LONG_TEXT = new HashSet<>(Arrays.asList("synopsis", "sortList", "personalProfile", "unforgettableThing", "comment", "familyTraining"));
    static final Set<String> NOT_INFO = new HashSet<>(Arrays.asList("token", "nxId", "nxNum", "id", "partnerId", "createdTime", "familySort", "detail", "sortList", "qrcode"));

    FamilyApi(StubServer s) {
        this.s = s;
    }

    public static void register(StubServer s) {
        FamilyApi f = new FamilyApi(s);
        BY_SERVER.put(s, f);
        f.routes();
    }

    // ---------------------------------------------------------------- people and the graph

    /** The user's own entry, made from the account on first use. */
    public Person own(Users.User u) {
        Person p = people.get(u.relativeId);
        if (p == null) {
            p = new Person(u.relativeId, ++seq);
            p.userId = p.createdBy = u.id;
            put(p, "name", u.name);
            put(p, "sex", u.sex);
            put(p, "avatarUri", u.avatarUri);
            put(p, "phone", u.phone);
            people.put(p.id, p);
        }
        return p;
    }

    /** A person by id; a user's own entry is made when first asked for. */
    public Person find(long id) {
        Person p = people.get(id);
        if (p == null && id > 0) {
            for (Users.User u : s.users.all()) {
                if (u.relativeId == id) {
                    return own(u);
                }
            }
        }
        return p;
    }

    Person need(long id) throws ApiError {
        Person p = find(id);
        if (p == null) {
            throw new ApiError(4001, "未找到该亲人");
        }
        return p;
    }

    /** The user's own entry if it exists (never creates one). */
    Person nodeOf(long userId) {
        Users.User u = s.users.byId(userId);
        return u == null ? null : people.get(u.relativeId);
    }

    static void put(Person p, String k, String v) {
        if (v != null && !v.isEmpty()) {
            p.info.addProperty(k, v);
        }
    }

    Map<Long, List<E>> graph() {
        Map<Long, List<E>> g = new HashMap<>();
        for (Person p : people.values()) {
            g.put(p.id, new ArrayList<>());
        }
        for (Person p : people.values()) {
            char down = p.man() ? 'S' : 'D', nDown = p.man() ? 's' : 'd';
            edge(g, p, people.get(p.father), 'F', down);
            edge(g, p, people.get(p.mother), 'M', down);
            for (long q : p.nurtureF) edge(g, p, people.get(q), 'f', nDown);
            for (long q : p.nurtureM) edge(g, p, people.get(q), 'm', nDown);
            for (long q : p.adoptF) edge(g, p, people.get(q), 'A', nDown);
            for (long q : p.adoptM) edge(g, p, people.get(q), 'a', nDown);
            for (long q : p.spouses) if (people.containsKey(q)) g.get(p.id).add(new E(people.get(q), people.get(q).man() ? 'H' : 'W'));
            for (long q : p.formers) if (people.containsKey(q)) g.get(p.id).add(new E(people.get(q), people.get(q).man() ? 'h' : 'w'));
        }
        return g;
    }

    static void edge(Map<Long, List<E>> g, Person child, Person parent, char up, char down) {
        if (parent != null) {
            g.get(child.id).add(new E(parent, up));
            g.get(parent.id).add(new E(child, down));
        }
    }

    /** Everyone joined to the person, with the shortest path of links to them (F father, S son, W wife...). */
    Map<Long, String> paths(Person from) {
        Map<Long, String> seen = new LinkedHashMap<>();
        if (from == null) {
            return seen;
        }
        Map<Long, List<E>> g = graph();
        ArrayDeque<Person> q = new ArrayDeque<>();
        seen.put(from.id, "");
        q.add(from);
        while (!q.isEmpty()) {
            Person p = q.poll();
            for (E e : g.getOrDefault(p.id, Collections.<E>emptyList())) {
                if (!seen.containsKey(e.to.id)) {
                    seen.put(e.to.id, seen.get(p.id) + e.k);
                    q.add(e.to);
                }
            }
        }
        return seen;
    }

    /** The user's family: the ids joined to the user's own entry. */
    public Set<Long> familyOf(Users.User u) {
        return u == null ? new HashSet<Long>() : paths(own(u)).keySet();
    }

    static int depth(String path) {
        int d = 0;
        for (char k : path.toCharArray()) {
            d += "FMfmAa".indexOf(k) >= 0 ? 1 : "SDsd".indexOf(k) >= 0 ? -1 : 0;
        }
        return d;
    }

    /** The kinship term for a path of links ("FF" 爷爷), or "" when not joined. */
    static String term(String path) {
        if (path == null) {
            return "";
        }
        String t = TERMS.get(path);
        if (t == null) {
            String c = path.replace('f', 'F').replace('A', 'F').replace('m', 'M').replace('a', 'M').replace('h', 'H')
                    .replace('w', 'W').replace('s', 'S').replace('d', 'D').replaceAll("[FM]S", "B").replaceAll("[FM]D", "Z");
            t = TERMS.getOrDefault(c, "亲属");
        }
        return t;
    }

    String call(Person p, Map<Long, String> ref) {
        String t = term(ref.get(p.id));
        return t.isEmpty() ? p.str("note") : t;
    }

    /**
     * The paths from the viewer's own entry when the person is in the viewer's family, else from the
     * person (who then has no term: "#").
     */
    Map<Long, String> refFor(Users.User v, Person p) {
        Map<Long, String> mine = v == null ? null : paths(own(v));
        if (mine != null && mine.containsKey(p.id)) return mine;
        mine = paths(p);
        mine.put(p.id, "#");
        return mine;
    }

    Map<Long, List<Person>> kids() {
        Map<Long, List<Person>> k = new HashMap<>();
        for (Person p : people.values()) {
            Set<Long> ps = new LinkedHashSet<>(Arrays.asList(p.father, p.mother));
            ps.addAll(p.nurtureF);
            ps.addAll(p.nurtureM);
            for (long q : ps) if (q != 0) k.computeIfAbsent(q, x -> new ArrayList<>()).add(p);
        }
        return k;
    }

    // ---------------------------------------------------------------- friends and permissions

    static String pair(long a, long b) {
        return Math.min(a, b) + ":" + Math.max(a, b);
    }

    /** A user's friends: users in the same family and users who accepted each other, less removed ones. */
    public Set<Long> friendIds(long userId) {
        Set<Long> out = new LinkedHashSet<>();
        Person mine = nodeOf(userId);
        for (Long id : paths(mine).keySet()) {
            long u = people.get(id).userId;
            if (u != 0) out.add(u);
        }
        for (String k : pairs) {
            String[] ab = k.split(":");
            if (ab[0].equals(userId + "")) out.add(Long.parseLong(ab[1]));
            if (ab[1].equals(userId + "")) out.add(Long.parseLong(ab[0]));
        }
        out.remove(userId);
        out.removeIf(o -> unfriended.contains(pair(userId, o)));
        return out;
    }

    public boolean friends(long a, long b) {
        return a != b && friendIds(a).contains(b);
    }

    /** Makes two users friends (for the messages part when a friend request is accepted). */
    public void befriend(long a, long b) {
        pairs.add(pair(a, b));
        unfriended.remove(pair(a, b));
    }

    /** Grants a view request (relative/permission/1001), e.g. when its owner accepts it. */
    public void grant(long fromUserId, long relativeId) {
        grants.add(fromUserId + ":" + relativeId);
        for (Map<String, Object> a : applies) {
            if (a.get("fromUserId").equals(fromUserId) && a.get("relativeId").equals(relativeId)) a.put("status", 1);
        }
    }

    /** One's visibility flags toward a relative (meNotLookTree, notMeLookTree, meNotLookDynamic, notMeLookDynamic). */
    public int[] setting(long userId, long relativeId) {
        return settings.computeIfAbsent(userId + ":" + relativeId, k -> new int[4]);
    }

    /** Whether the owner hid his tree (notMeLookTree) or dynamics (notMeLookDynamic) from the viewer. */
    public boolean hiddenFrom(long ownerUserId, long viewerUserId, boolean tree) {
        Users.User v = s.users.byId(viewerUserId);
        int[] f = v == null ? null : settings.get(ownerUserId + ":" + v.relativeId);
        return f != null && f[tree ? 1 : 3] == 1;
    }

    boolean canView(Users.User v, Person p, Set<Long> vFamily) {
        if (v == null) return false;
        if (p.userId == v.id) return true;
        if (p.userId != 0 && hiddenFrom(p.userId, v.id, true)) return false;
        return vFamily.contains(p.id) || grants.contains(v.id + ":" + p.id) || p.userId != 0 && friends(v.id, p.userId);
    }

    boolean canEdit(Users.User v, Person p, Set<Long> vFamily) {
        return v != null && (p.userId == 0 || p.userId == v.id) && (vFamily.contains(p.id) || p.createdBy == v.id);
    }

    void mustEdit(Users.User v, Person p) throws ApiError {
        if (p.userId != 0 && p.userId != v.id) throw new ApiError(10002, "该亲人已注册，只能由本人修改");
        if (!canEdit(v, p, familyOf(v))) throw new ApiError(10001, "暂无权限编辑该亲人");
    }

    boolean asked(Users.User v, Person p) {
        for (Map<String, Object> a : applies) {
            if (v != null && a.get("fromUserId").equals(v.id) && a.get("relativeId").equals(p.id) && a.get("status").equals(0)) return true;
        }
        return false;
    }

    // ---------------------------------------------------------------- changes and history

    String userName(long userId) {
        Users.User u = s.users.byId(userId);
        return u == null ? "" : u.name != null && !u.name.isEmpty() ? u.name : u.username;
    }

    void log(Users.User by, Person p, List<Map<String, Object>> content) {
        if (content.isEmpty()) return;
        Person e = people.get(by.relativeId);
        Map<String, Object> h = kv("name", e != null && !e.name().isEmpty() ? e.name() : userName(by.id), "sex", e != null ? e.str("sex") : by.sex,
                "avatarUri", e != null ? e.str("avatarUri") : by.avatarUri, "content", content, "expand", false,
                "updateTime", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date()));
        history.computeIfAbsent(p.id, k -> new ArrayList<>()).add(0, h);
    }

    static Map<String, Object> item(String title, String type, String content) {
        return kv("title", title, "type", type, "content", content);
    }

    /** A history line for a changed field, or null for fields the history does not show. */
    Map<String, Object> change(String k, JsonElement v) {
        String title = TITLES.get(k);
        if (title == null) return null;
        String text = v == null || v.isJsonNull() ? "" : v.isJsonPrimitive() ? v.getAsString() : v.toString();
        if (k.equals("dead")) text = "true".equals(text) ? "已故" : "在世";
        if (k.endsWith("ynastyId")) text = dynasty(text, "");
        return item(title, k.equals("avatarUri") ? "3" : LONG_TEXT.contains(k) ? "1" : "0", text);
    }

    /** Copies the fields of a ReleateBean / EditFamilyInfoReq into the person; answers the history lines. */
    List<Map<String, Object>> apply(Person p, JsonObject o) throws ApiError {
        List<Map<String, Object>> out = new ArrayList<>();
        if (o == null) return out;
        if (text(o, "name") != null && text(o, "name").trim().isEmpty()) throw new ApiError(4001, "姓名不能为空");
        if (text(o, "phone") != null && !text(o, "phone").matches("\\d{0,20}")) throw new ApiError(4001, "请输入正确的手机号");
        for (Map.Entry<String, JsonElement> en : o.entrySet()) {
            String k = en.getKey();
            JsonElement v = en.getValue();
            if (v.isJsonNull()) continue;
            if (k.equals("familySort") && v.isJsonPrimitive()) {
                p.sort = v.getAsInt();
                out.add(item("排行", "0", v.getAsString()));
            } else if (k.equals("detail") && v.isJsonObject()) {
                JsonObject d = p.info.has("detail") ? p.info.getAsJsonObject("detail") : new JsonObject();
                for (Map.Entry<String, JsonElement> de : v.getAsJsonObject().entrySet()) {
                    if (de.getKey().equals("id") || de.getValue().equals(d.get(de.getKey()))) continue;
                    d.add(de.getKey(), de.getValue());
                    Map<String, Object> h = change(de.getKey(), de.getValue());
                    if (h != null) out.add(h);
                }
                p.info.add("detail", d);
            } else if (k.equals("sortList") || !NOT_INFO.contains(k) && !v.equals(p.info.get(k))) {
                if (k.equals("name")) v = new JsonPrimitive(v.getAsString().trim());
                p.info.add(k, v);
                Map<String, Object> h = change(k, v);
                if (h != null) out.add(h);
            }
        }
        Users.User u = s.users.byId(p.userId);
        if (u != null && p.userId != 0) {
            u.name = p.name();
            u.sex = p.str("sex");
            u.avatarUri = p.str("avatarUri");
        }
        return out;
    }

    static void marry(Person a, Person b, boolean former) {
        (former ? a.formers : a.spouses).add(b.id);
        (former ? b.formers : b.spouses).add(a.id);
        (former ? a.spouses : a.formers).remove(b.id);
        (former ? b.spouses : b.formers).remove(a.id);
    }

    Person opt(long id) throws ApiError {
        return id == 0 ? null : need(id);
    }

    /**
     * Joins x to a as the given relation (AddReleateReq / SendNoteReq fields: relationship Father,
     * Monther, Spouse, Child, Brother; blood STRAIGHT / NURTURE / ADOPTION; the other parent; the
     * partner and whether a former one). All checks come before any change.
     */
    void relate(Person a, Person x, Call c) throws ApiError {
        String rel = c.str("relationship") == null ? "" : c.str("relationship").toLowerCase(Locale.ROOT);
        String blood = c.str("blood");
        boolean former = "true".equals(c.str("predecessor"));
        Person f = opt(c.lng("fatherId")), m = opt(c.lng("motherId")), sp = opt(c.lng("spouseId"));
        List<Person> now = new ArrayList<>(), old = new ArrayList<>();
        for (long id : ids(c, "now")) now.add(need(id));
        for (long id : ids(c, "old")) old.add(need(id));
        if (a == x) throw new ApiError(4001, "不能与自己建立关系");
        switch (rel) {
            case "father":
            case "monther":
            case "mother":
                boolean dad = rel.equals("father");
                if ("NURTURE".equals(blood)) {
                    (dad ? a.nurtureF : a.nurtureM).add(x.id);
                    for (Person q : now) marry(x, q, false);
                    for (Person q : old) marry(x, q, true);
                } else {
                    long had = dad ? a.father : a.mother;
                    if (had != 0 && had != x.id && people.containsKey(had)) {
                        throw new ApiError(10006, a.name() + "已有" + (dad ? "父亲" : "母亲") + "，可在编辑中修改");
                    }
                    if (dad) a.father = x.id;
                    else a.mother = x.id;
                    if (sp != null) marry(x, sp, former);
                }
                break;
            case "spouse":
                marry(a, x, former);
                break;
            case "child":
                if ("NURTURE".equals(blood)) {
                    (a.man() ? x.nurtureF : x.nurtureM).add(a.id);
                    if (f != null) x.nurtureF.add(f.id);
                    if (m != null) x.nurtureM.add(m.id);
                } else {
                    x.father = a.man() ? a.id : f != null ? f.id : x.father;
                    x.mother = a.man() ? m != null ? m.id : x.mother : a.id;
                }
                break;
            case "brother":
                if (a.father == 0 && a.mother == 0 && f == null && m == null) throw new ApiError(10005, "请先添加" + a.name() + "的父亲或母亲");
                x.father = f != null ? f.id : a.father;
                x.mother = m != null ? m.id : a.mother;
                break;
            default:
                throw new ApiError(4001, "请选择关系");
        }
    }

    /** Adds a new person as a relative (Father, Monther, Spouse, Child, Brother) of another, as relative/1002 does. */
    public Person add(Users.User by, long to, String relationship, String name, String sex) throws ApiError {
        JsonObject b = new JsonObject(), r = new JsonObject();
        b.addProperty("relationship", relationship);
        r.addProperty("name", name);
        r.addProperty("sex", sex);
        Person a = need(to), x = new Person(nextId++, ++seq);
        x.createdBy = by.id;
        List<Map<String, Object>> h = apply(x, r);
        relate(a, x, new Call(b, by, null));
        people.put(x.id, x);
        h.add(0, item("关系", "0", a.name() + "的" + RELATION.getOrDefault(relationship.toLowerCase(Locale.ROOT), "亲属")));
        log(by, x, h);
        return x;
    }

    static final Map<String, String> RELATION = map("father=父亲,monther=母亲,mother=母亲,spouse=配偶,child=子女,brother=兄弟姐妹");

    /** Moves everything of one person onto another (a user claiming an existing entry). */
    void merge(Person from, Person into) {
        for (Person q : people.values()) {
            if (q.father == from.id) q.father = into.id;
            if (q.mother == from.id) q.mother = into.id;
            for (Set<Long> set : Arrays.asList(q.spouses, q.formers, q.nurtureF, q.nurtureM, q.adoptF, q.adoptM)) {
                if (set.remove(from.id) && q != into) set.add(into.id);
            }
        }
        if (into.father == 0) into.father = from.father;
        if (into.mother == 0) into.mother = from.mother;
        for (Map.Entry<String, JsonElement> e : from.info.entrySet()) if (!into.info.has(e.getKey())) into.info.add(e.getKey(), e.getValue());
        people.remove(from.id);
        List<Map<String, Object>> h = history.remove(from.id);
        if (h != null) history.computeIfAbsent(into.id, k -> new ArrayList<>()).addAll(h);
    }

    // ---------------------------------------------------------------- answers

    Map<String, Object> entity(Users.User u, Person p) {
        return kv("userId", u.id + "", "relativeId", p.id + "", "nxId", p.id, "nxNum", p.id + "", "username", u.username,
                "phone", u.phone == null ? "" : u.phone, "email", u.email == null ? "" : u.email, "sex", p.str("sex"),
                "avatarUri", p.str("avatarUri"), "token", u.token, "initialize", !p.str("sex").isEmpty(),
                "isPayPwd", u.payPassword == null || u.payPassword.isEmpty() ? 0 : 1, "billNumber", u.coins, "qrCodeUri", qr(p));
    }

    static Map<String, Object> kv(Object... a) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < a.length; i += 2) m.put((String) a[i], a[i + 1]);
        return m;
    }

    static Map<String, Object> texts(Person p, String keys) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (String k : keys.split(",")) m.put(k, p.str(k));
        return m;
    }

    static String qr(Person p) {
        return "h5/relativesDetail?nxId=" + p.id;
    }

    static String join(Collection<Long> ids) {
        StringBuilder b = new StringBuilder();
        for (long id : ids) b.append(b.length() > 0 ? "," : "").append(id);
        return b.toString();
    }

    /** A FamilyBean of the tree. */
    Map<String, Object> treeBean(Person p, int depth, int xi, boolean centre, Person c, Map<Long, String> ref, Users.User v, Set<Long> vFamily, Set<Long> shown, Set<Long> exes) {
        // The centre's missing parents stay null: the app adds its "add father / mother" places then.
        Map<String, Object> m = kv("nxId", p.id, "userId", p.userId, "name", p.name(), "sex", p.str("sex"), "avatarUri", p.str("avatarUri"),
                "dead", p.dead(), "depth", depth, "xi", xi, "familySort", p.sort > 0 ? p.sort : 1000 + p.seq,
                "fatherId", centre && !shown.contains(p.father) ? null : p.father, "montherId", centre && !shown.contains(p.mother) ? null : p.mother,
                "spouseId", join(p.spouses), "predecessorId", join(p.formers), "nurtureFatherId", join(p.nurtureF), "nurtureMontherId", join(p.nurtureM),
                "adoptionFatherId", join(p.adoptF), "adoptionMotherId", join(p.adoptM), "appellative", call(p, ref),
                "isFriend", v != null && p.userId != 0 && friends(v.id, p.userId), "permission", canView(v, p, vFamily), "isPermit", asked(v, p),
                "multiRoles", false);
        Integer tag = null;
        String label = "";
        if (!p.adoptF.isEmpty() || !p.adoptM.isEmpty()) {
            tag = 4;
        } else if (c.nurtureF.contains(p.id) || c.nurtureM.contains(p.id)) {
            tag = 1;
            label = p.man() ? "养父" : "养母";
        } else if (c.adoptF.contains(p.id) || c.adoptM.contains(p.id)) {
            tag = 2;
            label = p.man() ? "义父" : "义母";
        } else if (exes.contains(p.id)) {
            tag = 3;
            label = "前任";
        }
        m.put("tag", tag);
        m.put("specialLabel", label);
        return m;
    }

    /** A SerarchFamilyBean (people found in the whole system). */
    Map<String, Object> found(Person p) {
        return kv("nxId", p.id, "userId", p.userId, "name", p.name(), "sex", p.str("sex"), "avatarUri", p.str("avatarUri"),
                "createdByUserName", userName(p.createdBy), "birthplaceName", p.str("birthplaceName"), "select", false);
    }

    /** A SerachFamilyDataBean (people of one's own family, with their generation). */
    Map<String, Object> member(Person p, int algebra, String call) {
        Person sp = p.spouses.isEmpty() ? null : people.get(p.spouses.iterator().next());
        return kv("nxId", p.id, "nxNum", p.id, "userId", p.userId, "name", p.name(), "sex", p.str("sex"), "avatarUri", p.str("avatarUri"),
                "appellative", call, "algebra", algebra, "personNum", 0, "isAppoint", false, "spouseName", sp == null ? "" : sp.name());
    }

    /** A KnowPersonBean. */
    Map<String, Object> know(Person p, int match) {
        return kv("nxId", p.id + "", "userId", p.userId == 0 ? "" : p.userId + "", "name", p.name(), "sex", p.str("sex"),
                "avatarUri", p.str("avatarUri"), "matchItem", match);
    }

    /** A ReleatesListBean. */
    List<Map<String, Object>> choices(Collection<Long> ids, Collection<Long> selected) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (long id : new LinkedHashSet<>(ids)) if (people.containsKey(id)) out.add(kv("name", people.get(id).name(), "nxId", id, "select", selected.contains(id)));
        return out;
    }

    String dynasty(String id, String fallback) {
        for (Map<String, Object> d : dynasties()) if (d.get("dynastyId").equals(id)) return d.get("dynastyName") + "" + d.get("emperor") + d.get("dynastyYear");
        return fallback;
    }

    List<Map<String, Object>> dynasties() {
        return StubServer.data("family-dynasties.json", new TypeToken<List<Map<String, Object>>>() {});
    }

    static Long number(String v) {
        return v.matches("\\d{1,18}") ? Long.valueOf(v) : null;
    }

    static int[] ymd(String date) {
        Matcher m = Pattern.compile("(\\d{4})\\D+(\\d{1,2})\\D+(\\d{1,2})").matcher(date);
        return m.find() ? new int[]{Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)), Integer.parseInt(m.group(3))} : null;
    }

    static String zodiac(Person p) {
        int[] d = ymd(p.str("birthdayOther"));
        return !p.str("zodiac").isEmpty() || d == null ? p.str("zodiac") : "猴鸡狗猪鼠牛虎兔龙蛇马羊".charAt(d[0] % 12) + "";
    }

    static String constellation(Person p) {
        int[] d = ymd(p.str("birthdayOther"));
        if (!p.str("constellation").isEmpty() || d == null) return p.str("constellation");
        String[] names = "摩羯座,水瓶座,双鱼座,白羊座,金牛座,双子座,巨蟹座,狮子座,处女座,天秤座,天蝎座,射手座,摩羯座".split(",");
        int[] start = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};
        return names[d[2] < start[d[1] - 1] ? d[1] - 1 : d[1]] + "";
    }

    /** People one may know: people in other families alike someone of r's family, relatives of r's friends, people from r's birthplace. */
    List<Cand> possible(Person r, String type) {
        Set<Long> mine = paths(r).keySet();
        Users.User ru = s.users.byId(r.userId);
        Set<Long> known = ru == null ? new HashSet<Long>() : friendIds(ru.id);
        Map<Long, Cand> out = new LinkedHashMap<>();
        boolean all = type == null || type.isEmpty() || "100".equals(type);
        if (all || "2".equals(type)) {
            for (Person p : people.values()) {
                for (Long qid : mine) {
                    Person q = people.get(qid);
                    if (mine.contains(p.id) || p.name().isEmpty() || !p.name().equals(q.name()) || !p.str("sex").equals(q.str("sex"))) continue;
                    Cand k = out.computeIfAbsent(p.id, x -> new Cand(p));
                    k.same.addAll(Arrays.asList("同名", "同性别"));
                    int n = 2;
                    for (String f : new String[]{"birthdayOther", "birthplaceName"}) {
                        if (!q.str(f).isEmpty() && q.str(f).equals(p.str(f))) {
                            k.same.add(f.startsWith("birthday") ? "同生日" : "同出生地");
                            n++;
                        }
                    }
                    k.match = Math.max(k.match, n);
                    k.fates.add(p.name() + "与" + (q == r ? r.name() : r.name() + "家族中的" + q.name()) + "资料相似");
                }
            }
        }
        if (all || "1".equals(type)) {
            for (long f : known) {
                Person fo = nodeOf(f);
                if (fo == null || mine.contains(fo.id)) continue;
                for (Long id : paths(fo).keySet()) {
                    Person p = people.get(id);
                    if (p.userId == 0 || mine.contains(id) || known.contains(p.userId)) continue;
                    Cand k = out.computeIfAbsent(id, x -> new Cand(p));
                    k.same.add("亲友的亲友");
                    k.match = Math.max(k.match, 1);
                    k.fates.add("您的亲友" + fo.name() + "与" + p.name() + "是亲人");
                }
            }
        }
        String place = r.str("birthplaceName");
        if ((all || "3".equals(type)) && !place.isEmpty()) {
            for (Users.User u : s.users.all()) {
                Person p = people.get(u.relativeId);
                if (p == null || mine.contains(p.id) || !place.equals(p.str("birthplaceName"))) continue;
                Cand k = out.computeIfAbsent(p.id, x -> new Cand(p));
                k.same.add("同乡");
                k.match = Math.max(k.match, 1);
                k.fates.add("你们都来自" + place);
            }
        }
        List<Cand> list = new ArrayList<>();
        for (Cand k : out.values()) {
            if (k.p.userId != 0 && (known.contains(k.p.userId) || ru != null && k.p.userId == ru.id)) continue;
            k.commons = commons(r, k.p);
            if (!k.commons.isEmpty()) {
                k.same.add("共同亲友");
                k.fates.add("你们有" + k.commons.size() + "位共同亲友");
            }
            list.add(k);
        }
        list.sort((a, b) -> b.match + b.commons.size() - a.match - a.commons.size());
        return list;
    }

    /** Registered people known to x: those of x's family and their friends. */
    Set<Long> acquaintances(Person x) {
        Set<Long> out = new LinkedHashSet<>();
        for (Long id : paths(x).keySet()) {
            Person q = people.get(id);
            if (q.userId == 0) continue;
            out.add(id);
            for (long f : friendIds(q.userId)) {
                Person fo = nodeOf(f);
                if (fo != null) out.add(fo.id);
            }
        }
        return out;
    }

    List<Person> commons(Person a, Person b) {
        Set<Long> both = acquaintances(a);
        both.retainAll(acquaintances(b));
        both.remove(a.id);
        both.remove(b.id);
        List<Person> out = new ArrayList<>();
        for (long id : both) out.add(people.get(id));
        return out;
    }

    static <T> List<T> page(List<T> all, int page, int size) {
        int from = (Math.max(page, 1) - 1) * size;
        return from >= all.size() ? new ArrayList<T>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    static long id(String v) {
        try {
            return v == null ? 0 : (long) Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static List<Long> ids(Call c, String key) {
        List<Long> out = new ArrayList<>();
        JsonElement e = c.body.get(key);
        if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) out.add(x.getAsLong());
        return out;
    }

    static String text(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || !e.isJsonPrimitive() ? null : e.getAsString();
    }

    static boolean blank(String v) {
        return v == null || v.trim().isEmpty();
    }

    static Map<String, String> map(String pairs) {
        Map<String, String> m = new HashMap<>();
        for (String kv : pairs.split(",")) m.put(kv.substring(0, kv.indexOf('=')), kv.substring(kv.indexOf('=') + 1));
        return m;
    }

    // ---------------------------------------------------------------- paths

    void routes() {
        // The tree around a person: the centre, its ancestors up to great-grandparents, everyone
        // descending from them down to grandchildren, and all their partners (FamilyDataBean).
        s.route("relative/1001", c -> {
            Users.User v = c.user;
            long rid = id(c.str("relativeId"));
            Person centre = rid == 0 && v != null ? own(v) : find(rid);
            if (centre == null && v != null) throw new ApiError(4001, "未找到该亲人");
            if (centre == null) return kv("isRelative", false, "me", null, "relatives", new ArrayList<>());
            Set<Long> vFamily = familyOf(v);
            Map<Long, Integer> dep = new LinkedHashMap<>(), xi = new HashMap<>();
            List<Person> line = new ArrayList<>(Collections.singletonList(centre));
            dep.put(centre.id, 0);
            xi.put(centre.id, 1);
            for (int i = 0; i < line.size(); i++) {
                Person x = line.get(i);
                if (dep.get(x.id) >= 3) continue;
                for (long pid : new long[]{x.father, x.mother}) {
                    if (people.containsKey(pid) && !dep.containsKey(pid)) {
                        dep.put(pid, dep.get(x.id) + 1);
                        xi.put(pid, x != centre ? xi.get(x.id) : pid == x.father ? 1 : 4);
                        line.add(people.get(pid));
                    }
                }
            }
            for (Set<Long> set : Arrays.asList(centre.nurtureF, centre.nurtureM, centre.adoptF, centre.adoptM)) {
                for (long pid : set) {
                    if (people.containsKey(pid) && !dep.containsKey(pid)) {
                        dep.put(pid, 1);
                        line.add(people.get(pid));
                    }
                }
            }
            Map<Long, List<Person>> kids = kids();
            Set<Long> exes = new HashSet<>();
            for (int i = 0; i < line.size(); i++) {
                Person x = line.get(i);
                int d = dep.get(x.id);
                List<Long> near = new ArrayList<>(x.spouses);
                near.addAll(x.formers);
                for (long q : near) {
                    if (people.containsKey(q) && !dep.containsKey(q)) {
                        dep.put(q, d);
                        line.add(people.get(q));
                        if (x.formers.contains(q)) exes.add(q);
                    }
                }
                if (d > -2) {
                    for (Person k : kids.getOrDefault(x.id, Collections.<Person>emptyList())) {
                        if (!dep.containsKey(k.id)) {
                            dep.put(k.id, d - 1);
                            line.add(k);
                        }
                    }
                }
            }
            Map<Long, String> ref = refFor(v, centre);
            List<Map<String, Object>> rel = new ArrayList<>();
            for (Person p : line) rel.add(treeBean(p, dep.get(p.id), xi.getOrDefault(p.id, 2), p == centre, centre, ref, v, vFamily, dep.keySet(), exes));
            return kv("isRelative", vFamily.contains(centre.id), "me", treeBean(centre, 0, 1, true, centre, ref, v, vFamily, dep.keySet(), exes), "relatives", rel);
        });
        // Add a relative to a person of one's family (AddReleateReq; adoptive fathers are existing people).
        s.route("relative/1002", c -> {
            Users.User v = c.me();
            Person a = need(c.lng("relativeId"));
            Set<Long> vFamily = familyOf(v);
            if (!vFamily.contains(a.id) && a.createdBy != v.id) throw new ApiError(10001, "只能为自己家族中的亲人添加亲属");
            String rel = c.str("relationship") == null ? "" : c.str("relationship").toLowerCase(Locale.ROOT);
            if ("ADOPTION".equals(c.str("blood"))) {
                Person f = opt(c.lng("fatherId")), m = opt(c.lng("spouseId"));
                if (f == null) throw new ApiError(4001, "请选择过继的父亲");
                a.adoptF.add(f.id);
                if (m != null) a.adoptM.add(m.id);
                log(v, a, Collections.singletonList(item("过继", "0", f.name() + (m == null ? "" : "、" + m.name()))));
                return kv();
            }
            JsonObject r = c.body.has("relative") && c.body.get("relative").isJsonObject() ? c.body.getAsJsonObject("relative") : new JsonObject();
            if (blank(text(r, "name"))) throw new ApiError(4001, "请输入姓名");
            Person x = new Person(nextId++, ++seq);
            x.createdBy = v.id;
            List<Map<String, Object>> h = apply(x, r);
            relate(a, x, c);
            people.put(x.id, x);
            h.add(0, item("关系", "0", a.name() + "的" + RELATION.getOrDefault(rel, "亲属")));
            log(v, x, h);
            return kv();
        });
        // Change a person's parents, partners, adoptive and nurture parents (lists of choices with select).
        s.route("relative/1003", c -> {
            Users.User v = c.me();
            Person p = need(c.lng("relativeId"));
            mustEdit(v, p);
            List<Map<String, Object>> h = new ArrayList<>();
            for (String key : new String[]{"fathers", "mothers", "spouses", "predecessors", "adoptionFathers", "adoptionMothers", "nurtureFathers", "nurtureMothers"}) {
                JsonElement arr = c.body.get(key);
                if (arr == null || !arr.isJsonArray()) continue;
                for (JsonElement e : arr.getAsJsonArray()) {
                    JsonObject o = e.getAsJsonObject();
                    Person q = need(o.get("nxId").getAsLong());
                    boolean on = o.has("select") && o.get("select").getAsBoolean();
                    if (q == p) throw new ApiError(4001, "不能选择本人");
                    String title;
                    switch (key) {
                        case "fathers":
                            if (on) p.father = q.id;
                            else if (p.father == q.id) p.father = 0;
                            title = "父亲";
                            break;
                        case "mothers":
                            if (on) p.mother = q.id;
                            else if (p.mother == q.id) p.mother = 0;
                            title = "母亲";
                            break;
                        case "spouses":
                        case "predecessors":
                            boolean former = key.equals("predecessors");
                            if (on) marry(p, q, former);
                            else {
                                (former ? p.formers : p.spouses).remove(q.id);
                                (former ? q.formers : q.spouses).remove(p.id);
                            }
                            title = former ? "前任" : "配偶";
                            break;
                        default:
                            Set<Long> set = key.equals("adoptionFathers") ? p.adoptF : key.equals("adoptionMothers") ? p.adoptM
                                    : key.equals("nurtureFathers") ? p.nurtureF : p.nurtureM;
                            if (on) set.add(q.id);
                            else set.remove(q.id);
                            title = key.startsWith("adoption") ? "义父母" : "养父母";
                    }
                    h.add(item(title, "0", (on ? "设为" : "取消") + q.name()));
                }
            }
            log(v, p, h);
            return kv();
        });
        // Change a person's details (EditFamilyInfoReq: only the fields sent).
        s.route("relative/1005", c -> {
            Users.User v = c.me();
            Person p = need(c.lng("nxId"));
            mustEdit(v, p);
            log(v, p, apply(p, c.body));
            return kv();
        });
        // Delete a person nobody else hangs on.
        s.route("relative/1006", c -> {
            Users.User v = c.me();
            Person p = need(id(c.str("relativeId")));
            if (p.userId != 0) throw new ApiError(10003, p.userId == v.id ? "不能删除自己" : "该亲人已注册，不能删除");
            mustEdit(v, p);
            Map<Long, List<E>> g = graph();
            List<Person> near = new ArrayList<>();
            for (E e : g.get(p.id)) if (!near.contains(e.to)) near.add(e.to);
            if (near.size() > 1) {
                Set<Long> seen = new HashSet<>(Arrays.asList(p.id, near.get(0).id));
                ArrayDeque<Person> q = new ArrayDeque<>(Collections.singletonList(near.get(0)));
                while (!q.isEmpty()) for (E e : g.get(q.poll().id)) if (seen.add(e.to.id)) q.add(e.to);
                for (Person n : near) {
                    if (!seen.contains(n.id)) throw new ApiError(10004, p.name() + "连接着其他亲人，请先删除与其相连的亲人");
                }
            }
            for (Person q : people.values()) {
                if (q.father == p.id) q.father = 0;
                if (q.mother == p.id) q.mother = 0;
                for (Set<Long> set : Arrays.asList(q.spouses, q.formers, q.nurtureF, q.nurtureM, q.adoptF, q.adoptM)) set.remove(p.id);
            }
            people.remove(p.id);
            return kv();
        });
        // A person's relatives by kind, as choices for the add form (ReleatesDataEneity).
        s.route("relative/1007", c -> {
            Person a = need(c.lng("relativeId"));
            Person f = people.get(a.father), m = people.get(a.mother);
            Set<Long> upMen = new LinkedHashSet<>(), upWomen = new LinkedHashSet<>();
            for (Map.Entry<Long, String> e : paths(a).entrySet()) {
                Person q = people.get(e.getKey());
                if (depth(e.getValue()) == 1 && q.id != a.father && q.id != a.mother) (q.man() ? upMen : upWomen).add(q.id);
            }
            Set<Long> sameF = new LinkedHashSet<>(), sameM = new LinkedHashSet<>(), none = new HashSet<>();
            if (f != null) {
                sameF.addAll(f.spouses);
                sameF.addAll(f.formers);
                sameF.remove(a.mother);
            }
            if (m != null) {
                sameM.addAll(m.spouses);
                sameM.addAll(m.formers);
                sameM.remove(a.father);
            }
            List<Long> childs = new ArrayList<>();
            for (Person k : kids().getOrDefault(a.id, Collections.<Person>emptyList())) childs.add(k.id);
            return kv("fathers", choices(Collections.singleton(a.father), none), "mothers", choices(Collections.singleton(a.mother), none),
                    "spouses", choices(a.spouses, none), "predecessors", choices(a.formers, none), "childs", choices(childs, none),
                    "sameFathers", choices(sameF, none), "sameMothers", choices(sameM, none), "adoptionFathers", choices(upMen, none),
                    "adoptionMothers", choices(upWomen, none), "nurtureFathers", choices(a.nurtureF, none), "nurtureMothers", choices(a.nurtureM, none));
        });
        // Search people: 10 = by part of the name in the whole system; 0 = unclaimed people of other
        // families with that name and sex (one's own entry); others = people of other families with that
        // name, sex, birthplace and birthday (adding / matching relatives). Pages of 10.
        s.route("relative/1008", c -> {
            Set<Long> vFamily = familyOf(c.user);
            String name = c.str("name"), sex = c.str("sex"), place = c.str("birthplaceName"), birth = c.str("birthDayOther");
            int type = c.num("type");
            List<Map<String, Object>> out = new ArrayList<>();
            if (blank(name)) return out;
            for (Person p : people.values()) {
                boolean hit = type == 10 ? p.name().contains(name.trim()) : p.name().equals(name.trim()) && !vFamily.contains(p.id);
                if (!hit || type == 0 && p.userId != 0 || !blank(sex) && !sex.equals(p.str("sex"))
                        || !blank(place) && !p.str("birthplaceName").contains(place.trim())
                        || !blank(birth) && !p.str("birthdayOther").replaceAll("\\D", "").equals(birth.replaceAll("\\D", ""))) continue;
                out.add(found(p));
            }
            return page(out, c.num("page"), 10);
        });
        // One's family by generation (a number: generations within that many of one's own, the one of
        // that number marked) or by part of a name. Generation 1 is the eldest of the family.
        s.route("relative/1009", c -> {
            Person me = own(c.me());
            Map<Long, String> ps = paths(me);
            int top = 0;
            for (String p : ps.values()) top = Math.max(top, depth(p));
            String key = c.str("key") == null ? "" : c.str("key").trim();
            List<Map<String, Object>> out = new ArrayList<>();
            if (key.matches("\\d{1,4}")) {
                int k = Integer.parseInt(key), mine = top + 1;
                TreeMap<Integer, List<Person>> gens = new TreeMap<>();
                for (Map.Entry<Long, String> e : ps.entrySet()) gens.computeIfAbsent(top - depth(e.getValue()) + 1, x -> new ArrayList<>()).add(people.get(e.getKey()));
                for (Map.Entry<Integer, List<Person>> g : gens.entrySet()) {
                    if (Math.abs(g.getKey() - mine) > k && g.getKey() != k) continue;
                    Map<String, Object> m = member(g.getValue().get(0), g.getKey(), "");
                    m.put("name", "");
                    m.put("personNum", g.getValue().size());
                    m.put("isAppoint", g.getKey() == k);
                    out.add(m);
                }
            } else {
                for (Map.Entry<Long, String> e : ps.entrySet()) {
                    Person p = people.get(e.getKey());
                    if (!key.isEmpty() && p.name().contains(key)) out.add(member(p, top - depth(e.getValue()) + 1, call(p, ps)));
                }
            }
            return out;
        });
        // Everyone of one's family in the same generation as a person.
        s.route("relative/1101", c -> {
            Users.User v = c.me();
            Person x = need(c.lng("relativeId"));
            Map<Long, String> ps = refFor(v, x);
            int top = 0;
            for (String p : ps.values()) top = Math.max(top, depth(p));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map.Entry<Long, String> e : ps.entrySet()) {
                if (depth(e.getValue()) == depth(ps.get(x.id))) out.add(member(people.get(e.getKey()), top - depth(e.getValue()) + 1, call(people.get(e.getKey()), ps)));
            }
            return out;
        });
        // Create (name and sex) one's own entry.
        s.route("relative/1102", c -> {
            Users.User v = c.me();
            String sex = c.str("sex");
            if (blank(c.str("name"))) throw new ApiError(4001, "请输入姓名");
            if (!"MAN".equals(sex) && !"WOMAN".equals(sex)) throw new ApiError(4001, "请选择性别");
            Person p = own(v);
            JsonObject o = new JsonObject();
            o.addProperty("name", c.str("name"));
            o.addProperty("sex", sex);
            log(v, p, apply(p, o));
            return entity(v, p);
        });
        // A person's page (RelativeBean): details only for those allowed to see them.
        s.route("relative/1100", c -> {
            Users.User v = c.user;
            Person p = find(id(c.str("relativeId")));
            if (p == null) {
                Users.User u = s.users.byId(id(c.str("userId")));
                p = u == null ? null : own(u);
            }
            if (p == null) throw new ApiError(4001, "未找到该用户");
            Set<Long> vFamily = familyOf(v);
            boolean full = canView(v, p, vFamily);
            Map<String, Object> m = texts(p, "name,sex,avatarUri,nickName,birthdayOther,chineseLunarBirthday,deathdayOther,deathCause,birthplaceName,livingPlace,graveaplaceName,address,synopsis");
            int[] died = ymd(p.str("deathdayOther"));
            long since = died != null ? new GregorianCalendar(died[0], died[1] - 1, died[2]).getTimeInMillis() : p.created;
            List<Map<String, Object>> halls = memorials.apply(p.id), common = new ArrayList<>(), maybe = new ArrayList<>();
            JsonObject d = full && p.info.has("detail") ? p.info.getAsJsonObject("detail").deepCopy() : null;
            if (d != null) d.addProperty("id", p.id);
            if (v != null) for (Person q : commons(own(v), p)) common.add(know(q, 0));
            if (full) for (Cand k : page(possible(p, "100"), 1, 9)) maybe.add(know(k.p, k.match));
            m.putAll(kv("id", p.id + "", "nxNum", p.id + "", "userId", p.userId == 0 ? "" : p.userId + "", "appellative", call(p, refFor(v, p)),
                    "dead", p.dead(), "zodiac", zodiac(p), "constellation", constellation(p), "phone", full ? p.str("phone") : "",
                    "familySort", p.sort + "", "qrcode", qr(p), "memorialNumber", halls.size() + "",
                    "comeDay", p.dead() && died == null ? "" : Math.max(0, (System.currentTimeMillis() - since) / 86400000L) + 1 + "天",
                    "memorialId", halls.isEmpty() ? "" : String.valueOf(halls.get(0).get("memorialId")),
                    "familyTreeNumber", paths(p).size() + "", "relativeCircleNumber", (p.userId == 0 ? 0 : friendIds(p.userId).size()) + "",
                    "is_friend", v != null && p.userId != 0 && friends(v.id, p.userId) ? "1" : "0", "is_relative", vFamily.contains(p.id) ? "1" : "0",
                    "type", full ? 1 : 0, "detail", d, "comment", d != null && d.has("comment") ? d.get("comment").getAsString() : "",
                    "commonPersons", common, "possiblePersons", maybe));
            return m;
        });
        // A person's details and relation choices for the edit screen (EditFamilyEneity).
        s.route("relative/1110", c -> {
            Users.User v = c.me();
            Person p = need(c.lng("relativeId"));
            mustEdit(v, p);
            Map<Long, String> ps = paths(p);
            Set<Long> men = new LinkedHashSet<>(), women = new LinkedHashSet<>();
            for (Map.Entry<Long, String> e : ps.entrySet()) {
                if (depth(e.getValue()) == 1) (people.get(e.getKey()).man() ? men : women).add(e.getKey());
            }
            men.add(p.father);
            women.add(p.mother);
            Map<String, Object> m = texts(p, "name,sex,avatarUri,nickName,address,birthdayOther,birthplaceName,chineseLunarBirthday,chineseLunarDeathday,deathCause,deathday,deathdayOther,livingPlace,graveaplaceName,synopsis");
            JsonObject d = p.info.has("detail") ? p.info.getAsJsonObject("detail").deepCopy() : new JsonObject();
            d.addProperty("id", p.id);
            Set<Long> partners = new LinkedHashSet<>(p.spouses);
            partners.addAll(p.formers);
            m.putAll(kv("nxId", p.id, "nxNum", p.id, "appellative", call(p, refFor(v, p)), "dead", p.dead(), "zodiac", zodiac(p),
                    "constellation", constellation(p), "familySort", p.sort, "phone", number(p.str("phone")),
                    "dynastyId", number(p.str("dynastyId")), "dynastyName", dynasty(p.str("dynastyId"), ""),
                    "deathDynastyId", number(p.str("deathDynastyId")), "deathDynastyName", dynasty(p.str("deathDynastyId"), ""),
                    "detail", d, "comment", d.has("comment") ? d.get("comment").getAsString() : "",
                    "sortList", p.info.has("sortList") ? p.info.get("sortList") : new JsonArray(),
                    "fathers", choices(men, Collections.singleton(p.father)), "mothers", choices(women, Collections.singleton(p.mother)),
                    "adoptionFathers", choices(men, p.adoptF), "adoptionMothers", choices(women, p.adoptM), "nurtureFathers", choices(men, p.nurtureF),
                    "nurtureMothers", choices(women, p.nurtureM), "spouses", choices(partners, p.spouses), "predecessors", choices(partners, p.formers)));
            return m;
        });
        // A person's edit history, newest first, pages of 10.
        s.route("relative/1105", c -> {
            c.me();
            Person p = need(id(c.str("relativeId")));
            return page(history.getOrDefault(p.id, Collections.<Map<String, Object>>emptyList()), c.num("page"), 10);
        });
        // The kinds of "people you may know".
        s.route("relative/dict/1002", c -> {
            return Arrays.asList(kv("type", "100", "value", "全部"), kv("type", "2", "value", "资料相似"), kv("type", "1", "value", "亲友的亲友"),
                    kv("type", "3", "value", "同乡"));
        });
        // People a person may know, of a kind, pages of 10 (PossibleBean); 10011 until one's entry has a name.
        s.route("relative/1106", c -> {
            Users.User v = c.me();
            Person r = find(id(c.str("relativeId")));
            if (r == null) r = nodeOf(id(c.str("userId")));
            if (r == null) r = people.get(v.relativeId);
            if (r == null || r.name().isEmpty()) throw new ApiError(10011, "请先完善您的个人信息");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Cand k : page(possible(r, c.str("type")), c.num("page"), 10)) {
                Map<String, Object> m = know(k.p, k.match);
                List<Map<String, Object>> cs = new ArrayList<>();
                for (Person q : k.commons) cs.add(know(q, 0));
                m.put("commonPersons", cs);
                out.add(m);
            }
            return out;
        });
        // Why two people may know each other (PossibleDetailBean).
        s.route("relative/1111", c -> {
            Users.User v = c.me();
            Person x = need(id(c.str("possibleId")));
            long rid = id(c.str("relativeId"));
            Person r = rid == 0 ? own(v) : need(rid);
            Cand k = null;
            for (Cand q : possible(r, "100")) if (q.p == x) k = q;
            if (k == null) {
                k = new Cand(x);
                k.commons = commons(r, x);
            }
            return kv("appellative", call(r, refFor(v, r)), "currentRelative", know(r, k.match), "possibleRelative", know(x, k.match),
                    "matchingDegree", Math.min(100, 10 + 20 * k.match + 10 * k.commons.size()) + "%", "sameGene", new ArrayList<>(k.same),
                    "fates", new ArrayList<>(k.fates));
        });
        // Registered people known to both (KnowTogetherBean).
        s.route("relative/1113", c -> {
            Users.User v = c.me();
            Person me = own(v);
            Person r = need(id(c.str("relativeId"))), x = need(id(c.str("possibleId")));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Person q : commons(r, x)) {
                Map<String, Object> m = know(q, 0);
                m.remove("matchItem");
                m.put("commonNum", commons(me, q).size());
                m.put("sendStatus", friends(v.id, q.userId) ? 1 : 0);
                out.add(m);
            }
            return out;
        });
        // Recommend one user to another.
        s.route("relative/permission/1115", c -> {
            Users.User v = c.me();
            Users.User to = s.users.byId(id(c.str("sourceUserId"))), who = s.users.byId(id(c.str("targetUserId")));
            if (to == null || who == null) throw new ApiError(4001, "对方尚未注册念忆，无法推荐");
            if (to == who) throw new ApiError(4001, "不能把自己推荐给自己");
            notes.add(kv("type", "recommend", "fromUserId", v.id, "toUserId", to.id, "targetUserId", who.id, "time", System.currentTimeMillis()));
            return "推荐成功";
        });
        // People of a person's family to choose from when claiming to be related (SerarchFamilyBean):
        // up to 6 nearest relatives mixed with others; 10034 when there are too few to check.
        s.route("relative/1108", c -> {
            Users.User v = c.me();
            Person x = need(c.lng("relativeId"));
            Map<Long, String> ps = paths(x);
            Set<Long> mine = familyOf(v);
            List<Person> real = new ArrayList<>(), other = new ArrayList<>();
            for (Long id : ps.keySet()) if (id != x.id && !mine.contains(id) && real.size() < 6) real.add(people.get(id));
            if (real.size() < 2) throw new ApiError(10034, "对方关联的亲友过少，暂时无法认证");
            for (Person p : people.values()) if (!ps.containsKey(p.id) && !mine.contains(p.id) && !p.name().isEmpty()) other.add(p);
            Collections.shuffle(other, new Random(x.id));
            List<Person> all = new ArrayList<>(real);
            all.addAll(other.subList(0, Math.min(other.size(), Math.max(1, real.size() / 2))));
            Collections.shuffle(all, new Random(x.id + 1));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Person p : all) out.add(found(p));
            return out;
        });
        // Claim an existing person (checked by the relatives chosen): as oneself (no relationship) or as
        // a relative of one's family; answers one's own entry id.
        s.route("relative/1109", c -> {
            Users.User v = c.me();
            Person x = need(c.lng("associateRelativeId"));
            Set<Long> its = paths(x).keySet();
            if (bindFails.getOrDefault(v.id, 0) >= 3) throw new ApiError(10032, "认证失败次数过多，请联系客服");
            for (long id : ids(c, "selectRelativeId")) {
                if (id == x.id || !its.contains(id)) {
                    bindFails.merge(v.id, 1, Integer::sum);
                    throw new ApiError(10031, "认证失败：所选的人不是" + x.name() + "的亲属，请重新选择");
                }
            }
            if (blank(c.str("relationship"))) {
                if (x.userId != 0 && x.userId != v.id) throw new ApiError(10033, x.name() + "已被其他用户认证");
                Person mine = people.get(v.relativeId);
                if (mine != null && mine != x && its.contains(mine.id)) throw new ApiError(10036, x.name() + "已在您的家族中");
                if (mine != null && mine != x) merge(mine, x);
                x.userId = v.id;
                v.relativeId = x.id;
                v.name = x.name();
                v.sex = x.str("sex");
                v.avatarUri = x.str("avatarUri");
                log(v, x, Collections.singletonList(item("认证", "0", userName(v.id) + "认证为本人")));
                return String.valueOf(x.id);
            }
            Person a = need(c.lng("relativeId"));
            if (its.contains(a.id)) throw new ApiError(10036, x.name() + "已在您的家族中");
            if (!familyOf(v).contains(a.id)) throw new ApiError(10001, "只能为自己家族中的亲人添加亲属");
            relate(a, x, c);
            log(v, x, Collections.singletonList(item("关系", "0", a.name() + "的" + RELATION.getOrDefault(c.str("relationship").toLowerCase(Locale.ROOT), "亲属"))));
            return String.valueOf(own(v).id);
        });
        // A note to the one who keeps a person, asking to be joined to it.
        s.route("relative/1112", c -> {
            Users.User v = c.me();
            Person x = need(c.lng("associateRelativeId"));
            notes.add(kv("type", "bind", "fromUserId", v.id, "toUserId", x.userId != 0 ? x.userId : x.createdBy, "associateRelativeId", x.id,
                    "relativeId", c.lng("relativeId"), "relationship", c.str("relationship"), "time", System.currentTimeMillis()));
            return "发送成功";
        });
        // Ask to see a person (granted by grant(), e.g. when its owner accepts).
        s.route("relative/permission/1001", c -> {
            Users.User v = c.me();
            Person p = need(c.lng("relativeId"));
            if (canView(v, p, familyOf(v))) throw new ApiError(10041, "您已可以查看" + p.name());
            if (asked(v, p)) throw new ApiError(10042, "已申请，请等待对方同意");
            applies.add(kv("id", (long) applies.size() + 1, "fromUserId", v.id, "toUserId", p.userId != 0 ? p.userId : p.createdBy,
                    "relativeId", p.id, "status", 0, "time", System.currentTimeMillis()));
            return kv();
        });
        // Friends (FriendsBean), pages of 10, and removing one.
        s.route("relative/user/friend/1005", c -> {
            Users.User v = c.me();
            Map<Long, String> ps = paths(own(v));
            List<Map<String, Object>> out = new ArrayList<>();
            for (long f : friendIds(v.id)) {
                Users.User u = s.users.byId(f);
                Person p = nodeOf(f);
                if (u == null) continue;
                out.add(kv("userId", f + "", "nxId", u.relativeId + "", "name", p != null && !p.name().isEmpty() ? p.name() : userName(f),
                        "appellative", p != null && ps.containsKey(p.id) ? call(p, ps) : "好友", "sex", p != null ? p.str("sex") : u.sex,
                        "avatarUri", p != null ? p.str("avatarUri") : u.avatarUri));
            }
            return page(out, c.num("page"), 10);
        });
        s.route("relative/user/friend/1007", c -> {
            Users.User v = c.me();
            long t = id(c.str("targetUserId"));
            if (!friends(v.id, t)) throw new ApiError(4001, "对方不是您的好友");
            pairs.remove(pair(v.id, t));
            unfriended.add(pair(v.id, t));
            return "删除成功";
        });
        // Visibility between oneself and a relative: 1046 reads; 1049 (tree) and 1030 (dynamics) set
        // visibilityType 1 "I don't look at his" / 2 "he may not look at mine" to setType 1 or 0.
        s.route("ucenter/personal/1046", c -> {
            int[] f = setting(c.me().id, id(c.str("relativeId")));
            return kv("meNotLookTree", f[0], "notMeLookTree", f[1], "meNotLookDynamic", f[2], "notMeLookDynamic", f[3]);
        });
        for (String path : new String[]{"ucenter/personal/1049", "ucenter/personal/1030"}) {
            boolean tree = path.endsWith("1049");
            s.route(path, c -> {
                Users.User v = c.me();
                Person p = need(id(c.str("targetRelativeId")));
                int kind = c.num("visibilityType");
                if (kind != 1 && kind != 2) throw new ApiError(4001, "参数错误");
                setting(v.id, p.id)[(tree ? 0 : 2) + kind - 1] = c.num("setType") == 1 ? 1 : 0;
                return "设置成功";
            });
        }
        s.route("ucenter/common/1005", c -> dynasties());
        // A relative's memorial halls, pages of 10 (from the memorial part's hook).
        s.route("memorial/memorialbase/2022", c -> page(memorials.apply(id(c.str("relativeId"))), c.num("page"), 10));
    }
}
