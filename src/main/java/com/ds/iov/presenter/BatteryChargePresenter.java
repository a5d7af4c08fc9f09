/*
 * Queries and saves the battery auto-charge setting for a vehicle and reports each outcome to
 * BatteryChargeContract.View. Both calls build a BatteryChargeReqBean keyed by
 * CONF_KEY_AUTO_CHARGE, run the model's Rx call through RxResponseTransformer, and handle the
 * result in a ProgressSubscriber. A query returns a list of settings, and findAutoChargeConf picks
 * out the entry with the same key before it is handed to the view.
 */
package com.ds.iov.presenter;

import com.ds.baselib.base.BasePresenter;
import com.ds.baselib.exception.BaseException;
import com.ds.baselib.rxjava.RxResponseTransformer;
import com.ds.baselib.rxjava.subscriber.ProgressSubscriber;
import com.ds.iov.bean.req.BatteryChargeReqBean;
import com.ds.iov.bean.res.BatteryChargeResBean;
import com.ds.iov.model.BatteryChargeModel;
import com.ds.iov.presenter.contract.BatteryChargeContract;

import java.util.List;

public class BatteryChargePresenter extends BasePresenter<BatteryChargeContract.View, BatteryChargeModel> {
    // 电池自动配置键key
    public static final int CONF_KEY_AUTO_CHARGE = 1;

    // 查询电池自动充电配置
    public void queryBatteryAutoCharge(String vin) {
        // The same key 1 goes into the request and is also used by findAutoChargeConf to pick the
        // matching entry, so changing CONF_KEY_AUTO_CHARGE changes both sides together.
        BatteryChargeReqBean batteryChargeReqParams = new BatteryChargeReqBean(CONF_KEY_AUTO_CHARGE, vin);
        getModel().queryBatteryAutoCharge(batteryChargeReqParams).compose(RxResponseTransformer.<List<BatteryChargeResBean>>transformer())
                .subscribe(new ProgressSubscriber<List<BatteryChargeResBean>>(context, getView()) {
            @Override
            public void showError(BaseException ex) {
                // The base subscriber's error handling runs first, then the view gets the display
                // message and the error code as separate arguments.
                super.showError(ex);
                BatteryChargePresenter.this.getView().queryBatteryAutoChargeFail(ex.getDisplayMessage(), ex.getCode());
            }

            @Override
            public void onSuccess(List<BatteryChargeResBean> list) {
                // The view may receive null here when the list is null, empty or holds no entry
                // with key 1.
                BatteryChargePresenter.this.getView().queryBatteryAutoChargeSuccess(findAutoChargeConf(list));
            }
        });
    }

    // 保存电池自动充电配置
    public void saveBatteryAutoCharge(Integer confValue, String vin) {
        BatteryChargeReqBean batteryChargeReqParams = new BatteryChargeReqBean(CONF_KEY_AUTO_CHARGE, confValue, vin);
        getModel().saveBatteryAutoCharge(batteryChargeReqParams).compose(RxResponseTransformer.<Boolean>transformer())
                .subscribe(new ProgressSubscriber<Boolean>(context, getView()) {
            @Override
            public boolean isLoadingEnabled() {
                // Returning true turns on the subscriber's loading display for the save, while the
                // query above keeps the base default.
                return true;
            }

            @Override
            public void showError(BaseException ex) {
                super.showError(ex);
                BatteryChargePresenter.this.getView().saveBatteryAutoChargeFail(ex.getDisplayMessage(), ex.getCode());
            }

            @Override
            public void onSuccess(Boolean batteryChargeReqParams) {
                // The returned Boolean is not inspected, so any successful response, true or
                // false, reports success to the view.
                BatteryChargePresenter.this.getView().saveBatteryAutoChargeSuccess();
            }
        });
    }

    // 在列表中找到电池自动充电配置
    private BatteryChargeResBean findAutoChargeConf(List<BatteryChargeResBean> confList) {
        // Scans in list order and returns the first entry whose key equals CONF_KEY_AUTO_CHARGE;
        // for example, keys [3, 1, 1] return the element at index 1.
        if (confList != null && !confList.isEmpty()) {
            for (int i = 0; i < confList.size(); i++) {
                if (confList.get(i).getConfKey() == CONF_KEY_AUTO_CHARGE) {
                    return confList.get(i);
                }
            }
        }
        return null;
    }
}
