/*
 * Declares the Retrofit endpoints this module calls: vehicle status queries and remote commands on
 * the vehicle gateway, QR-code login, driving records, the message center, battery charge
 * configuration, fence, wake-up and OTA requests, PIN handling and device sessions. IovHttp builds
 * the implementation of this interface against its base URL and hands it out through
 * getApiService. Each method returns an RxJava Observable whose HTTP call starts only when it is
 * subscribed, so subscribing twice sends the request twice. Every reply is wrapped in
 * ResponseBean, and most vehicle-gateway calls leave the payload as a raw String for the caller to
 * parse.
 */
package com.ds.iov.http;

import com.ds.baselib.bean.BaseListBean;
import com.ds.baselib.http.ResponseBean;
import com.ds.certification.bean.resp.GetScanBean;
import com.ds.iov.bean.CarDeviceInfoBean;
import com.ds.iov.bean.CarMapRailBean;
import com.ds.iov.bean.IdentityInformationBean;
import com.ds.iov.bean.IovDgContractListBean;
import com.ds.iov.bean.IovScanResultBean;
import com.ds.iov.bean.OilCarAllStatusBean;
import com.ds.iov.bean.OilCarDrivingDataBean;
import com.ds.iov.bean.OilCarPositionBean;
import com.ds.iov.bean.OilCarTravelDataBean;
import com.ds.iov.bean.TravelListBean;
import com.ds.iov.bean.req.AirConditionReq;
import com.ds.iov.bean.req.BatteryChargeReqBean;
import com.ds.iov.bean.req.CarConditionReqBean;
import com.ds.iov.bean.req.CarControlListReqBean;
import com.ds.iov.bean.req.CarControlReqBean;
import com.ds.iov.bean.req.CarDeviceLogoutReqBean;
import com.ds.iov.bean.req.CarScanReqBean;
import com.ds.iov.bean.req.ControlRecordReq;
import com.ds.iov.bean.req.DeleteTravelReqBean;
import com.ds.iov.bean.req.LogoutDeviceReq;
import com.ds.iov.bean.req.MsgReqBean;
import com.ds.iov.bean.req.OperationRequestBean;
import com.ds.iov.bean.req.PinCodeCheckReqBean;
import com.ds.iov.bean.req.PinCodeModeReqBean;
import com.ds.iov.bean.req.PinCodeReqBean;
import com.ds.iov.bean.req.PinCodeResetReqBean;
import com.ds.iov.bean.req.ReqCarMapRailBean;
import com.ds.iov.bean.req.ReqDgContralBean;
import com.ds.iov.bean.req.ReqOilCarStatusBean;
import com.ds.iov.bean.req.ReqOilCarTravelBean;
import com.ds.iov.bean.req.ReqOtaBean;
import com.ds.iov.bean.req.ReqReadMsgBean;
import com.ds.iov.bean.req.ReqScanBean;
import com.ds.iov.bean.req.RequestIdentifier;
import com.ds.iov.bean.req.SendLocationReqBean;
import com.ds.iov.bean.res.BatteryChargeResBean;
import com.ds.iov.bean.res.CityBean;
import com.ds.iov.bean.res.PinCodeModeResBean;
import com.ds.iov.bean.res.SendDgCommonResBean;
import com.ds.iov.bean.warn.CarMsgBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Paths without a leading slash resolve against the base URL that IovHttp builds, which ends in
 * "/icv-app/frontend/", so "iov/x9e/user/id" becomes API_URL +
 * "/icv-app/frontend/iov/x9e/user/id". Paths that start with "/" replace the whole base path and
 * resolve from the host root. Keep the trailing slash on the base URL, or relative paths lose its
 * last segment.
 */
public interface IovApiService {
    // access_token is sent as a query parameter
    @POST("oauth/resource/account/logout/device")
    Observable<ResponseBean<String>> logoutDeviceWithToken(@Query("access_token") String accessToken, @Body LogoutDeviceReq req);

    /**
     * The Cache-Control request header with max-age=1 accepts a cached reply at most one second
     * old, if the underlying client has a cache.
     */
    @GET("iov/x9e/user/id")
    @Headers({"Cache-Control: public, max-age=1"})
    Observable<ResponseBean<String>> getUserId();

    /**
     * The leading slash sends this request to the host root under /boss-app, outside the
     * /icv-app/frontend/ prefix that the other relative paths share.
     */
    @GET("/boss-app/common/areactrl/queryAllCity")
    Observable<ResponseBean<List<CityBean>>> getAllCities();

