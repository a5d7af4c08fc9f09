/*
 * Stand-in for the Aliyun short video SDK (qupaiokhttp, svideo, VOD upload), which no registry here serves.
 * A refreshed video upload auth read from the backend's answer (data: uploadAuth).
 */
package com.aliyun.svideo.editor.publish;

import org.json.JSONObject;

public class RefreshVodVideoUploadAuth {
    private String uploadAuth;

    public static RefreshVodVideoUploadAuth getReVideoTokenInfo(String response) {
        try {
            RefreshVodVideoUploadAuth auth = new RefreshVodVideoUploadAuth();
            auth.uploadAuth = new JSONObject(response).getJSONObject("data").getString("uploadAuth");
            return auth;
        } catch (Exception e) {
            return null;
        }
    }

    public String getUploadAuth() {
        return uploadAuth;
    }
}
