/*
 * Supplies the shared client for InterestService, built on first use from the API_URL environment
 * property, plus a separate mock client aimed at MOCK_URL.
 */
package com.ds.interest.http;

import com.ds.baselib.http.BaseHttp;
import com.ds.baselib.http.IMockHttp;
import com.ds.baselib.util.EnvUtils;
import com.ds.common.http.interceptor.EncryptInterceptor;
import com.ds.common.http.interceptor.HeaderInterceptor;

import okhttp3.OkHttpClient;

public class InterestHttp extends BaseHttp<InterestService> implements IMockHttp<InterestHttp> {
    //实例
    private static volatile InterestHttp instance;

    //构造函数私有化
    private InterestHttp(String httpUrl){
        super(httpUrl,InterestService.class);
    }

    //获取实例
    public static InterestHttp getInstance() {
        // Double-checked locking: the volatile field lets the unlocked check see a fully built
        // instance, and the inner check stops two threads both building one.
        if (instance == null){
            synchronized (InterestHttp.class){
                if (instance == null){
                    String url = EnvUtils.getEnvProperty("API_URL");
                    instance = new InterestHttp(url);
                }
            }
        }
        return instance;
    }

    @Override
    public void configureClient(OkHttpClient.Builder builder) {
        super.configureClient(builder);
        //请求加密
        builder.addInterceptor(new EncryptInterceptor());
        //添加请求头
        builder.addInterceptor(new HeaderInterceptor());
    }

    //模拟请求服务
    private InterestHttp mockInstance;
    @Override
    public InterestHttp getMock() {
        // Built on first call with no locking, one mock per InterestHttp object.
        if (mockInstance == null){
            String url = EnvUtils.getEnvProperty("MOCK_URL");
            mockInstance = new InterestHttp(url);
        }
        return mockInstance;
    }
}
