/*
 * Callbacks for a certification application: file upload results, application submit results, and
 * a separate view for cancelling. The model interface adds no methods to its base.
 */
package com.ds.certification.presenter.contract;

import com.ds.baselib.base.IBaseModel;
import com.ds.baselib.base.IBaseView;

public class CertificationApplyContract {

    public interface Model extends IBaseModel {

    }

    public interface View extends IBaseView {

        /**
         * The flag and id come back alongside the uploaded file path.
         */
        void onUploadFileSuccess(int flag, String id, String filePath);

        void onUploadFileFail(String code, String msg);

        void onCertificationApplySuccess();

        void onCertificationApplyFail(String code, String msg);
    }

    public interface CancelCerView extends IBaseView {

        void onCancelSuccess();

        void onCancelFail(String code, String msg);
    }
}
