/*
 * Adds an Authorization header holding the token from the Pay singleton to each request sent by
 * the pay client; the token is read per request, so a later token change applies.
 */
package com.ds.pay.http.interceptor;

import com.ds.pay.Pay;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

public class HeaderInterceptor implements Interceptor {

    @NotNull
    @Override
    public Response intercept(@NotNull Chain chain) throws IOException {
        Request originalRequest = chain.request();

        String token = Pay.getInstance().getToken();
        Request signedRequest = originalRequest.newBuilder().addHeader("Authorization", token).build();
        return chain.proceed(signedRequest);
    }
}
