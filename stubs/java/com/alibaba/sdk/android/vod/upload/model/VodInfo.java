/*
 * Stand-in for the Aliyun VOD upload SDK (com.alibaba.sdk.android.vod.upload), which no registry here serves.
 */
package com.alibaba.sdk.android.vod.upload.model;

public class VodInfo {
    private int cateId;

    public void setCateId(int cateId) {
        this.cateId = cateId;
    }
}
