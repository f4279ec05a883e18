/*
 * Backend stand-in (stubs/server)
 * ===============================
 * Stands in for the app's backend, the HTTP API that api/ApiService.kt declares under the base
 * URL path /communityApp/ (the real server cannot be had). It is a small HTTP server on 127.0.0.1
 * (the JDK's com.sun.net.httpserver and Gson) with real logic over an in-memory store loaded from
 * a seed file: login checks a seeded account and password and issues a token that later calls must
 * carry in Authorization; lists page and filter what is stored; a submit or update changes the
 * store, so the next list or detail shows it. No canned answers.
 *
 * Run:   java -cp <build.dir>/classes:<gson-2.8.9.jar> server.BackendServer 18080
 *        (prints the base URL, http://127.0.0.1:18080/communityApp/, and logs each call;
 *        -Dserver.seed.dir=stubs/server reads the seed files from that folder instead of the
 *        classpath). In a test: {@code BackendServer s = new BackendServer(); s.start(0);
 *        s.baseUrl(); ... s.stop();} (each server has its own fresh store).
 *
 * Answers: every JSON answer is the app's response wrapper com.dratavia.dolphin.vo.HttpResponse,
 * {"responseCode": 200, "message": "...", "data": <the bean ApiService declares>}, sent with HTTP
 * 200. A failed call has data absent and responseCode 400 (business error: show the message),
 * 401 (no valid token: the login has expired, "用户权限已过期，请重新登录"), 403 or 404 (no such
 * record). An unknown path is HTTP 404. Server-relative URLs in the data ("/communityApp/...":
 * uploaded files, menu icons, banner pages) are made absolute with the host the caller used.
 *
 * Tokens: loginWithPassword / loginWithMobileCode answer {"Authorization": "<token>"};
 * bindCommunityAndGetToken answers a new token bound to the community. Calls that carry the
 * No-Authorization header (login, register, find password, SMS codes) skip the token check.
 *
 * SMS: nothing is sent. A requested code is kept for 5 minutes; read it with
 * {@link #lastSmsCode(String)} or GET /communityApp/stub/sms/{phone} (the stand-in's outbox).
 *
 * Seed: classpath resource /server/seed.json (stubs/server/seed.json) merged with every
 * /server/seed-<part>.json beside it (see Store). Accounts: admin/123456 (park staff, both
 * communities, every tab), zhangsan/123456 (enterprise staff, bound to a company), lisi/123456
 * (enterprise manager), guest/123456 (no tab: "该用户暂无权限").
 *
 * Adding endpoints: write server/<Part>Routes.java implementing {@link Routes}; register handlers
 * with router.get/post/put/delete("v1/...{id}", req -> result) (see Router, Request, Store);
 * put the part's data in stubs/server/seed-<part>.json. BackendServer finds the class by itself.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

public final class BackendServer {

    /** The base URL path every endpoint sits under. */
    public static final String PREFIX = "/communityApp/";

    /** Route classes registered before the discovered ones, in this order. */
    private static final String[] CORE_ROUTES = {"AccountRoutes", "PageRoutes"};

    private final Store store;
    private final Router router = new Router();
    private HttpServer http;
    private ExecutorService executor;
    private int port;

    /** A server over a fresh store loaded from the seed files. */
    public BackendServer() {
        this(Store.load());
    }

    /** A server over the given store (tests may build one with Store.of). */
    public BackendServer(Store store) {
        this.store = store;
        for (Routes routes : discoverRoutes()) routes.register(router, store);
    }

    /** Registers one more part's routes by hand (a discovered class needs no call). */
    public BackendServer register(Routes routes) {
        routes.register(router, store);
        return this;
    }

    /**
     * Starts listening on 127.0.0.1:port (0 picks a free port) and returns the bound port.
     */
    public synchronized int start(int port) throws IOException {
        if (http != null) throw new IllegalStateException("already started on " + this.port);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::handle);
        http.start();
        this.port = http.getAddress().getPort();
        return this.port;
    }

    public synchronized void stop() {
        if (http == null) return;
        http.stop(0);
        executor.shutdownNow();
        http = null;
        executor = null;
    }

    public int port() {
        return port;
    }

    /** "http://127.0.0.1:<port>/communityApp/", the base URL to point the app at. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port + PREFIX;
    }

    public Store store() {
        return store;
    }

    public Router router() {
        return router;
    }

    /** The live SMS code last "sent" to phone, or null. */
    public String lastSmsCode(String phone) {
        synchronized (store) {
            return store.pendingSmsCode(phone);
        }
    }

    public static void main(String[] args) throws IOException {
        if (System.getProperty("server.log") == null) System.setProperty("server.log", "true");
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18080;
        BackendServer server = new BackendServer();
        server.start(port);
        System.out.println("Backend stand-in listening at " + server.baseUrl());
        for (String line : server.router().describe()) System.out.println("  " + line);
        System.out.flush();
    }

    // ---- dispatch ----

    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod().toUpperCase();
        String rawPath = exchange.getRequestURI().getRawPath();
        int status = 200;
        Object answer;
        try {
            byte[] body = readAll(exchange.getRequestBody());
            Map<String, String> headers = new LinkedHashMap<>();
            for (Map.Entry<String, List<String>> h : exchange.getRequestHeaders().entrySet()) {
                if (!h.getValue().isEmpty()) headers.put(h.getKey(), h.getValue().get(0));
            }
            String host = exchange.getRequestHeaders().getFirst("Host");
            String origin = "http://" + (host != null ? host : "127.0.0.1:" + port);
            if (!rawPath.startsWith(PREFIX)) {
                status = 404;
                answer = failure(404, "接口不存在: " + method + " " + rawPath);
            } else {
                String path = rawPath.substring(PREFIX.length());
                synchronized (store) {
                    answer = dispatch(method, path, exchange.getRequestURI().getRawQuery(), headers, body, origin);
                }
                if (answer instanceof Unknown) {
                    status = ((Unknown) answer).status;
                    answer = failure(status, ((Unknown) answer).message);
                }
            }
        } catch (Throwable t) {
            t.printStackTrace();
            answer = failure(500, "服务器内部错误: " + t);
        }
        if (Boolean.getBoolean("server.log")) {
            String code = answer instanceof JsonObject ? Store.str((JsonObject) answer, "responseCode") : "raw";
            System.err.println("[server] " + method + " " + exchange.getRequestURI() + " -> " + status + "/" + code);
        }
        byte[] bytes;
        String contentType;
        if (answer instanceof Request.Raw) {
            Request.Raw raw = (Request.Raw) answer;
            status = raw.status;
            bytes = raw.bytes;
            contentType = raw.contentType;
        } else {
            bytes = Store.GSON.toJson((JsonElement) answer).getBytes(StandardCharsets.UTF_8);
            contentType = "application/json; charset=UTF-8";
        }
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static final class Unknown {
        final int status;
        final String message;

        Unknown(int status, String message) {
            this.status = status;
            this.message = message;
        }
    }

    private Object dispatch(String method, String path, String rawQuery, Map<String, String> headers,
                            byte[] body, String origin) {
        Router.Match match = router.match(method, path);
        if (match == null) {
            return router.pathKnown(path)
                    ? new Unknown(405, "不支持的请求方式: " + method + " " + PREFIX + path)
                    : new Unknown(404, "接口不存在: " + method + " " + PREFIX + path);
        }
        String authorization = null;
        for (Map.Entry<String, String> h : headers.entrySet()) {
            if (h.getKey().equalsIgnoreCase("Authorization")) authorization = h.getValue();
        }
        Session session = store.sessionOf(authorization);
        Request request = new Request(method, Request.decode(path), rawQuery, headers, body, store, session, origin);
        request.setPathParams(match.params);
        if (match.route.needsToken && session == null && !request.noAuthorization()) {
            ApiError e = ApiError.unauthorized();
            return failure(e.code, e.getMessage());
        }
        try {
            Object result = match.route.handler.handle(request);
            if (result instanceof Request.Raw) return result;
            JsonObject wrapper = new JsonObject();
            wrapper.addProperty("responseCode", ApiError.OK);
            wrapper.addProperty("message", "操作成功");
            JsonElement data = result instanceof JsonElement ? ((JsonElement) result).deepCopy() : Store.GSON.toJsonTree(result);
            if (data != null && !data.isJsonNull()) wrapper.add("data", absolutize(data, origin));
            return wrapper;
        } catch (ApiError e) {
            return failure(e.code, e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            return failure(500, "服务器内部错误: " + e);
        }
    }

    private static JsonObject failure(int code, String message) {
        JsonObject wrapper = new JsonObject();
        wrapper.addProperty("responseCode", code);
        wrapper.addProperty("message", message);
        return wrapper;
    }

    /** Makes "/communityApp/..." strings absolute URLs on the caller's origin. */
    static JsonElement absolutize(JsonElement e, String origin) {
        if (e.isJsonPrimitive()) {
            JsonPrimitive p = e.getAsJsonPrimitive();
            if (p.isString() && p.getAsString().startsWith(PREFIX)) return new JsonPrimitive(origin + p.getAsString());
            return e;
        }
        if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) a.set(i, absolutize(a.get(i), origin));
            return a;
        }
        if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            for (Map.Entry<String, JsonElement> entry : o.entrySet()) entry.setValue(absolutize(entry.getValue(), origin));
            return o;
        }
        return e;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    // ---- route discovery ----

    /** AccountRoutes and PageRoutes, then every other server.*Routes class by name. */
    static List<Routes> discoverRoutes() {
        List<String> names = new ArrayList<>();
        try {
            URL self = BackendServer.class.getResource("/server/BackendServer.class");
            if (self != null && "file".equals(self.getProtocol())) {
                String[] files = new File(self.toURI()).getParentFile().list();
                if (files != null) for (String f : files) names.add(f);
            } else if (self != null && "jar".equals(self.getProtocol())) {
                JarURLConnection connection = (JarURLConnection) self.openConnection();
                connection.setUseCaches(false);
                try (JarFile jar = connection.getJarFile()) {
                    for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); ) {
                        String n = e.nextElement().getName();
                        if (n.startsWith("server/") && n.indexOf('/', 7) < 0) names.add(n.substring(7));
                    }
                }
            }
        } catch (Exception e) {
            System.err.println("[server] cannot list the server package: " + e);
        }
        List<String> found = new ArrayList<>();
        for (String n : names) {
            if (n.endsWith("Routes.class") && n.indexOf('$') < 0 && !n.equals("Routes.class")) {
                found.add(n.substring(0, n.length() - ".class".length()));
            }
        }
        Collections.sort(found);
        List<String> order = new ArrayList<>();
        for (String core : CORE_ROUTES) order.add(core);
        for (String n : found) if (!order.contains(n)) order.add(n);
        List<Routes> out = new ArrayList<>();
        for (String n : order) {
            try {
                Class<?> c = Class.forName("server." + n, true, BackendServer.class.getClassLoader());
                if (Routes.class.isAssignableFrom(c)) out.add((Routes) c.getDeclaredConstructor().newInstance());
            } catch (ClassNotFoundException e) {
                // a core class of another build; nothing to register
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot create server." + n + ": " + e, e);
            }
        }
        return out;
    }
}
