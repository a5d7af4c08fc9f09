/*
 * Caches each vehicle's model in shared preferences under "Model_" plus its VIN and publishes it
 * to analytics as the SDK extension parameter "model". fetchVehicleModel uses the cached value
 * when there is one. Otherwise, if the network is up, it requests the model, and a parsable reply
 * is stored through saveVehicleModel, which also publishes it.
 */
package com.quariria.key.components.dependence.vehicle;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.quariria.ares.AnalyticsOps;
import com.quariria.key.business.InitBusiness;
import com.quariria.key.components.dependence.okhttp.exception.OkHttpException;
import com.quariria.key.components.dependence.okhttp.listener.DisposeDataListener;
import com.quariria.key.components.implementation.http.RequestCenter;
import com.quariria.key.components.implementation.http.request.GetVehicleModelRequest;
import com.quariria.key.components.implementation.http.response.SimpleResponse;
import com.quariria.key.components.implementation.http.response.bean.VehicleModelBean;
import com.quariria.key.components.implementation.log.LogUtils;
import com.quariria.key.tools.DKString;
import com.quariria.key.tools.NetTool;
import com.quariria.key.tools.SPHelper;

public class VehicleModelCache {

    /**
     * 存储车辆的车型
     * @param vin vin
     * @param vehicleModel 车型
     */
    public static void saveVehicleModel(String vin, String vehicleModel) {
        // An empty VIN or model is neither stored nor published.
        if (TextUtils.isEmpty(vin) || TextUtils.isEmpty(vehicleModel)) {
            return;
        }

        SPHelper.getIns(InitBusiness.resolveContext()).setValue("Model_" + vin, vehicleModel);

        applyVehicleModel(vehicleModel);
    }

    public static void fetchVehicleModel(String vin) {

        if (TextUtils.isEmpty(vin)) {
            return;
        }

        String vehicleModelCache =
                SPHelper.getIns(InitBusiness.resolveContext()).getValue("Model_" + vin, "");

        if (TextUtils.isEmpty(vehicleModelCache)) {

            if (!NetTool.isNetOK(InitBusiness.resolveContext())) {
                // With no cache and no network nothing happens and nothing is retried, so a later
                // call has to try again.
                return;
            }

            RequestCenter.getVehicleModel(new GetVehicleModelRequest(vin), new DisposeDataListener() {
                @Override
                public void onSuccess(Object responseObj) {
                    SimpleResponse response = (SimpleResponse) responseObj;
                    if (TextUtils.isEmpty(response.getClearJson())) {
                        return;
                    }
                    try {
                        VehicleModelBean model = new Gson().fromJson(response.getClearJson(), VehicleModelBean.class);
                        LogUtils.i(VehicleModelCache.class, "Vehicle Model Info : ", DKString.captchaString(model.getVin()), model.getVehicleModel());
                        // The model is stored under the VIN from the reply, not under the VIN that
                        // was requested.
                        VehicleModelCache.saveVehicleModel(model.getVin(), model.getVehicleModel());
                    } catch (Exception e) {
                        // Any exception from parsing, logging or saving ends here and is only
                        // logged.
                        LogUtils.e(VehicleModelCache.class, "车型类型转换错误");
                    }
                }

                @Override
                public void onFailure(OkHttpException failuerException) {
                    LogUtils.d(VehicleModelCache.class, failuerException.toString());
                }
            });

        } else {

            // A cached model skips the network entirely, so this method never refreshes a stored
            // value.
            applyVehicleModel(vehicleModelCache);

        }

    }



    private static void applyVehicleModel(String vehicleModel) {

        // String.valueOf makes a null model log as "null" before the empty check returns.
        LogUtils.d(VehicleModelCache.class, "获取到的车辆型号是：" + String.valueOf(vehicleModel));

        if (TextUtils.isEmpty(vehicleModel)) {
            return;
        }

        AnalyticsOps.addSdkExtParam("model", vehicleModel);
    }
}
