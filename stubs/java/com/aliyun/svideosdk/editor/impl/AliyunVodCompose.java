/*
 * Stand-in for the Aliyun short video SDK (qupaiokhttp, svideo, VOD upload), which no registry here serves.
 * The compose client here uploads nothing itself (the VOD upload client does): it stays idle.
 */
package com.aliyun.svideosdk.editor.impl;

import android.content.Context;

import com.aliyun.svideosdk.editor.AliyunIVodCompose;

public class AliyunVodCompose implements AliyunIVodCompose {
    private AliyunComposeState state = AliyunComposeState.STATE_IDLE;

    @Override
    public void init(Context context) {
    }

    @Override
    public AliyunComposeState getState() {
        return state;
    }

    @Override
    public int refreshWithUploadAuth(String uploadAuth) {
        return uploadAuth == null || uploadAuth.isEmpty() ? -1 : 0;
    }

    @Override
    public void pauseUpload() {
    }

    @Override
    public void resumeUpload() {
    }

    @Override
    public void release() {
        state = AliyunComposeState.STATE_IDLE;
    }
}
