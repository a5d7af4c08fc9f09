/*
 * Reads and saves a car's map rail for DgCarRailContract.Model. Each method forwards its request
 * bean to one service call (queryEfence or saveEfence) and returns that Observable untouched.
 */
package com.ds.iov.model;

import com.ds.baselib.http.ResponseBean;
import com.ds.iov.bean.CarMapRailBean;
import com.ds.iov.bean.req.ReqCarMapRailBean;
import com.ds.iov.bean.req.ReqOilCarStatusBean;
import com.ds.iov.http.IovHttp;
import com.ds.iov.presenter.contract.DgCarRailContract;

import io.reactivex.Observable;

public class DgCarRailModel implements DgCarRailContract.Model {

    @Override
    public Observable<ResponseBean<CarMapRailBean>> getCarMapRail(ReqOilCarStatusBean reqOilCarStatusBean) {
        return IovHttp.mockHttp().getApiService().queryEfence(reqOilCarStatusBean);
    }

    /**
     * The Boolean in the response is the service's own result, and nothing here checks it.
     */
    @Override
    public Observable<ResponseBean<Boolean>> saveCarMapRail(ReqCarMapRailBean reqCarMapRailBean) {
        return IovHttp.mockHttp().getApiService().saveEfence(reqCarMapRailBean);
    }
}
