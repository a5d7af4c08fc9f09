/*
 * Runs Retrofit services built by BaseHttp against a JDK HttpServer on a free loopback port,
 * started once for the class. The handler counts every request in hits, then picks the answer by
 * the end of the path: a "0000" success carrying the count, a refusal with code 20001, a body
 * whose code is an array, a 404 text page, or no answer at all. result() subscribes through
 * RxResponseTransformer and waits for either data or an error. Tests compare hits before and
 * after, so they can tell whether a call reached the server or was answered from the HTTP cache.
 */
package com.ds.baselib.http;

import static org.junit.Assert.assertEquals;

import com.ds.baselib.AppTestCase;
import com.ds.baselib.Await;
import com.ds.baselib.R;
import com.ds.baselib.exception.ApiException;
import com.ds.baselib.exception.BaseException;
import com.ds.baselib.rxjava.RxErrorHandler;
import com.ds.baselib.rxjava.RxResponseTransformer;
import com.sun.net.httpserver.HttpServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * BaseHttp and RxResponseTransformer against a small local HTTP server; the path picks the answer, and each
 * answer carries the server's hit count.
 */
public class BaseHttpTest extends AppTestCase {

    /**
     * Both the path and the Cache-Control header are set per call, so each test picks the answer
     * and the caching; Retrofit leaves out a header whose value is null.
     */
    public interface Api {
        @GET("{path}")
        Observable<ResponseBean<Map<String, String>>> get(@Path("path") String path,
                                                          @Header("Cache-Control") String cacheControl);

        @POST("{path}")
        Observable<ResponseBean<Map<String, String>>> post(@Path("path") String path,
                                                           @Header("Cache-Control") String cacheControl,
                                                           @Body Map<String, String> body);
    }

    private static HttpServer server;
    /**
     * Shared by all tests in the class, so each test reads a baseline before it makes calls.
     */
    private static final AtomicInteger hits = new AtomicInteger();

    @BeforeClass
    public static void startLocalServer() throws IOException {
        // Port 0 lets the system choose a free port, which callers read back through
        // getAddress().getPort().
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            String path = ex.getRequestURI().getPath();
            // Counted before the lost check, so a call that gets no answer still shows up as a
            // hit.
            int n = hits.incrementAndGet();
            if (path.endsWith("/lost")) {
                // An exception from the handler closes the exchange, so the request is counted but
                // the client never gets a response.
                throw new IOException("answer lost after the call was handled");
            }
            // The count goes into the body, so the third request to ok answers with the name "Tom
            // 3".
            String body = path.endsWith("/ok") ? "{\"code\":\"0000\",\"msg\":\"success\",\"data\":{\"name\":\"Tom " + n + "\"}}"
                    : path.endsWith("/declined") ? "{\"code\":\"20001\",\"msg\":\"余额不足 " + n + "\"}"
                    : path.endsWith("/broken") ? "{\"code\":[\"0000\"],\"data\":{}}" : "no such page";
            byte[] out = body.getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
            // Only JSON bodies get status 200, and the plain-text page gets 404.
            ex.sendResponseHeaders(body.startsWith("{") ? 200 : 404, out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        });
        server.start();
    }

    @AfterClass
    public static void stopLocalServer() {
        server.stop(0);
    }

    private static Api api(int port) {
        // Retrofit requires its base URL to end with a slash.
        return new BaseHttp<>("http://127.0.0.1:" + port + "/", Api.class).getService();
    }

    /** The data of a "0000" answer, or the error the call ended with. */
    private static Object result(Observable<ResponseBean<Map<String, String>>> call) {
        // A one-element array lets the subscriber lambdas store the outcome. A success with no
        // data leaves it null, so the wait fails after ten seconds.
        Object[] out = new Object[1];
        call.compose(RxResponseTransformer.transformer())
                .subscribe(data -> out[0] = data.orNull(), error -> out[0] = error);
        Await.until(() -> out[0] != null);
        return out[0];
    }

    private static Object result(String path) {
        // A null Cache-Control header means the call is sent without caching.
        return result(api(server.getAddress().getPort()).get(path, null));
    }

    private static BaseException converted(Object error) {
        return new RxErrorHandler(RuntimeEnvironment.getApplication()).convert((Throwable) error);
    }

    @Test
    public void brokenBodyAndHttpErrorGiveTheirErrorCodes() {
        // A code that is an array cannot be parsed into the bean, which gives JSON_ERROR.
        assertEquals("JSON_ERROR", converted(result("broken")).getCode());

        BaseException notFound = converted(result("gone"));
        assertEquals("404", notFound.getCode());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.base_error_http_404),
                notFound.getDisplayMessage());
    }

    @Test
    public void publicMaxAgeCallsAreAnsweredFromCacheOnlyWhenSuccessful() {
        Api api = api(server.getAddress().getPort());
        String cache = "public, max-age=60";
        // Worked example with baseline b: the first ok call is hit b+1, and the second comes from
        // the cache, so hits stays at b+1 and both names match.
        int before = hits.get();
        Map<?, ?> first = (Map<?, ?>) result(api.get("ok", cache));
        Map<?, ?> second = (Map<?, ?>) result(api.get("ok", cache));
        assertEquals("Tom " + (before + 1), first.get("name"));
        assertEquals(first.get("name"), second.get("name"));
        assertEquals(before + 1, hits.get());

        // A declined answer is not served from the cache: the two calls are hits b+2 and b+3, so
        // the second message ends with b+3.
        result(api.get("declined", cache));
        ApiException again = (ApiException) result(api.get("declined", cache));
        assertEquals("余额不足 " + (before + 3), again.getDisplayMessage());
    }

    @Test
    public void aMonthLongMaxAgeIsAnsweredFromCache() {
        Api api = api(server.getAddress().getPort());
        // 2592000 seconds is 30 days.
        String cache = "public, max-age=2592000";
        int before = hits.get();
        // The second POST with the same body is served from the cache, so hits rises by one.
        Map<?, ?> first = (Map<?, ?>) result(api.post("ok", cache, Collections.singletonMap("month", "1")));
        Map<?, ?> second = (Map<?, ?>) result(api.post("ok", cache, Collections.singletonMap("month", "1")));
        assertEquals(first.get("name"), second.get("name"));
        assertEquals(before + 1, hits.get());
    }

    @Test
    public void aCacheablePostWhoseAnswerIsLostIsSentOnce() {
        // A lost answer to a cacheable POST is not retried, so it counts as a single hit.
        int before = hits.get();
        result(api(server.getAddress().getPort()).post("lost", "public, max-age=60",
                Collections.singletonMap("points", "10")));
        assertEquals(before + 1, hits.get());
    }
}
