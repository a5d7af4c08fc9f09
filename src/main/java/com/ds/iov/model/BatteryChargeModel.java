/*
 * Supplies the battery-charge presenter with Rx streams for saving and querying the
 * automatic-charge configuration, both passed straight through from the IovHttp service.
 */
package com.ds.iov.model;

import com.ds.baselib.http.ResponseBean;
import com.ds.iov.bean.req.BatteryChargeReqBean;
import com.ds.iov.bean.res.BatteryChargeResBean;
import com.ds.iov.http.IovHttp;
import com.ds.iov.presenter.contract.BatteryChargeContract;

import io.reactivex.Observable;

import java.util.List;

public class BatteryChargeModel implements BatteryChargeContract.Model {

    @Override
    public Observable<ResponseBean<Boolean>> saveBatteryAutoCharge(BatteryChargeReqBean reqBean) {
        // The request bean goes to saveBatteryChargeConf as is, and the stream is returned
        // unchanged with no scheduler set here, so threading is left to the subscriber.
        return IovHttp.getInstance()
                .getService()
                .saveBatteryChargeConf(reqBean);
    }

    @Override
    public Observable<ResponseBean<List<BatteryChargeResBean>>> queryBatteryAutoCharge(BatteryChargeReqBean reqBean) {
        // Uses the same request bean type as save, but yields a list of configuration entries.
        return IovHttp.getInstance()
                .getService()
                .queryBatteryChargeConf(reqBean);
    }


}
