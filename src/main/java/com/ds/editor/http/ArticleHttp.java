/*
 * Provides one shared client for the article API, built lazily from the API_URL environment
 * property. A second client aimed at MOCK_URL is also built lazily. Both clients add encryption
 * and header interceptors on top of the base OkHttp setup.
 */
package com.ds.editor.http;

import com.ds.baselib.http.BaseHttp;
import com.ds.baselib.http.IMockHttp;
import com.ds.baselib.util.EnvUtils;
import com.ds.common.http.interceptor.EncryptInterceptor;
import com.ds.common.http.interceptor.HeaderInterceptor;

import okhttp3.OkHttpClient;

/**
 * 文章业务
 */
public class ArticleHttp extends BaseHttp<ArticleApiService> implements IMockHttp<ArticleHttp> {

    private static volatile ArticleHttp instance;

    public static ArticleHttp getInstance() {
        // The volatile field lets callers skip the lock once the instance exists. The second check
        // inside the lock stops two threads from both building it.
        if (instance == null) {
            synchronized (ArticleHttp.class) {
                if (instance == null) {
                    String url = EnvUtils.getEnvProperty("API_URL");
                    instance = new ArticleHttp(url);
                }
            }
        }
        return instance;
    }

    private ArticleHttp mockInstance;

    private ArticleHttp(String url) {
        super(url, ArticleApiService.class);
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
    public ArticleHttp getMock() {
        // The mock client is built on the first call and reused after that.
        if (mockInstance == null) {
            String url = EnvUtils.getEnvProperty("MOCK_URL");
            mockInstance = new ArticleHttp(url);
        }
        return mockInstance;
    }
}
