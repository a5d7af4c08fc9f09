/*
 * Lazily creates one shared Retrofit wrapper for PayApiService. Its base URL comes from the
 * API_URL environment property, and its OkHttp client adds the Authorization header through
 * HeaderInterceptor.
 */
package com.ds.pay.http;

import com.ds.baselib.http.BaseHttp;
import com.ds.baselib.util.EnvUtils;
import com.ds.pay.http.interceptor.HeaderInterceptor;

import okhttp3.OkHttpClient;

public class PayService extends BaseHttp<PayApiService> {

    /**
     * volatile so the double-checked locking in getInstance publishes a fully built instance to
     * other threads.
     */
    private static volatile PayService instance;

    private PayService(String url) {
        super(url, PayApiService.class);
    }

    public static PayService getInstance() {
        if (null == instance) {
            synchronized (PayService.class) {
                if (null == instance) {
                    String apiUrlProperty = EnvUtils.getEnvProperty("API_URL");
                    instance = new PayService(apiUrlProperty);
                }
            }
        }
        return instance;
    }

    @Override
    public void configureClient(OkHttpClient.Builder builder) {
        super.configureClient(builder);
        builder.addInterceptor(new HeaderInterceptor());
    }
}
