/*
 * Stand-in for AndroidVideoCache (com.danikula.videocache), which no registry here serves.
 * No local caching proxy runs: the proxy URL of a source is the source URL itself.
 */
package com.danikula.videocache;

import android.content.Context;

public class HttpProxyCacheServer {
    public HttpProxyCacheServer(Context context) {
    }

    public String getProxyUrl(String url) {
        return url;
    }
}
