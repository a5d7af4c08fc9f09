/*
 * Backend stand-in (see Server), uploads: the app's OSS storage (the OSSClient stand-in puts here), its STS token
 * server (OssComponent's API_URL/oss/token) and the static host that serves uploaded files (STATIC_URL):
 *   GET /oss/token                 a security token in the SDK's STS answer, kept as issued
 *   PUT /oss/<bucket>/<objectKey>  stores the body under bucket and key; needs an issued x-oss-security-token
 *   GET /static/<objectKey>        the bytes stored under that key in the public bucket (mspace)
 * Raw bytes, not the JSON envelope: so its own contexts on the server.
 */
package com.ds.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

final class OssHandler {
    /** The bucket the static host serves (OssComponent's user space). */
    static final String PUBLIC_BUCKET = "mspace";

    private OssHandler() {
    }

    static void install(HttpServer http) {
        http.createContext("/oss/", OssHandler::storage);
        http.createContext("/static/", OssHandler::statics);
    }

    private static void storage(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring("/oss/".length());
        if ("GET".equals(ex.getRequestMethod()) && "token".equals(path)) {
            String token = UUID.randomUUID().toString().replace("-", "");
            synchronized (Server.class) {
                Server.state().ossTokens.add(token);
            }
            Map<String, Object> sts = new LinkedHashMap<>();
            sts.put("StatusCode", 200);
            sts.put("AccessKeyId", "STS." + token.substring(0, 16));
            sts.put("AccessKeySecret", token.substring(16));
            sts.put("SecurityToken", token);
            sts.put("Expiration", Instant.now().plusSeconds(3600).toString());
            ex.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
            send(ex, 200, Server.GSON.toJson(sts).getBytes(StandardCharsets.UTF_8));
            return;
        }
        int slash = path.indexOf('/');
        if (!"PUT".equals(ex.getRequestMethod()) || slash <= 0 || slash == path.length() - 1) {
            send(ex, 404, new byte[0]);
            return;
        }
        byte[] body = ex.getRequestBody().readAllBytes();
        synchronized (Server.class) {
            State s = Server.state();
            if (!s.ossTokens.contains(ex.getRequestHeaders().getFirst("x-oss-security-token"))) {
                send(ex, 403, new byte[0]);
                return;
            }
            s.ossObjects.computeIfAbsent(path.substring(0, slash), b -> new LinkedHashMap<>())
                    .put(path.substring(slash + 1), body);
        }
        send(ex, 200, new byte[0]);
    }

    private static void statics(HttpExchange ex) throws IOException {
        String key = ex.getRequestURI().getPath().substring("/static/".length());
        byte[] bytes;
        synchronized (Server.class) {
            Map<String, byte[]> bucket = Server.state().ossObjects.get(PUBLIC_BUCKET);
            bytes = bucket == null ? null : bucket.get(key);
        }
        if (!"GET".equals(ex.getRequestMethod()) || bytes == null) {
            send(ex, 404, new byte[0]);
            return;
        }
        String type = URLConnection.guessContentTypeFromName(key);
        ex.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
        send(ex, 200, bytes);
    }

    private static void send(HttpExchange ex, int status, byte[] body) throws IOException {
        // the SDK's HttpURLConnection would keep the connection for its next call, which this server
        // may have closed meanwhile (the PUT then ends early): each answer closes its connection
        ex.getResponseHeaders().set("Connection", "close");
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }
}
