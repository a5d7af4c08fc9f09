/*
 * Contract for querying remote control history: a list view and one model call that posts the
 * query request.
 */
package com.ds.iov.presenter.contract;

import com.ds.baselib.base.IBaseListView;
import com.ds.baselib.base.IBaseModel;
import com.ds.baselib.http.ResponseBean;
import com.ds.iov.bean.req.ControlRecordReq;

import io.reactivex.Observable;

import retrofit2.http.Body;

/**
 * 远控历史查询
 */
public class RecordContract {

    /**
     * 视图层
     */
    public interface View extends IBaseListView {
    }


    /**
     * 数据层
     */
    public interface Model extends IBaseModel {

        Observable<ResponseBean<String>> queryControlRecord(@Body ControlRecordReq bean);
    }
}
