/*
 * Submits a certification application through CertificationModel and uploads its supporting images
 * through FileUploadUtils. Both report to the view through a ProgressSubscriber with loading
 * enabled. On upload success the view gets back the caller's type and path together with the
 * server's file name, so it can match each result to the slot the file came from.
 */
package com.ds.certification.presenter;

import com.ds.baselib.base.BasePresenter;
import com.ds.baselib.exception.BaseException;
import com.ds.baselib.rxjava.RxResponseTransformer;
import com.ds.baselib.rxjava.subscriber.ProgressSubscriber;
import com.ds.certification.bean.req.ReqCertificationApplyBean;
import com.ds.certification.model.CertificationModel;
import com.ds.certification.presenter.contract.CertificationApplyContract;
import com.ds.common.bean.FileInfoBean;
import com.ds.common.util.FileUploadUtils;

import java.io.File;

public class CertificationApplyPresenter extends BasePresenter<CertificationApplyContract.View, CertificationModel> {
    public void applyCertification(ReqCertificationApplyBean reqCertificationBean) {
        // A null request is dropped silently, with no network call and no view callback.
        if (reqCertificationBean == null) {
            return;
        }
        getModel().applyCertification(reqCertificationBean).compose(RxResponseTransformer.transformer()).subscribe(new ProgressSubscriber<Long>(context, getView()) {
            @Override
            public void showError(BaseException exception) {
                CertificationApplyPresenter.this.getView().onCertificationApplyFail(exception.getCode(), exception.getDisplayMessage());
            }

            @Override
            public void onSuccess(Long aLong) {
                // The Long returned on success is not passed on; the view only learns that the
                // application went through.
                CertificationApplyPresenter.this.getView().onCertificationApplySuccess();
            }

            @Override
            public boolean isLoadingEnabled() {
                return true;
            }
        });
    }

    public void uploadCertificationFile(int type, String path) {
        // Upload category chosen by type: 1 is idCard, 2 is vehicleLicense and 3 is invoice. Any
        // other value keeps this initial vehicleLicense, so type 7 uploads as vehicleLicense but
        // is still reported back as 7.
        String code = "vehicleLicense";
        switch (type) {
            case 1:
                code = "idCard";
                break;
            case 2:
                code = "vehicleLicense";
                break;
            case 3:
                code = "invoice";
                break;
            default:
                break;
        }
        // The literal 1 is passed through to FileUploadUtils.upload unchanged.
        FileUploadUtils.upload(code, new File(path), 1, new ProgressSubscriber<FileInfoBean>(context, getView()) {
            @Override
            public void showError(BaseException exception) {
                CertificationApplyPresenter.this.getView().onUploadFileFail(exception.getCode(), exception.getDisplayMessage());
            }

            @Override
            public void onSuccess(FileInfoBean bean) {
                // A null FileInfoBean produces no callback at all, so the view receives neither
                // success nor failure for that upload.
                if (bean != null) {
                    CertificationApplyPresenter.this.getView().onUploadFileSuccess(type, path, bean.getFileName());
                }
            }

            @Override
            public boolean isLoadingEnabled() {
                return true;
            }
        });
    }
}
