/*
 * Holds the process-wide HTTP client for CommonApiService: getInstance lazily builds one against
 * the API_URL environment property, and getMock lazily builds a second HttpService against
 * MOCK_URL. configureClient appends encryption and header interceptors to the OkHttp builder it is
 * given.
 */
package com.ds.common.http;

import com.ds.baselib.http.BaseHttp;
import com.ds.baselib.http.IMockHttp;
import com.ds.baselib.util.EnvUtils;
import com.ds.common.http.interceptor.EncryptInterceptor;
import com.ds.common.http.interceptor.HeaderInterceptor;

import okhttp3.OkHttpClient;

public class HttpService extends BaseHttp<CommonApiService> implements IMockHttp<HttpService> {

    private static volatile HttpService instance;
    private HttpService mockInstance;

    private HttpService(String baseUrl) {
        super(baseUrl, CommonApiService.class);
    }

    public static HttpService getInstance() {
        if (instance == null) {
            synchronized (HttpService.class) {
                // The second null check inside the lock lets only one of several racing threads
                // create the instance; the volatile field publishes it to the others.
                if (instance == null) {
                    String baseUrl = EnvUtils.getEnvProperty("API_URL");
                    instance = new HttpService(baseUrl);
                }
            }
        }
        return instance;
    }

    @Override
    public void configureClient(OkHttpClient.Builder builder) {
        super.configureClient(builder);
        //添加加密和请求头拦截器
        builder.addInterceptor(new EncryptInterceptor());
        // OkHttp runs application interceptors in the order they were added, so EncryptInterceptor
        // sees each request before HeaderInterceptor does.
        builder.addInterceptor(new HeaderInterceptor());
    }


    @Override
    public HttpService getMock() {
        // Built once on first use, then the same mock instance is returned.
        if (mockInstance == null) {
            String mockUrl = EnvUtils.getEnvProperty("MOCK_URL");
            mockInstance = new HttpService(mockUrl);
        }
        return mockInstance;
    }
}
