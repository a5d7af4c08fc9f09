/*
 * Wraps the car scan-login steps behind CarScanContract.Model, so a presenter holds only the
 * contract type. Each method hands its request bean unchanged to one service method and returns
 * that Observable as it is, with no mapping, caching or error handling of its own. The methods
 * share no state and need no call order here.
 */
package com.ds.iov.model;

import com.ds.baselib.http.ResponseBean;
import com.ds.certification.bean.resp.GetScanBean;
import com.ds.iov.bean.IovScanResultBean;
import com.ds.iov.bean.req.CarDeviceLogoutReqBean;
import com.ds.iov.bean.req.CarScanReqBean;
import com.ds.iov.bean.req.ReqScanBean;
import com.ds.iov.http.IovHttp;
import com.ds.iov.presenter.contract.CarScanContract;

import io.reactivex.Observable;

/**
 * Model for the car scan-login flow. Each method looks up the service from IovHttp.mockHttp() on
 * every call.
 */
public class CarScanModel implements CarScanContract.Model{

    /**
     * confirmScanLogin and sendScanLogin both take a CarScanReqBean but reach different service
     * methods (scanQrLogin here, confirmQrLogin below), so the caller picks the method by the step
     * it is at.
     */
    @Override
    public Observable<ResponseBean<String>> confirmScanLogin(CarScanReqBean carScanReqBean) {
        return IovHttp.mockHttp().getApiService().scanQrLogin(carScanReqBean);
    }

    @Override
    public Observable<ResponseBean<IovScanResultBean>> verifyScanDG(CarScanReqBean carScanReqBean) {
        return IovHttp.mockHttp().getApiService().scanQr(carScanReqBean);
    }

    @Override
    public Observable<ResponseBean<String>> cancelScanLogin() {
        return IovHttp.mockHttp().getApiService().getLoginDevices();
    }

    @Override
    public Observable<ResponseBean<String>> sendScanLogin(CarScanReqBean mCarScanReqBean) {
        return IovHttp.mockHttp().getApiService().confirmQrLogin(mCarScanReqBean);
    }

    @Override
    public Observable<ResponseBean<String>> logoutScanDevice(CarDeviceLogoutReqBean carDeviceLogoutReqBean) {
        return IovHttp.mockHttp().getApiService().logoutAccountDevice(carDeviceLogoutReqBean);
    }

    @Override
    public Observable<ResponseBean<GetScanBean>> verifyScanActive(ReqScanBean  reqScanBean) {
        return IovHttp.mockHttp().getApiService().activateCertifyQr(reqScanBean);
    }
}
