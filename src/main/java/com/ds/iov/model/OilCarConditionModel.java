/*
 * Wakes a car, reads its position and reads its live status for OilCarConditionContract.Model. All
 * three methods take the same ReqOilCarStatusBean, so a caller can build one bean and use it for
 * each call. Each method returns the service's Observable without change.
 */
package com.ds.iov.model;

import com.ds.baselib.http.ResponseBean;
import com.ds.iov.bean.OilCarAllStatusBean;
import com.ds.iov.bean.OilCarPositionBean;
import com.ds.iov.bean.req.ReqOilCarStatusBean;
import com.ds.iov.http.IovHttp;
import com.ds.iov.presenter.contract.OilCarConditionContract;

import io.reactivex.Observable;

public class OilCarConditionModel implements OilCarConditionContract.Model {
    /**
     * Only the Boolean from sendWakeUp is returned, and no wait or retry follows here.
     */
    @Override
    public Observable<ResponseBean<Boolean>> sendOilCarWakeUp(ReqOilCarStatusBean reqOilCarStatusBean) {
        return IovHttp.mockHttp().getApiService().sendWakeUp(reqOilCarStatusBean);
    }

    @Override
    public Observable<ResponseBean<OilCarPositionBean>> queryOilCarPosition(ReqOilCarStatusBean reqOilCarStatusBean) {
        return IovHttp.mockHttp().getApiService().queryLocation(reqOilCarStatusBean);
    }

    @Override
    public Observable<ResponseBean<OilCarAllStatusBean>> queryOilCarStatus(ReqOilCarStatusBean reqOilCarStatusBean) {
        return IovHttp.mockHttp().getApiService().getRealTimeData(reqOilCarStatusBean);
    }
}
