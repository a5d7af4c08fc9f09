/*
 * Implements the certification contract's model by forwarding each call to the service of the
 * shared CertificationHttp client, and holds no state of its own. Each method returns the
 * Observable unsubscribed, so with Retrofit's RxJava adapter the request is sent only when a
 * caller subscribes. Several methods reach a service method or endpoint whose name differs from
 * their own, so check the mapping before renaming either side.
 */
package com.ds.certification.model;

import com.ds.baselib.bean.BaseListBean;
import com.ds.baselib.http.ResponseBean;
import com.ds.certification.bean.CarChannelBean;
import com.ds.certification.bean.CarUpdateBean;
import com.ds.certification.bean.EnableIcvBean;
import com.ds.certification.bean.ExclusiveServiceBean;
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
import com.ds.certification.http.CertificationHttp;
import com.ds.certification.presenter.contract.CertificationContract;
import com.ds.iov.bean.req.ReqCarBean;

import io.reactivex.Observable;

public class CertificationModel implements CertificationContract.Model {

    @Override
    public Observable<ResponseBean<BaseListBean<CarDetailBean>>> queryCarDetailList() {
        // This uses the endpoint without the cache header; queryCarDetailListAll sends the same
        // path through the cached variant.
        return CertificationHttp.getInstance().getService().getMyCarList();
    }

    @Override
    public Observable<ResponseBean<Boolean>> cancelGrant(ReqGrantCancelBean body) {
        // It posts to auth/delete, not auth/cancel; getGrantCancelStatus uses auth/cancel with the
        // same body type.
        return CertificationHttp.getInstance().getService().deleteGrant(body);
    }

    @Override
    public Observable<ResponseBean<ExclusiveServiceBean>> getExclusiveService(ReqCarBean body) {
        return CertificationHttp.getInstance().getService().getExclusiveService(body);
    }

    @Override
    public Observable<ResponseBean<GetGrantListBean>> getGrantList(ReqGrantListBean body) {
        return CertificationHttp.getInstance().getService().getGrantList(body);
    }

    @Override
    public Observable<ResponseBean<String>> sendCode(ReqSendCodeBean body) {
        // It goes to the code resend endpoint, and the String in the response is passed through
        // unchanged.
        return CertificationHttp.getInstance().getService().resendAuthCode(body);
    }

    /**
     * 获取剩余绑车次数
     */
    @Override
    public Observable<ResponseBean<Integer>> getCertificationTimes() {
        return CertificationHttp.getInstance().getService().getLeftBindCount();
    }

    @Override
    public Observable<ResponseBean<CarDetailBean>> getCarDetail(ReqDetailBean body) {
        return CertificationHttp.getInstance().getService().getCarDetail(body);
    }

    @Override
    public Observable<ResponseBean<EnableIcvBean>> checkEnableIcv(ReqUnbindSimRealNameBean body) {
        // checkEnableIcv posts the SIM real-name request bean to the enableIcv endpoint and yields
        // an EnableIcvBean.
        return CertificationHttp.getInstance().getService().enableIcv(body);
    }

    /**
     * 车主认证
     */
    @Override
    public Observable<ResponseBean<CertificationResultBean>> certify(ReqCertificationBean body) {
        // It posts to the v2 car-owner certification endpoint.
        return CertificationHttp.getInstance().getService().submitCertification(body);
    }

    /**
     * 申请认证
     */
    @Override
    public Observable<ResponseBean<Long>> applyCertification(ReqCertificationApplyBean body) {
        // The Long returned has the same type as the record id that checkCarBound and
        // getCertificationRecord take.
        return CertificationHttp.getInstance().getService().applyCertification(body);
    }

    /**
     * 获取车辆列表
     */
    @Override
    public Observable<ResponseBean<GetCarListBean>> getCarList() {
        return CertificationHttp.getInstance().getService().getCarList();
    }

    /**
     * 取消认证申请
     */
    @Override
    public Observable<ResponseBean<Boolean>> checkCarBound(long certRecordId) {
        // checkCarBound calls cancelCertApply, which sends the id as the certRecordId query
        // parameter of a GET request.
        return CertificationHttp.getInstance().getService().cancelCertApply(certRecordId);
    }

    @Override
    public Observable<ResponseBean<Boolean>> unbindCar(ReqUnbindCarBean body) {
        return CertificationHttp.getInstance().getService().unbindCar(body);
    }

    @Override
    public Observable<ResponseBean<Boolean>> verifyCode(ReqVerifyCode body) {
        return CertificationHttp.getInstance().getService().verifySmsCode(body);
    }

    @Override
    public Observable<ResponseBean<CarChannelBean>> getCarChannel(ReqGetCarChannelBean body) {
        return CertificationHttp.getInstance().getService().queryCarChannel(body);
    }

    @Override
    public Observable<ResponseBean<Boolean>> setGrantSetting(ReqGrantSettingBean body) {
        return CertificationHttp.getInstance().getService().setGrantVehicle(body);
    }

    @Override
    public Observable<ResponseBean<ResOcrDrivingLicenseBean>> recognizeDrivingLicense(ReqOcrDrivingLicenseBean body) {
        return CertificationHttp.getInstance().getService().recognizeDrivingLicense(body);
    }

    @Override
    public Observable<ResponseBean<Boolean>> updateCar(CarUpdateBean body) {
        return CertificationHttp.getInstance().getService().updateCarInfo(body);
    }

    @Override
    public Observable<ResponseBean<Boolean>> unbindSimRealName(ReqUnbindSimRealNameBean body) {
        // This uses the simRealName/new endpoint; checkSimRealName sends the same body type to the
        // path without /new.
        return CertificationHttp.getInstance().getService().unbindSimRealNameNew(body);
    }

    @Override
    public Observable<ResponseBean<CertificationDetailBean>> getCertificationRecord(long certRecordId) {
        // The id goes out as the query parameter named id.
        return CertificationHttp.getInstance().getService().getCertificationDetail(certRecordId);
    }

    @Override
    public Observable<ResponseBean<BaseListBean<CarDetailBean>>> queryCarDetailListAll() {
        // It sends Cache-Control: public, max-age=1 on the same myCar path that queryCarDetailList
        // uses without it.
        return CertificationHttp.getInstance().getService().getMyCarListCached();
    }

    @Override
    public Observable<ResponseBean<Boolean>> acceptGrant(ReqGrantAcceptBean body) {
        // acceptGrant maps to the auth/code/check endpoint, while checkGrant maps to auth/accept;
        // both send a ReqGrantAcceptBean.
        return CertificationHttp.getInstance().getService().checkGrantCode(body);
    }

    @Override
    public Observable<ResponseBean<GetGrantCancelBean>> getGrantCancelStatus(ReqGrantCancelBean body) {
        // It posts to auth/cancel and returns a GetGrantCancelBean rather than a Boolean.
        return CertificationHttp.getInstance().getService().cancelGrant(body);
    }

    @Override
    public Observable<ResponseBean<Boolean>> checkSimRealName(ReqUnbindSimRealNameBean body) {
        // It posts to the simRealName path without /new.
        return CertificationHttp.getInstance().getService().unbindSimRealName(body);
    }

    @Override
    public Observable<ResponseBean<Boolean>> checkGrant(ReqGrantAcceptBean body) {
        // This is the method that reaches auth/accept, not acceptGrant.
        return CertificationHttp.getInstance().getService().acceptGrant(body);
    }

    @Override
    public Observable<ResponseBean<Boolean>> setDefaultCar(ReqDefaultBean body) {
        return CertificationHttp.getInstance().getService().setDefaultVehicle(body);
    }
}
