// A stand-in for the app's two REST servers, for tests and the local start: one small in-memory HTTP
// server (JDK com.sun.net.httpserver + Gson). ApiInterface is served under /api/ (HTTP Basic auth of a
// signed-up user, email:password), ApiClass under /app/ (Bearer token from signup/login).
// Routes live in one file per area: UserRoutes, TokenRoutes, VitalRoutes, AssessmentRoutes, RiskRoutes.
// Each route returns an object to send as JSON with 200, a Reply for another status, or null (404).
// Run alone: java -cp <test-classes>:<gson.jar> co.in.zalrivik.selfcare.stub.StubServer [port]
package co.in.zalrivik.selfcare.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public class StubServer {
    public static final Gson GSON = new GsonBuilder().serializeNulls().create();
    /** Users by email: the user record as GET user/{id} shows it, plus "id", "wallet_id", "token". */
    static final Map<String, JsonObject> USERS = new ConcurrentHashMap<>();
    /** Bearer token -> email. */
    static final Map<String, String> TOKENS = new ConcurrentHashMap<>();
    /** Stored records by email + "/" + kind, oldest first. */
    static final Map<String, List<JsonObject>> RECORDS = new ConcurrentHashMap<>();
    private static HttpServer server;

    /** A non-200 reply. */
    public static class Reply {
        final int status;
        final Object body;

        Reply(int status, Object body) {
            this.status = status;
            this.body = body;
        }
    }

    /** One request: decoded path segments below the base path, decoded query, raw body, signed-in user. */
    public static class Req {
        public final String method;
        public final List<String> seg = new ArrayList<>();
        public final Map<String, String> query;
        public final String body;
        public final HttpExchange ex;
        public JsonObject user;

        Req(HttpExchange ex, String body) {
            this.ex = ex;
            this.method = ex.getRequestMethod();
            this.body = body;
            for (String s : ex.getRequestURI().getRawPath().split("/"))
                if (!s.isEmpty()) seg.add(decode(s, false));
            seg.remove(0); // "api" or "app"
            query = params(ex.getRequestURI().getRawQuery(), false);
        }

        public String q(String key) {
            return query.get(key);
        }

        public String seg(int i) {
            return i < seg.size() ? seg.get(i) : null;
        }

        public boolean is(String method, int segments) {
            return this.method.equals(method) && seg.size() == segments;
        }

        /** The JSON body's last element when it is an array (the app retries with old items first), else the object. */
        public JsonObject last() {
            JsonElement e = JsonParser.parseString(body.isEmpty() ? "{}" : body);
            if (e.isJsonArray()) {
                JsonArray a = e.getAsJsonArray();
                return a.size() == 0 ? new JsonObject() : a.get(a.size() - 1).getAsJsonObject();
            }
            return e.getAsJsonObject();
        }

        public String email() {
            return user.get("email").getAsString();
        }
    }

    public static Reply reply(int status, Object body) {
        return new Reply(status, body);
    }

    public static JsonObject obj(Object... keyValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keyValues.length; i += 2)
            o.add((String) keyValues[i], GSON.toJsonTree(keyValues[i + 1]));
        return o;
    }

    /** The {code, status, data} envelope of the /api/ user, stats, assessment and alert replies. */
    public static JsonObject envelope(Object data) {
        return obj("code", "200", "status", "success", "data", data);
    }

    /** The stored records of one kind for one user (a synchronized list, oldest first). */
    public static List<JsonObject> records(String email, String kind) {
        return RECORDS.computeIfAbsent(email + "/" + kind, k -> Collections.synchronizedList(new ArrayList<>()));
    }

    static String decode(String s, boolean plusIsSpace) {
        try {
            return URLDecoder.decode(plusIsSpace ? s : s.replace("+", "%2B"), "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    /** Parses a query string (plus kept) or a form body (plus = space). */
    public static Map<String, String> params(String raw, boolean plusIsSpace) {
        Map<String, String> m = new HashMap<>();
        if (raw == null) return m;
        for (String p : raw.split("&")) {
            if (p.isEmpty()) continue;
            int i = p.indexOf('=');
            m.put(decode(i < 0 ? p : p.substring(0, i), plusIsSpace), i < 0 ? "" : decode(p.substring(i + 1), plusIsSpace));
        }
        return m;
    }

    public static synchronized void start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 50);
        server.createContext("/", StubServer::handle);
        server.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
        server.start();
    }

    public static synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    /** Starts the server on the port of System property selfcare.server once per JVM (a bound port counts as running). */
    public static synchronized void startOnce() {
        if (System.getProperty("selfcare.stub.started") != null) return;
        int port = URI.create(System.getProperty("selfcare.server", "http://localhost:8089/")).getPort();
        try {
            start(port < 0 ? 80 : port);
        } catch (BindException e) {
            // already running (another classloader or process)
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        System.setProperty("selfcare.stub.started", String.valueOf(port));
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0])
                : URI.create(System.getProperty("selfcare.server", "http://localhost:8089/")).getPort();
        start(port);
        System.out.println("stub server on http://localhost:" + port + "/ (api/ and app/)");
    }

    private static void handle(HttpExchange ex) throws IOException {
        Object out;
        try {
            InputStream in = ex.getRequestBody();
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            byte[] b = new byte[8192];
            for (int n; (n = in.read(b)) > 0; ) buf.write(b, 0, n);
            Req r = new Req(ex, new String(buf.toByteArray(), StandardCharsets.UTF_8));
            String base = ex.getRequestURI().getPath().split("/").length > 1 ? ex.getRequestURI().getPath().split("/")[1] : "";
            out = "api".equals(base) ? api(r) : "app".equals(base) ? TokenRoutes.handle(r) : null;
        } catch (RuntimeException e) {
            out = reply(400, obj("message", "Bad request: " + e));
        }
        if (out == null) out = reply(404, obj("message", "Not found."));
        int status = out instanceof Reply ? ((Reply) out).status : 200;
        byte[] body = GSON.toJson(out instanceof Reply ? ((Reply) out).body : out).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    private static Object api(Req r) {
        if (r.is("POST", 2) && r.seg(0).equals("user") && r.seg(1).equals("create")) return UserRoutes.handle(r);
        r.user = basicUser(r.ex.getRequestHeaders().getFirst("Authorization"));
        if (r.user == null) return reply(401, obj("code", "401", "status", "Unauthorized", "data", null));
        switch (r.seg.isEmpty() ? "" : r.seg(0)) {
            case "user": return UserRoutes.handle(r);
            case "monitoring": case "monparam": return VitalRoutes.handle(r);
            case "assessment": return AssessmentRoutes.handle(r);
            case "alert": return RiskRoutes.handle(r);
            default: return null;
        }
    }

    /** The user whose email:password the Basic header carries, else null. */
    static JsonObject basicUser(String header) {
        if (header == null || !header.startsWith("Basic ")) return null;
        String[] up = new String(Base64.getDecoder().decode(header.substring(6).trim()), StandardCharsets.UTF_8).split(":", 2);
        JsonObject u = USERS.get(up[0]);
        return u != null && up.length == 2 && u.get("password").getAsString().equals(up[1]) ? u : null;
    }

    /** The user whose token the "Bearer <token>" header carries, else null. */
    static JsonObject bearerUser(String header) {
        if (header == null || !header.startsWith("Bearer ")) return null;
        String email = TOKENS.get(header.substring(7).trim());
        return email == null ? null : USERS.get(email);
    }
}
