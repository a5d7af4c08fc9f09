/*
 * Stand-in for the Aliyun OSS Android SDK, which no registry here serves.
 */
package com.alibaba.sdk.android.oss.common.auth;

public interface OSSCredentialProvider {
}
