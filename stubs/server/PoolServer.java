package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * A plain stand-in for the pool's server, written from the app's callers (yt.kpool.network.NetHelperNew
 * and the beans). The real server commands miners and is not rebuilt: this one answers the app's calls
 * from an in-memory Store seeded from stubs/server/seed.json.
 *
 * Protocol: POST /api/MethodName with form fields named like NetHelperNew's parameters (lists as a JSON
 * array string), the session token in the header "Token". Every answer is JSON {Type, Content, Data}:
 * Type 1 on success, otherwise Content says why. SMS codes are printed in the log and kept for tests
 * (lastSmsCode). The endpoints live in one file per app area (PersonalApi, SettingsApi, HomeApi, PoolApi,
 * AgentApi, ProfitApi).
 *
 * By hand, from the project root: main(port), default 8011, on 127.0.0.1.
 */
public class PoolServer {

    /** Who may call an endpoint: anyone, any token (also read-only), a user's token, an agent's token. */
    public enum Auth { NONE, RO, USER, AGENT }

    public interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** A refusal: answered as Type 0 with this text as Content. */
    public static class Fail extends RuntimeException {
        public Fail(String content) {
            super(content);
        }
    }

    private static class Route {
        Auth auth;
        Handler handler;
    }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final Map<String, Route> routes = new HashMap<>();
    private final HttpServer http;
    Store store;

