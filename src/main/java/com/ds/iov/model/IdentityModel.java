/*
 * Submits identity details and asks whether the user is verified, for IdentityContract.Model. Both
 * methods return the service's Boolean response Observable directly.
 */
package com.ds.iov.model;

import com.ds.baselib.http.ResponseBean;
import com.ds.iov.bean.IdentityInformationBean;
import com.ds.iov.http.IovHttp;
import com.ds.iov.presenter.contract.IdentityContract;

import io.reactivex.Observable;

public class IdentityModel implements IdentityContract.Model {
    /**
     * The bean is forwarded as it is, and no field is validated before the call.
     */
    @Override
    public Observable<ResponseBean<Boolean>> submitIdentityInformation(IdentityInformationBean identityInformationBean) {

        return IovHttp.mockHttp().getApiService().authenticateCustomer(identityInformationBean);
    }

    @Override
    public Observable<ResponseBean<Boolean>> queryVerifiedStatus() {
        return IovHttp.mockHttp().getApiService().checkIdCard();
    }
}
