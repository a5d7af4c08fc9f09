/*
 * Stand-in for the Aliyun OSS Android SDK, which no registry here serves.
 * A failure on the client side (no network, no service).
 */
package com.alibaba.sdk.android.oss;

public class ClientException extends Exception {
    public ClientException(String message) {
        super(message);
    }
}
