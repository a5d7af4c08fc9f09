/*
 * Adds two headers to each request before it proceeds: Authorization, set to the token IovSdk
 * holds at call time, and dataEncrypt, fixed to false; addHeader appends, so a header of the same
 * name already present is kept alongside.
 */
package com.ds.iov.http.interceptor;

import com.ds.iov.IovSdk;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

public class HeaderInterceptor implements Interceptor {

    @NotNull
    @Override
    public Response intercept(@NotNull Chain chain) throws IOException {
        Request request = chain.request();
        String authorization = IovSdk.getInstance().getToken();

        Request.Builder builder = request.newBuilder()
                .addHeader("Authorization", authorization)
                .addHeader("dataEncrypt","false");
        request = builder.build();
        return chain.proceed(request);
    }
}
