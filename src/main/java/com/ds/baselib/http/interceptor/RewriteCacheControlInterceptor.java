/*
 * Serves GET and POST responses from an app-level disk cache when the request's Cache-Control is
 * public with a positive max-age, and fills that cache from successful network replies. For such a
 * request it derives a key from the URL, the Authorization header and the body, then looks that
 * key up. If nothing is found, it either repeats the lookup while offline or goes to the network
 * and stores a 200 reply whose body passes the success-code check. Every other request, and any
 * failure before the network call, falls through to a plain chain.proceed.
 */
package com.ds.baselib.http.interceptor;

import com.ds.baselib.exception.ErrorCode;
import com.ds.baselib.helper.DiskCacheHelper;
import com.ds.baselib.util.ContextUtils;
import com.ds.baselib.util.HashUtils;
import com.ds.baselib.util.NetStateUtils;
import com.ds.log.LogUtils;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

import okhttp3.CacheControl;
import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

import org.jetbrains.annotations.NotNull;

public class RewriteCacheControlInterceptor implements Interceptor {
    private static final String TAG = "RewriteCacheControlInterceptor";
    private DiskCacheHelper cacheHelper;

    public RewriteCacheControlInterceptor() {

        // Kept in a data folder inside the responses directory that BaseHttp hands to OkHttp's own
        // Cache.
        String cacheFile = ContextUtils.getAppContext().getCacheDir() + "/responses/data";
        // create cache
        cacheHelper = new DiskCacheHelper(ContextUtils.getAppContext(),
                cacheFile);
    }


    /**
     * Returns an empty string for null or empty input, and also if UTF-8 decoding throws.
     */
    private static String bytesToString(byte[] data) {
        String tmp = "";
        if (data == null || data.length == 0) {
            return tmp;
        }
        try {
            tmp = new String(data, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return tmp;
    }

    private String readRequestBody(Request request) throws IOException {
        RequestBody body = request.body();
        if (body == null) {
            return "";
        }
        final Buffer requestBuffer = new Buffer();
        // The body is serialized into a buffer so its text can become part of the cache key.
        body.writeTo(requestBuffer);

        return requestBuffer.readUtf8();
    }

    private String getAuthorization(Request request) {
        // A missing header yields the text "null", so requests without the header still get a
        // consistent key part.
        return request.headers().get("Authorization") + "";
    }

    // checks the 4 bytes at offset 9 of the response body against the success code
    private boolean hasSuccessCode(byte[] responseBytes) {
        byte start = 9;
        // A body must be at least 13 bytes long to hold indices 9 through 12; shorter or null
        // input returns false.
        if (responseBytes != null && responseBytes.length > (start + 3)) {
            byte[] codeBytes = new byte[4];
            System.arraycopy(responseBytes, start, codeBytes, 0, 4);
            String codeStr = bytesToString(codeBytes);

            if (ErrorCode.successCode.equals(codeStr)) {
                return true;
            }


        }
        return false;
    }

    @NotNull
    @Override
    public Response intercept(@NotNull Chain chain) throws IOException {
        Response response = null;
        boolean networkCalled = false;
        Request request = chain.request();
        String method = request.method();

        try {
            if (method.equals("POST") || method.equals("GET")) {
                String requestBody = readRequestBody(request);
                // Identical URL, Authorization value and body map to the same key, so the same
                // request made with another token is cached separately.
                String urlKey = HashUtils.md5(request.url() + getAuthorization(request) + requestBody);
                // try the cache
                CacheControl control = chain.request().cacheControl();
                int maxAge = control.maxAgeSeconds();
                boolean publicControl = control.isPublic();

                if (publicControl && maxAge > 0) {
                    String cacheResponse = cacheHelper.getCacheIfNotExpired(urlKey, false, false);
                    if (cacheResponse == null) {
                        if (!NetStateUtils.isNetworkAvailable(ContextUtils.getAppContext())) {
                            // Only while offline is a second lookup made, with the last flag set;
                            // its result, possibly null, decides below whether a cached response
                            // is built.
                            cacheResponse = cacheHelper.getCacheIfNotExpired(urlKey, false, true);
                        } else {

                            networkCalled = true;
                            response = chain.proceed(request);
                            if (response.code() == 200) {
                                //不支持form格式提交的数据
                                RequestBody reqBody = request.body();
                                if (!(reqBody instanceof FormBody || reqBody instanceof MultipartBody)) {
                                    MediaType mediaType = response.body().contentType();
                                    // Reading the bytes consumes the one-shot response body, so
                                    // the response is rebuilt with a new body over the same bytes.
                                    // Its Cache-Control is set from the request, for example
                                    // "public, max-age=60" for a request with max-age 60.
                                    byte[] responseBytes = response.body().bytes();
                                    response = response.newBuilder()
                                            .removeHeader("Pragma")
                                            .removeHeader("Cache-Control")
                                            .header("Cache-Control", "public, max-age=" + control.maxAgeSeconds())
                                            .body(ResponseBody.create(mediaType, responseBytes))
                                            .build();
                                    // Only replies passing the success-code check are stored, for
                                    // maxAge seconds; others are still returned to the caller but
                                    // not cached.
                                    if (hasSuccessCode(responseBytes)) {
                                        String responseStr = bytesToString(responseBytes);
                                        cacheHelper.putStringWithExpiry(urlKey, responseStr, maxAge);
                                    }
                                }
                            }
                        }
                    }
                    if (cacheResponse != null) {
                        // The cached text is returned as a synthetic 200 response over HTTP/1.1
                        // with a text/html UTF-8 type, whatever the original content type was.
                        MediaType mediaType = MediaType.parse("text/html; charset=utf-8");
                        response = new Response.Builder()
                                .body(ResponseBody.create(mediaType, cacheResponse.getBytes()))
                                .request(request)
                                .protocol(Protocol.HTTP_1_1)
                                .code(200)
                                .message("success")
                                .build();
                    }
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
            // A failure before response is assigned falls through to a plain chain.proceed below.
            // A failure thrown by the network call itself is passed on instead.
            LogUtils.d("RewritePostCacheControlInterceptor", "网络请求缓存处理异常", e);
            if (networkCalled && response == null) {
                if (e instanceof IOException) {
                    throw (IOException) e;
                }
                throw new IOException(e);
            }
        }
        if (response == null) {
            response = chain.proceed(request);
        }

        return response;
    }


}
