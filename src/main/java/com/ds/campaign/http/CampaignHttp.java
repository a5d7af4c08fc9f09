/*
 * Supplies the Retrofit client for CampaignApiService. It keeps one process-wide instance built
 * from the API_URL environment property, plus a lazily created mock client built from MOCK_URL.
 * Every client built here adds HeaderInterceptor to its OkHttp setup.
 */
package com.ds.campaign.http;

import com.ds.baselib.http.BaseHttp;
import com.ds.baselib.http.IMockHttp;
import com.ds.baselib.util.EnvUtils;
import com.ds.common.http.interceptor.HeaderInterceptor;

import okhttp3.OkHttpClient;

public class CampaignHttp extends BaseHttp<CampaignApiService> implements IMockHttp<CampaignHttp> {

    /**
     * Volatile so that the double-checked lock in getInstance hands other threads a fully built
     * object.
     */
    private static volatile CampaignHttp instance;
    private CampaignHttp mockInstance;

    public CampaignHttp(String url) {
        super(url, CampaignApiService.class);
    }

    public static CampaignHttp getInstance(){
        if (instance == null){
            synchronized (CampaignHttp.class){
                if (instance == null){

                    String url = EnvUtils.getEnvProperty("API_URL");

                    instance = new CampaignHttp(url);

                }
            }
        }
        return instance;
    }

    @Override
    public void configureClient(OkHttpClient.Builder builder) {
        super.configureClient(builder);
        builder.addInterceptor(new HeaderInterceptor());
    }

    @Override
    public CampaignHttp getMock() {

        // The mock client is built once per CampaignHttp object on the first call and reused after
        // that.
        if (mockInstance == null){

            String mockUrl = EnvUtils.getEnvProperty("MOCK_URL");

            mockInstance = new CampaignHttp(mockUrl);
        }

        return mockInstance;
    }
}
