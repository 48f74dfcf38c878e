package com.talviria.qadx.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.Map;

/**
 * State of the stub backend (a small working replacement for the app's backend, which can't be
 * had): the seed data.json held in memory as JSON, plus tokens and SMS codes. Callers lock on it.
 */
final class Store {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final File file;
    JsonObject root;
    final Map<String, Integer> tokens = new HashMap<>();       // token -> user id
    final Map<String, String> replacedTokens = new HashMap<>(); // old token -> why it is void
    final Map<String, String> smsCodes = new HashMap<>();      // phone -> code
    final Map<String, Long> smsExpiry = new HashMap<>();
    final Map<String, Long> verifiedPhones = new HashMap<>();  // phone -> verified until

    Store(File data) throws IOException {
        file = data;
        reload();
    }

    /** Back to the seed data: re-reads the data file and forgets tokens and codes. */
    void reload() throws IOException {
        root = read(file);
        // each job's own seed data: data/*.json beside data.json, merged by top-level key
        File[] parts = new File(file.getParentFile(), "data").listFiles((dir, name) -> name.endsWith(".json"));
        if (parts != null) {
            java.util.Arrays.sort(parts);
            for (File part : parts) {
                for (Map.Entry<String, JsonElement> e : read(part).entrySet()) root.add(e.getKey(), e.getValue());
            }
        }
        tokens.clear();
        replacedTokens.clear();
        smsCodes.clear();
        smsExpiry.clear();
        verifiedPhones.clear();
    }

    private static JsonObject read(File json) throws IOException {
        try (Reader in = new InputStreamReader(Files.newInputStream(json.toPath()), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        }
    }

    /** System property stubserver.data, else stubs/server/data.json in the working dir or a parent. */
    /** The files the seed data names under /files/: stubs/server/files/. */
    File seedFiles() {
        return new File(file.getAbsoluteFile().getParentFile(), "files");
    }

    static File defaultDataFile() {
        String prop = System.getProperty("stubserver.data");
        if (prop != null && !prop.isEmpty()) return new File(prop);
        for (File dir = new File(System.getProperty("user.dir")).getAbsoluteFile(); dir != null; dir = dir.getParentFile()) {
            File f = new File(dir, "stubs/server/data.json");
            if (f.isFile()) return f;
        }
        return new File("stubs/server/data.json");
    }

    JsonArray list(String name) {
        if (!root.has(name)) root.add(name, new JsonArray());
        return root.getAsJsonArray(name);
    }

    JsonObject config() {
        if (!root.has("config")) root.add("config", new JsonObject());
        return root.getAsJsonObject("config");
    }

    JsonObject byId(String list, int id) {
        for (JsonElement e : list(list)) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        }
        return null;
    }

    JsonObject user(int id) {
        return byId("users", id);
    }

    JsonObject org(int id) {
        return byId("orgs", id);
    }

    /** A user by phone (account) or ID-card number. */
    JsonObject userByLogin(String loginId) {
        if (loginId == null || loginId.isEmpty()) return null;
        for (JsonElement e : list("users")) {
            JsonObject u = e.getAsJsonObject();
            if (loginId.equals(str(u, "account")) || loginId.equalsIgnoreCase(str(u, "idCard"))) return u;
        }
        return null;
    }

    /** The user's membership entry for an org, or null. */
    static JsonObject membership(JsonObject user, int orgId) {
        for (JsonElement e : user.getAsJsonArray("orgs")) {
            if (e.getAsJsonObject().get("orgId").getAsInt() == orgId) return e.getAsJsonObject();
        }
        return null;
    }

    /** Points balance of a user within an org, from the ledger. */
    int points(int userId, int orgId) {
        int sum = 0;
        for (JsonElement e : list("points")) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("userId").getAsInt() == userId && p.get("orgId").getAsInt() == orgId) sum += p.get("integral").getAsInt();
        }
        return sum;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    static String today() {
        return LocalDate.now().toString();
    }

    /** Lower-case hex MD5 of the UTF-8 text, as the app's MD5Util sends passwords. */
    static String md5(String text) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
