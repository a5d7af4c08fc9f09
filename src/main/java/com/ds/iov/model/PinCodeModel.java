/*
 * Covers the PIN lifecycle for PinCodeContract.Model: checking whether a PIN is set, checking,
 * saving, resetting and disabling it, and reading and saving the PIN mode. Each method is a single
 * pass-through to one service call that returns its Observable unchanged, and no PIN value is
 * stored or compared here.
 */
package com.ds.iov.model;

import com.ds.baselib.http.ResponseBean;
import com.ds.iov.bean.req.PinCodeCheckReqBean;
import com.ds.iov.bean.req.PinCodeModeReqBean;
import com.ds.iov.bean.req.PinCodeReqBean;
import com.ds.iov.bean.req.PinCodeResetReqBean;
import com.ds.iov.bean.res.PinCodeModeResBean;
import com.ds.iov.http.IovHttp;
import com.ds.iov.presenter.contract.PinCodeContract;

import io.reactivex.Observable;

public class PinCodeModel implements PinCodeContract.Model {

    @Override
    public Observable<ResponseBean<Boolean>> checkPinCodeSet() {
        return IovHttp.mockHttp().getApiService().getPinStatus();
    }

    /**
     * Takes no argument, so no PIN is sent on this call, unlike checkPinCode and resetPinCode,
     * which carry request beans.
     */
    @Override
    public Observable<ResponseBean<Boolean>> disablePinCode() {
        return IovHttp.mockHttp().getApiService().alertPin();
    }

    @Override
    public Observable<ResponseBean<Boolean>> checkPinCode(PinCodeCheckReqBean pinCodeCheckReqBean) {
        return IovHttp.mockHttp().getApiService().checkPin(pinCodeCheckReqBean);
    }

    @Override
    public Observable<ResponseBean<Boolean>> resetPinCode(PinCodeResetReqBean pinCodeResetReqBean) {
        return IovHttp.mockHttp().getApiService().resetPin(pinCodeResetReqBean);
    }

    @Override
    public Observable<ResponseBean<Boolean>> savePinCode(PinCodeReqBean pinCodeReqBean) {
        return IovHttp.mockHttp().getApiService().savePin(pinCodeReqBean);
    }

    /**
     * The mode comes back as a PinCodeModeResBean, while saving it takes a separate
     * PinCodeModeReqBean.
     */
    @Override
    public Observable<ResponseBean<PinCodeModeResBean>> getPinCodeMode() {
        return IovHttp.mockHttp().getApiService().queryPinMode();
    }

    @Override
    public Observable<ResponseBean<Boolean>> savePinCodeMode(PinCodeModeReqBean pinCodeModeReqBean) {
        return IovHttp.mockHttp().getApiService().savePinMode(pinCodeModeReqBean);
    }
}
