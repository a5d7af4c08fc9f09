/*
 * Stand-in for the Tencent X5 (TBS) WebView SDK, which no registry serves.
 */
package com.tencent.smtt.sdk;

public interface DownloadListener {
    void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
                         long contentLength);
}
