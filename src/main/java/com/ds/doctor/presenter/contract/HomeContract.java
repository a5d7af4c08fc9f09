/*
 * Defines the home view callbacks for the consultation status and remaining-times checks. Each
 * check has a success method and a failure method.
 */
package com.ds.doctor.presenter.contract;

import com.ds.baselib.base.IBaseView;
import com.ds.doctor.bean.resp.BeforeBean;

public class HomeContract {
    public interface View extends IBaseView {
        void onGetConsultStatusSuccess(BeforeBean bean);

        void onGetConsultStatusFail(String code, String message);

        void onGetRemainTimesSuccess(boolean success);

        void onGetRemainTimesFail(String code, String message);
    }
}
