/*
 * Declares the PIN code contract: one Model interface for the data calls and three view interfaces
 * that receive their results. Each Model method returns an Observable of ResponseBean, either a
 * Boolean outcome or a PinCodeModeResBean for the mode query. The calls cover reading the set
 * status, disabling, checking, resetting and saving the PIN, and reading and saving its mode.
 * View, CheckView and SaveView are separate callback sets, so a screen can implement only the one
 * that matches its requests.
 */
package com.ds.iov.presenter.contract;

import com.ds.baselib.base.IBaseModel;
import com.ds.baselib.base.IBaseView;
import com.ds.baselib.http.ResponseBean;
import com.ds.iov.bean.req.PinCodeCheckReqBean;
import com.ds.iov.bean.req.PinCodeModeReqBean;
import com.ds.iov.bean.req.PinCodeReqBean;
import com.ds.iov.bean.req.PinCodeResetReqBean;
import com.ds.iov.bean.res.PinCodeModeResBean;

import io.reactivex.Observable;

/**
 * pin码相关契约类
 */
public class PinCodeContract {

    /**
     * 数据层
     */
    public interface Model extends IBaseModel {

        /**
         * 获取pin码设置状态
         */
        Observable<ResponseBean<Boolean>> checkPinCodeSet();

        /**
         * 取消pin码
         */
        Observable<ResponseBean<Boolean>> disablePinCode();

        /**
         * 校验pin码
         */
        Observable<ResponseBean<Boolean>> checkPinCode(PinCodeCheckReqBean bean);

        /**
         * 重置pin码
         */
        Observable<ResponseBean<Boolean>> resetPinCode(PinCodeResetReqBean bean);

        /**
         * 保存pin码
         */
        Observable<ResponseBean<Boolean>> savePinCode(PinCodeReqBean requestCode);

        /**
         * 获取pin码模式
         */
        Observable<ResponseBean<PinCodeModeResBean>> getPinCodeMode();

        /**
         * 设置pin码模式
         */
        Observable<ResponseBean<Boolean>> savePinCodeMode(PinCodeModeReqBean bean);

    }

    /**
     * 视图层
     */
    public interface View extends IBaseView {

        /**
         * Receives a boxed Boolean, so an implementation should be ready for null as well as true
         * and false.
         */
        void showPinStatus(Boolean reserved);

        void showEmpty();

        /**
         * Carries the server code together with the message, while showError below gets only a
         * message.
         */
        void showFailure(String code, String message);

        void showNoPinTip();

        void showError(String message);

    }

    /**
     * Reports the result of the set-status query, with a success path and a failure path that
     * carries the message id.
     */
    public interface CheckView extends IBaseView {

        /**
         * 校验pin码修改状态成功
         *
         * @param setted 是否修改
         */
        void onCheckSetPinStatusSuccess(Boolean setted);

        /**
         * 校验pin码修改状态失败
         *
         * @param msgId   错误信息
         * @param message 错误信息
         */
        void onCheckSetPinStatusFail(String msgId, String message);
    }


    /**
     * Every callback has an empty default body, so an implementer overrides only the save or mode
     * results it needs.
     */
    public interface SaveView extends IBaseView {

        /**
         * 设置pin码成功
         */
        default void onReqPinCodeSaveSuccess() {
        }

        /**
         * 设置pin码失败
         *
         * @param message 错误信息
         */
        default void onReqPinCodeSaveFail(String message) {
        }


        /**
         * 获取pin码模式成功
         *
         */
        default void onReqPinCodeModeSuccess(PinCodeModeResBean bean) {
        }

        /**
         * 获取pin码模式失败
         *
         * @param msgId   错误信息
         * @param message 错误信息
         */
        default void onReqPinCodeModeFail(String msgId, String message) {
        }
    }
}
