// Stand-in for the app's server (not available here): runs in-process on 127.0.0.1 on okhttp's
// MockWebServer, keeps everything in memory and answers each path the app calls with
// {resultCode, result, data}, computed from what was stored. Each part registers its paths from
// its own *Api class; catalogue data the server owns is in stubs/data/stubdata.
package com.dalvilia.nianyi.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public class StubServer extends Dispatcher {
    public static final int SUCCESS = 1100;
    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** A path's answer: the data of a success, or an ApiError. */
    public interface Handler {
        Object handle(Call call) throws ApiError;
    }

    /** A refused request: the code and text the app shows. */
    public static class ApiError extends Exception {
        public final int code;

        public ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** One request: its JSON body (or form fields and files of a multipart upload) and its user. */
    public static class Call {
        public final JsonObject body;
        public final Users.User user;
        public final Multipart multipart;

        Call(JsonObject body, Users.User user, Multipart multipart) {
            this.body = body;
            this.user = user;
            this.multipart = multipart;
        }

        public String str(String key) {
            JsonElement e = body.get(key);
            if (e == null || e.isJsonNull()) {
                return multipart != null ? multipart.fields.get(key) : null;
            }
            return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        public long lng(String key) {
            String s = str(key);
            return s == null || s.isEmpty() ? 0 : (long) Double.parseDouble(s);
        }

        public int num(String key) {
            return (int) lng(key);
        }

        public double dbl(String key) {
            String s = str(key);
            return s == null || s.isEmpty() ? 0 : Double.parseDouble(s);
        }

        /** The logged-in user, or the app's "please log in" answer. */
        public Users.User me() throws ApiError {
            if (user == null) {
                throw new ApiError(202, "请先登录");
            }
            return user;
        }
    }

    private final MockWebServer server = new MockWebServer();
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, MockResponse> files = new HashMap<>();
    public final Users users = new Users();

    public StubServer() {
        StartApi.register(this);
        for (String part : new String[]{"AccountApi", "FamilyApi", "MemorialApi", "CircleApi", "NewsApi", "MineApi", "ShopApi"}) {
            try {
                Class.forName(getClass().getPackage().getName() + "." + part)
                        .getMethod("register", StubServer.class).invoke(null, this);
            } catch (ClassNotFoundException notYetWritten) {
                // that part's paths are not served yet
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        server.setDispatcher(this);
    }

    public void route(String path, Handler handler) {
        routes.put(path, handler);
    }

    /** Starts on 127.0.0.1 and answers the base URL the app is to use. */
    public String start() throws IOException {
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        return server.url("/").toString();
    }

    public void stop() throws IOException {
        server.shutdown();
    }

    /** Keeps an uploaded file and answers the address it is served at. */
    public String keepFile(String name, byte[] bytes, String mimeType) {
        String path = "files/" + (files.size() + 1) + "/" + name;
        files.put(path, new MockResponse().setHeader("Content-Type", mimeType == null ? "application/octet-stream" : mimeType)
                .setBody(new okio.Buffer().write(bytes)));
        return server.url("/" + path).toString();
    }

    @Override
    public synchronized MockResponse dispatch(RecordedRequest request) {
        String path = request.getPath().replaceFirst("^/", "").replaceFirst("\\?.*$", "");
        if (files.containsKey(path)) {
            return files.get(path);
        }
        if (path.startsWith("h5/")) {
            return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8")
                    .setBody("<html><body><h1>" + (path.contains("privacy") ? "隐私政策" : "用户协议") + "</h1></body></html>");
        }
        Handler handler = routes.get(path);
        if (handler == null) {
            return new MockResponse().setResponseCode(404);
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        try {
            String type = request.getHeader("Content-Type");
            Multipart multipart = type != null && type.startsWith("multipart/") ? new Multipart(request, type) : null;
            String text = multipart == null ? request.getBody().readUtf8() : "";
            JsonObject body = text.trim().startsWith("{") ? new JsonParser().parse(text).getAsJsonObject() : new JsonObject();
            String token = body.has("token") ? body.get("token").getAsString() : multipart != null ? multipart.fields.get("token") : null;
            Object data = handler.handle(new Call(body, users.byToken(token), multipart));
            answer.put("resultCode", SUCCESS);
            answer.put("result", "成功");
            answer.put("data", data);
        } catch (ApiError e) {
            answer.put("resultCode", e.code);
            answer.put("result", e.getMessage());
            answer.put("data", null);
        }
        return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(GSON.toJson(answer));
    }

    /** A catalogue file of stubs/data/stubdata, read as the given type. */
    public static <T> T data(String file, Type type) {
        try (InputStreamReader in = new InputStreamReader(StubServer.class.getResourceAsStream("/stubdata/" + file), StandardCharsets.UTF_8)) {
            return GSON.fromJson(in, type);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static <T> T data(String file, TypeToken<T> type) {
        return data(file, type.getType());
    }
}
