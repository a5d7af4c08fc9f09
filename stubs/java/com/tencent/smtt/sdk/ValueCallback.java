/*
 * Stand-in for the Tencent X5 (TBS) WebView SDK, which no registry serves: a value handed back
 * asynchronously (script results, chosen files). It is a system ValueCallback too.
 */
package com.tencent.smtt.sdk;

public interface ValueCallback<T> extends android.webkit.ValueCallback<T> {
    @Override
    void onReceiveValue(T value);
}
