/*
 * Stand-in for the Aliyun VOD upload SDK (com.alibaba.sdk.android.vod.upload), which no registry here serves.
 */
package com.alibaba.sdk.android.vod.upload.model;

public class VodUploadResult {
}
