/*
 * Starts a fault diagnosis: runDiagnosis sends an OperationRequestBean and returns a String inside
 * ResponseBean. The view's success callback receives a diagnosisId string, while failure gets only
 * an error code.
 */
package com.ds.iov.presenter.contract;

import com.ds.baselib.base.IBaseModel;
import com.ds.baselib.base.IBaseView;
import com.ds.baselib.http.ResponseBean;
import com.ds.iov.bean.req.OperationRequestBean;

import io.reactivex.Observable;

import retrofit2.http.Body;

/**
 * 故障诊断接口
 */
public class DiagnosisContract {

    public interface View extends IBaseView {
        void onDiagnosisSuccess(String diagnosisId);
        void onDiagnosisFail(String errCode);
    }

    public interface Model extends IBaseModel {

        Observable<ResponseBean<String>> runDiagnosis(@Body OperationRequestBean operationRequestBean);
    }
}
