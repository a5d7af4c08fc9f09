/*
 * An OkHttp interceptor that logs each request's method and URL, passes it down the chain, then
 * logs the response code, URL and elapsed milliseconds.
 */
package com.ds.im.okhttp.interceptor;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Logs each request sent and the answer's code and time taken.
 */
public class LoggingIntcepetor implements Interceptor {
    private static final String TAG = "SimpleOkHttpClient";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        long start = System.nanoTime();
        Log.d(TAG, "--> " + request.method() + " " + request.url());
        // If proceed throws, the exception propagates and no response line is logged.
        Response response = chain.proceed(request);
        // Elapsed nanoseconds are cut down to whole ms: 2,499,999 ns logs as 2 ms.
        Log.d(TAG, "<-- " + response.code() + " " + request.url() + " ("
                + (System.nanoTime() - start) / 1_000_000 + " ms)");
        return response;
    }
}
