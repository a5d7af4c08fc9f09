/*
 * Supplies the Retrofit service for AccountApiService. It holds a lazily built singleton that
 * points at the API_URL environment property, plus a separate mock client that points at MOCK_URL.
 * Both share configureClient, so requests from either one pass through the base setup and then the
 * encryption and header interceptors.
 */
package com.ds.account.http;

import com.ds.baselib.http.BaseHttp;
import com.ds.baselib.http.IMockHttp;
import com.ds.baselib.util.EnvUtils;
import com.ds.common.http.interceptor.EncryptInterceptor;
import com.ds.common.http.interceptor.HeaderInterceptor;

import okhttp3.OkHttpClient;

/**
 * Http client for the account API, with a separate instance for the mock server.
 */

public class AccountHttp extends BaseHttp<AccountApiService> implements IMockHttp<AccountHttp> {
    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed instance
     * to other threads.
     */
    private static volatile AccountHttp instance;
    private AccountHttp mockInstance;

    private AccountHttp(String baseUrl) {
        super(baseUrl, AccountApiService.class);
    }

    public static AccountHttp getInstance() {
        if (instance == null) {
            synchronized (AccountHttp.class) {
                if (instance == null) {
                    // The URL is read only once, so later changes to API_URL do not affect the
                    // cached instance.
                    String baseUrl = EnvUtils.getEnvProperty("API_URL");
                    instance = new AccountHttp(baseUrl);
                }
            }
        }
        return instance;
    }

    @Override
    public void configureClient(OkHttpClient.Builder builder) {
        super.configureClient(builder);
        // OkHttp runs application interceptors in the order they were added, so EncryptInterceptor
        // sees each request before HeaderInterceptor does.
        builder.addInterceptor(new EncryptInterceptor())
                .addInterceptor(new HeaderInterceptor());
    }

    @Override
    public AccountHttp getMock() {
        if (mockInstance == null) {
            String baseUrl = EnvUtils.getEnvProperty("MOCK_URL");
            mockInstance = new AccountHttp(baseUrl);
        }
        return mockInstance;
    }
}