    public PoolServer(int port) throws IOException {
        store = Store.load();
        PersonalApi.register(this);
        SettingsApi.register(this);
        HomeApi.register(this);
        PoolApi.register(this);
        AgentApi.register(this);
        ProfitApi.register(this);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newCachedThreadPool(new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread t = new Thread(r, "pool-stand-in");
                t.setDaemon(true);
                return t;
            }
        }));
        // started from a daemon thread, so that the dispatcher thread is one too and tests can end
        Thread starter = new Thread(http::start);
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            throw new IOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        http.stop(0);
    }

    /** Back to the seed: every user, token, code and change the app made is dropped. */
    public synchronized void reset() throws IOException {
        store = Store.load();
    }

    /** The last SMS code sent to this phone, or null. */
    public synchronized String lastSmsCode(String phone) {
        return store.lastSms.get(phone);
    }

    /** Serves another VersionCode (e.g. "2" makes the app offer an update). */
    public synchronized void setVersionCode(String versionCode) {
        store.version.addProperty("VersionCode", versionCode);
    }

    void route(String method, Auth auth, Handler handler) {
        Route r = new Route();
        r.auth = auth;
        r.handler = handler;
        routes.put(method.toLowerCase(Locale.US), r);
    }

    // ---------------- JSON helpers ----------------

    static Map<String, Object> obj(Object... keyValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            map.put((String) keyValues[i], keyValues[i + 1]);
        }
        return map;
    }

    static Map<String, Object> ok(String content, Object data) {
        return obj("Type", 1, "Content", content, "Data", data);
    }

    static Map<String, Object> ok(Object data) {
        return ok("成功", data);
    }

    /** Items of a page (1-based, 10 a page). */
    static <T> List<T> page(List<T> all, int pageIndex) {
        int from = Math.max(0, (Math.max(pageIndex, 1) - 1) * 10);
        return new ArrayList<>(all.subList(Math.min(from, all.size()), Math.min(from + 10, all.size())));
    }

    // ---------------- one call ----------------

    /** The form fields and token of one call. */
    public class Req {
        final Map<String, String> params;
        final Store.Session session;
        final String host;

        Req(Map<String, String> params, Store.Session session, String host) {
            this.params = params;
            this.session = session;
            this.host = host;
        }

        Store store() {
            return store;
        }

        /** A field, "" when absent. */
        String param(String name) {
            String v = params.get(name);
            return v == null ? "" : v.trim();
        }

        /** A field as a number; 0 when absent or not a number. */
        int intParam(String name) {
            return intParam(name, 0);
        }

        /** A field as a number; otherwise when absent or not a number. */
        int intParam(String name, int otherwise) {
            try {
                return Integer.parseInt(param(name));
            } catch (NumberFormatException e) {
                return otherwise;
            }
        }

        /** A field holding a JSON array of strings. */
        List<String> list(String name) {
            List<String> list = new ArrayList<>();
            String v = param(name);
            if (v.startsWith("[")) {
                for (JsonElement e : JsonParser.parseString(v).getAsJsonArray()) {
                    list.add(e.getAsString());
                }
            } else if (!v.isEmpty()) {
                list.add(v);
            }
            return list;
        }

        Store.User user() {
            return store.user(session.UserID);
        }

        /**
         * The sub-accounts a child id field names: its own sub-account for a read-only token (0 or ""
         * too), else the user's sub-account, or all the user's sub-accounts for 0 or "".
         */
        List<Integer> children(String name) {
            int id = intParam(name);
            List<Integer> ids = new ArrayList<>();
            if (session.readOnly()) {
                if (id != 0 && id != session.ChildAccountId) {
                    throw new Fail("无权查看该子账户");
                }
                ids.add(session.ChildAccountId);
            } else if (id == 0) {
                ids.addAll(store.childIds(session.UserID));
            } else {
                ids.add(ownChild(name).ChildAccountId);
            }
            return ids;
        }

        /** One sub-account of the token's user. */
        Store.Child ownChild(String name) {
            Store.Child c = store.child(intParam(name));
            if (c == null || c.UserID != session.UserID || (session.readOnly() && c.ChildAccountId != session.ChildAccountId)) {
                throw new Fail("子账户不存在");
            }
            return c;
        }

        /** The read-only link of a key. */
        String url(String apiKey) {
            return "http://" + host + "/readonly?key=" + apiKey;
        }
    }

    // ---------------- HTTP ----------------

    private void serve(HttpExchange ex) throws IOException {
        int status = 200;
        Object answer;
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/download/")) {
                // the update package GetVersionInfo names: plain bytes standing in for an APK
                byte[] apk = "stand-in update package".getBytes(StandardCharsets.UTF_8);
                ex.sendResponseHeaders(200, apk.length);
                try (OutputStream out = ex.getResponseBody()) {
                    out.write(apk);
                }
                return;
            }
            Route route = path.startsWith("/api/") ? routes.get(path.substring(5).toLowerCase(Locale.US)) : null;
            if (route == null) {
                status = 404;
                answer = obj("Type", 0, "Content", "没有这个接口: " + path);
            } else {
                Map<String, String> params = new HashMap<>();
                parseForm(ex.getRequestURI().getRawQuery(), params);
                parseForm(readBody(ex.getRequestBody()), params);
                String host = ex.getRequestHeaders().getFirst("Host");
                answer = call(route, params, ex.getRequestHeaders().getFirst("Token"), host == null ? "127.0.0.1:" + port() : host);
            }
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            answer = obj("Type", 0, "Content", "服务器错误: " + e);
        }
        byte[] body = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private synchronized Object call(Route route, Map<String, String> params, String token, String host) throws Exception {
        Store.Session session = token == null ? null : store.sessions.get(token);
        try {
            if (route.auth != Auth.NONE) {
                if (session == null) {
                    throw new Fail("请先登录");
                }
                if (route.auth != Auth.RO && session.readOnly()) {
                    throw new Fail("只读账户无此权限");
                }
                if (route.auth == Auth.AGENT && store.user(session.UserID).UserType != 3) {
                    throw new Fail("仅代理商可用");
                }
            }
            return route.handler.handle(new Req(params, session, host));
        } catch (Fail f) {
            return obj("Type", 0, "Content", f.getMessage());
        }
    }

    private static String readBody(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private static void parseForm(String form, Map<String, String> params) throws IOException {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            params.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    /** Starts the stand-in by hand: java ... server.PoolServer [port], default 8011. */
    public static void main(String[] args) throws IOException {
        PoolServer server = new PoolServer(args.length > 0 ? Integer.parseInt(args[0]) : 8011);
        System.out.println("[pool stand-in] listening on " + server.url() + " (seed " + Store.seedPath() + ")");
        // the HTTP threads are daemons: keep the JVM alive
        try {
            Thread.currentThread().join();
        } catch (InterruptedException ignored) {
        }
    }
}
