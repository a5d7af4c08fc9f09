/*
 * Lazily created singleton that builds ComplexApiService on the base URL read from the API_URL
 * property. Its client adds an encryption interceptor and then a header interceptor after the base
 * setup. getMock builds a second instance on MOCK_URL, kept separately.
 */
package com.ds.complex.http;

import com.ds.baselib.http.BaseHttp;
import com.ds.baselib.http.IMockHttp;
import com.ds.baselib.util.EnvUtils;
import com.ds.common.http.interceptor.EncryptInterceptor;
import com.ds.common.http.interceptor.HeaderInterceptor;

import okhttp3.OkHttpClient;

public class ComplexService extends BaseHttp<ComplexApiService> implements IMockHttp<ComplexService> {
    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile ComplexService instance;
    private ComplexService mockInstance;

    private ComplexService(String baseUrl) {
        super(baseUrl, ComplexApiService.class);
    }

    public static ComplexService getInstance() {
        if (instance == null) {
            synchronized (ComplexService.class) {
                // The second check inside the lock stops two threads that both saw null from each
                // building a service.
                if (instance == null) {
                    String url = EnvUtils.getEnvProperty("API_URL");
                    instance = new ComplexService(url);
                }
            }
        }
        return instance;
    }

    @Override
    public void configureClient(OkHttpClient.Builder builder) {
        super.configureClient(builder);
        // OkHttp runs application interceptors in the order they are added, so EncryptInterceptor
        // sees each request before HeaderInterceptor.
        builder.addInterceptor(new EncryptInterceptor());
        builder.addInterceptor(new HeaderInterceptor());
    }

    @Override
    public ComplexService getMock() {
        // Built on the first call and kept in this object's field, so the mock belongs to
        // whichever ComplexService getMock was called on.
        if (mockInstance == null) {
            String url = EnvUtils.getEnvProperty("MOCK_URL");
            mockInstance = new ComplexService(url);
        }
        return mockInstance;
    }
}
