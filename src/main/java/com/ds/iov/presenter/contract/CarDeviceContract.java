/*
 * Covers reading and ending the head unit's login session. The model fetches login info as a
 * CarDeviceInfoBean and logs out with a Boolean result, each wrapped in ResponseBean inside an
 * Observable. Every view callback has an empty default body, so a screen overrides only what it
 * uses. Failures arrive as a single string.
 */
package com.ds.iov.presenter.contract;

import com.ds.baselib.base.IBaseModel;
import com.ds.baselib.base.IBaseView;
import com.ds.baselib.http.ResponseBean;
import com.ds.iov.bean.CarDeviceInfoBean;

import io.reactivex.Observable;

/**
 * Success for login info passes the same CarDeviceInfoBean type the model returns, while logout
 * success carries no data.
 */
public class CarDeviceContract {

    /**
     * 车机登录登出View接口
     */
    public interface View extends IBaseView {

        /**
         * 获取车机登录信息
         */
        default void onGetDeviceLoginInfoSuccess(CarDeviceInfoBean data) {
        }

        /**
         * 获取车机登录信息异常
         *
         * @param e
         */
        default void onGetDeviceLoginInfoFail(String e) {
        }

        /**
         * 登出车机
         */
        default void onLogoutCarDeviceSuccess() {
        }

        /**
         * 登出车机异常
         *
         * @param e
         */
        default void onLogoutCarDeviceFail(String e) {
        }
    }

    /**
     * 车机登录登出 Model接口
     */
    public interface Model extends IBaseModel {

        /**
         * 获取车机登录信息接口
         *
         * @return 请求返回
         */
        Observable<ResponseBean<CarDeviceInfoBean>> getDeviceLoginInfo();

        /**
         * 登出车机接口
         *
         * @return 是否成功
         */
        Observable<ResponseBean<Boolean>> logoutCarDevice();
    }

}
