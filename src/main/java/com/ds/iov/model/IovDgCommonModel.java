/*
 * Fetches a car's control list and full status and sends a control command, for
 * IovDgCommonContract.Model. Both queries take the same ReqOilCarStatusBean. Each method forwards
 * its bean to one service call and returns that Observable unchanged.
 */
package com.ds.iov.model;

import com.ds.baselib.http.ResponseBean;
import com.ds.iov.bean.IovDgContractListBean;
import com.ds.iov.bean.OilCarAllStatusBean;
import com.ds.iov.bean.req.ReqDgContralBean;
import com.ds.iov.bean.req.ReqOilCarStatusBean;
import com.ds.iov.bean.res.SendDgCommonResBean;
import com.ds.iov.http.IovHttp;
import com.ds.iov.presenter.contract.IovDgCommonContract;

import io.reactivex.Observable;

public class IovDgCommonModel implements IovDgCommonContract.Model {

    @Override
    public Observable<ResponseBean<IovDgContractListBean>> queryDgContractList(ReqOilCarStatusBean reqOilCarStatusBean) {

        return IovHttp.mockHttp().getApiService().getRemoteControlCap(reqOilCarStatusBean);
    }


    /**
     * Uses getRealTimeData, the same call OilCarConditionModel.queryOilCarStatus makes, so both
     * return the same OilCarAllStatusBean shape.
     */
    @Override
    public Observable<ResponseBean<OilCarAllStatusBean>> queryOilCarStatusAll(ReqOilCarStatusBean reqOilCarStatusBean) {
        return IovHttp.mockHttp().getApiService().getRealTimeData(reqOilCarStatusBean);
    }

    @Override
    public Observable<ResponseBean<SendDgCommonResBean>> sendDgContral(ReqDgContralBean reqDgContralBean) {
        return IovHttp.mockHttp().getApiService().sendRemoteControl(reqDgContralBean);
    }

}
