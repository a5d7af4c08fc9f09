/*
 * Stand-in for the Aliyun short video SDK (qupaiokhttp, svideo, VOD upload), which no registry here serves.
 * The video upload auth read from the backend's answer (data: videoId, uploadAuth, uploadAddress).
 */
package com.aliyun.svideo.editor.publish;

import org.json.JSONObject;

public class VodVideoUploadAuth {
    private String videoId;
    private String uploadAuth;
    private String uploadAddress;

    public static VodVideoUploadAuth getVideoTokenInfo(String response) {
        try {
            JSONObject data = new JSONObject(response).getJSONObject("data");
            VodVideoUploadAuth auth = new VodVideoUploadAuth();
            auth.videoId = data.getString("videoId");
            auth.uploadAuth = data.getString("uploadAuth");
            auth.uploadAddress = data.getString("uploadAddress");
            return auth;
        } catch (Exception e) {
            return null;
        }
    }

    public String getVideoId() {
        return videoId;
    }

    public String getUploadAuth() {
        return uploadAuth;
    }

    public String getUploadAddress() {
        return uploadAddress;
    }
}
