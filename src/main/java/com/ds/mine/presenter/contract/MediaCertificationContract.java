/*
 * Covers submitting a certification request, reading back stored certification info, and file
 * upload results. The model has only the submit and query calls, so the upload callbacks are not
 * driven by any model method here.
 */
package com.ds.mine.presenter.contract;

import com.ds.baselib.base.IBaseModel;
import com.ds.baselib.base.IBaseView;
import com.ds.baselib.http.ResponseBean;
import com.ds.mine.bean.MediaCertificationInfoBean;
import com.ds.mine.bean.req.MediaCertificationReqBean;

import io.reactivex.Observable;

import retrofit2.http.Body;

public class MediaCertificationContract {

    public interface Model extends IBaseModel {
        Observable<ResponseBean<Boolean>> submitCertification(@Body MediaCertificationReqBean mediaCertificationReqBean);

        Observable<ResponseBean<MediaCertificationInfoBean>> getCertificationInfo();
    }


    public interface View extends IBaseView {

        /**
         * Takes a primitive boolean while submit returns a boxed Boolean, so a null payload must
         * be mapped to a value before this is called.
         */
        void onCertificationSuccess(boolean canSubmit);
        void onCertificationFail(String code, String message);

        void onQueryCertificationSuccess(MediaCertificationInfoBean bean);
        void onQueryCertificationFail(String code, String message);

        /**
         * Index and keyName travel with the URL so the view can match each finished upload to its
         * slot, even when uploads finish out of order.
         */
        void onUploadFileSuccess(int index, String keyName, String url);
        void onUploadFileFail(String code,String message);
    }


}
