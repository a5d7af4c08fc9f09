/*
 * Stand-in for the Aliyun short video SDK (qupaiokhttp, svideo, VOD upload), which no registry here serves.
 * The image upload auth read from the backend's answer (data: imageURL, uploadAuth, uploadAddress).
 */
package com.aliyun.svideo.editor.publish;

import org.json.JSONObject;

public class VodImageUploadAuth {
    private String imageURL;
    private String uploadAuth;
    private String uploadAddress;

    public static VodImageUploadAuth getImageTokenInfo(String response) {
        try {
            JSONObject data = new JSONObject(response).getJSONObject("data");
            VodImageUploadAuth auth = new VodImageUploadAuth();
            auth.imageURL = data.getString("imageURL");
            auth.uploadAuth = data.getString("uploadAuth");
            auth.uploadAddress = data.getString("uploadAddress");
            return auth;
        } catch (Exception e) {
            return null;
        }
    }

    public String getImageURL() {
        return imageURL;
    }

    public String getUploadAuth() {
        return uploadAuth;
    }

    public String getUploadAddress() {
        return uploadAddress;
    }
}
