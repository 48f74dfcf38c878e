package com.talviria.qadx.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stub backend: a small working replacement for the app's backend, which can't be had. Serves the
 * routes of net/ApiService on 127.0.0.1 in the app's envelope {statusCode, errorInfo, data}, with
 * its state in memory (Store), seeded from data.json.
 */
public final class StubServer {
    static final int OK = 200, FAIL = 500, RELOGIN = 203, NOT_FOUND = 404, ORG_EXPIRED = 536;
    private static final long SMS_TTL_MS = 5 * 60_000L;
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final SecureRandom RANDOM = new SecureRandom();

    /** A route: returns the envelope's data, or throws ApiError. */
    interface Handler {
        Object handle(Req r);
    }

    static final class ApiError extends RuntimeException {
        final int status;

        ApiError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    static ApiError fail(String message) {
        return new ApiError(FAIL, message);
    }

    private final Map<String, Handler> routes = new HashMap<>();
    private final Set<String> publicRoutes = new HashSet<>();
    private final Store store;
    private final HttpServer http;
    private final ExecutorService pool;

    private StubServer(Store store, int port) throws IOException {
        this.store = store;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stubserver");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        AccountRoutes.register(this);
        HomeRoutes.register(this);
        CourseRoutes.register(this);
        PracticeRoutes.register(this);
        ExamRoutes.register(this);
        TrainRoutes.register(this);
        ArchiveRoutes.register(this);
        RewardRoutes.register(this);
    }