    /**
     * max-age=2592000 seconds is 30 days, so the capability reply for one vin may be served from
     * cache for that long when a cache exists.
     */
    @Headers({"Cache-Control: public, max-age=2592000"})
    @GET("iov/iov-vehicle-gateway/v1/iov/vehicle/access_gateway/get_capability")
    Observable<ResponseBean<String>> getCapability(@Query("vin") String vin);

    //region 车辆相关
    @POST("iov/iov-vehicle-gateway/v1/platform/vehicle/access_gateway/get_vehicle_status")
    Observable<ResponseBean<String>> getVehicleStatus(@Body CarConditionReqBean reqBean);
    /**
     * Same one-second cache allowance as getUserId; the other status queries in this region carry
     * no Cache-Control header.
     */
    @Headers({"Cache-Control: public, max-age=1"})
    @POST("iov/iov-vehicle-gateway/v1/platform/vehicle/access_gateway/get_driving_overview_status")
    Observable<ResponseBean<String>> getDrivingOverviewStatus(@Body CarConditionReqBean reqBean);
    /**
     * Posts to the same path as getEngineStatus, but with a CarConditionReqBean body and without
     * the cache header.
     */
    @POST("iov/iov-vehicle-gateway/v1/platform/vehicle/access_gateway/get_engine_status")
    Observable<ResponseBean<String>> getEngineStatusInfo(@Body CarConditionReqBean reqBean);

    @POST("iov/iov-vehicle-gateway/v1/platform/vehicle/access_gateway/get_position_status")
    Observable<ResponseBean<String>> getPositionStatus(@Body CarControlReqBean reqBean);

    /**
     * Identical path and body type to getPositionStatus; only the method name differs.
     */
    @POST("iov/iov-vehicle-gateway/v1/platform/vehicle/access_gateway/get_position_status")
    Observable<ResponseBean<String>> getPositionStatusDetail(@Body CarControlReqBean reqBean);

    @POST("iov/iov-vehicle-gateway/v1/platform/vehicle/access_gateway/get_door_status")
    Observable<ResponseBean<String>> getDoorStatus(@Body CarConditionReqBean reqBean);

    @POST("iov/iov-vehicle-gateway/v1/platform/vehicle/access_gateway/get_tyre_status")
    Observable<ResponseBean<String>> getTyreStatus(@Body CarConditionReqBean reqBean);

    @POST("iov/iov-vehicle-gateway/v1/platform/vehicle/access_gateway/get_window_status")
    Observable<ResponseBean<String>> getWindowStatus(@Body CarConditionReqBean reqBean);

    @POST("iov/iov-vehicle-gateway/v1/platform/vehicle/access_gateway/get_hatch_status")
    Observable<ResponseBean<String>> getHatchStatus(@Body CarConditionReqBean reqBean);

    @POST("iov/iov-vehicle-gateway/v1/platform/vehicle/access_gateway/get_sunroof_status")
    Observable<ResponseBean<String>> getSunroofStatus(@Body CarConditionReqBean reqBean);

    /**
     * Shares its path with getEngineStatusInfo; this variant takes a CarControlReqBean and allows
     * a one-second cached reply.
     */
    @Headers({"Cache-Control: public, max-age=1"})
    @POST("iov/iov-vehicle-gateway/v1/platform/vehicle/access_gateway/get_engine_status")
    Observable<ResponseBean<String>> getEngineStatus(@Body CarControlReqBean reqBean);

    @POST("iov/iov-vehicle-gateway/v1/platform/vehicle/access_gateway/get_air_condition_status")
    Observable<ResponseBean<String>> getAirConditionStatus(@Body CarConditionReqBean reqBean);

    @POST("iov/iov-vehicle-gateway/v1/platform/vehicle/access_gateway/get_brake_status")
    Observable<ResponseBean<String>> getBrakeStatus(@Body CarConditionReqBean reqBean);

    @POST("iov/iov-vehicle-gateway/v1/platform/vehicle/access_gateway/get_battery_status")
    Observable<ResponseBean<String>> getBatteryStatus(@Body CarConditionReqBean reqBean);

    @POST("iov/iov-vehicle-gateway/v1/platform/vehicle/access_gateway/get_light_status")
    Observable<ResponseBean<String>> getLightStatus(@Body CarConditionReqBean reqBean);

