/*
 * Stand-in for the Aliyun OSS Android SDK, which no registry here serves.
 * Storage service stand-in: the cloud endpoint can't be reached from here, so the bytes go to the
 * host of the credential provider's auth URL (the app's backend stand-in, the app builds that URL
 * from API_URL): a security token from that URL, then a PUT of the file to /oss/<bucket>/<objectKey>
 * there. Runs on its own thread and reports through the callback, as the SDK does.
 */
package com.alibaba.sdk.android.oss;

import android.content.Context;

import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.nio.file.Files;

public class OSSClient {
    private final OSSCredentialProvider credentialProvider;
    private final ClientConfiguration configuration;

    public OSSClient(Context context, String endpoint, OSSCredentialProvider credentialProvider,
                     ClientConfiguration configuration) {
        this.credentialProvider = credentialProvider;
        this.configuration = configuration;
    }

    public void asyncPutObject(PutObjectRequest request,
                               OSSCompletedCallback<PutObjectRequest, PutObjectResult> callback) {
        Thread t = new Thread(() -> {
            try {
                put(request);
                callback.onSuccess(request, new PutObjectResult());
            } catch (ClientException e) {
                callback.onFailure(request, e, null);
            } catch (ServiceException e) {
                callback.onFailure(request, null, e);
            }
        }, "oss-put");
        t.setDaemon(true);
        t.start();
    }

    private void put(PutObjectRequest request) throws ClientException, ServiceException {
        byte[] bytes;
        try {
            bytes = Files.readAllBytes(new File(request.getUploadFilePath()).toPath());
        } catch (Exception e) {
            throw new ClientException("cannot read " + request.getUploadFilePath() + ": " + e);
        }
        OSSAuthCredentialsProvider auth = (OSSAuthCredentialsProvider) credentialProvider;
        String token = auth.getSecurityToken(configuration.connectionTimeout);
        int status;
        try {
            URI host = URI.create(auth.getAuthServerUrl());
            URL url = new URI(host.getScheme(), host.getAuthority(),
                    "/oss/" + request.getBucketName() + "/" + request.getObjectKey(), null, null).toURL();
            HttpURLConnection c = (HttpURLConnection) url.openConnection();
            c.setConnectTimeout(configuration.connectionTimeout);
            c.setReadTimeout(configuration.socketTimeout);
            c.setRequestMethod("PUT");
            c.setDoOutput(true);
            c.setRequestProperty("x-oss-security-token", token);
            c.setFixedLengthStreamingMode(bytes.length);
            try (OutputStream out = c.getOutputStream()) {
                out.write(bytes);
            }
            status = c.getResponseCode();
            c.disconnect();
        } catch (Exception e) {
            throw new ClientException("storage " + auth.getAuthServerUrl() + ": " + e);
        }
        if (status != 200) {
            throw new ServiceException(status, "put " + request.getObjectKey() + " answered " + status);
        }
    }
}
