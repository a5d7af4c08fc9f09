/*
 * Defines the view callbacks for creating a problem, which report its id or a failure.
 */
package com.ds.doctor.presenter.contract;

import com.ds.baselib.base.IBaseView;

public class QuickContract {

    public interface View extends IBaseView {
        void onCreateSuccess(String problemId);

        void onCreateFail(String code, String desc);
    }

}
