/*
 * Provides one lazily created, process-wide MainHttp client for MainApiService, plus a separately
 * created mock client through IMockHttp. Both are built from the MOCK_URL environment property, so
 * they start from the same base URL.
 */
package com.ds.main.http;

import com.ds.baselib.http.BaseHttp;
import com.ds.baselib.http.IMockHttp;
import com.ds.baselib.util.EnvUtils;

public class MainHttp extends BaseHttp<MainApiService> implements IMockHttp<MainHttp> {
    private static volatile MainHttp instance;
    private MainHttp mockHttp; // mock数据
    private MainHttp(String baseUrl){
        super(baseUrl,MainApiService.class);
    }

    public static MainHttp getInstance(){
        // Double-checked locking: the volatile field makes the unlocked first check see a fully
        // built instance, and the second check stops two threads from both constructing one.
        if (instance == null){
            synchronized (MainHttp.class) {
                if (instance == null){
                    String baseUrl = EnvUtils.getEnvProperty("MOCK_URL");
                    instance = new MainHttp(baseUrl);
                }
            }

        }
        return instance;
    }

    @Override
    public MainHttp getMock() {
        // Created on the first call and reused after that; it is a different object from the
        // shared instance.
        if (mockHttp == null) {
            String baseUrl = EnvUtils.getEnvProperty("MOCK_URL");
            mockHttp =new MainHttp(baseUrl);
        }
        return mockHttp;
    }
}
