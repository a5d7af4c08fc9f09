/*
 * Lazily creates one process-wide QaHttp bound to the API_URL environment property and, on
 * request, one mock QaHttp bound to MOCK_URL. configureClient extends BaseHttp's client setup by
 * adding a HeaderInterceptor.
 */
package com.ds.qa.http;

import com.ds.baselib.http.BaseHttp;
import com.ds.baselib.http.IMockHttp;
import com.ds.baselib.util.EnvUtils;
import com.ds.common.http.interceptor.HeaderInterceptor;

import okhttp3.OkHttpClient;

public class QaHttp extends BaseHttp<QaApiService> implements IMockHttp<QaHttp> {

    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed object
     * to other threads.
     */
    private static volatile QaHttp instance;
    private QaHttp mockInstance;

    private QaHttp(String apiUrl) {
        super(apiUrl, QaApiService.class);
    }

    public static QaHttp getInstance() {
        if (instance == null) {
            synchronized (QaHttp.class) {
                // The second null check inside the lock stops two threads that both passed the
                // first check from each creating an instance.
                if (instance == null) {
                    String qaApiUrl = EnvUtils.getEnvProperty("API_URL");
                    instance = new QaHttp(qaApiUrl);
                }
            }
        }
        return instance;
    }

    @Override
    public void configureClient(OkHttpClient.Builder builder) {
        // Calling super first keeps the base configuration; the interceptor is added after it.
        super.configureClient(builder);
        builder.addInterceptor(new HeaderInterceptor());
    }

    @Override
    public QaHttp getMock() {
        // The mock is cached per QaHttp object, so repeated getMock calls on the singleton return
        // the same mock.
        if (mockInstance == null) {
            String qaMockApiUrl = EnvUtils.getEnvProperty("MOCK_URL");
            mockInstance = new QaHttp(qaMockApiUrl);
        }
        return mockInstance;
    }
}
