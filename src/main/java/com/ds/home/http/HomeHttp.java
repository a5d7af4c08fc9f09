/*
 * Supplies the home module's HomeApiService through a lazily built singleton on the API_URL
 * environment property. A separate mock instance uses MOCK_URL, and both instances share the
 * configureClient override below.
 */
package com.ds.home.http;

import com.ds.baselib.http.BaseHttp;
import com.ds.baselib.http.IMockHttp;
import com.ds.baselib.util.EnvUtils;
import com.ds.common.http.interceptor.HeaderInterceptor;

import okhttp3.OkHttpClient;

public class HomeHttp extends BaseHttp<HomeApiService> implements IMockHttp<HomeHttp> {
    private static volatile HomeHttp instance = null;
    private HomeHttp mockInstance;

    private HomeHttp(String url){
        super(url,  HomeApiService.class);
    }

    /**
     * Double-checked locking: the volatile field lets the unlocked first check see a fully built
     * instance, and the second check stops two threads from both constructing one.
     */
    public static HomeHttp getInstance() {
        if (instance == null) {
            synchronized (HomeHttp.class) {
                if (instance == null) {
                    final String url = EnvUtils.getEnvProperty("API_URL");
                    instance = new HomeHttp(url);
                }
            }
        }
        return instance;
    }

    @Override
    public void configureClient(OkHttpClient.Builder builder) {
        super.configureClient(builder);
        // Added after the base setup, so it runs after any interceptors BaseHttp registers.
        builder.addInterceptor(new HeaderInterceptor());
    }

    @Override
    public HomeHttp getMock() {
        if (mockInstance == null) {
            mockInstance = new HomeHttp(EnvUtils.getEnvProperty("MOCK_URL"));
        }

        return mockInstance;
    }
}
