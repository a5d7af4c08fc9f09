/*
 * Stand-in for the Tencent X5 (TBS) WebView SDK, which no registry serves: the request the
 * page asks for, as the X5 clients receive it.
 */
package com.tencent.smtt.export.external.interfaces;

import android.net.Uri;

import java.util.Map;

public interface WebResourceRequest {
    Uri getUrl();

    boolean isForMainFrame();

    String getMethod();

    Map<String, String> getRequestHeaders();
}
