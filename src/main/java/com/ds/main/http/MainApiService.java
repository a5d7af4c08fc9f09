/*
 * Empty service interface that MainHttp hands to its base HTTP client as the API type.
 */
package com.ds.main.http;

public interface MainApiService {
}
