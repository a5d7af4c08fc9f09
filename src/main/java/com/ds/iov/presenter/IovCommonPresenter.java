/*
 * Loads the vehicle capability set, optionally follows it with an engine-status query, and sends a
 * location. loadCapabilitySet wraps the response in CapabilityData for the view. When
 * ControlTypeHelper reports remote control enabled, it then calls loadEngineStatus with the same
 * vin, and that result goes into the static CapabilityManager store rather than to the view.
 * sendLocation builds a nested request from the caller's place details and the SDK's device id,
 * and rewrites failure messages before reporting them.
 */
package com.ds.iov.presenter;

import android.text.TextUtils;

import com.ds.baselib.base.BasePresenter;
import com.ds.baselib.exception.BaseException;
import com.ds.baselib.rxjava.RxResponseTransformer;
import com.ds.iov.IovSdk;
import com.ds.iov.base.CapabilityData;
import com.ds.iov.base.CapabilityManager;
import com.ds.iov.bean.capabilityResult.CapabilityResult;
import com.ds.iov.bean.enums.GradeEnum;
import com.ds.iov.bean.req.CarControlReqBean;
import com.ds.iov.bean.req.SendLocationReqBean;
import com.ds.iov.bean.res.EngineStatusResBean;
import com.ds.iov.helper.ControlTypeHelper;
import com.ds.iov.http.IovProgressSubscriber;
import com.ds.iov.model.IovCommonModel;
import com.ds.iov.presenter.contract.IovCommonContract;
import com.ds.log.LogUtils;

import io.reactivex.annotations.NonNull;

public class IovCommonPresenter extends BasePresenter<IovCommonContract.View, IovCommonModel> {
    /**
     * 异步加载车辆能力集合
     * <p>
     * 接口名：车辆<能力集>的查询接口
     */
    public void loadCapabilitySet(final String vin) {

        // A null or empty vin stops here with only a warning, so the view gets neither a success
        // nor a failure callback.
        if(TextUtils.isEmpty(vin)) {

            LogUtils.warn(IovSdk.TAG, "getCapabilitySet vin is empty");
            return;
        }

        getModel().queryCapability(vin)
                .compose(RxResponseTransformer.transformer())
                .subscribe(new IovProgressSubscriber<CapabilityResult>(context, getView()) {
                    @Override
                    public void handleError(BaseException error) {
                        super.handleError(error);
                    }

                    @Override
                    public void onDataParsed(@NonNull CapabilityResult response) {
                        // This null check guards only the view callback; the engine-status step
                        // below runs even when response is null.
                        if (response != null) {
                            //通过能力集合信息进行解析
                            CapabilityData capabilityData = new CapabilityData(response);
                            IovCommonPresenter.this.getView().onReqCapabilitySetSuccess(vin, capabilityData);
                        }
                        //remote control
                        if(ControlTypeHelper.getInstance().isRemoteControlEnabled()) {
                            //加载获取引擎状态
                            loadEngineStatus(vin);
                        }
                    }
                });
    }

    /**
     * 远程控制: 查询发动机状态
     * @param deviceId 车辆标识
     */
    public void loadEngineStatus(String deviceId) {

        // The engine query always asks for the CACHE_DATA grade. When called from
        // loadCapabilitySet, the deviceId parameter receives the vin.
        CarControlReqBean reqBean = new CarControlReqBean(deviceId, GradeEnum.CACHE_DATA.value);

        // The request goes through the model's setCapability method. The parsed
        // EngineStatusResBean is stored via CapabilityManager.setEngineStatus and no view method
        // is called.
        getModel().setCapability(reqBean)
                .compose(RxResponseTransformer.transformer())
                .subscribe(new IovProgressSubscriber<EngineStatusResBean>(context, getView()) {
                    @Override
                    public void handleError(BaseException error) {
                        super.handleError(error);
                    }

                    @Override
                    public void onDataParsed(@NonNull EngineStatusResBean response) {
                        //所有者用户是否开启发动机
                        CapabilityManager.setEngineStatus(response);
                    }
                });
    }

    /**
     * 发送位置
     */
    public void sendLocation(String title,String wordsTitle, String address, double latitude, double longitude) {
        SendLocationReqBean reqBean = new SendLocationReqBean();
        // The request's vin field is filled from IovSdk's current device id, not from a parameter.
        reqBean.setVin(IovSdk.getInstance().getDeviceId());

        SendLocationReqBean.LocationData locationData = new SendLocationReqBean.LocationData();
        // wordsTitle is stored as the location's category, while title goes into the title field.
        locationData.setCategory(wordsTitle);
        locationData.setTitle(title);
        locationData.setAddress(address);
        // LocationBean takes latitude first, then longitude.
        locationData.setLocation(new SendLocationReqBean.LocationData.LocationBean(latitude, longitude));


        reqBean.setLocationData(locationData);

        getModel().sendLocation(reqBean)
                .compose(RxResponseTransformer.transformer())
                .subscribe(new IovProgressSubscriber<Object>(context, getView()) {
                    @Override
                    public void handleError(BaseException error) {

                        // The display message is always replaced. The HTTP_ERROR code gets the
                        // network-failure text and every other code gets the generic send-failure
                        // text; the original code is still passed to the view.
                        if ("HTTP_ERROR".equals(error.getCode())) {

                            error.setDisplayMessage("发送位置失败，网络异常");

                        } else {

                            error.setDisplayMessage("发送位置失败");
                        }

                        IovCommonPresenter.this.getView().onSendLocationFail(error.getCode(), error.getDisplayMessage());
                    }

                    @Override
                    public void onDataParsed(@NonNull Object response) {
                        IovCommonPresenter.this.getView().onSendLocationSuccess();
                    }
                });
    }
}
