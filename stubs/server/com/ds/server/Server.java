/*
 * Stand-in for the app's REST backend, which can't be had: a small HTTP server (JDK
 * com.sun.net.httpserver) on 127.0.0.1, holding its data in memory (State) and answering in the
 * envelope the app reads (com.ds.baselib.http.ResponseBean: {"code":"0000","msg":...,"data":...}).
 * One handler class per API area registers its routes here. Tests call Server.start() (once per
 * JVM, later calls do nothing) and set data through Server.state(); main() runs it alone.
 */
package com.ds.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.Executors;

public final class Server {
    public static final String SUCCESS = "0000";
    /** ErrorInterceptor treats this code as an expired or kicked-out token. */
    public static final String TOKEN_INVALID = "30001";
    static final Gson GSON = new Gson();

    private static final Map<String, Route> ROUTES = new HashMap<>();
    private static State state = new State();
    private static HttpServer http;

    private Server() {
    }

    public interface Route {
        Object handle(Request req);
    }

    /** Thrown by a handler to answer with a code other than success. */
    public static class ApiError extends RuntimeException {
        final String code;
        /** What the answer carries in data besides the code (a record the app goes on with), or null. */
        Object data;

        public ApiError(String code, String msg) {
            super(msg);
            this.code = code;
        }

        public ApiError(String code, String msg, Object data) {
            this(code, msg);
            this.data = data;
        }
    }

    /** One call as the handlers see it. */
    public static class Request {
        public final String method;
        public final String path;
        public final Map<String, String> params = new HashMap<>();
        public final String token;
        public JsonObject body;
        /** The request's headers (appVersion, platform ...). */
        public Headers headers;

        Request(String method, String path, String token) {
            this.method = method;
            this.path = path;
            this.token = token == null ? "" : token;
        }

        public String param(String name) {
            if (params.containsKey(name)) {
                return params.get(name);
            }
            if (body != null && body.has(name) && !body.get(name).isJsonNull()) {
                JsonElement e = body.get(name);
                return e.isJsonPrimitive() ? e.getAsString() : e.toString();
            }
            return null;
        }
    }

    public static State state() {
        return state;
    }

    /** Drops all stored data. */
    public static synchronized void reset() {
        state = new State();
    }

    static void route(String method, String path, Route route) {
        ROUTES.put(method + " " + path, route);
    }

    public static synchronized void start() {
        if (http != null) {
            return;
        }
        CommonHandler.install();
        MineHandler.install();
        AccountHandler.install();
        IovHandler.install();
        ComplexHandler.install();
        MallHandler.install();
        KeyHandler.install();
        HomeHandler.install();
        CertificationHandler.install();
        InfoHandler.install();
        CommandHandler.install();
        try {
            http = HttpServer.create(new InetSocketAddress("127.0.0.1", port()), 0);
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in cannot listen on port " + port(), e);
        }
        http.createContext("/", Server::serve);
        OssHandler.install(http);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        }));
        http.start();
    }

    /** The port of API_URL_PROD in app.properties (assets on the class path, else src/main/assets). */
    public static int port() {
        Properties p = new Properties();
        try (InputStream in = openProperties()) {
            if (in != null) {
                p.load(new InputStreamReader(in, StandardCharsets.UTF_8));
            }
        } catch (IOException ignored) {
        }
        String url = p.getProperty("API_URL_PROD");
        int port = url == null ? -1 : URI.create(url).getPort();
        return port > 0 ? port : 18080;
    }

    private static InputStream openProperties() throws IOException {
        InputStream in = Server.class.getClassLoader().getResourceAsStream("app.properties");
        if (in == null) {
            File f = new File("src/main/assets/app.properties");
            if (f.isFile()) {
                in = new FileInputStream(f);
            }
        }
        return in;
    }

    private static void serve(HttpExchange ex) throws IOException {
        // the raw target is split by hand, so that a doubled "/" in a joined path still finds its route
        String target = ex.getRequestURI().toString();
        int q = target.indexOf('?');
        String path = URLDecoder.decode(q < 0 ? target : target.substring(0, q), StandardCharsets.UTF_8)
                .replaceAll("/+", "/").replaceFirst("^/", "");
        Request req = new Request(ex.getRequestMethod(), path, ex.getRequestHeaders().getFirst("Authorization"));
        req.headers = ex.getRequestHeaders();
        parseQuery(q < 0 ? null : target.substring(q + 1), req.params);
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.contains("json") && !body.isEmpty()) {
            JsonElement e = JsonParser.parseString(body);
            req.body = e.isJsonObject() ? e.getAsJsonObject() : null;
        } else if (type.contains("x-www-form-urlencoded")) {
            parseQuery(body, req.params);
        }

        Route route = ROUTES.get(req.method + " " + path);
        // a route ending in "*" serves the paths under it (values in the path)
        for (Map.Entry<String, Route> e : ROUTES.entrySet()) {
            String k = e.getKey();
            if (route == null && k.endsWith("*") && (req.method + " " + path).startsWith(k.substring(0, k.length() - 1))) {
                route = e.getValue();
            }
        }
        int status = 200;
        Map<String, Object> envelope = new LinkedHashMap<>();
        if (state.busy) {
            envelope.put("code", "50001");
            envelope.put("msg", "服务繁忙，请稍后再试");
        } else if (route == null) {
            status = 404;
            envelope.put("code", "404");
            envelope.put("msg", "no such endpoint: " + req.method + " " + path);
        } else {
            try {
                if (req.body != null) {
                    req.body = Envelope.open(req.body);
                }
                Object data;
                synchronized (Server.class) {
                    data = route.handle(req);
                }
                if (data instanceof byte[]) {
                    // a page (.html) as a page, other bytes as they are
                    String name = String.valueOf(req.param("name"));
                    ex.getResponseHeaders().set("Content-Type", name.endsWith(".html") ? "text/html;charset=utf-8" : "application/octet-stream");
                    ex.sendResponseHeaders(200, ((byte[]) data).length);
                    try (OutputStream os = ex.getResponseBody()) {
                        os.write((byte[]) data);
                    }
                    return;
                }
                envelope.put("code", SUCCESS);
                envelope.put("msg", "success");
                envelope.put("data", data);
            } catch (ApiError e) {
                envelope.put("code", e.code);
                envelope.put("msg", e.getMessage());
                if (e.data != null) {
                    envelope.put("data", e.data);
                }
            }
        }
        byte[] out = GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static void parseQuery(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    public static void main(String[] args) throws InterruptedException {
        start();
        System.out.println("backend stand-in listening on http://127.0.0.1:" + port() + "/");
        Thread.currentThread().join();
    }
}
