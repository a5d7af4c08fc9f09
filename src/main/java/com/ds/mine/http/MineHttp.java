/*
 * Supplies the MineApiService client as a lazily created singleton that points at the API_URL
 * environment property, and a separate mock instance that points at MOCK_URL. Client setup adds
 * HeaderInterceptor to the OkHttp builder.
 */
package com.ds.mine.http;

import com.ds.baselib.http.BaseHttp;
import com.ds.baselib.http.IMockHttp;
import com.ds.baselib.util.EnvUtils;
import com.ds.common.http.interceptor.HeaderInterceptor;

import okhttp3.OkHttpClient;

public class MineHttp extends BaseHttp<MineApiService> implements IMockHttp<MineHttp> {


    private static volatile MineHttp instance;

    private MineHttp mockInstance;

    private MineHttp(String baseUrl) {
        super(baseUrl, MineApiService.class);
    }

    /**
     * Double-checked locking: the volatile field lets the unlocked first check see a fully built
     * instance, and the lock ensures only one instance is created.
     */
    public static MineHttp getInstance() {
        if (instance == null) {
            synchronized (MineHttp.class) {
                if (instance == null) {
                    String baseUrl = EnvUtils.getEnvProperty("API_URL");
                    instance = new MineHttp(baseUrl);
                }
            }
        }
        return instance;
    }

    @Override
    public void configureClient(OkHttpClient.Builder clientBuilder) {
        // The base setup runs first, and then the header interceptor is appended.
        super.configureClient(clientBuilder);

        clientBuilder.addInterceptor(new HeaderInterceptor());
    }

    @Override
    public MineHttp getMock() {
        if (mockInstance == null) {
            String baseUrl = EnvUtils.getEnvProperty("MOCK_URL");
            mockInstance = new MineHttp(baseUrl);
        }
        return mockInstance;
    }
}
