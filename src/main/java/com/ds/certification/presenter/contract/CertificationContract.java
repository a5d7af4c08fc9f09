/*
 * Declares the data-access side and the screen callbacks for vehicle certification and related car
 * operations. Each Model method returns an RxJava Observable of ResponseBean, so results reach a
 * subscriber asynchronously, with the payload type given by the generic argument. Several methods
 * share request beans, such as the SIM real-name, grant-cancel and grant-accept requests. View
 * collects certification outcomes, plus success and failure pairs for attempt counts, car channel,
 * driving licence recognition and certification records.
 */
package com.ds.certification.presenter.contract;

import com.ds.baselib.base.IBaseModel;
import com.ds.baselib.base.IBaseView;
import com.ds.baselib.bean.BaseListBean;
import com.ds.baselib.http.ResponseBean;
import com.ds.certification.bean.CarChannelBean;
import com.ds.certification.bean.CarUpdateBean;
import com.ds.certification.bean.DrivingLicenseBean;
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
import com.ds.iov.bean.req.ReqCarBean;

import io.reactivex.Observable;

public class CertificationContract {

    public interface Model extends IBaseModel {

        /**
         * The same ReqUnbindSimRealNameBean request type serves this check, the unbind call below
         * and checkEnableIcv.
         */
        Observable<ResponseBean<Boolean>> checkSimRealName(ReqUnbindSimRealNameBean bean);

        Observable<ResponseBean<Boolean>> unbindSimRealName(ReqUnbindSimRealNameBean bean);

        Observable<ResponseBean<EnableIcvBean>> checkEnableIcv(ReqUnbindSimRealNameBean bean);

        Observable<ResponseBean<CertificationResultBean>> certify(ReqCertificationBean bean);

        /**
         * The payload is a bare Long rather than a bean.
         */
        Observable<ResponseBean<Long>> applyCertification(ReqCertificationApplyBean bean);

        /**
         * Takes no request argument; View.onGetTimesSuccess receives the count as a primitive int.
         */
        Observable<ResponseBean<Integer>> getCertificationTimes();

        Observable<ResponseBean<GetCarListBean>> getCarList();

        Observable<ResponseBean<CarDetailBean>> getCarDetail(ReqDetailBean reqDetailBean);

        /**
         * Takes no arguments and has the same payload type as queryCarDetailListAll below; the
         * shown signatures differ only in name.
         */
        Observable<ResponseBean<BaseListBean<CarDetailBean>>> queryCarDetailList();

        Observable<ResponseBean<CarChannelBean>> getCarChannel(ReqGetCarChannelBean reqGetCarChannelBean);

        Observable<ResponseBean<BaseListBean<CarDetailBean>>> queryCarDetailListAll();

        Observable<ResponseBean<ResOcrDrivingLicenseBean>> recognizeDrivingLicense(ReqOcrDrivingLicenseBean reqOcrDrivingLicenseBean);

        Observable<ResponseBean<Boolean>> updateCar(CarUpdateBean carUpdateBean);

        Observable<ResponseBean<CertificationDetailBean>> getCertificationRecord(long id);

        /**
         * Takes a primitive long id, like getCertificationRecord above.
         */
        Observable<ResponseBean<Boolean>> checkCarBound(long id);

        Observable<ResponseBean<Boolean>> unbindCar(ReqUnbindCarBean bean);

        Observable<ResponseBean<Boolean>> verifyCode(ReqVerifyCode verifyCode);

        /**
         * Shares ReqGrantCancelBean with cancelGrant, but emits a GetGrantCancelBean instead of a
         * Boolean.
         */
        Observable<ResponseBean<GetGrantCancelBean>> getGrantCancelStatus(ReqGrantCancelBean bean);

        /**
         * 获取车辆授权列表
         */
        Observable<ResponseBean<GetGrantListBean>> getGrantList(ReqGrantListBean bean);

        /**
         * Unlike the neighbouring grant calls, the payload is a String.
         */
        Observable<ResponseBean<String>> sendCode(ReqSendCodeBean bean);

        Observable<ResponseBean<Boolean>> cancelGrant(ReqGrantCancelBean bean);

        Observable<ResponseBean<Boolean>> setDefaultCar(ReqDefaultBean bean);

        /**
         * The request type comes from the com.ds.iov package rather than this module's request
         * beans.
         */
        Observable<ResponseBean<ExclusiveServiceBean>> getExclusiveService(ReqCarBean bean);

        /**
         * 接收授权码
         */
        Observable<ResponseBean<Boolean>> acceptGrant(ReqGrantAcceptBean reqGrantAcceptBean);

        /**
         * 接收授权码时的校验
         */
        Observable<ResponseBean<Boolean>> checkGrant(ReqGrantAcceptBean reqGrantAcceptBean);

        /**
         * 设置授权码
         */
        Observable<ResponseBean<Boolean>> setGrantSetting(ReqGrantSettingBean reqGrantSettingBean);

    }

    public interface View extends IBaseView {

        /**
         * 实名认证需要扫码核验
         */
        void onNeedScanVerify(Long recordId);

        /**
         * Manual review and success both receive the same CertificationResultBean that certify
         * emits.
         */
        void onManualReview(CertificationResultBean bean);

        void onCertificationSuccess(CertificationResultBean bean);

        /**
         * onCertificationFail is overloaded three ways (code and message, message only, no
         * arguments), so each implementing class must define all three.
         */
        void onCertificationFail(String code, String str);

        void onCertificationFail(String str);

        void onCertificationFail();

        /**
         * This and the next two are parameterless state callbacks, so the view gets no payload for
         * these outcomes.
         */
        void onCertificating();

        void onBound();

        void onExhausted();

        void onGetTimesSuccess(int times);

        /**
         * Unlike the other failure callbacks, this carries neither code nor message.
         */
        void onGetTimesFail();

        /**
         * Receives the same CarChannelBean type that getCarChannel emits; its failure counterpart
         * gets only a message.
         */
        void onGetCarChannelSuccess(CarChannelBean carChannelBean);

        void onGetCarChannelFail(String msg);

        /**
         * Receives DrivingLicenseBean, a different type from the ResOcrDrivingLicenseBean that
         * recognizeDrivingLicense emits.
         */
        void onGetDrivingLicenseSuccess(DrivingLicenseBean bean);

        void onGetDrivingLicenseFail(String code, String msg);

        /**
         * Receives the same CertificationDetailBean type that getCertificationRecord emits.
         */
        void onGetCertificationRecordSuccess(CertificationDetailBean detailBean);

        void onGetCertificationRecordFail(String code, String msg);
    }

}