    @POST("iov/iov-vehicle-gateway/v1/platform/vehicle/access_gateway/get_seat_temperature_status")
    Observable<ResponseBean<String>> getSeatTemperatureStatus(@Body CarConditionReqBean reqBean);

    @POST("iov/iov-vehicle-gateway/v1/platform/vehicle/access_gateway/get_charging_status")
    Observable<ResponseBean<String>> getChargingStatus(@Body CarConditionReqBean reqBean);

    /**
     * The duration is written into the URL rather than the body; duration 600 posts to
     * ".../control_engine_duration/600" with the identifier in the body.
     */
    @POST("iov/iov-vehicle-gateway/v1/platform/vehicle/access_gateway/control_engine_duration/{duration}")
    Observable<ResponseBean<String>> controlEngineDuration(@Path("duration") long duration, @Body RequestIdentifier req);

    @POST("iov/iov-vehicle-gateway/v1/platform/vehicle/access_gateway/door/unlock")
    Observable<ResponseBean<String>> unlockDoor(@Body CarControlReqBean reqBean);

    @POST("iov/iov-vehicle-gateway/v1/platform/vehicle/access_gateway/door/lock")
    Observable<ResponseBean<String>> lockDoor(@Body CarControlReqBean reqBean);

    @POST("iov/iov-vehicle-gateway/v1/platform/vehicle/access_gateway/hatchback/open")
    Observable<ResponseBean<String>> openHatchback(@Body CarControlReqBean reqBean);

    @POST("iov/iov-vehicle-gateway/v1/platform/vehicle/access_gateway/hatchback/close")
    Observable<ResponseBean<String>> closeHatchback(@Body CarControlReqBean reqBean);

    @POST("iov/iov-vehicle-gateway/v1/platform/vehicle/access_gateway/window/open")
    Observable<ResponseBean<String>> openWindow(@Body CarControlReqBean reqBean);

    @POST("iov/iov-vehicle-gateway/v1/platform/vehicle/access_gateway/window/close")
    Observable<ResponseBean<String>> closeWindow(@Body CarControlReqBean reqBean);

    @POST("iov/iov-vehicle-gateway/v1/platform/vehicle/access_gateway/hatch/open")
    Observable<ResponseBean<String>> openHatch(@Body CarControlReqBean reqBean);

    @POST("iov/iov-vehicle-gateway/v1/platform/vehicle/access_gateway/hatch/close")
    Observable<ResponseBean<String>> closeHatch(@Body CarControlReqBean reqBean);

    @POST("iov/iov-vehicle-gateway/v1/platform/vehicle/access_gateway/sunroof/open")
    Observable<ResponseBean<String>> openSunroof(@Body CarControlReqBean reqBean);

    @POST("iov/iov-vehicle-gateway/v1/platform/vehicle/access_gateway/sunroof/close")
    Observable<ResponseBean<String>> closeSunroof(@Body CarControlReqBean reqBean);

    /**
     * Opening takes an AirConditionReq body, while closeAirCondition below takes the generic
     * CarControlReqBean.
     */
    @POST("iov/iov-vehicle-gateway/v1/platform/vehicle/access_gateway/air_condition/open")
    Observable<ResponseBean<String>> openAirCondition(@Body AirConditionReq air);

    @POST("iov/iov-vehicle-gateway/v1/platform/vehicle/access_gateway/air_condition/close")
    Observable<ResponseBean<String>> closeAirCondition(@Body CarControlReqBean reqBean);

    /**
     * Same path as setSeatTemperature; this form sends a single-item request bean, the other sends
     * a list bean.
     */
    @POST("iov/iov-vehicle-gateway/v1/platform/vehicle/access_gateway/control_seat_temperature")
    Observable<ResponseBean<String>> setSeatTemperatureSingle(@Body CarControlReqBean reqBean);

    @POST("iov/iov-vehicle-gateway/v1/platform/vehicle/access_gateway/control_seat_temperature")
    Observable<ResponseBean<String>> setSeatTemperature(@Body CarControlListReqBean reqBean);

    /**
     * Both seat and strength go into the path, and Retrofit URL-encodes the seat string; seat s
     * with strength 2 posts to ".../seat/s/heat/2". setSeatWind follows the same pattern.
     */
    @POST("iov/iov-vehicle-gateway/v1/platform/vehicle/access_gateway/seat/{seat}/heat/{strength}")
    Observable<ResponseBean<String>> setSeatHeat(@Path("seat") String seat, @Path("strength") int strength, @Body CarControlReqBean reqBean);

