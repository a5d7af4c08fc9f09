/*
 * Holds one lazily created HTTP client for the certification endpoints, pointed at the API_URL
 * environment property, plus a separate mock client pointed at MOCK_URL. Every request goes
 * through the encrypting and header interceptors that configureClient adds after the base
 * configuration.
 */
package com.ds.certification.http;

import com.ds.baselib.http.BaseHttp;
import com.ds.baselib.http.IMockHttp;
import com.ds.baselib.util.EnvUtils;
import com.ds.common.http.interceptor.EncryptInterceptor;
import com.ds.common.http.interceptor.HeaderInterceptor;

import okhttp3.OkHttpClient;

public class CertificationHttp extends BaseHttp<CertificationService> implements IMockHttp<CertificationHttp> {
    private CertificationHttp(String url) {
        super(url, CertificationService.class);
    }

    private static volatile CertificationHttp instance;
    private CertificationHttp mockInstance;

    public static CertificationHttp getInstance() {
        if (instance == null) {
            synchronized (CertificationHttp.class) {
                // The second null check inside the lock stops two threads that both passed the
                // first check from each building an instance. Declaring the field volatile makes
                // the finished instance visible to other threads.
                if (instance == null) {
                    final String devUrl = EnvUtils.getEnvProperty("API_URL");
                    instance = new CertificationHttp(devUrl);
                }
            }
        }
        return instance;
    }

    @Override
    public void configureClient(OkHttpClient.Builder builder) {
        super.configureClient(builder);
        builder.addInterceptor(new EncryptInterceptor());
        builder.addInterceptor(new HeaderInterceptor());
    }

    @Override
    public CertificationHttp getMock() {
        // The mock client is built on the first call and reused afterwards; it is held per
        // instance, not statically.
        if (mockInstance == null) {
            final String mockUrl = EnvUtils.getEnvProperty("MOCK_URL");
            mockInstance = new CertificationHttp(mockUrl);
        }
        return mockInstance;
    }
}
