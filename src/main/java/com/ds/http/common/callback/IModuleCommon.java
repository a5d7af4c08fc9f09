/*
 * Host-supplied base URL and the two interceptors that HttpComBridge forwards.
 */
package com.ds.http.common.callback;

import okhttp3.Interceptor;

public interface IModuleCommon {
    String getBaseUrl();

    Interceptor getLogInterceptor();

    Interceptor getHeaderInterceptor();
}
