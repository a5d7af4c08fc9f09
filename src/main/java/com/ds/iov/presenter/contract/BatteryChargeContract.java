/*
 * Pairs view callbacks with a network model for a bound vehicle's automatic battery top-up
 * setting, covering one query and one save. The model returns RxJava Observables wrapping
 * ResponseBean, and the view learns each outcome through a success or a fail method.
 */
package com.ds.iov.presenter.contract;

import com.ds.baselib.base.IBaseModel;
import com.ds.baselib.base.IBaseView;
import com.ds.baselib.http.ResponseBean;
import com.ds.iov.bean.req.BatteryChargeReqBean;
import com.ds.iov.bean.res.BatteryChargeResBean;

import io.reactivex.Observable;

import java.util.List;

public class BatteryChargeContract {

    public interface View extends IBaseView {

        /**
         * 查询绑定车辆的自动补电设置
         *
         * @param res 返回的数据
         */
        void queryBatteryAutoChargeSuccess(BatteryChargeResBean res);

        /**
         * Failure passes both the error code and the message. The two query callbacks are
         * abstract, so every view must implement them.
         */
        void queryBatteryAutoChargeFail(String errorCode, String errorMsg);

        /**
         * 保存绑定车辆的自动补电设置
         */
        default  void saveBatteryAutoChargeSuccess() {
        }

        /**
         * The save callbacks have empty default bodies, so a view that only queries can ignore
         * them.
         */
        default  void saveBatteryAutoChargeFail(String errorCode, String errorMsg) {
        }

    }


    /**
     * The query yields a List of BatteryChargeResBean, while the view's query success method takes
     * a single bean.
     */
    public interface Model extends IBaseModel {

        /**
         * 查询绑定车辆的自动补电设置
         *
         * @param req 设置请求入参
         * @return 自动补电设置列表
         */
        Observable<ResponseBean<List<BatteryChargeResBean>>> queryBatteryAutoCharge(BatteryChargeReqBean req);

        /**
         * 保存自动补电设置
         *
         * @param req 设置请求入参
         * @return 成功或失败
         */
        Observable<ResponseBean<Boolean>> saveBatteryAutoCharge(BatteryChargeReqBean req);
    }
}
