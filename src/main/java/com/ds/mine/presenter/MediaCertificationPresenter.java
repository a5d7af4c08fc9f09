/*
 * Queries the user's media certification record, uploads certification files and submits the
 * certification request. Uploads go through FileUploadUtils rather than the model. A successful
 * upload returns the stored file name along with the caller's type and local path, so the view can
 * tell which upload finished.
 */
package com.ds.mine.presenter;

import com.ds.baselib.base.BasePresenter;
import com.ds.baselib.exception.BaseException;
import com.ds.baselib.rxjava.RxResponseTransformer;
import com.ds.baselib.rxjava.subscriber.ProgressSubscriber;
import com.ds.common.bean.FileInfoBean;
import com.ds.common.util.FileUploadUtils;
import com.ds.mine.bean.MediaCertificationInfoBean;
import com.ds.mine.bean.req.MediaCertificationReqBean;
import com.ds.mine.model.MediaCertificationModel;
import com.ds.mine.presenter.contract.MediaCertificationContract;

import java.io.File;

public class MediaCertificationPresenter extends BasePresenter<MediaCertificationContract.View, MediaCertificationModel> {

    public void queryCertification() {
        getModel().getCertificationInfo().compose(RxResponseTransformer.transformer()).subscribe(new ProgressSubscriber<MediaCertificationInfoBean>(context, getView()) {
            @Override
            public void onSuccess(MediaCertificationInfoBean mediaCertificationInfoBean) {
                MediaCertificationPresenter.this.getView().onQueryCertificationSuccess(mediaCertificationInfoBean);
            }

            @Override
            public void showError(BaseException error) {
                super.showError(error);
                MediaCertificationPresenter.this.getView().onQueryCertificationFail(error.getCode(), error.getDisplayMessage());
            }

            @Override
            public boolean isLoadingEnabled() {
                // Returns true to the base subscriber's loading check for the query.
                return true;
            }
        });
    }

    public void uploadCertificationFile(final int type, final String filePath) {
        // The "media" tag and the argument 1 are passed to FileUploadUtils unchanged. type is not
        // sent with the upload and only comes back in the success callback.
        FileUploadUtils.upload("media", new File(filePath), 1, new ProgressSubscriber<FileInfoBean>(context, getView()) {
            @Override
            public void onSuccess(FileInfoBean fileInfoBean) {
                // A null file info is dropped, so the view gets neither success nor failure for
                // it.
                if (fileInfoBean != null) {
                    MediaCertificationPresenter.this.getView().onUploadFileSuccess(type, filePath, fileInfoBean.getFileName());
                }
            }

            @Override
            public boolean isLoadingEnabled() {
                return true;
            }

            @Override
            public void showError(BaseException error) {
                // super.showError is not called, so upload failures go only to onUploadFileFail.
                MediaCertificationPresenter.this.getView().onUploadFileFail(error.getCode(), error.getDisplayMessage());
            }
        });

    }

    public void submitCertification(MediaCertificationReqBean reqBean){
        getModel().submitCertification(reqBean).compose(RxResponseTransformer.transformer()).subscribe(new ProgressSubscriber<Boolean>(context, getView()) {
            @Override
            public void onSuccess(Boolean bool) {
                // A null Boolean is dropped; true or false is passed to onCertificationSuccess as
                // the server's answer.
                if(bool != null) {
                    MediaCertificationPresenter.this.getView().onCertificationSuccess(bool);
                }
            }

            @Override
            public void showError(BaseException error) {
                super.showError(error);
                // Base error handling runs before the view receives the failure code and display
                // message.
                MediaCertificationPresenter.this.getView().onCertificationFail(error.getCode(), error.getDisplayMessage());
            }
        });
    }
}
