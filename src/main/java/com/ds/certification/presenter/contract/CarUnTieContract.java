/*
 * Callbacks for unbinding a car, verifying a code and unbinding SIM real-name data. Each has an
 * empty default, so implementers override only the success and failure pairs they use.
 */
package com.ds.certification.presenter.contract;

import com.ds.baselib.base.IBaseView;

public class CarUnTieContract {

    public interface View extends IBaseView {

        default void onUntieSuccess() { }

        default void onUntieFail(String code, String msg) { }

        default void onVerifyCodeSuccess() { }

        default void onVerifyCodeFail(String code, String msg) { }

        default void onUnbindSimRealNameSuccess() { }

        default void onUnbindSimRealNameFail(String code, String msg) { }
    }
}
