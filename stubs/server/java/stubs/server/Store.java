/*
 * Part of the stand-in for the app's backend (see StubServer).
 * The stub backend's state: the collections of seed.json held as JSON objects (keys as the app's
 * beans name them, plus a few of the server's own such as user_id), tokens and SMS codes.
 * In the seed, {now+Nd}, {now-Nh}, {date+Nd} and {time+Nm} stand for times relative to the start
 * ("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd", "HH:mm"), so countdowns and lock periods stay live.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class Store {

    static final int PAGE_SIZE = 10;
    private static final long SMS_TTL = 10 * 60 * 1000L;
    private static final SecureRandom RANDOM = new SecureRandom();

    private final JsonObject root;
    private final Map<String, Integer> tokens = new HashMap<>();
    /** "mobile|type" to {code, expiry millis}. */
    private final Map<String, String[]> smsCodes = new HashMap<>();

    private Store(JsonObject root) {
        this.root = root;
    }

    @SuppressWarnings("deprecation")
    static Store load() throws IOException {
        try (InputStream in = Store.class.getResourceAsStream("/seed.json")) {
            if (in == null) throw new IOException("seed.json is not on the class path");
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            String text = relativeTimes(new String(out.toByteArray(), StandardCharsets.UTF_8));
            return new Store(new JsonParser().parse(text).getAsJsonObject());
        }
    }

    private static String relativeTimes(String text) {
        Matcher m = Pattern.compile("\\{(now|date|time)([+-]\\d+)([dhm])\\}").matcher(text);
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            long unit = m.group(3).equals("d") ? 86400000L : m.group(3).equals("h") ? 3600000L : 60000L;
            long at = System.currentTimeMillis() + Long.parseLong(m.group(2)) * unit;
            String pattern = m.group(1).equals("now") ? "yyyy-MM-dd HH:mm:ss" : m.group(1).equals("date") ? "yyyy-MM-dd" : "HH:mm";
            m.appendReplacement(sb, new SimpleDateFormat(pattern).format(new Date(at)));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    // ---- collections ----

    JsonObject settings() {
        return root.getAsJsonObject("settings");
    }

    JsonArray arr(String name) {
        if (!root.has(name)) root.add(name, new JsonArray());
        return root.getAsJsonArray(name);
    }

    List<JsonObject> list(String name, Predicate<JsonObject> filter) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : arr(name)) {
            if (filter.test(e.getAsJsonObject())) out.add(e.getAsJsonObject());
        }
        return out;
    }

    /** The rows of name that belong to user. */
    List<JsonObject> mine(String name, JsonObject user) {
        int uid = i(user, "user_id");
        return list(name, o -> i(o, "user_id") == uid);
    }

    JsonObject find(String name, String key, Object value) {
        for (JsonElement e : arr(name)) {
            JsonElement v = e.getAsJsonObject().get(key);
            if (v != null && !v.isJsonNull() && v.getAsString().equals(String.valueOf(value))) return e.getAsJsonObject();
        }
        return null;
    }

    /** find, restricted to the rows of user; fails with msg when there is none. */
    JsonObject need(String name, String key, Object value, JsonObject user, String msg) {
        JsonObject o = find(name, key, value);
        if (o == null || (user != null && i(o, "user_id") != i(user, "user_id"))) throw StubServer.fail(msg);
        return o;
    }

    int nextId(String name, String key) {
        int max = 0;
        for (JsonElement e : arr(name)) max = Math.max(max, i(e.getAsJsonObject(), key));
        return max + 1;
    }

    JsonObject add(String name, JsonObject row) {
        arr(name).add(row);
        return row;
    }

    void remove(String name, JsonObject row) {
        arr(name).remove(row);
    }

    // ---- users, tokens, SMS codes ----

    JsonObject userByToken(String token) {
        Integer uid = token == null ? null : tokens.get(token);
        return uid == null ? null : find("users", "user_id", uid);
    }

    String issueToken(JsonObject user) {
        String token = Long.toHexString(RANDOM.nextLong()) + Long.toHexString(RANDOM.nextLong());
        tokens.put(token, i(user, "user_id"));
        return token;
    }

    void dropToken(String token) {
        tokens.remove(token);
    }

    /** A fresh random 6-digit code for (mobile, type); the log stands in for the SMS gateway. */
    void sendCode(String mobile, int type) {
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        smsCodes.put(mobile + "|" + type, new String[]{code, String.valueOf(System.currentTimeMillis() + SMS_TTL)});
        System.out.println("[stub] SMS to " + mobile + " (type " + type + "): code " + code);
    }

    /** Checks and uses up the code sent to (mobile, type). */
    void checkCode(String mobile, int type, String code) {
        String[] sent = smsCodes.get(mobile + "|" + type);
        if (sent == null || !sent[0].equals(code) || Long.parseLong(sent[1]) < System.currentTimeMillis()) {
            throw StubServer.fail("验证码错误或已过期");
        }
        smsCodes.remove(mobile + "|" + type);
    }

    // ---- values ----

    static int i(JsonObject o, String key) {
        JsonElement v = o.get(key);
        if (v == null || v.isJsonNull()) return 0;
        try {
            return (int) v.getAsDouble();
        } catch (RuntimeException e) {
            return 0;
        }
    }

    static double d(JsonObject o, String key) {
        JsonElement v = o.get(key);
        return v == null || v.isJsonNull() ? 0 : v.getAsDouble();
    }

    static String s(JsonObject o, String key) {
        JsonElement v = o.get(key);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    static List<Integer> ints(JsonObject o, String key) {
        List<Integer> out = new ArrayList<>();
        if (o.has(key)) for (JsonElement e : o.getAsJsonArray(key)) out.add(e.getAsInt());
        return out;
    }

    static JsonArray toArray(List<?> items) {
        return StubServer.GSON.toJsonTree(items).getAsJsonArray();
    }

    /** Rounds money to cents. */
    static double money(double v) {
        return Math.round(v * 100) / 100.0;
    }

    /** Money as shown in messages: 100 for 100.0, 9.9 for 9.90. */
    static String yuan(double v) {
        return java.math.BigDecimal.valueOf(money(v)).stripTrailingZeros().toPlainString();
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** Millis of "yyyy-MM-dd HH:mm[:ss]" or "yyyy-MM-dd", or -1. */
    static long millis(String time) {
        for (String pattern : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"}) {
            try {
                return new SimpleDateFormat(pattern).parse(time.trim()).getTime();
            } catch (ParseException ignored) {
                // next pattern
            }
        }
        return -1;
    }

    /** A new order number: a letter, the time and three random digits. */
    static String sn(String prefix) {
        return prefix + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + String.format("%03d", RANDOM.nextInt(1000));
    }

    static String nonce() {
        return Long.toHexString(RANDOM.nextLong());
    }

    /** Newest first by the given time key. */
    static List<JsonObject> newest(List<JsonObject> rows, String timeKey) {
        List<JsonObject> out = new ArrayList<>(rows);
        out.sort(Comparator.comparing((JsonObject o) -> s(o, timeKey)));
        Collections.reverse(out);
        return out;
    }

    /** A BaseList page: list, total_page (0 when empty), total_count. */
    static JsonObject page(List<? extends JsonElement> rows, int page) {
        JsonObject out = new JsonObject();
        JsonArray list = new JsonArray();
        for (int k = (page - 1) * PAGE_SIZE; k < Math.min(rows.size(), page * PAGE_SIZE); k++) list.add(rows.get(k));
        out.add("list", list);
        out.addProperty("total_page", (rows.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        out.addProperty("total_count", rows.size());
        return out;
    }

    // ---- wallet ----

    /** Moves incomes whose lock has ended into the user's cash. */
    void settle(JsonObject user) {
        for (JsonObject in : mine("incomes", user)) {
            if (i(in, "settled") == 0 && millis(s(in, "unlock_time")) <= System.currentTimeMillis()) {
                in.addProperty("settled", 1);
                user.addProperty("cash_money", money(d(user, "cash_money") + d(in, "money")));
            }
        }
    }

    double frozen(JsonObject user) {
        settle(user);
        double sum = 0;
        for (JsonObject in : mine("incomes", user)) if (i(in, "settled") == 0) sum += d(in, "money");
        return money(sum);
    }

    /** Adds a receipts (type 1) or payments (type 2) record. */
    void capitalLog(JsonObject user, int type, String title, String desc, double amount) {
        JsonObject log = new JsonObject();
        log.addProperty("log_id", nextId("capital_logs", "log_id"));
        log.addProperty("user_id", i(user, "user_id"));
        log.addProperty("type", type);
        log.addProperty("title", title);
        log.addProperty("desc", desc);
        log.addProperty("time", now());
        log.addProperty("amount", money(amount));
        add("capital_logs", log);
    }
}
