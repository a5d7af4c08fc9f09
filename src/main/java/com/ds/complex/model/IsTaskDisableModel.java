/*
 * Asks the service whether the sign-in task is disabled. The response body is typed only as
 * Object, so callers must interpret it themselves.
 */
package com.ds.complex.model;

import com.ds.baselib.http.ResponseBean;
import com.ds.complex.http.ComplexService;
import com.ds.complex.presenter.contract.IsTaskDisableContract;

import io.reactivex.Observable;

public class IsTaskDisableModel implements IsTaskDisableContract.Model{
    @Override
    public Observable<ResponseBean<Object>> getTaskDisabled() {
        return ComplexService.getInstance().getService().isSignInTaskDisabled();
    }
}
