/*
 * When the device has no network and the request's Cache-Control is public with a positive
 * max-age, replaces that header with only-if-cached and a max-stale of 864,000 seconds (60 * 60 *
 * 24 * 10, ten days). OkHttp's cache may then answer with a stale entry instead of going to the
 * network; otherwise the request passes unchanged.
 */
package com.ds.baselib.http.interceptor;

import com.ds.baselib.util.ContextUtils;
import com.ds.baselib.util.NetStateUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

//离线缓存
public class RewriteCacheControlOfflineInterceptor implements Interceptor {
    private final static int MAX_STALE_SECONDS = 60 * 60 * 24 * 10;

    @NotNull
    @Override
    public Response intercept(@NotNull Chain chain) throws IOException {
        Request request = chain.request();
        if (!NetStateUtils.isNetworkAvailable(ContextUtils.getAppContext())) {
            int maxAge = chain.request().cacheControl().maxAgeSeconds();
            boolean publicControl = chain.request().cacheControl().isPublic();
            if (publicControl && maxAge > 0) {
                request = request.newBuilder()
                        .header("Cache-Control", "public, only-if-cached, max-stale=" + MAX_STALE_SECONDS)
                        .build();
            }
        }
        return chain.proceed(request);

    }
}
