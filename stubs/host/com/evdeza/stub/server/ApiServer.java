/* Stand-in for the school's backend API server (not available): a small in-memory HTTP server answering every
 * path in UrlConfig, seeded from stubs/data/seed.json, serving uploads and stubs/data/media under /files/. */
package com.evdeza.stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Usage: {@code ApiServer.start(0)} (free port) then {@code baseUrl()}; {@code stop()} when done.
 * From the command line: {@code java ApiServer [port=8089] [dataDir=stubs/data]}.
 * Paged lists hold {@link #PAGE_SIZE} items; the answered {@code page} is the next page to ask for.
 */
public class ApiServer {

    public static final int PAGE_SIZE = 5;
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final File mediaDir;
    private final File uploadDir;
    /** The seed, changed in memory while the server runs (the file itself is only read). */
    private final JsonObject db;
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, JsonObject> tokens = new ConcurrentHashMap<>();
    private final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    private final Random random = new Random();
    private int nextId = 1000;

    interface Api {
        JsonElement call(Call c);
    }

    private static class Route {
        final boolean auth;
        final Api api;

        Route(boolean auth, Api api) {
            this.auth = auth;
            this.api = api;
        }
    }

    /** A failed call: answered as success=false with this code and message. */
    private static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** One request: query parameters plus JSON body fields, the raw body, the caller's token and user. */
    private static class Call {
        JsonObject params = new JsonObject();
        byte[] body;
        String token;
        String base;
        JsonObject user;

        String s(String k) {
            JsonElement e = params.get(k);
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }

        int i(String k) {
            try {
                String v = s(k);
                return v == null ? 0 : (int) Double.parseDouble(v.trim());
            } catch (NumberFormatException e) {
                return 0;
            }
        }
    }

    private ApiServer(int port, File dataDir) throws IOException {
        try (InputStreamReader in = new InputStreamReader(
                Files.newInputStream(new File(dataDir, "seed.json").toPath()), StandardCharsets.UTF_8)) {
            db = new JsonParser().parse(in).getAsJsonObject();
        }
        mediaDir = new File(dataDir, "media");
        uploadDir = Files.createTempDirectory("evdeza-uploads").toFile();
        registerRoutes();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(pool);
        http.start();
    }

    /** Starts on the given port (0 = a free one) with the data folder of system property stub.data.dir or stubs/data. */
    public static ApiServer start(int port) throws IOException {
        return start(port, new File(System.getProperty("stub.data.dir", "stubs/data")));
    }

    public static ApiServer start(int port, File dataDir) throws IOException {
        return new ApiServer(port, dataDir);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The last SMS code sent to this mobile, or null. */
    public String smsCode(String mobile) {
        return smsCodes.get(mobile);
    }

    /** The push client id last bound for this mobile's user, or null. */
    public String clientId(String mobile) {
        return str(userByMobile(mobile), "clientId");
    }

    public static void main(String[] args) throws IOException {
        ApiServer server = args.length > 1 ? start(Integer.parseInt(args[0]), new File(args[1]))
                : start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("API stand-in listening on " + server.baseUrl());
    }

    // ---------------------------------------------------------------- routes

    private void route(String method, String path, boolean auth, Api api) {
        routes.put(method + " " + path, new Route(auth, api));
    }

    private void registerRoutes() {
        // user
        route("POST", "/api/login.do", false, c -> {
            JsonObject u = userByMobile(c.s("mobile"));
            if (u == null || !str(u, "password").equals(c.s("password"))) throw new Fail(400, "账号或密码错误");
            String token = UUID.randomUUID().toString().replace("-", "");
            tokens.put(token, u);
            return obj("userInfo", userInfo(u), "token", token);
        });
        route("POST", "/api/logout.do", true, c -> {
            tokens.remove(c.token);
            return null;
        });
        route("POST", "/api/sms.send", false, c -> {
            String mobile = c.s("mobile");
            if (userByMobile(mobile) == null) throw new Fail(400, "该手机号未注册");
            String code = String.format("%06d", random.nextInt(1000000));
            smsCodes.put(mobile, code);
            System.out.println("[ApiServer] SMS code for " + mobile + ": " + code);
            return null;
        });
        // Public too: the login page's "forgot password" reaches it before anyone has a token.
        route("POST", "/api/user.change.password", false, c -> {
            JsonObject u = userByMobile(c.s("mobile"));
            if (u == null) throw new Fail(400, "该手机号未注册");
            String code = smsCodes.get(c.s("mobile"));
            if (code == null || !code.equals(c.s("smsCode"))) throw new Fail(400, "验证码错误");
            String pwd = c.s("password");
            if (pwd == null || pwd.isEmpty()) throw new Fail(400, "请输入密码");
            if (!pwd.equals(c.s("passwordRetry"))) throw new Fail(400, "两次密码不一致");
            u.addProperty("password", pwd);
            smsCodes.remove(c.s("mobile"));
            return null;
        });
        route("POST", "/api/user.edit.do", true, c -> {
            for (String k : new String[]{"name", "ename", "avatar"}) {
                if (c.s(k) != null) c.user.addProperty(k, c.s(k));
            }
            return null;
        });
        route("GET", "/api/get.user.info", true, c -> obj("userInfo", userInfo(c.user)));
        route("POST", "/api/user.bind.cid", true, c -> {
            c.user.addProperty("clientId", c.s("clientId"));
            return null;
        });
        route("GET", "/api/app.init", false, c -> {
            JsonObject v = db.getAsJsonObject("version");
            int isUpdate = compareVersions(c.s("version"), str(v, "versionName")) >= 0 ? 0
                    : v.get("force").getAsBoolean() ? 2 : 1;
            JsonObject out = pick(v, "versionCode", "versionName", "url", "contents");
            out.addProperty("isUpdate", isUpdate);
            return out;
        });

        // messages and activities
        route("GET", "/api/get.unread.count", true, c -> {
            int unread = 0;
            for (JsonElement m : arr("messages")) {
                if (!state(c.user, "read").has(str(m, "id"))) unread++;
            }
            return obj("message", unread);
        });
        route("GET", "/api/get.message.list", true, c -> {
            JsonArray list = new JsonArray();
            for (JsonElement m : arr("messages")) {
                JsonObject o = pick(m.getAsJsonObject(), "id", "title", "time");
                o.addProperty("isRead", state(c.user, "read").has(str(m, "id")) ? 1 : 0);
                list.add(o);
            }
            return page(list, c.i("page"));
        });
        route("GET", "/api/get.message.info", true, c -> {
            JsonObject m = find("messages", c.i("id"), "消息不存在");
            state(c.user, "read").addProperty(str(m, "id"), true);
            JsonObject o = pick(m, "id", "title", "time", "content");
            o.addProperty("isRead", 1);
            return o;
        });
        route("GET", "/api/get.activity.list", true, c -> {
            JsonArray list = new JsonArray();
            for (JsonElement a : arr("activities")) {
                JsonObject o = pick(a.getAsJsonObject(), "id", "title", "endTime");
                o.addProperty("status", activityStatus(c.user, a.getAsJsonObject()));
                list.add(o);
            }
            return page(list, c.i("page"));
        });
        route("GET", "/api/get.activity.info", true, c -> {
            JsonObject a = find("activities", c.i("id"), "活动不存在");
            JsonObject o = pick(a, "id", "title", "endTime", "content");
            o.addProperty("status", num(a, "status"));
            o.addProperty("isApply", state(c.user, "applied").has(str(a, "id")));
            return o;
        });
        route("POST", "/api/activity.apply", true, c -> {
            JsonObject a = find("activities", c.i("id"), "活动不存在");
            if (num(a, "status") == 2) throw new Fail(400, "活动已结束");
            if (state(c.user, "applied").has(str(a, "id"))) throw new Fail(400, "您已经报过名了");
            state(c.user, "applied").addProperty(str(a, "id"), true);
            return null;
        });

        // reading
        route("GET", "/api/get.reading.type", true, c -> obj("list", arr("readingTypes")));
        route("GET", "/api/get.reading.list", true, c -> {
            JsonArray list = new JsonArray();
            for (JsonElement b : arr("books")) {
                if (num(b, "typeId") == c.i("typeId")) list.add(pick(b.getAsJsonObject(), "id", "title", "cover"));
            }
            return page(list, c.i("page"));
        });
        route("GET", "/api/get.reading.info", true, c -> {
            JsonArray list = new JsonArray();
            for (JsonElement pg : find("books", c.i("id"), "绘本不存在").getAsJsonArray("pages")) {
                JsonObject o = pick(pg.getAsJsonObject(), "id", "image", "title", "music");
                JsonElement voice = state(c.user, "voices").get(str(pg, "id"));
                o.addProperty("voice", voice == null ? "" : voice.getAsString());
                list.add(o);
            }
            return obj("list", list);
        });
        route("POST", "/api/reading.voice.do", true, c -> {
            JsonObject book = find("books", c.i("id"), "绘本不存在");
            if (byId(book.getAsJsonArray("pages"), c.i("chapterId")) == null) throw new Fail(400, "页面不存在");
            if (c.s("voice") == null || c.s("voice").isEmpty()) throw new Fail(400, "请先录音");
            state(c.user, "voices").addProperty(String.valueOf(c.i("chapterId")), c.s("voice"));
            return null;
        });
        route("GET", "/api/get.my.voice", true, c -> {
            JsonArray list = new JsonArray();
            for (JsonElement b : arr("books")) {
                for (JsonElement pg : b.getAsJsonObject().getAsJsonArray("pages")) {
                    if (state(c.user, "voices").has(str(pg, "id"))) {
                        list.add(pick(b.getAsJsonObject(), "id", "title", "cover"));
                        break;
                    }
                }
            }
            return page(list, c.i("page"));
        });
        route("GET", "/api/get.reading.share.info", true, c -> share("reading", c.i("id"), 0, c.base));

        // music, videos and games
        route("GET", "/api/get.music.type", true, c -> arr("musicTypes"));
        route("GET", "/api/get.music.list", true, c -> {
            JsonArray list = new JsonArray();
            for (JsonElement m : arr("music")) {
                if (num(m, "typeId") != c.i("typeId")) continue;
                JsonObject o = pick(m.getAsJsonObject(), "id", "title", "cover", "url");
                o.addProperty("type", num(m, "typeId") == 2 ? 2 : 1);
                list.add(o);
            }
            return page(list, c.i("page"));
        });
        route("GET", "/api/get.video.list", true, c -> {
            JsonArray list = new JsonArray();
            for (JsonElement v : arr("videos")) {
                JsonObject o = pick(v.getAsJsonObject(), "id", "title", "cover", "url");
                o.addProperty("type", 1);
                list.add(o);
            }
            return page(list, c.i("page"));
        });
        route("GET", "/api/game.get.list", true, c -> arr("games"));

        // growth circle
        route("GET", "/api/get.growth.list", true, c -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : arr("growth")) {
                JsonObject g = e.getAsJsonObject();
                JsonObject t = find("teachers", num(g, "teacherId"), "老师不存在");
                JsonObject o = pick(g, "id", "title", "time", "contents");
                o.addProperty("video", g.get("video").isJsonNull() ? "" : str(g, "video"));
                o.addProperty("teacherName", str(t, "name"));
                o.addProperty("teacherAvatar", str(t, "avatar"));
                o.addProperty("commentCount", userItems(g.getAsJsonArray("comments"), c.user).size());
                list.add(o);
            }
            return page(list, c.i("page"));
        });
        route("GET", "/api/get.growth.comment", true, c -> {
            JsonObject g = find("growth", c.i("id"), "成长记录不存在");
            JsonArray list = new JsonArray();
            for (JsonElement e : userItems(g.getAsJsonArray("comments"), c.user)) {
                JsonObject o = pick(e.getAsJsonObject(), "id", "time", "type", "contents", "hasShare", "reportList");
                o.addProperty("name", str(c.user, "name"));
                o.addProperty("avatar", str(c.user, "avatar"));
                list.add(o);
            }
            return page(list, c.i("page"));
        });
        route("POST", "/api/growth.comment", true, c -> {
            JsonObject g = find("growth", c.i("id"), "成长记录不存在");
            JsonObject o = comment(c);
            o.addProperty("id", nextId++);
            o.addProperty("hasShare", 1);
            o.add("reportList", new JsonArray());
            g.getAsJsonArray("comments").add(o);
            return null;
        });
        route("GET", "/api/get.growth.share.info", true, c -> share("growth", c.i("id"), c.i("commentId"), c.base));

        // month reports
        route("GET", "/api/get.month.report.study", true, c -> teacherItem(month(c.s("date")), "study"));
        route("GET", "/api/get.month.report.activity", true, c -> teacherItem(month(c.s("date")), "activity"));
        route("GET", "/api/get.month.report.comment.list", true, c -> {
            JsonObject m = month(c.s("date"));
            JsonArray list = new JsonArray();
            for (JsonElement e : m == null ? new JsonArray() : userItems(m.getAsJsonArray("comments"), c.user)) {
                JsonObject cm = e.getAsJsonObject();
                JsonObject o = pick(cm, "time", "type", "contents");
                o.addProperty("studentName", str(c.user, "name"));
                o.addProperty("studentAvatar", str(c.user, "avatar"));
                boolean reviewed = cm.has("teacherComment");
                o.addProperty("hasTeacherComment", reviewed);
                o.addProperty("teacherName", reviewed ? str(find("teachers", num(cm, "teacherId"), "老师不存在"), "name") : "");
                o.addProperty("teacherComment", reviewed ? str(cm, "teacherComment") : "");
                list.add(o);
            }
            return page(list, c.i("page"));
        });
        route("POST", "/api/month.report.feedback.do", true, c -> {
            for (Map.Entry<String, JsonElement> e : db.getAsJsonObject("monthReports").entrySet()) {
                JsonObject m = e.getValue().getAsJsonObject();
                if (num(m.get("activity"), "id") == c.i("id")) {
                    m.getAsJsonArray("comments").add(comment(c));
                    return null;
                }
            }
            throw new Fail(400, "月报不存在");
        });

        // tests (ips)
        route("GET", "/api/get.ips.type", true, c -> {
            JsonArray list = new JsonArray();
            boolean previousDone = true;
            for (JsonElement e : arr("ipsTypes")) {
                int right = 0, total = 0;
                for (JsonElement q : questions(num(e, "id"))) {
                    total++;
                    if (isRight(c.user, q.getAsJsonObject())) right++;
                }
                JsonObject o = pick(e.getAsJsonObject(), "id", "name");
                o.addProperty("star", total == 0 ? 0f : 3f * right / total);
                o.addProperty("lock", !previousDone);
                previousDone = previousDone && right == total;
                list.add(o);
            }
            return page(list, c.i("page"));
        });
        route("GET", "/api/get.ips.list", true, c -> {
            JsonArray list = new JsonArray();
            for (JsonElement q : questions(c.i("type"))) {
                boolean right = isRight(c.user, q.getAsJsonObject());
                JsonObject o = pick(q.getAsJsonObject(), "id", "number");
                o.addProperty("hasAnswer", right);
                o.addProperty("star", right ? 3f : 0f);
                list.add(o);
            }
            // The whole chapter in one page: the app takes the loaded count as the chapter's size.
            return obj("list", list, "page", 2, "isEnd", true);
        });
        route("GET", "/api/get.ips.info", true, c -> {
            JsonObject q = find("questions", c.i("id"), "题目不存在");
            boolean right = isRight(c.user, q);
            JsonObject o = pick(q, "id", "title", "number", "subjectType", "source");
            o.addProperty("hasAnswer", right);
            o.add("answer", obj("type", num(q, "answerType"), "success", right ? str(q, "right") : null,
                    "list", q.get("options")));
            return o;
        });
        route("POST", "/api/ips.answer.do", true, c -> {
            JsonObject q = find("questions", c.i("id"), "题目不存在");
            String option = c.s("option");
            if (option == null || option.isEmpty()) throw new Fail(400, "请选择答案");
            if (!isRight(c.user, q)) state(c.user, "answers").addProperty(str(q, "id"), option);
            if (!option.equals(str(q, "right"))) throw new Fail(400, "回答错误");
            return null;
        });

        // writing
        route("GET", "/api/get.writing.list", true, c -> {
            JsonArray list = new JsonArray();
            for (JsonElement w : arr("writing")) {
                JsonObject o = pick(w.getAsJsonObject(), "id", "number");
                o.addProperty("hasAnswer", state(c.user, "writing").has(str(w, "id")));
                o.addProperty("star", 0f);
                list.add(o);
            }
            return page(list, c.i("page"));
        });
        route("GET", "/api/get.writing.info", true, c -> {
            JsonObject w = find("writing", c.i("id"), "题目不存在");
            JsonObject o = pick(w, "id", "title", "type", "source");
            JsonElement answer = state(c.user, "writing").get(str(w, "id"));
            o.add("answer", answer == null ? new JsonArray() : answer);
            return o;
        });
        route("POST", "/api/writing.answer.do", true, c -> {
            JsonObject w = find("writing", c.i("id"), "题目不存在");
            if (state(c.user, "writing").has(str(w, "id"))) throw new Fail(400, "已经提交过了");
            String text = c.s("answerContents");
            if (text == null || text.trim().isEmpty()) throw new Fail(400, "请上传答案");
            JsonArray urls;
            try {
                urls = new JsonParser().parse(text).getAsJsonArray();
            } catch (RuntimeException e) {
                urls = new JsonArray();
                urls.add(text);
            }
            state(c.user, "writing").add(str(w, "id"), urls);
            return null;
        });

        // file upload: raw bytes in the body, original name in the query
        route("POST", "/api/upload", true, c -> {
            String name = c.s("name") == null ? "file" : new File(c.s("name")).getName();
            String stored = UUID.randomUUID().toString().substring(0, 8) + "_" + name.replaceAll("[^\\w.-]", "_");
            try {
                Files.write(new File(uploadDir, stored).toPath(), c.body);
            } catch (IOException e) {
                throw new Fail(500, "上传失败");
            }
            return obj("objectUrl", c.base + "files/" + stored);
        });
    }

    // ---------------------------------------------------------------- data helpers

    private JsonArray arr(String table) {
        return db.getAsJsonArray(table);
    }

    private static JsonObject byId(JsonArray items, int id) {
        for (JsonElement e : items) {
            if (num(e, "id") == id) return e.getAsJsonObject();
        }
        return null;
    }

    private JsonObject find(String table, int id, String missing) {
        JsonObject o = byId(arr(table), id);
        if (o == null) throw new Fail(404, missing);
        return o;
    }

    private JsonObject userByMobile(String mobile) {
        for (JsonElement u : arr("users")) {
            if (str(u, "mobile").equals(mobile)) return u.getAsJsonObject();
        }
        return null;
    }

    private static String str(JsonElement o, String k) {
        JsonElement e = o.getAsJsonObject().get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static int num(JsonElement o, String k) {
        JsonElement e = o.getAsJsonObject().get(k);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    /** A per-user record (read messages, applications, answers, voices, writing), created on first use. */
    private static JsonObject state(JsonObject user, String key) {
        if (!user.has(key)) user.add(key, new JsonObject());
        return user.getAsJsonObject(key);
    }

    /** A new JSON object from key/value pairs (String, Number, Boolean, JsonElement or null values). */
    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v == null ? JsonNull.INSTANCE : v instanceof JsonElement ? (JsonElement) v
                    : v instanceof Number ? new JsonPrimitive((Number) v)
                    : v instanceof Boolean ? new JsonPrimitive((Boolean) v) : new JsonPrimitive(v.toString()));
        }
        return o;
    }

    private static JsonObject pick(JsonObject src, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) {
            if (src.has(k)) o.add(k, src.get(k).deepCopy());
        }
        return o;
    }

    /** One page of items, with page = the next page to ask for and isEnd when nothing follows. */
    private static JsonObject page(JsonArray items, int page) {
        page = Math.max(page, 1);
        JsonArray list = new JsonArray();
        int from = (page - 1) * PAGE_SIZE;
        for (int i = from; i < Math.min(items.size(), from + PAGE_SIZE); i++) list.add(items.get(i));
        return obj("list", list, "page", page + 1, "isEnd", from + PAGE_SIZE >= items.size());
    }

    /** The user's own comments, newest first. */
    private static JsonArray userItems(JsonArray items, JsonObject user) {
        JsonArray out = new JsonArray();
        for (int i = items.size() - 1; i >= 0; i--) {
            if (num(items.get(i), "userId") == num(user, "id")) out.add(items.get(i));
        }
        return out;
    }

    private JsonObject comment(Call c) {
        if (c.i("type") < 1 || c.i("type") > 4) throw new Fail(400, "评论类型错误");
        if (c.s("contents") == null || c.s("contents").trim().isEmpty()) throw new Fail(400, "请输入评论内容");
        return obj("userId", num(c.user, "id"), "type", c.i("type"), "contents", c.s("contents"),
                "time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
    }

    private JsonObject month(String date) {
        JsonElement m = date == null ? null : db.getAsJsonObject("monthReports").get(date);
        return m == null ? null : m.getAsJsonObject();
    }

    /** A month report part (activity or study) with its teacher's name and avatar; null when there is none. */
    private JsonObject teacherItem(JsonObject month, String part) {
        if (month == null || !month.has(part)) return null;
        JsonObject src = month.getAsJsonObject(part);
        JsonObject t = find("teachers", num(src, "teacherId"), "老师不存在");
        JsonObject o = pick(src, "id", "contents", "time");
        o.addProperty("teacherName", str(t, "name"));
        o.addProperty("teacherAvatar", str(t, "avatar"));
        return o;
    }

    private int activityStatus(JsonObject user, JsonObject a) {
        if (num(a, "status") == 2) return 2;
        return state(user, "applied").has(str(a, "id")) ? 3 : num(a, "status");
    }

    private JsonArray questions(int chapter) {
        JsonArray out = new JsonArray();
        for (JsonElement q : arr("questions")) {
            if (num(q, "type") == chapter) out.add(q);
        }
        return out;
    }

    private static boolean isRight(JsonObject user, JsonObject q) {
        JsonElement a = state(user, "answers").get(str(q, "id"));
        return a != null && a.getAsString().equals(str(q, "right"));
    }

    /** The user as the app reads it, with the test progress worked out from the answers so far. */
    private JsonObject userInfo(JsonObject u) {
        int right = 0, chaptersDone = 0;
        for (JsonElement q : arr("questions")) {
            if (isRight(u, q.getAsJsonObject())) right++;
        }
        for (JsonElement t : arr("ipsTypes")) {
            boolean done = true;
            for (JsonElement q : questions(num(t, "id"))) done &= isRight(u, q.getAsJsonObject());
            if (done) chaptersDone++;
        }
        JsonObject o = pick(u, "id", "name", "ename", "mobile", "avatar");
        o.addProperty("ipsLevel", num(u, "ipsLevel") + chaptersDone);
        o.addProperty("star", right);
        o.addProperty("finishPeriod", state(u, "answers").size());
        o.addProperty("totalPeriod", arr("questions").size());
        return o;
    }

    /** Share data for a growth post (optionally one comment on it) or a picture book; url opens /share/. */
    private JsonObject share(String kind, int id, int commentId, String base) {
        if (kind.equals("reading")) {
            JsonObject b = find("books", id, "绘本不存在");
            JsonArray pages = b.getAsJsonArray("pages");
            return obj("url", base + "share/reading/" + id, "title", str(b, "title"),
                    "intro", pages.size() > 0 ? str(pages.get(0), "title") : str(b, "title"), "image", str(b, "cover"));
        }
        JsonObject g = find("growth", id, "成长记录不存在");
        JsonObject t = find("teachers", num(g, "teacherId"), "老师不存在");
        JsonObject cm = byId(g.getAsJsonArray("comments"), commentId);
        String intro = cm != null && num(cm, "type") == 1 ? str(cm, "contents") : str(t, "name") + ": " + str(g, "title");
        JsonArray pics = g.getAsJsonArray("contents");
        return obj("url", base + "share/growth/" + id + "?commentId=" + commentId, "title", str(g, "title"),
                "intro", intro, "image", pics.size() > 0 ? pics.get(0).getAsString() : str(t, "avatar"));
    }

    /** Compares dotted version names numerically ("1.0.10" > "1.0.9"); a missing one counts as oldest. */
    private static int compareVersions(String a, String b) {
        if (a == null) return -1;
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(part(x, i), part(y, i));
            if (d != 0) return d;
        }
        return 0;
    }

    private static int part(String[] parts, int i) {
        try {
            return i < parts.length ? Integer.parseInt(parts[i].replaceAll("\\D", "")) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A copy of the answer with seed media names ("media/x.png") turned into absolute URLs on this server. */
    private static JsonElement absolute(JsonElement e, String base) {
        if (e == null) return JsonNull.INSTANCE;
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith("media/")) {
            return new JsonPrimitive(base + "files/" + e.getAsString().substring(6));
        }
        if (e.isJsonArray()) {
            JsonArray out = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) out.add(absolute(x, base));
            return out;
        }
        if (e.isJsonObject()) {
            JsonObject out = new JsonObject();
            for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) out.add(x.getKey(), absolute(x.getValue(), base));
            return out;
        }
        return e;
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = host == null ? baseUrl() : "http://" + host + "/";
            if (path.startsWith("/files/")) {
                serveFile(ex, path.substring("/files/".length()));
                return;
            }
            if (path.startsWith("/share/")) {
                serveSharePage(ex, path, base);
                return;
            }
            Route route = routes.get(ex.getRequestMethod() + " " + path);
            if (route == null) {
                send(ex, 404, "application/json", envelope(false, 404, "接口不存在", null));
                return;
            }
            Call c = new Call();
            c.base = base;
            c.token = ex.getRequestHeaders().getFirst("token");
            c.body = readAll(ex.getRequestBody());
            parseQuery(ex.getRequestURI().getRawQuery(), c.params);
            if (ex.getRequestMethod().equals("POST") && !path.equals("/api/upload") && c.body.length > 0) {
                JsonElement body = new JsonParser().parse(new String(c.body, StandardCharsets.UTF_8));
                if (body.isJsonObject()) {
                    for (Map.Entry<String, JsonElement> e : body.getAsJsonObject().entrySet()) c.params.add(e.getKey(), e.getValue());
                }
            }
            String answer;
            synchronized (this) {
                try {
                    c.user = c.token == null ? null : tokens.get(c.token);
                    if (route.auth && c.user == null) throw new Fail(401, "请先登录");
                    answer = envelope(true, 200, "success", absolute(route.api.call(c), base));
                } catch (Fail f) {
                    answer = envelope(false, f.code, f.getMessage(), null);
                }
            }
            send(ex, 200, "application/json", answer);
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "application/json", envelope(false, 500, "服务器错误: " + e, null));
        } finally {
            ex.close();
        }
    }

    private static String envelope(boolean success, int code, String msg, JsonElement data) {
        return GSON.toJson(obj("success", success, "code", code, "msg", msg, "data", data));
    }

    private void serveFile(HttpExchange ex, String name) throws IOException {
        name = URLDecoder.decode(name, "UTF-8");
        File f = new File(uploadDir, name);
        if (!f.isFile()) f = new File(mediaDir, name);
        if (name.contains("/") || name.contains("\\") || name.startsWith(".") || !f.isFile()) {
            send(ex, 404, "text/plain", "not found");
            return;
        }
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
        String type = ext.equals("png") ? "image/png" : ext.equals("jpg") || ext.equals("jpeg") ? "image/jpeg"
                : ext.equals("mp3") ? "audio/mpeg" : ext.equals("mp4") ? "video/mp4" : ext.equals("wav") ? "audio/wav"
                : ext.equals("html") ? "text/html; charset=utf-8" : "application/octet-stream";
        send(ex, 200, type, Files.readAllBytes(f.toPath()));
    }

    /** The page a shared link opens: title, intro and picture of the shared item. */
    private void serveSharePage(HttpExchange ex, String path, String base) throws IOException {
        String[] parts = path.split("/");
        JsonObject query = new JsonObject();
        parseQuery(ex.getRequestURI().getRawQuery(), query);
        JsonObject info;
        try {
            synchronized (this) {
                int commentId = query.has("commentId") ? Integer.parseInt(query.get("commentId").getAsString()) : 0;
                info = absolute(share(parts[2], Integer.parseInt(parts[3]), commentId, base), base).getAsJsonObject();
            }
        } catch (RuntimeException e) {
            send(ex, 404, "text/plain", "not found");
            return;
        }
        send(ex, 200, "text/html; charset=utf-8", "<!doctype html><html><head><meta charset=\"utf-8\"><title>"
                + esc(str(info, "title")) + "</title></head><body><h2>" + esc(str(info, "title")) + "</h2><p>"
                + esc(str(info, "intro")) + "</p><img style=\"max-width:100%\" src=\"" + esc(str(info, "image"))
                + "\"></body></html>");
    }

    private static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static void parseQuery(String raw, JsonObject into) throws IOException {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            into.addProperty(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, String text) throws IOException {
        send(ex, status, type.startsWith("application/json") ? type + "; charset=utf-8" : type, text.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
