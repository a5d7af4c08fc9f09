/*
 * Declares the Retrofit endpoints the certification module calls: car lists and details, owner
 * certification and its applications, grants to other users, SMS and grant codes, SIM real-name
 * unbinding, driving-licence OCR and identity checks. Each method returns an RxJava Observable of
 * ResponseBean. CertificationHttp builds the implementation against its base URL, with its
 * encrypting and header interceptors applied. Parameters marked @Body become the request body, and
 * @Query values are appended to the URL.
 */
package com.ds.certification.http;

import com.ds.baselib.bean.BaseListBean;
import com.ds.baselib.http.ResponseBean;
import com.ds.certification.bean.CarChannelBean;
import com.ds.certification.bean.CarUpdateBean;
import com.ds.certification.bean.EnableIcvBean;
import com.ds.certification.bean.ExclusiveServiceBean;
import com.ds.certification.bean.IdentityInformationBean;
import com.ds.certification.bean.req.ReqCertificationApplyBean;
import com.ds.certification.bean.req.ReqCertificationBean;
import com.ds.certification.bean.req.ReqDefaultBean;
import com.ds.certification.bean.req.ReqDetailBean;
import com.ds.certification.bean.req.ReqGetCarChannelBean;
import com.ds.certification.bean.req.ReqGrantAcceptBean;
import com.ds.certification.bean.req.ReqGrantCancelBean;
import com.ds.certification.bean.req.ReqGrantListBean;
import com.ds.certification.bean.req.ReqGrantSettingBean;
import com.ds.certification.bean.req.ReqOcrDrivingLicenseBean;
import com.ds.certification.bean.req.ReqSendCodeBean;
import com.ds.certification.bean.req.ReqUnbindCarBean;
import com.ds.certification.bean.req.ReqUnbindSimRealNameBean;
import com.ds.certification.bean.req.ReqVerifyCode;
import com.ds.certification.bean.resp.CarDetailBean;
import com.ds.certification.bean.resp.CertificationDetailBean;
import com.ds.certification.bean.resp.CertificationResultBean;
import com.ds.certification.bean.resp.GetCarListBean;
import com.ds.certification.bean.resp.GetGrantCancelBean;
import com.ds.certification.bean.resp.GetGrantListBean;
import com.ds.certification.bean.resp.ResOcrDrivingLicenseBean;
import com.ds.iov.bean.req.ReqCarBean;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface CertificationService {
    /**
     * A path that starts with a slash is resolved by Retrofit from the host root, dropping any
     * path in the base URL. Paths without one, like most below, are appended to the base URL's
     * path. The Cache-Control header lets an HTTP cache on the client answer with a response up to
     * one second old.
     */
    @POST("/icv-app/frontend/info/vehicle_info/list/myCar")
    @Headers("Cache-Control: public, max-age=1")
    Observable<ResponseBean<BaseListBean<CarDetailBean>>> getMyCarListCached();

    /**
     * This is the same endpoint without the cache header.
     */
    @POST("/icv-app/frontend/info/vehicle_info/list/myCar")
    Observable<ResponseBean<BaseListBean<CarDetailBean>>> getMyCarList();

    /**
     * auth/delete and auth/cancel take the same ReqGrantCancelBean. The first returns a Boolean
     * and the second returns a GetGrantCancelBean.
     */
    @POST("icv-app/frontend/auth/delete")
    Observable<ResponseBean<Boolean>> deleteGrant(@Body ReqGrantCancelBean body);

    /**
     * This path is also absolute, so it is resolved from the host root rather than under the base
     * path.
     */
    @POST("/icv-soa/frontend/ga_insurance/getExclusiveService")
    Observable<ResponseBean<ExclusiveServiceBean>> getExclusiveService(@Body ReqCarBean body);

    @POST("icv-app/frontend/auth/users")
    Observable<ResponseBean<GetGrantListBean>> getGrantList(@Body ReqGrantListBean body);

    @POST("icv-app/frontend/auth/code/resend")
    Observable<ResponseBean<String>> resendAuthCode(@Body ReqSendCodeBean body);

    /**
     * This is a GET with no parameters, and its result is a bare Integer.
     */
    @GET("aftersale-soa/frontend/carOwnerCert/leftBindCount")
    Observable<ResponseBean<Integer>> getLeftBindCount();

    /**
     * It carries the same one-second Cache-Control header as getMyCarListCached, but its path is
     * relative to the base URL.
     */
    @POST("icv-app/frontend/info/vehicle_info/detail")
    @Headers("Cache-Control: public, max-age=1")
    Observable<ResponseBean<CarDetailBean>> getCarDetail(@Body ReqDetailBean body);


    /**
     * Its body is the SIM real-name request bean, the same type that both unbind/simRealName
     * endpoints take.
     */
    @POST("icv-app/frontend/tsp/iov/enableIcv")
    Observable<ResponseBean<EnableIcvBean>> enableIcv(@Body ReqUnbindSimRealNameBean reqUnbindSimRealNameBean);

    @POST("aftersale-soa/frontend/carOwnerCert/carOwnerCert/v2")
    Observable<ResponseBean<CertificationResultBean>> submitCertification(@Body ReqCertificationBean body);

    /**
     * It returns a Long, while cancelCertApply and getCertificationDetail each take a long record
     * id.
     */
    @POST("aftersale-soa/frontend/carOwnerCert/certApply")
    Observable<ResponseBean<Long>> applyCertification(@Body ReqCertificationApplyBean body);

    @POST("icv-app/frontend/info/vehicle_info/list")
    Observable<ResponseBean<GetCarListBean>> getCarList();

    /**
     * Passing 42 sends a GET to this path with ?certRecordId=42 appended.
     */
    @GET("aftersale-soa/frontend/carOwnerCert/cancelCertApply")
    Observable<ResponseBean<Boolean>> cancelCertApply(@Query("certRecordId") long certRecordId);

    /**
     * This is a POST with no body; identity details are sent only by authenticateIdentity.
     */
    @POST("customer-app/customer/check/idcard")
    Observable<ResponseBean<Boolean>> checkIdCard();

    @POST("icv-app/frontend/certify/common/unbind")
    Observable<ResponseBean<Boolean>> unbindCar(@Body ReqUnbindCarBean body);

    @POST("icv-app/frontend/iov/sms/verify")
    Observable<ResponseBean<Boolean>> verifySmsCode(@Body ReqVerifyCode body);

    @POST("icv-app/frontend/miniprogram/query/vehicle/isIcv")
    Observable<ResponseBean<CarChannelBean>> queryCarChannel(@Body ReqGetCarChannelBean body);

    @POST("icv-app/frontend/auth/vehicle")
    Observable<ResponseBean<Boolean>> setGrantVehicle(@Body ReqGrantSettingBean body);

    @POST("icv-app/frontend/auth/cancel")
    Observable<ResponseBean<GetGrantCancelBean>> cancelGrant(@Body ReqGrantCancelBean body);

    /**
     * This endpoint and unbindSimRealNameNew share the same body type and differ only by the
     * trailing /new in the path.
     */
    @POST("icv-app/frontend/tsp/iov/unbind/simRealName")
    Observable<ResponseBean<Boolean>> unbindSimRealName(@Body ReqUnbindSimRealNameBean body);

    /**
     * auth/accept and auth/code/check both send a ReqGrantAcceptBean.
     */
    @POST("icv-app/frontend/auth/accept")
    Observable<ResponseBean<Boolean>> acceptGrant(@Body ReqGrantAcceptBean body);

    @POST("icv-app/frontend/certify/common/ocr/drivingLicense")
    Observable<ResponseBean<ResOcrDrivingLicenseBean>> recognizeDrivingLicense(@Body ReqOcrDrivingLicenseBean body);

    @POST("icv-app/frontend/info/vehicle_info/update")
    Observable<ResponseBean<Boolean>> updateCarInfo(@Body CarUpdateBean body);

    @POST("icv-app/frontend/auth/code/check")
    Observable<ResponseBean<Boolean>> checkGrantCode(@Body ReqGrantAcceptBean body);

    @POST("icv-app/frontend/tsp/iov/unbind/simRealName/new")
    Observable<ResponseBean<Boolean>> unbindSimRealNameNew(@Body ReqUnbindSimRealNameBean body);

    @POST("customer-app/customer/check/authenticate")
    Observable<ResponseBean<Boolean>> authenticateIdentity(@Body IdentityInformationBean body);

    /**
     * The query key is id, not certRecordId, so getCertificationDetail(42) requests detail?id=42.
     */
    @GET("aftersale-soa/frontend/carOwnerCert/detail")
    Observable<ResponseBean<CertificationDetailBean>> getCertificationDetail(@Query("id") long certRecordId);

    @POST("icv-app/frontend/vehicle/default/set")
    Observable<ResponseBean<Boolean>> setDefaultVehicle(@Body ReqDefaultBean body);
}