    @POST("iov/iov-vehicle-gateway/v1/platform/vehicle/access_gateway/seat/{seat}/wind/{strength}")
    Observable<ResponseBean<String>> setSeatWind(@Path("seat") String seat, @Path("strength") int strength, @Body CarControlReqBean reqBean);

    @POST("iov/iov-vehicle-gateway/v1/platform/vehicle/access_gateway/control_air_condition_antivirus/on")
    Observable<ResponseBean<String>> turnOnAirConditionAntivirus(@Body CarControlReqBean reqBean);

    @POST("iov/iov-vehicle-gateway/v1/platform/vehicle/access_gateway/control_air_condition_antivirus/off")
    Observable<ResponseBean<String>> turnOffAirConditionAntivirus(@Body CarControlReqBean reqBean);

    @POST("iov/iov-vehicle-gateway/v1/platform/vehicle/access_gateway/high_low/charging")
    Observable<ResponseBean<String>> setHighLowCharging(@Body CarControlReqBean reqBean);

    @POST("iov/iov-vehicle-gateway/v1/platform/vehicle/access_gateway/charging/reservation")
    Observable<ResponseBean<String>> reserveCharging(@Body CarControlListReqBean reqBean);

    @POST("iov/iov-vehicle-gateway/v1/platform/vehicle/access_gateway/battery/pretreatment")
    Observable<ResponseBean<String>> pretreatBattery(@Body CarControlListReqBean reqBean);

    @POST("iov/iov-vehicle-gateway/v1/platform/vehicle/access_gateway/engine/start")
    Observable<ResponseBean<String>> startEngine(@Body CarControlReqBean reqBean);

    @POST("iov/iov-vehicle-gateway/v1/platform/vehicle/access_gateway/engine/stop")
    Observable<ResponseBean<String>> stopEngine(@Body CarControlReqBean reqBean);

    /**
     * Unlike the other commands here, diagnosis takes an OperationRequestBean body.
     */
    @POST("iov/iov-vehicle-gateway/v1/platform/vehicle/access_gateway/system/diagnosis")
    Observable<ResponseBean<String>> runSystemDiagnosis(@Body OperationRequestBean reqBean);

    @POST("iov/iov-vehicle-gateway/v1/platform/vehicle/access_gateway/charger/unlock")
    Observable<ResponseBean<String>> unlockCharger(@Body CarControlReqBean reqBean);

    @POST("iov/iov-vehicle-gateway/v1/platform/vehicle/access_gateway/dial/set")
    Observable<ResponseBean<String>> setDial(@Body CarControlListReqBean reqBean);

    @POST("iov/iov-vehicle-gateway/v1/platform/vehicle/access_gateway/horn/on")
    Observable<ResponseBean<String>> turnOnHorn(@Body CarControlReqBean reqBean);

    @POST("iov/iov-vehicle-gateway/v1/platform/vehicle/access_gateway/horn/off")
    Observable<ResponseBean<String>> turnOffHorn(@Body CarControlReqBean reqBean);

    @POST("iov/iov-vehicle-gateway/v1/platform/vehicle/access_gateway/flash/on")
    Observable<ResponseBean<String>> turnFlashOn(@Body CarControlReqBean reqBean);

    @POST("iov/iov-vehicle-gateway/v1/platform/vehicle/access_gateway/flash/off")
    Observable<ResponseBean<String>> turnFlashOff(@Body CarControlReqBean reqBean);

    /**
     * Goes to the iov-public-access service rather than the vehicle gateway used by the rest of
     * this region.
     */
    @POST("iov/iov-public-access/v1/access/send_to_car")
    Observable<ResponseBean<String>> sendToCar(@Body SendLocationReqBean reqBean);

    /**
     * Reads from the platform access_record path, not the per-vehicle access_gateway path.
     */
    @POST("iov/iov-vehicle-gateway/v1/platform/access_record/get_records")
    Observable<ResponseBean<String>> getControlRecords(@Body ControlRecordReq reqBean);
    //endregion

    //region 扫码登录
    @POST("iov/oauth/resource/account/qr/login/scan")
    Observable<ResponseBean<String>> scanQrLogin(@Body CarScanReqBean carScanReqBean);

