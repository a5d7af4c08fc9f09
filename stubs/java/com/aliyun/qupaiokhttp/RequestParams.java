/*
 * Stand-in for the Aliyun short video SDK (qupaiokhttp, svideo, VOD upload), which no registry here serves.
 * The parameters of a request, sent as the query of a GET.
 */
package com.aliyun.qupaiokhttp;

import java.util.LinkedHashMap;
import java.util.Map;

public class RequestParams {
    final Map<String, String> parts = new LinkedHashMap<>();

    public void addFormDataPart(String key, String value) {
        parts.put(key, value);
    }
}
