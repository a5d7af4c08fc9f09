/*
 * OkHttp interceptor that rebuilds each outgoing request with extra headers. It sets them with
 * header(), which replaces any existing header of the same name, and leaves the rest of the
 * request unchanged.
 */
package com.ds.baselib.http.interceptor;

import android.content.Context;
import android.os.Build;

import com.ds.baselib.util.AppInfoUtils;
import com.ds.baselib.util.ContextUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

/**
 * 给每个请求加上公共参数（请求头）：平台、系统版本、应用版本
 */
public class CommonParamsInterceptor implements Interceptor {

    @NotNull
    @Override
    public Response intercept(@NotNull Chain chain) throws IOException {
        // osVersion is the API level number, for example "33", not the release name.
        Request.Builder builder = chain.request().newBuilder()
                .header("platform", "android")
                .header("osVersion", String.valueOf(Build.VERSION.SDK_INT));
        Context context = ContextUtils.getAppContext();
        // Without an application context the appVersion header is left off instead of failing the
        // request.
        if (context != null) {
            String versionName = AppInfoUtils.getVersionName(context);
            // getVersionName returns "" when the lookup fails, so in that case appVersion is sent
            // empty; it is skipped only when the manifest's versionName itself is null.
            if (versionName != null) {
                builder.header("appVersion", versionName);
            }
        }
        return chain.proceed(builder.build());
    }
}
