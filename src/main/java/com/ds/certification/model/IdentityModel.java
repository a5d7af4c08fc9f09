/*
 * Gives the identity contract two network calls through the shared certification client.
 * checkVerifiedStatus posts with no body to the id-card check endpoint, and
 * saveIdentityInformation posts the identity bean to the authenticate endpoint.
 */
package com.ds.certification.model;

import com.ds.baselib.http.ResponseBean;
import com.ds.certification.bean.IdentityInformationBean;
import com.ds.certification.http.CertificationHttp;
import com.ds.certification.presenter.contract.IdentityContract;

import io.reactivex.Observable;

public class IdentityModel implements IdentityContract.Model {
    @Override
    public Observable<ResponseBean<Boolean>> checkVerifiedStatus() {
        return CertificationHttp.getInstance().getService().checkIdCard();
    }

    @Override
    public Observable<ResponseBean<Boolean>> saveIdentityInformation(IdentityInformationBean body) {
        return CertificationHttp.getInstance().getService().authenticateIdentity(body);
    }
}