    /**
     * Uses the same CarScanReqBean body as scanQrLogin; both paths are relative and resolve under
     * the frontend base URL.
     */
    @POST("iov/oauth/resource/account/qr/login/confirm")
    Observable<ResponseBean<String>> confirmQrLogin(@Body CarScanReqBean carScanReqBean);
    //endregion

    //region iov行车数据操作

    @POST("/icv-app/frontend/tsp/iov/drivingRecord/list")
    Observable<ResponseBean<TravelListBean>> getDrivingRecordList(@Body ReqOilCarTravelBean travelData);

    /**
     * Takes the same request type as getDrivingRecordList, so one bean type serves both the list
     * query and the detail query.
     */
    @POST("/icv-app/frontend/tsp/iov/drivingRecord/detail")
    Observable<ResponseBean<OilCarTravelDataBean>> getDrivingRecordDetail(@Body ReqOilCarTravelBean oilCarBaseBean);


    /**
     * Returns a Boolean payload rather than the deleted record.
     */
    @POST("/icv-app/frontend/tsp/iov/drivingRecord/delete")
    Observable<ResponseBean<Boolean>> deleteDrivingRecord(@Body DeleteTravelReqBean bean);

    /**
     * realTimeData, getRecentDrivingRecord and queryLocation all take ReqOilCarStatusBean but
     * decode into different result types.
     */
    @POST("/icv-app/frontend/tsp/iov/query/realTimeData")
    Observable<ResponseBean<OilCarAllStatusBean>> getRealTimeData(@Body ReqOilCarStatusBean reqOilCarAllStatusBean);


    @POST("/icv-app/frontend/tsp/iov/drivingRecord/recent")
    Observable<ResponseBean<OilCarDrivingDataBean>> getRecentDrivingRecord(@Body ReqOilCarStatusBean oilCarBaseBean);


    @POST("/icv-app/frontend/tsp/iov/query/location")
    Observable<ResponseBean<OilCarPositionBean>> queryLocation(@Body ReqOilCarStatusBean model);
    //endregion


    //region 消息中心
    @POST("msg/center/page")
    Observable<ResponseBean<BaseListBean<CarMsgBean>>> getMessagePage(@Body MsgReqBean reqBean);

    @POST("msg/center/page/pop")
    Observable<ResponseBean<BaseListBean<CarMsgBean>>> getPopMessagePage();

    /**
     * Same path, method and types as getMessagePage.
     */
    @POST("msg/center/page")
    Observable<ResponseBean<BaseListBean<CarMsgBean>>> getMessagePageList(@Body MsgReqBean msgReqBean);

    /**
     * With the leading slash this resolves to host + "/icv-app/frontend/msg/center/tsp/page",
     * while the relative "msg/center/page" resolves to host + "/icv-app/frontend/msg/center/page";
     * both land under the same prefix.
     */
    @POST("/icv-app/frontend/msg/center/tsp/page")
    Observable<ResponseBean<BaseListBean<CarMsgBean>>> getTspMessagePage(@Body MsgReqBean reqBean);

    @POST("msg/center/read")
    Observable<ResponseBean<Boolean>> readMessage(@Body ReqReadMsgBean reqBean);
    //endregion

    //region 电池充电预约
    @POST("info/ctrl/conf/save")
    Observable<ResponseBean<Boolean>> saveBatteryChargeConf(@Body BatteryChargeReqBean reqBean);

    /**
     * Uses the same BatteryChargeReqBean type as the save call but returns a list of stored
     * configurations.
     */
    @POST("info/ctrl/conf/query")
    Observable<ResponseBean<List<BatteryChargeResBean>>> queryBatteryChargeConf(@Body BatteryChargeReqBean reqBean);
    //endregion

    //region iov远程控制
    @POST("/icv-app/frontend/tsp/iov/query/efence")
    Observable<ResponseBean<CarMapRailBean>> queryEfence(@Body ReqOilCarStatusBean reqOilCarAllStatusBean);

    @POST("/icv-app/frontend/tsp/iov/save/efence")
    Observable<ResponseBean<Boolean>> saveEfence(@Body ReqCarMapRailBean reqCarMapRailBean);

    /**
     * Posts a CarScanReqBean like scanQrLogin, but to a different path and with a typed
     * IovScanResultBean reply instead of a raw String.
     */
    @POST("/icv-app/frontend/tsp/iov/qr/scan")
    Observable<ResponseBean<IovScanResultBean>> scanQr(@Body CarScanReqBean carScanReqBean);

