/*
 * Passes the caller's OperationRequestBean to the model's runDiagnosis call, composes the shared
 * response transformer and subscribes with IovProgressSubscriber, bound to this presenter's
 * context and view.
 */
package com.ds.iov.presenter;

import com.ds.baselib.base.BasePresenter;
import com.ds.baselib.rxjava.RxResponseTransformer;
import com.ds.iov.bean.req.OperationRequestBean;
import com.ds.iov.http.IovProgressSubscriber;
import com.ds.iov.model.DiagnosisModel;
import com.ds.iov.presenter.contract.DiagnosisContract;

public class DiagnosisPresenter extends BasePresenter<DiagnosisContract.View, DiagnosisModel> {

    /**
     * The request bean is built by the caller and sent unchanged.
     */
    public void requestDiagnosis(OperationRequestBean reqBean) {

        getModel().runDiagnosis(reqBean)
                .compose(RxResponseTransformer.transformer())
                .subscribe(new IovProgressSubscriber<String>(context, getView()) {
                    @Override
                    public void onDataParsed(String response) {
                    }
                });

    }

}
