/*
 * Stand-in for the Aliyun short video SDK (qupaiokhttp, svideo, VOD upload), which no registry here serves.
 */
package com.aliyun.svideosdk.editor;

import android.content.Context;

public interface AliyunIVodCompose {
    void init(Context context);

    AliyunComposeState getState();

    int refreshWithUploadAuth(String uploadAuth);

    void pauseUpload();

    void resumeUpload();

    void release();

    enum AliyunComposeState {
        STATE_IDLE, STATE_IMAGE_UPLOADING, STATE_VIDEO_UPLOADING
    }

    interface AliyunIVodUploadCallBack {
        void onUploadSucceed();

        void onUploadFailed(String code, String message);

        void onUploadProgress(long uploadedSize, long totalSize);

        void onUploadRetry(String code, String message);

        void onUploadRetryResume();

        void onUploadTokenExpired();
    }
}
