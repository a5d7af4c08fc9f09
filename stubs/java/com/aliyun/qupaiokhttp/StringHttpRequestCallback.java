/*
 * Stand-in for the Aliyun short video SDK (qupaiokhttp, svideo, VOD upload), which no registry here serves.
 * The callback of a request: the body as text, or an error code and message.
 */
package com.aliyun.qupaiokhttp;

public class StringHttpRequestCallback {
    public void onSuccess(String response) {
    }

    public void onFailure(int errorCode, String msg) {
    }
}