    /**
     * One of the few commands whose reply is decoded into a typed bean, SendDgCommonResBean.
     */
    @POST("/icv-app/frontend/tsp/iov/remote/control/new")
    Observable<ResponseBean<SendDgCommonResBean>> sendRemoteControl(@Body ReqDgContralBean reqBean);

    @POST("/icv-app/frontend/tsp/iov/query/remoteControlCap")
    Observable<ResponseBean<IovDgContractListBean>> getRemoteControlCap(@Body ReqOilCarStatusBean reqOilCarAllStatusBean);

    /**
     * queryWakeUp and sendWakeUp share the same request bean and Boolean reply, and differ only in
     * path.
     */
    @POST("/icv-app/frontend/tsp/iov/query/wakeUp")
    Observable<ResponseBean<Boolean>> queryWakeUp(@Body ReqOilCarStatusBean model);

    @POST("/icv-app/frontend/tsp/iov/send/wakeUp")
    Observable<ResponseBean<Boolean>> sendWakeUp(@Body ReqOilCarStatusBean model);

    @POST("/icv-app/frontend/tsp/iov/ota/upgrade")
    Observable<ResponseBean<Boolean>> upgradeOta(@Body ReqOtaBean model);
    //endregion

    //region pin码相关

    @POST("pin/save")
    Observable<ResponseBean<Boolean>> savePin(@Body PinCodeReqBean reqBean);

    /**
     * The check result comes back as a Boolean payload inside ResponseBean.
     */
    @POST("pin/check")
    Observable<ResponseBean<Boolean>> checkPin(@Body PinCodeCheckReqBean reqBean);

    @POST("pin/reset")
    Observable<ResponseBean<Boolean>> resetPin(@Body PinCodeResetReqBean reqBean);

    /**
     * pin/status, pin/mode/query and pin/alert are POSTs without a body, so each sends an empty
     * request body.
     */
    @POST("pin/status")
    Observable<ResponseBean<Boolean>> getPinStatus();

    @POST("pin/mode/save")
    Observable<ResponseBean<Boolean>> savePinMode(@Body PinCodeModeReqBean reqBean);

    @POST("pin/mode/query")
    Observable<ResponseBean<PinCodeModeResBean>> queryPinMode();

    @POST("pin/alert")
    Observable<ResponseBean<Boolean>> alertPin();
    //endregion

    //region 多用户相关接口
    @GET("iov/async/result")
    Observable<ResponseBean<String>> getAsyncResult(@Query("vin") String vin, @Query("sessionId") String sessionId);

    /**
     * A POST without a body; the device list comes back as a raw String.
     */
    @POST("iov/oauth/resource/account/get_login_device")
    Observable<ResponseBean<String>> getLoginDevices();

    /**
     * Differs from logoutDeviceWithToken by the "iov/" path prefix, takes a
     * CarDeviceLogoutReqBean, and sends no token in the query.
     */
    @POST("iov/oauth/resource/account/logout/device")
    Observable<ResponseBean<String>> logoutAccountDevice(@Body CarDeviceLogoutReqBean reqBean);
    //endregion

    @POST("customer-app/customer/check/authenticate")
    Observable<ResponseBean<Boolean>> authenticateCustomer(@Body IdentityInformationBean reqBean);


    /**
     * The leading slash resolves this to host + "/customer-app/...", while the relative
     * authenticate path above resolves to host + "/icv-app/frontend/customer-app/...".
     */
    @POST("/customer-app/customer/check/idcard")
    Observable<ResponseBean<Boolean>> checkIdCard();

    /**
     * The reply type GetScanBean comes from the certification module's bean package.
     */
    @POST("certify/qr/activate")
    Observable<ResponseBean<GetScanBean>> activateCertifyQr(@Body ReqScanBean reqBean);

    /**
     * A GET on an absolute path that returns the current device as a typed CarDeviceInfoBean.
     */
    @GET("/icv-app/frontend/tsp/iov/device/current")
    Observable<ResponseBean<CarDeviceInfoBean>> getCurrentDevice();
    /**
     * Ends a session with a plain GET and no body, unlike the two POST device-logout calls above.
     */
    @GET("/icv-app/frontend/tsp/iov/device/logout")
    Observable<ResponseBean<Boolean>> logoutDevice();
}
