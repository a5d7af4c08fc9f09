/*
 * Stand-in for the UMeng one-key login SDK (umverify, number authentication), which no registry
 * serves.
 */
package com.umeng.umverify.listener;

public interface UMPreLoginResultListener {
    void onTokenSuccess(String vendor);

    void onTokenFailed(String vendor, String ret);
}
