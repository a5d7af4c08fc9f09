/*
 * Stand-in for the Aliyun OSS Android SDK, which no registry here serves.
 * Credentials fetched from the app's token (STS) server at this address: a GET answering
 * {"StatusCode":200,"AccessKeyId":...,"AccessKeySecret":...,"SecurityToken":...,"Expiration":...}.
 */
package com.alibaba.sdk.android.oss.common.auth;

import com.alibaba.sdk.android.oss.ClientException;

import org.json.JSONObject;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class OSSAuthCredentialsProvider implements OSSCredentialProvider {
    private final String authServerUrl;

    public OSSAuthCredentialsProvider(String authServerUrl) {
        this.authServerUrl = authServerUrl;
    }

    public String getAuthServerUrl() {
        return authServerUrl;
    }

    /** Asks the token server for a security token. */
    public String getSecurityToken(int timeoutMillis) throws ClientException {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(authServerUrl).openConnection();
            c.setConnectTimeout(timeoutMillis);
            c.setReadTimeout(timeoutMillis);
            try (InputStream in = c.getInputStream()) {
                JSONObject o = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                if (o.optInt("StatusCode") != 200) {
                    throw new ClientException("token server refused: " + o);
                }
                return o.getString("SecurityToken");
            } finally {
                c.disconnect();
            }
        } catch (ClientException e) {
            throw e;
        } catch (Exception e) {
            throw new ClientException("token server " + authServerUrl + ": " + e);
        }
    }
}
