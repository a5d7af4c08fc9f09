/*
 * Queries the vehicle's remote status. When the response holds a driving-overview entry, it hands
 * the view that entry together with a refresh-time hint built from the response's update time. The
 * view is called only when the result list, its first item and that item's accessor list are all
 * present and non-empty; otherwise the success path ends without a callback. Errors get only the
 * base subscriber's handling.
 */
package com.ds.iov.presenter;

import com.ds.baselib.base.BasePresenter;
import com.ds.baselib.exception.BaseException;
import com.ds.baselib.rxjava.RxResponseTransformer;
import com.ds.baselib.util.ResourcesUtils;
import com.ds.baselib.util.TimeUtils;
import com.ds.iov.R;
import com.ds.iov.bean.accessor.DrivingOverviewAccessorsBean;
import com.ds.iov.bean.req.CarConditionReqBean;
import com.ds.iov.bean.res.VehicleStatusAll;
import com.ds.iov.bean.res.VehicleStatusResult;
import com.ds.iov.http.IovProgressSubscriber;
import com.ds.iov.model.CarConditionModel;
import com.ds.iov.presenter.contract.CarConditionContract;

import io.reactivex.annotations.NonNull;

import java.util.List;

public class DrivingOverviewStatusPresenter extends BasePresenter<CarConditionContract.DrivingOverviewView, CarConditionModel> {


    /**
     * 获取行驶概览状态信息
     */
    public void loadDrivingOverview(CarConditionReqBean carConditionReqBean) {

        getModel().queryRemoteStatus(carConditionReqBean)
                .compose(RxResponseTransformer.transformer())
                .subscribe(new IovProgressSubscriber<VehicleStatusAll>(context, getView()) {
                    @Override
                    public void handleError(BaseException error) {
                        super.handleError(error);
                    }

                    @Override
                    public void onDataParsed(@NonNull VehicleStatusAll vehicleStatusAll) {

                        // Assigned only on the path that reaches the view, so it is declared
                        // outside the nested checks.
                        String formattedString ;

                        List<VehicleStatusResult> results = vehicleStatusAll.getResults();
                        // Each level guards against null and empty values. For example, a results
                        // list of size 0, a null first result or an empty accessor list all leave
                        // the view uncalled.
                        if (results != null && results.size() > 0) {
                            VehicleStatusResult vehicleStatusResult = results.get(0);
                            if (vehicleStatusResult != null) {
                                List<DrivingOverviewAccessorsBean> drivingOverviewAccessors = vehicleStatusResult.getDrivingOverviewAccessors();
                                if (drivingOverviewAccessors != null && drivingOverviewAccessors.size() > 0) {
                                    // Only the first accessor of the first result is used.
                                    DrivingOverviewAccessorsBean overviewAccessorsBean = drivingOverviewAccessors.get(0);

                                    // The timestamp comes from the top-level VehicleStatusAll, not
                                    // from the chosen result or accessor. TimeUtils formats it
                                    // before it is inserted into the iov_refresh_hint string.
                                    String timeStr = TimeUtils.formatTimestamp(vehicleStatusAll.getUpdateTime());

                                    formattedString = ResourcesUtils.getFormattedString(R.string.iov_refresh_hint, timeStr);

                                    DrivingOverviewStatusPresenter.this.getView().onDrivingOverviewSuccess(overviewAccessorsBean, formattedString);
                                }

                            }
                        }

                    }
                });

    }

}
