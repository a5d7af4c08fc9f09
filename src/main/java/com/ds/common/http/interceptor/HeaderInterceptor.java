/*
 * Adds an Authorization header with the current token and a dataEncrypt header set to false to
 * every request, then passes it on.
 */
package com.ds.common.http.interceptor;

import com.ds.common.util.TokenUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

public class HeaderInterceptor implements Interceptor {

    public HeaderInterceptor() {
    }

    @NotNull
    @Override
    public Response intercept(@NotNull Chain chain) throws IOException {
        Request oldRequest = chain.request();
        String token = TokenUtils.getToken();
        Request.Builder builder = oldRequest.newBuilder();
        // addHeader appends, so a request that already carries these headers ends up with both
        // values.
        builder.addHeader("Authorization", token)
                .addHeader("dataEncrypt", "false");
        Request newRequest = builder.build();
        return chain.proceed(newRequest);
    }
}
