/*
 * Sends vehicle status, wake-up and position requests through the model and reports each outcome
 * back to the view. Each public method builds or receives a request bean, takes the model's
 * observable, passes it through RxResponseTransformer, and subscribes a ProgressSubscriber bound
 * to the presenter's context and view. Failures go to showError, which keeps the base subscriber's
 * handling and then calls the method's own fail callback. Results go to onSuccess, which hands
 * them to the view unchanged. The requests are independent, so no call order is required and no
 * state is kept between them.
 */
package com.ds.iov.presenter;

import com.ds.baselib.base.BasePresenter;
import com.ds.baselib.exception.BaseException;
import com.ds.baselib.rxjava.RxResponseTransformer;
import com.ds.baselib.rxjava.subscriber.ProgressSubscriber;
import com.ds.iov.IovSdk;
import com.ds.iov.bean.OilCarAllStatusBean;
import com.ds.iov.bean.OilCarPositionBean;
import com.ds.iov.bean.req.ReqOilCarStatusBean;
import com.ds.iov.model.OilCarConditionModel;
import com.ds.iov.presenter.contract.OilCarConditionContract;
import com.ds.log.LogUtils;

public class OilCarConditionPresenter extends BasePresenter<OilCarConditionContract.View, OilCarConditionModel> {
    /**
     * The caller supplies the request bean. Its VIN and cert record id are only logged here, and
     * the bean goes to the model untouched.
     */
    public void requestCarCondition(ReqOilCarStatusBean reqOilCarStatusBean) {
        LogUtils.print("当前车辆3http", reqOilCarStatusBean.getVin() + "------" +reqOilCarStatusBean.getCertRecordId());
        getModel().queryOilCarStatus(reqOilCarStatusBean)
                .compose(RxResponseTransformer.transformer())
                .subscribe(new ProgressSubscriber<OilCarAllStatusBean>(context, getView()) {

                    @Override
                    public void showError(BaseException e) {
                        // The base handling runs first, and then the view gets only the display
                        // message. The error code is logged but not forwarded.
                        super.showError(e);
                        LogUtils.print("当前车辆3http", e.getCode());
                        OilCarConditionPresenter.this.getView().onReqCarConditionFail(e.getDisplayMessage());
                    }

                    @Override
                    public void onSuccess(OilCarAllStatusBean oilCarAllStatusBean) {
                        OilCarConditionPresenter.this.getView().onReqCarConditionSuccess(oilCarAllStatusBean);
                    }
                });
    }

    /**
     * 唤醒
     * @param reqOilCarStatusBean
     */
    public void sendWakeUp(ReqOilCarStatusBean reqOilCarStatusBean) {
        // The caller's bean goes straight to the model, and the wake-up result arrives as a
        // Boolean.
        getModel().sendOilCarWakeUp(reqOilCarStatusBean)
                .compose(RxResponseTransformer.transformer())
                .subscribe(new ProgressSubscriber<Boolean>(context, getView()) {

                    @Override
                    public void showError(BaseException e) {
                        super.showError(e);
                        // Unlike the status and position failures, the view receives the error
                        // code as well as the display message, so it can branch on the code.
                        OilCarConditionPresenter.this.getView().onSendOilCarWakeUpFail(e.getCode(), e.getDisplayMessage());
                    }

                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        // The Boolean is forwarded as delivered, and the view decides what false
                        // means.
                        OilCarConditionPresenter.this.getView().onSendOilCarWakeUpSuccess(aBoolean);
                    }
                });
    }
    /**
     * 获取车辆定位
     */
    public void requestCarPosition() {
        // The request is built from the SDK singleton's last update time and device id at call
        // time, so the position is fetched for whichever device the SDK holds when this runs.
        ReqOilCarStatusBean reqOilCarStatusBean = new ReqOilCarStatusBean(IovSdk.getInstance().getLastUpdateTime(), IovSdk.getInstance().getDeviceId());
        getModel().queryOilCarPosition(reqOilCarStatusBean)
                .compose(RxResponseTransformer.transformer())
                .subscribe(new ProgressSubscriber<OilCarPositionBean>(context, getView()) {

                    @Override
                    public void showError(BaseException e) {
                        super.showError(e);
                        OilCarConditionPresenter.this.getView().onReqCarPositionFail(e.getDisplayMessage());
                    }

                    @Override
                    public void onSuccess(OilCarPositionBean oilCarPositionBean) {
                        OilCarConditionPresenter.this.getView().onReqCarPositionSuccess(oilCarPositionBean);
                    }
                });
    }
}
