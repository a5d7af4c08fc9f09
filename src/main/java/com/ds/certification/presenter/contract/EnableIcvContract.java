/*
 * Callbacks for an EnableIcvBean result, the payload type that
 * CertificationContract.Model.checkEnableIcv emits, or a coded failure.
 */
package com.ds.certification.presenter.contract;

import com.ds.baselib.base.IBaseView;
import com.ds.certification.bean.EnableIcvBean;

public class EnableIcvContract {

    public interface View extends IBaseView {

        void onGetEnableIcvSuccess(EnableIcvBean bean);

        void onGetEnableIcvFail(String code, String msg);
    }
}
