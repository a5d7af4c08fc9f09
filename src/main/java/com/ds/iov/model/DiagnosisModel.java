/*
 * Starts a diagnosis for DiagnosisContract.Model by passing the OperationRequestBean straight to
 * runSystemDiagnosis and returning its String-typed response Observable unchanged.
 */
package com.ds.iov.model;

import com.ds.baselib.http.ResponseBean;
import com.ds.iov.bean.req.OperationRequestBean;
import com.ds.iov.http.IovHttp;
import com.ds.iov.presenter.contract.DiagnosisContract;

import io.reactivex.Observable;

public class DiagnosisModel implements DiagnosisContract.Model {

    @Override
    public Observable<ResponseBean<String>> runDiagnosis(OperationRequestBean operationRequestBean) {
        return IovHttp.mockHttp().getApiService().runSystemDiagnosis(operationRequestBean);
    }
}
