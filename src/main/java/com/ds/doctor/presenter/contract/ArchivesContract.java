/*
 * Defines the view callbacks for saving and loading an ArchivesBean, plus an optional captcha
 * prompt.
 */
package com.ds.doctor.presenter.contract;

import com.ds.baselib.base.IBaseView;
import com.ds.doctor.bean.ArchivesBean;

public class ArchivesContract {

    public interface View extends IBaseView {

        void onSetArchivesSuccess();

        void onSetArchivesFail(String errorCode,
                               String errorMessage);

        /**
         * The body is empty, so views that never need a captcha do not have to override it.
         */
        default void onNeedCaptcha() {
        }

        void onGetArchivesSuccess(ArchivesBean archivesBean);
    }

}
