/*
 * Callbacks for accepting a car grant: a check step that reports a Boolean, then the accept step,
 * each with its own coded failure.
 */
package com.ds.certification.presenter.contract;

import com.ds.baselib.base.IBaseView;

public class CarGrantAcceptContract {

    public interface View extends IBaseView {

        void onCheckGrantSuccess(Boolean aBoolean);

        void onCheckGrantFail(String code, String msg);

        void onAcceptGrantSuccess();

        void onAcceptGrantFail(String code, String msg);
    }
}
