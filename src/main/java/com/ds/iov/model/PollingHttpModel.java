/*
 * Polls an asynchronous result for PollingHttpContract.Model by splitting the RequestIdentifier
 * into its VIN and session id for getAsyncResult.
 */
package com.ds.iov.model;

import com.ds.baselib.http.ResponseBean;
import com.ds.iov.bean.req.RequestIdentifier;
import com.ds.iov.http.IovHttp;
import com.ds.iov.presenter.contract.PollingHttpContract;

import io.reactivex.Observable;

public class PollingHttpModel implements PollingHttpContract.Model {

    /**
     * A null identifier throws NullPointerException here, before any service call is made.
     */
    @Override
    public Observable<ResponseBean<String>> pollStatus(RequestIdentifier identifier) {
        return IovHttp.mockHttp().getApiService().getAsyncResult(identifier.getVin(),identifier.getSessionId());
    }
}
