/*
 * Holds one shared OSSClient for the Beijing endpoint, with credentials obtained from an auth
 * server URL that the caller gives. init must run with a Context before getClient is used.
 * getClient rebuilds the client from the stored context and URL only when the client is null.
 */
package com.ds.oss;

import android.content.Context;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider;

public class OSSWrapper {
    private static final String ENDPOINT = "https://oss-cn-beijing.aliyuncs.com";
    private static final OSSWrapper INSTANCE = new OSSWrapper();
    private OSSClient client = null;
    private Context context;
    private String authServerUrl;

    private OSSWrapper() {
    }

    public static OSSWrapper getInstance() {
        return INSTANCE;

    }

    public synchronized OSSClient getClient() {
        if (client == null) {
            init(context, authServerUrl);
        }
        return client;
    }

    public void init(Context context, String authServerUrl) {
        this.context = context;
        this.authServerUrl = authServerUrl;
        // SDK logging is switched on each time init runs.
        OSSLog.enableLog();

        OSSAuthCredentialsProvider credentialProvider = new OSSAuthCredentialsProvider(authServerUrl);
        ClientConfiguration configuration = new ClientConfiguration();
        // Timeouts are in milliseconds, 15 * 1000 = 15 s each; two retries allow up to three
        // attempts per request.
        configuration.setConnectionTimeout(15 * 1000); // 连接超时15秒
        configuration.setSocketTimeout(15 * 1000); // socket超时15秒
        configuration.setMaxConcurrentRequest(5); // 最大并发请求数5个
        configuration.setMaxErrorRetry(2); // 失败后最大重试次数2次
        client = new OSSClient(context, ENDPOINT, credentialProvider, configuration);
    }
}
