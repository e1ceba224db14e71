/*
 * Stand-in for the app's backend (test class path only): a small HTTP server on the JDK's
 * com.sun.net.httpserver with Gson, holding its state in memory, loaded at start from seed.json.
 *
 * Every path answers HTTP 200 with the envelope {"status": int, "msg": String, "data": ...}:
 *   status  1  success;
 *   status  0  any other failure, with a readable msg;
 *   status -1  token missing or invalid (AccountInfo.checkStatus sends the user back to login).
 * Requests: GET query parameters; POST JSON bodies (all values strings); multipart with the text
 * parameters in the query string and the files as parts. Query, JSON body and form fields are
 * merged into one parameter map. Paths match case-insensitively (the app uses master/ and Master/).
 * The token travels in the header "token"; login, register and bindMobile issue one.
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.imageio.ImageIO;

public class StubServer {

    /** One endpoint: returns the data of a success, a {@link Reply}, or throws {@link Fail}. */
    interface Handler {
        Object handle(Req r);
    }

    /** A full reply, for successes whose msg matters (actions show it as a toast). */
    static final class Reply {
        final int status;
        final String msg;
        final Object data;

        Reply(int status, String msg, Object data) {
            this.status = status;
            this.msg = msg;
            this.data = data;
        }
    }

    /** A failure reply: status 0 with a message, or -1 for a missing or invalid token. */
    static final class Fail extends RuntimeException {
        final int status;

        Fail(int status, String msg) {
            super(msg);
            this.status = status;
        }
    }

    static Reply ok(String msg) {
        return new Reply(1, msg, null);
    }

    static Fail fail(String msg) {
        return new Fail(0, msg);
    }

    /** One request: merged parameters, file parts, the token's user. */
    static final class Req {
        final Map<String, String> p = new HashMap<>();
        /** File parts, each {part name, file name}. */
        final List<String[]> files = new ArrayList<>();
        String token;
        JsonObject user;

        String str(String key) {
            String v = p.get(key);
            return v == null ? "" : v.trim();
        }

        int num(String key) {
            try {
                return (int) Double.parseDouble(str(key));
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        double dbl(String key) {
            try {
                return Double.parseDouble(str(key));
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        /** 1-based page; Master/incomeLog and Master/depositLog send it as "pege". */
        int page() {
            int page = p.containsKey("page") ? num("page") : num("pege");
            return Math.max(page, 1);
        }

        /** File names of the parts sent under key (file[] for photo lists). */
        List<String> files(String key) {
            List<String> names = new ArrayList<>();
            for (String[] f : files) {
                if (f[0].equals(key)) names.add(f[1]);
            }
            return names;
        }
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer http;
    final Store store;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Set<String> tokenFree = new HashSet<>();

    private StubServer(HttpServer http, Store store) {
        this.http = http;
        this.store = store;
        new AccountApi(this, store);
        new OrderApi(this, store);
        new GoodsApi(this, store);
        new MyApi(this, store);
        new NoticeApi(this, store);
        http.createContext("/", this::serve);
    }

    /** Starts a server on 127.0.0.1:port with a fresh state from seed.json. */
    public static StubServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        StubServer server = new StubServer(http, Store.load());
        http.start();
        System.out.println("[stub] listening on 127.0.0.1:" + http.getAddress().getPort());
        return server;
    }

    public void stop() {
        http.stop(0);
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    void get(String path, Handler h) {
        routes.put("GET " + path.toLowerCase(), h);
    }

    void post(String path, Handler h) {
        routes.put("POST " + path.toLowerCase(), h);
    }

    /** Marks a path as reachable without a token. */
    void open(String path) {
        tokenFree.add(path.toLowerCase());
    }

    private synchronized void serve(HttpExchange ex) throws IOException {
        JsonObject env = new JsonObject();
        String path = ex.getRequestURI().getPath().replaceAll("^/+", "").toLowerCase();
        if (path.startsWith("img/") || path.startsWith("upload/")) {
            image(ex, path);
            return;
        }
        try {
            Req r = new Req();
            parseQuery(ex.getRequestURI().getRawQuery(), r.p);
            parseBody(ex, r);
            Handler h = routes.get(ex.getRequestMethod().toUpperCase() + " " + path);
            if (h == null) throw fail("接口不存在: " + ex.getRequestMethod() + " " + path);
            r.token = ex.getRequestHeaders().getFirst("token");
            r.user = store.userByToken(r.token);
            if (r.user == null && !tokenFree.contains(path)) throw new Fail(-1, "请先登录");
            Object out = h.handle(r);
            Reply reply = out instanceof Reply ? (Reply) out : new Reply(1, "success", out);
            env.addProperty("status", reply.status);
            env.addProperty("msg", reply.msg);
            env.add("data", GSON.toJsonTree(reply.data));
        } catch (Fail f) {
            env.addProperty("status", f.status);
            env.addProperty("msg", f.getMessage());
            env.add("data", null);
        } catch (RuntimeException e) {
            e.printStackTrace();
            env.addProperty("status", 0);
            env.addProperty("msg", "服务器错误: " + e);
            env.add("data", null);
        }
        // Image paths in the seed start with {base}: the address the app reached us at.
        String host = ex.getRequestHeaders().getFirst("Host");
        String json = GSON.toJson(env).replace("{base}", "http://" + (host != null ? host : "127.0.0.1:" + getPort()) + "/");
        System.out.println("[stub] " + ex.getRequestMethod() + " /" + path + " -> " + (json.length() > 300 ? json.substring(0, 300) + "..." : json));
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    /** The images of the seed and of uploads: a placeholder, one solid colour per name. */
    private static void image(HttpExchange ex, String path) throws IOException {
        BufferedImage image = new BufferedImage(240, 160, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.getHSBColor((path.hashCode() & 0xff) / 255f, 0.45f, 0.85f));
        g.fillRect(0, 0, 240, 160);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        ex.getResponseHeaders().set("Content-Type", "image/png");
        ex.sendResponseHeaders(200, png.size());
        try (OutputStream os = ex.getResponseBody()) {
            png.writeTo(os);
        }
    }

    private static void parseQuery(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                into.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
            } catch (IOException ignored) {
                // UTF-8 is always there
            }
        }
    }

    private static void parseBody(HttpExchange ex, Req r) throws IOException {
        byte[] body = readAll(ex.getRequestBody());
        if (body.length == 0) return;
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase();
        if (type.startsWith("multipart/")) {
            parseMultipart(body, ex.getRequestHeaders().getFirst("Content-Type"), r);
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            parseQuery(new String(body, StandardCharsets.UTF_8), r.p);
        } else {
            @SuppressWarnings("deprecation") JsonElement json = new JsonParser().parse(new String(body, StandardCharsets.UTF_8));
            if (json.isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                    JsonElement v = e.getValue();
                    r.p.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
                }
            }
        }
    }

    /** Splits a multipart body: text fields join the parameters, file parts are counted by name. */
    private static void parseMultipart(byte[] body, String contentType, Req r) {
        String boundary = contentType.replaceAll("(?i).*boundary=\"?([^\";]+)\"?.*", "$1");
        // ISO-8859-1 maps bytes to chars one to one, so offsets stay byte offsets.
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int headEnd = part.indexOf("\r\n\r\n");
            if (headEnd < 0) continue;
            String head = part.substring(0, headEnd);
            String name = head.replaceAll("(?is).*\\bname=\"([^\"]*)\".*", "$1");
            if (name.equals(head)) continue;
            if (head.matches("(?is).*\\bfilename=\".*")) {
                String fileName = head.replaceAll("(?is).*\\bfilename=\"([^\"]*)\".*", "$1");
                r.files.add(new String[]{name, new String(fileName.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8)});
            } else {
                String value = part.substring(headEnd + 4).replaceAll("\r\n$", "");
                r.p.put(name, new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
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
