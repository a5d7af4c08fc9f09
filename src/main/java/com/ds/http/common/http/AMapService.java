/*
 * Builds the Retrofit client for AMapApiService against the API_URL environment property. getMock
 * returns a second, lazily created instance against MOCK_URL. The client gets the base
 * configuration plus the header and log interceptors taken from HttpComBridge.
 */
package com.ds.http.common.http;

import com.ds.baselib.http.BaseHttp;
import com.ds.baselib.http.IMockHttp;
import com.ds.baselib.util.EnvUtils;
import com.ds.http.common.HttpComBridge;

import okhttp3.OkHttpClient;

public class AMapService extends BaseHttp<AMapApiService> implements IMockHttp<AMapService> {
    private static volatile AMapService instance;

    private AMapService(String apiUrl) {
        super(apiUrl, AMapApiService.class);
    }

    public static AMapService getInstance() {
        if (instance == null) {
            synchronized (AMapService.class) {
                if (instance == null) {
                    // Read once on first use; later changes to the property do not reach this
                    // instance.
                    String baseUrl = EnvUtils.getEnvProperty("API_URL");
                    instance = new AMapService(baseUrl);
                }
            }
        }
        return instance;
    }

    @Override
    public void configureClient(OkHttpClient.Builder builder) {
        super.configureClient(builder);
        // Application interceptors run in the order they are added, so the log interceptor sees
        // the request as the header interceptor left it.
        builder.addInterceptor(HttpComBridge.getInstance().getHeaderInterceptor());
        builder.addInterceptor(HttpComBridge.getInstance().getLogInterceptor());

    }

    private AMapService mockInstance;

    @Override
    public AMapService getMock() {
        if (mockInstance == null) {
            String baseUrl = EnvUtils.getEnvProperty("MOCK_URL");
            mockInstance = new AMapService(baseUrl);
        }
        return mockInstance;
    }
}
