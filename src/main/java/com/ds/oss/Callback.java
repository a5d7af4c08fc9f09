/*
 * Generic callback for an OSS request: success carries the request and its result, and failure
 * carries both exception kinds.
 */
package com.ds.oss;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;

public interface Callback<Request, Result> {

    void onSuccess(Request request, Result result);

    void onFailure(Request request, ClientException clientException, ServiceException serviceException);
}
