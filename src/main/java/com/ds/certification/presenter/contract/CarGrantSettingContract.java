/*
 * Callbacks reporting whether sending a grant code succeeded or failed with a code and message.
 */
package com.ds.certification.presenter.contract;

import com.ds.baselib.base.IBaseView;

public class CarGrantSettingContract {

    public interface View extends IBaseView {

        void onSendGrantCodeSuccess();

        void onSendGrantCodeFail(String code, String msg);
    }
}
