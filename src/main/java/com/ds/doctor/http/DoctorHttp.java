/*
 * Client for the DoctorService calls whose base URL comes from the API_URL environment property,
 * with a mock client on MOCK_URL created on demand. configureClient keeps the base client setup
 * and then adds EncryptInterceptor followed by HeaderInterceptor.
 */
package com.ds.doctor.http;

import com.ds.baselib.http.BaseHttp;
import com.ds.baselib.http.IMockHttp;
import com.ds.baselib.util.EnvUtils;
import com.ds.common.http.interceptor.EncryptInterceptor;
import com.ds.common.http.interceptor.HeaderInterceptor;

import okhttp3.OkHttpClient;

public class DoctorHttp extends BaseHttp<DoctorService> implements IMockHttp<DoctorHttp> {

    private DoctorHttp(String baseUrl) {
        super(baseUrl,DoctorService.class);
    }

    private static volatile DoctorHttp instance;
    private DoctorHttp mockInstance;

    /**
     * Double-checked locking on the volatile field creates the single instance once, even if
     * several threads ask at the same time.
     */
    public static DoctorHttp getInstance(){
        if (instance ==null){
            synchronized (DoctorHttp.class){
                if (instance ==null){
                    String apiUrl = EnvUtils.getEnvProperty("API_URL");
                    instance = new DoctorHttp(apiUrl);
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
    public DoctorHttp getMock() {
        // Each DoctorHttp object makes its own mock client on the first call and reuses it after
        // that.
        if (mockInstance ==null){
            String mockUrl = EnvUtils.getEnvProperty("MOCK_URL");
            mockInstance = new DoctorHttp(mockUrl);
        }
        return mockInstance;
    }
}
