/*
 * Fetches car control records for RecordContract.Model by passing the ControlRecordReq straight to
 * getControlRecords and returning its String-typed response Observable unchanged.
 */
package com.ds.iov.model;

import com.ds.baselib.http.ResponseBean;
import com.ds.iov.bean.req.ControlRecordReq;
import com.ds.iov.http.IovHttp;
import com.ds.iov.presenter.contract.RecordContract;

import io.reactivex.Observable;

public class RecordModel implements RecordContract.Model {
    @Override
    public Observable<ResponseBean<String>> queryControlRecord(ControlRecordReq controlRecordReq) {
        return IovHttp.mockHttp().getApiService().getControlRecords(controlRecordReq);
    }
}
