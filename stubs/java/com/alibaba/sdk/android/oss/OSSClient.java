/*
 * Stand-in for the Aliyun OSS Android SDK, which no registry here serves.
 * Storage service stand-in: the cloud bucket can't be reached from here, so an upload ends
 * with a client-side failure.
 */
package com.alibaba.sdk.android.oss;

import android.content.Context;

import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

public class OSSClient {
    private final String endpoint;

    public OSSClient(Context context, String endpoint, OSSCredentialProvider credentialProvider,
                     ClientConfiguration configuration) {
        this.endpoint = endpoint;
    }

    public void asyncPutObject(PutObjectRequest request,
                               OSSCompletedCallback<PutObjectRequest, PutObjectResult> callback) {
        callback.onFailure(request, new ClientException("OSS service " + endpoint + " not reachable"), null);
    }
}
