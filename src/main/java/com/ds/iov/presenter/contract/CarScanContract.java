/*
 * Declares the QR-code login flow between the phone app and a vehicle's head unit. The model
 * sends, confirms or cancels a scan login, verifies a scanned code with DG, checks activation and
 * logs the device out, each through an Observable of ResponseBean. Send, confirm, cancel and
 * logout return raw String payloads, while DG verification returns an IovScanResultBean and
 * activation returns a GetScanBean. Every failure callback receives an error code and a message.
 */
package com.ds.iov.presenter.contract;

import com.ds.baselib.base.IBaseModel;
import com.ds.baselib.base.IBaseView;
import com.ds.baselib.http.ResponseBean;
import com.ds.certification.bean.resp.GetScanBean;
import com.ds.iov.bean.IovScanResultBean;
import com.ds.iov.bean.req.CarDeviceLogoutReqBean;
import com.ds.iov.bean.req.CarScanReqBean;
import com.ds.iov.bean.req.ReqScanBean;
import com.ds.iov.bean.res.CarScanResBean;
import com.ds.iov.bean.res.LoginCarDeviceResBean;

import io.reactivex.Observable;

/**
 * Every view method has an empty default body, so a screen overrides only the steps it drives.
 * onScanCodeSuccess receives the scanned code itself next to its CarScanResBean. cancelScanLogin
 * takes no argument, while send and confirm take a CarScanReqBean and logout takes a
 * CarDeviceLogoutReqBean.
 */
public class CarScanContract {

    /**
     * 车辆扫码View接口
     */
    public interface View extends IBaseView {
        /**
         * 车机登录成功
         */
        default void onLoginCarDeviceSuccess(LoginCarDeviceResBean result) {
        }

        /**
         * 扫座驾码成功
         */
        default void onScanCodeSuccess(String scanCode, CarScanResBean result) {

        }

        /**
         * 手机app和drivingGo交互二维码激活结果
         *
         * @param getScanBean
         */
        default void onVerifyScanActiveSuccess(GetScanBean getScanBean) {

        }

        /**
         * 手机app和drivingGo交互二维码激活结果
         *
         * @param e
         */
        default void onScanVerifyFail(String errorCode, String e) {

        }

        /**
         * 扫码结果
         */
        default void onScanActiveChanged(Boolean result) {
        }

        /**
         * 扫码签收
         *
         * @param scanResBean
         */
        default void onConfirmScanLoginSuccess(CarScanResBean scanResBean) {
        }

        /**
         * 扫码签收异常
         *
         * @param e 异常信息
         */
        default void onConfirmScanLoginFail(String errorCode, String e) {
        }

        /**
         * 签名结果
         *
         * @param dgResult
         */
        default void onScanVerifyDGSuccess(IovScanResultBean dgResult) {
        }

        /**
         * 签名异常
         *
         * @param e 异常信息
         */
        default void onScanVerifyDGFail(String errorCode, String e) {
        }

        /**
         * 扫码结果异常
         *
         * @param errCode
         * @param errorMsg
         */
        default void onCancelScanLoginFail(String errCode, String errorMsg) {

        }

        /**
         * 登出Scan异常
         *
         * @param errorCode
         * @param errorMsg
         */
        default void onLogoutScanDeviceFail(String errorCode, String errorMsg) {

        }
    }

    /**
     * 车辆扫码Model接口
     */
    public interface Model extends IBaseModel {

        /**
         * 发送扫码接口
         *
         * @param data 扫码请求参数
         * @return
         */
        Observable<ResponseBean<String>>  sendScanLogin(CarScanReqBean data);

        /**
         * 取消扫码请求
         */
        Observable<ResponseBean<String>>  cancelScanLogin();

        /**
         * 确定扫码请求
         *
         * @param data 扫码请求参数
         */
        Observable<ResponseBean<String>> confirmScanLogin(CarScanReqBean data);

        /**
         * 登出dr扫码接口,获取用户身份token等信息让app验证签名
         *
         * @param data 扫码请求参数
         * @return
         */
        Observable<ResponseBean<IovScanResultBean>> verifyScanDG(CarScanReqBean data);

        /**
         * app 和 dg 间的交互
         *
         * @param iovVin
         * @return
         */
        Observable<ResponseBean<GetScanBean>> verifyScanActive(ReqScanBean iovVin);

        /**
         * 登出，注销car设备
         *
         * @param carScanReqBean
         * @return
         */
        Observable<ResponseBean<String>> logoutScanDevice(CarDeviceLogoutReqBean carScanReqBean);
    }

}
