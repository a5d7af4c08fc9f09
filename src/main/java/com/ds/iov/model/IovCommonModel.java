/*
 * Sends a location to the car and sets or reads its capabilities for IovCommonContract.Model. Each
 * method is a single pass-through to one service call, and its Observable is returned unchanged.
 */
package com.ds.iov.model;

import com.ds.baselib.http.ResponseBean;
import com.ds.iov.bean.req.CarControlReqBean;
import com.ds.iov.bean.req.SendLocationReqBean;
import com.ds.iov.http.IovHttp;
import com.ds.iov.presenter.contract.IovCommonContract;

import io.reactivex.Observable;

public class IovCommonModel implements IovCommonContract.Model {

    @Override
    public Observable<ResponseBean<String>> sendLocation(SendLocationReqBean sendLocationReqBean) {
        return IovHttp.mockHttp().getApiService().sendToCar(sendLocationReqBean);
    }

    @Override
    public Observable<ResponseBean<String>> setCapability(CarControlReqBean carControlReqBean) {
        return IovHttp.mockHttp().getApiService().getEngineStatus(carControlReqBean);
    }

    /**
     * The VIN string goes to getCapability as given, so a null or empty value is not caught here.
     */
    @Override
    public Observable<ResponseBean<String>> queryCapability(String vin) {
        return IovHttp.mockHttp().getApiService().getCapability(vin);
    }

}
