// Stand-in server (see StubServer): the paths the app's start calls - splash ads, dictionaries,
// version check, IM sign, personal data.
package com.dalvilia.nianyi.stubserver;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class StartApi {
    /** Splash adverts: pictures the operators put up (none at first). */
    public static final List<Map<String, Object>> ads = new ArrayList<>();

    public static void register(StubServer s) {
        s.route("ucenter/common/1006", c -> ads);
        // Dictionaries by type (education, nation, faith, politics; "mi" lists the app stores
        // under review, where paid features stay hidden).
        s.route("relative/dict/1001", c -> {
            Map<String, List<String>> all = StubServer.data("dict.json", new TypeToken<Map<String, List<String>>>() {});
            List<Map<String, Object>> out = new ArrayList<>();
            List<String> values = all.get(c.str("type"));
            for (int i = 0; values != null && i < values.size(); i++) {
                Map<String, Object> d = new LinkedHashMap<>();
                d.put("id", i + 1);
                d.put("value", values.get(i));
                out.add(d);
            }
            return out;
        });
        s.route("ucenter/common/1003", c -> StubServer.data("version.json", Map.class));
        // Uploads: each file is kept and served back; the answer lists their addresses.
        s.route("ucenter/common/1008", c -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Multipart.Part p : c.multipart.files) {
                Map<String, Object> f = new LinkedHashMap<>();
                f.put("id", out.size() + 1);
                f.put("url", s.keepFile(p.fileName, p.bytes, p.mimeType));
                out.add(f);
            }
            return out;
        });
        s.route("info/infor/1001", c -> {
            Users.User u = s.users.byId(c.lng("userId"));
            if (u == null) {
                throw new StubServer.ApiError(4001, "用户不存在");
            }
            return s.users.imSign(u);
        });
    }
}