    public static StubServer start(int port) {
        try {
            StubServer s = new StubServer(new Store(Store.defaultDataFile()), port);
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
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

    /** Back to the seed data (for tests). */
    public void reset() {
        synchronized (store) {
            try {
                store.reload();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    /** The last SMS code issued for a phone, or null. */
    public String lastSmsCode(String phone) {
        synchronized (store) {
            return store.smsCodes.get(phone);
        }
    }

    public static void main(String[] args) {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(s.baseUrl());
    }

    Store store() {
        return store;
    }

    /** Registers "METHOD path" (path as in ApiService, without a leading slash); needs a token. */
    void route(String key, Handler h) {
        routes.put(key, h);
    }

    /** Serves a path prefix with a raw handler (uploaded files). */
    void context(String prefix, com.sun.net.httpserver.HttpHandler h) {
        http.createContext(prefix, h);
    }

    /** The handler registered so far under "METHOD path", or null (for a route two areas share). */
    Handler handler(String key) {
        return routes.get(key);
    }

    /** Registers a route that needs no token (login and SMS). */
    void publicRoute(String key, Handler h) {
        routes.put(key, h);
        publicRoutes.add(key);
    }

    private void serve(HttpExchange ex) throws IOException {
        JsonObject env;
        try {
            Req r = new Req(ex);
            String key = r.method + " " + r.path;
            Handler h = routes.get(key);
            if (h == null) {
                System.out.println("[stubserver] unknown route: " + key);
                env = envelope(NOT_FOUND, "接口未实现: " + key, null);
            } else {
                synchronized (store) {
                    try {
                        if (!publicRoutes.contains(key)) authorize(r);
                        env = envelope(OK, "", h.handle(r));
                    } catch (ApiError e) {
                        env = envelope(e.status, e.getMessage(), null);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            env = envelope(FAIL, "服务器内部错误", null);
        }
        byte[] out = GSON.toJson(env).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static JsonObject envelope(int status, String errorInfo, Object data) {
        JsonObject env = new JsonObject();
        env.addProperty("statusCode", status);
        env.addProperty("errorInfo", errorInfo);
        env.add("data", data == null ? JsonNull.INSTANCE : data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        return env;
    }

    /** Resolves the token (header, else query) to the user and the current org (header rootOrgId). */
    private void authorize(Req r) {
        String token = r.headers.containsKey("token") ? r.headers.get("token") : r.query.get("token");
        Integer userId = token == null ? null : store.tokens.get(token);
        if (userId == null) {
            String why = token == null ? null : store.replacedTokens.get(token);
            throw new ApiError(RELOGIN, why != null ? why : "登录已失效，请重新登录");
        }
        r.user = store.user(userId);
        int org = parseInt(r.headers.get("rootorgid"), 0);
        JsonArray orgs = r.user.getAsJsonArray("orgs");
        if (Store.membership(r.user, org) == null) {
            org = orgs.size() > 0 ? orgs.get(0).getAsJsonObject().get("orgId").getAsInt() : 0;
        }
        r.orgId = org;
    }

    /** Issues a fresh token for the user; an earlier token of the same user stops working. */
    String issueToken(int userId) {
        for (Map.Entry<String, Integer> e : new ArrayList<>(store.tokens.entrySet())) {
            if (e.getValue() == userId) {
                store.tokens.remove(e.getKey());
                store.replacedTokens.put(e.getKey(), "您的账号已在其他设备登录，请重新登录");
            }
        }
        String token = UUID.randomUUID().toString();
        store.tokens.put(token, userId);
        return token;
    }

    String newSmsCode(String phone) {
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        store.smsCodes.put(phone, code);
        store.smsExpiry.put(phone, System.currentTimeMillis() + SMS_TTL_MS);
        // Unlike a real backend, which would deliver the code to the phone by text message, this
        // stub only prints it to standard output and keeps it in memory, where lastSmsCode can
        // read it.
        System.out.println("[stubserver] SMS code for " + phone + ": " + code);
        return code;
    }

    /** Checks and consumes an SMS code. */
    void checkSmsCode(String phone, String code) {
        String expected = store.smsCodes.get(phone);
        Long until = store.smsExpiry.get(phone);
        if (expected == null || !expected.equals(code) || until == null || until < System.currentTimeMillis()) {
            throw fail("验证码错误或已过期");
        }
        store.smsCodes.remove(phone);
        store.smsExpiry.remove(phone);
    }

    /**
     * Adds a rule's points to the user's ledger in an org, within the rule's daily limit
     * (0 = none). Returns the points added.
     */
    int award(JsonObject user, int orgId, JsonObject rule) {
        if (rule == null) return 0;
        String verb = Store.str(rule, "verbValue");
        int limit = rule.has("dailyLimit") ? rule.get("dailyLimit").getAsInt() : 0;
        int userId = user.get("id").getAsInt();
        int todayCount = 0;
        for (JsonElement e : store.list("points")) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("userId").getAsInt() == userId && p.get("orgId").getAsInt() == orgId
                    && verb.equals(Store.str(p, "verbValue")) && Store.str(p, "time").startsWith(Store.today())) {
                todayCount++;
            }
        }
        if (limit > 0 && todayCount >= limit) return 0;
        JsonObject p = new JsonObject();
        p.addProperty("userId", userId);
        p.addProperty("orgId", orgId);
        p.addProperty("verbValue", verb);
        p.addProperty("integral", rule.get("integral").getAsInt());
        p.addProperty("time", Store.now());
        p.addProperty("prompted", false);
        store.list("points").add(p);
        return rule.get("integral").getAsInt();
    }

    /** A points rule of data.json's integralRules, else of the short-video rules in data/course.json. */
    JsonObject rule(String key, String value) {
        for (String list : new String[] {"integralRules", "courseIntegralRules"}) {
            for (JsonElement e : store.list(list)) {
                JsonObject o = e.getAsJsonObject();
                if (o.has(key) && o.get(key).getAsString().equals(value)) return o;
            }
        }
        return null;
    }

    static int parseInt(String s, int def) {
        try {
            return s == null ? def : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    static long daysUntil(String date) {
        return ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.parse(date.substring(0, 10)));
    }

    static boolean isPast(String time) {
        return LocalDateTime.parse(time, Store.TIME).isBefore(LocalDateTime.now());
    }

    /** One parsed request: query, form fields, JSON body and multipart parts, plus the caller. */
    static final class Req {
        final String method, path;
        final Map<String, String> headers = new HashMap<>(); // lower-case names
        final Map<String, String> query = new HashMap<>();
        final Map<String, String> form = new HashMap<>();
        final Map<String, Part> parts = new HashMap<>();
        JsonElement json = JsonNull.INSTANCE;
        JsonObject user;
        int orgId;

        Req(HttpExchange ex) throws IOException {
            method = ex.getRequestMethod().toUpperCase();
            String p = ex.getRequestURI().getPath();
            path = p.startsWith("/") ? p.substring(1) : p;
            for (Map.Entry<String, List<String>> e : ex.getRequestHeaders().entrySet()) {
                if (!e.getValue().isEmpty()) headers.put(e.getKey().toLowerCase(), e.getValue().get(0));
            }
            parseUrlEncoded(ex.getRequestURI().getRawQuery(), query);
            byte[] body = readAll(ex.getRequestBody());
            String type = headers.containsKey("content-type") ? headers.get("content-type").toLowerCase() : "";
            if (type.startsWith("application/x-www-form-urlencoded")) {
                parseUrlEncoded(new String(body, StandardCharsets.UTF_8), form);
            } else if (type.startsWith("multipart/")) {
                parseMultipart(body, headers.get("content-type"));
            } else if (body.length > 0) {
                String text = new String(body, StandardCharsets.UTF_8).trim();
                if (text.startsWith("{") || text.startsWith("[")) json = JsonParser.parseString(text);
            }
        }

        /** A named parameter from the form, the query or the JSON body, or null. */
        String str(String key) {
            if (form.containsKey(key)) return form.get(key);
            if (query.containsKey(key)) return query.get(key);
            if (json.isJsonObject()) {
                JsonElement e = json.getAsJsonObject().get(key);
                if (e != null && !e.isJsonNull()) return e.isJsonPrimitive() ? e.getAsString() : e.toString();
            }
            return null;
        }

        int num(String key, int def) {
            return parseInt(str(key), def);
        }

        String required(String key) {
            String v = str(key);
            if (v == null || v.trim().isEmpty()) throw fail("缺少参数: " + key);
            return v.trim();
        }

        int userId() {
            return user.get("id").getAsInt();
        }

        private static void parseUrlEncoded(String s, Map<String, String> into) throws IOException {
            if (s == null || s.isEmpty()) return;
            for (String pair : s.split("&")) {
                int i = pair.indexOf('=');
                String k = i < 0 ? pair : pair.substring(0, i);
                String v = i < 0 ? "" : pair.substring(i + 1);
                into.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
            }
        }

        private void parseMultipart(byte[] body, String contentType) {
            Matcher b = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType);
            if (!b.find()) return;
            // ISO-8859-1 maps bytes 1:1 to chars, so file bytes survive the split.
            String all = new String(body, StandardCharsets.ISO_8859_1);
            for (String chunk : all.split("--" + Pattern.quote(b.group(1)))) {
                int split = chunk.indexOf("\r\n\r\n");
                if (split < 0) continue;
                String head = chunk.substring(0, split);
                String content = chunk.substring(split + 4);
                if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
                Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
                if (!name.find()) continue;
                Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
                Matcher ct = Pattern.compile("(?i)content-type:\\s*(\\S+)").matcher(head);
                byte[] data = content.getBytes(StandardCharsets.ISO_8859_1);
                if (file.find()) {
                    parts.put(name.group(1), new Part(file.group(1), ct.find() ? ct.group(1) : "application/octet-stream", data));
                } else {
                    form.put(name.group(1), new String(data, StandardCharsets.UTF_8));
                }
            }
        }

        private static byte[] readAll(InputStream in) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            return out.toByteArray();
        }
    }

    /** An uploaded file of a multipart request. */
    static final class Part {
        final String filename, contentType;
        final byte[] data;

        Part(String filename, String contentType, byte[] data) {
            this.filename = filename;
            this.contentType = contentType;
            this.data = data;
        }
    }
}
