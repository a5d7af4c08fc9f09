/*
 * Holds the shared Retrofit client for IovApiService, created lazily as a singleton whose base URL
 * is API_URL plus the frontend path, and a second client built from MOCK_URL.
 */
package com.ds.iov.http;

import com.ds.baselib.http.BaseHttp;
import com.ds.baselib.http.IMockHttp;
import com.ds.baselib.util.EnvUtils;
import com.ds.iov.http.interceptor.EncryptInterceptor;
import com.ds.iov.http.interceptor.HeaderInterceptor;

import okhttp3.OkHttpClient;

public class IovHttp extends BaseHttp<IovApiService> implements IMockHttp<IovHttp> {
    private static volatile IovHttp instance; // 静态变量用于保存单例实例
    private static final String frontendPath = "/icv-app/frontend/"; // 路径
    private IovHttp mockHttp;

    private IovHttp(String frontendUrl) {
        super(frontendUrl, IovApiService.class);
    }

    public static IovHttp getInstance() {
        if (instance == null) {
            synchronized (IovHttp.class) { // 同步块来确保线程安全
                if (instance == null) {
                    // The base URL keeps the trailing slash from frontendPath so relative paths
                    // resolve beneath it.
                    String frontendUrl = EnvUtils.getEnvProperty("API_URL") + frontendPath;
                    instance = new IovHttp(frontendUrl);
                }
            }
        }
        return instance;
    }


    @Override
    public void configureClient(OkHttpClient.Builder builder) {
        super.configureClient(builder);
        builder.addInterceptor(new HeaderInterceptor());
        // OkHttp runs application interceptors in order of addition, so headers are set before
        // encryption.
        builder.addInterceptor(new EncryptInterceptor());
    }

    /**
     * The mock client of the shared instance.
     */
    public static IovHttp mockHttp() {
        return getInstance().getMock();
    }

    public IovApiService getApiService() {
        return getService();
    }

    @Override
    public IovHttp getMock() {
        // Created on the first call and reused afterwards.
        if(mockHttp == null){
            String frontendUrl = EnvUtils.getEnvProperty("MOCK_URL"); // 获取 MOCK_URL 环境变量
            mockHttp = new IovHttp(frontendUrl);
        }
        return mockHttp;
    }
}
