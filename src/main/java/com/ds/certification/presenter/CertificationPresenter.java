/*
 * Drives vehicle certification: OCR of a driving licence image, car channel lookup by VIN,
 * submission, loading a stored record and fetching the remaining attempt count. Each request goes
 * through CertificationModel and RxResponseTransformer into a ProgressSubscriber that maps results
 * to view callbacks. submitCertification sends failures through notifyFailure to dispatchFailure,
 * which branches on the server's error code string to pick one of several view outcomes. Two of
 * those outcomes read a CertificationResultBean from the exception's data.
 */
package com.ds.certification.presenter;

import android.text.TextUtils;

import com.ds.baselib.base.BasePresenter;
import com.ds.baselib.exception.BaseException;
import com.ds.baselib.rxjava.RxResponseTransformer;
import com.ds.baselib.rxjava.subscriber.ProgressSubscriber;
import com.ds.baselib.util.JsonUtils;
import com.ds.certification.bean.CarChannelBean;
import com.ds.certification.bean.DrivingLicenseBean;
import com.ds.certification.bean.req.ReqCertificationBean;
import com.ds.certification.bean.req.ReqGetCarChannelBean;
import com.ds.certification.bean.req.ReqOcrDrivingLicenseBean;
import com.ds.certification.bean.resp.CertificationDetailBean;
import com.ds.certification.bean.resp.CertificationResultBean;
import com.ds.certification.bean.resp.ResOcrDrivingLicenseBean;
import com.ds.certification.model.CertificationModel;
import com.ds.certification.presenter.contract.CertificationContract;

public class CertificationPresenter extends BasePresenter<CertificationContract.View, CertificationModel> {
    //人工认证
    private final String manualReviewCode = "60005";
    //车辆已绑定
    private final String boundCode = "60018";
    //认证次数已使用完
    private final String exhaustedCode = "60007";
    /**
     * Unlike its neighbours, this code has no case in dispatchFailure, so an error carrying it
     * takes the default branch. All these private final String fields are set from literals, which
     * makes them constants usable as switch case labels.
     */
    private final String certificatingPendingCode = "60009";
    //认证中
    private final String certificatingCode = "60013";
    //车机扫描
    private final String scanVerifyCode = "60014";
    //车辆激活方式不正确
    private final String invalidActivationCode = "60015";
    //车辆激活方式不正确
    private final String invalidActivationModeCode = "60016";
    //返回后台数据
    private final String displayMessageCode = "60017";

    //Ocr识别
    public void getDrivingLicense(String imgUrl) {
        // The image URL is sent as-is; the OCR result comes back wrapped with its own resultCode
        // and a JSON body string.
        ReqOcrDrivingLicenseBean reqOcrDrivingLicenseBean = new ReqOcrDrivingLicenseBean(imgUrl);
        getModel().recognizeDrivingLicense(reqOcrDrivingLicenseBean).compose(RxResponseTransformer.transformer()).subscribe(new ProgressSubscriber<ResOcrDrivingLicenseBean>(context, getView()) {
            @Override
            public void showError(BaseException exception) {
                CertificationPresenter.this.getView().onGetDrivingLicenseFail(exception.getCode(), exception.getDisplayMessage());
            }

            @Override
            public void onSuccess(ResOcrDrivingLicenseBean bean) {
                if (bean != null) {
                    // The outer request can succeed while OCR fails. A resultCode other than 200,
                    // or an empty body, is reported as an OCR failure with an empty error code. A
                    // null bean triggers no callback.
                    if (bean.getResultCode() != 200 || TextUtils.isEmpty(bean.getResultBody())) {
                        CertificationPresenter.this.getView().onGetDrivingLicenseFail("", "ocr识别失败");
                    } else {
                        // The body string is parsed into DrivingLicenseBean by JsonUtils, and the
                        // parsed bean is handed to the view without further checks.
                        DrivingLicenseBean drivingLicenseBean = JsonUtils.fromJson(bean.getResultBody(), DrivingLicenseBean.class);
                        CertificationPresenter.this.getView().onGetDrivingLicenseSuccess(drivingLicenseBean);
                    }

                }
            }

            @Override
            public boolean isLoadingEnabled() {
                return true;
            }
        });
    }

    public void getCarChannel(String vin) {
        ReqGetCarChannelBean reqGetCarChannelBean = new ReqGetCarChannelBean(vin);
        getModel().getCarChannel(reqGetCarChannelBean).compose(RxResponseTransformer.transformer()).subscribe(new ProgressSubscriber<CarChannelBean>(context, getView()) {
            @Override
            public void showError(BaseException exception) {
                // The superclass's showError runs first, so ProgressSubscriber's default error
                // handling happens in addition to onGetCarChannelFail, which receives only the
                // display message.
                super.showError(exception);
                CertificationPresenter.this.getView().onGetCarChannelFail(exception.getDisplayMessage());
            }

            @Override
            public void onSuccess(CarChannelBean carChannelBean) {
                CertificationPresenter.this.getView().onGetCarChannelSuccess(carChannelBean);
            }
        });
    }

    public void submitCertification(int type, String name, String number, String mobile, String carNo, String vin, String carTypeCode, String drivingLicenseImgUrl, int verifyMethod, String vehicleInvoice, long recordId) {
        // A recordId of -1 is sent as a null id; any other value, such as 42, is boxed and sent as
        // the record id.
        Long id = (recordId == -1) ? null : recordId;
        // The constructor's argument order differs from this method's: id sits between carTypeCode
        // and drivingLicenseImgUrl.
        ReqCertificationBean reqCertificationBean = new ReqCertificationBean(type, name, number, mobile, carNo, vin, carTypeCode, id, drivingLicenseImgUrl, verifyMethod, vehicleInvoice);
        getModel().certify(reqCertificationBean).compose(RxResponseTransformer.transformer()).subscribe(new ProgressSubscriber<CertificationResultBean>(context, getView()) {
            @Override
            public void showError(BaseException exception) {
                // Errors go through notifyFailure rather than one fail callback, so the server's
                // code can lead to certificating, exhausted, manual review, bound, scan or failure
                // outcomes.
                notifyFailure(CertificationPresenter.this, exception);
            }

            @Override
            public void onSuccess(CertificationResultBean res) {
                CertificationPresenter.this.getView().onCertificationSuccess(res);
            }

            @Override
            public boolean isLoadingEnabled() {
                return true;
            }
        });
    }

    public void getCertificationRecord(long recordId) {
        getModel().getCertificationRecord(recordId).compose(RxResponseTransformer.transformer()).subscribe(new ProgressSubscriber<CertificationDetailBean>(context, getView()) {
            @Override
            public void showError(BaseException exception) {
                CertificationPresenter.this.getView().onGetCertificationRecordFail(exception.getCode(), exception.getDisplayMessage());
            }

            @Override
            public void onSuccess(CertificationDetailBean bean) {
                // A null detail bean is ignored without any callback.
                if (bean != null) {
                    CertificationPresenter.this.getView().onGetCertificationRecordSuccess(bean);
                }
            }

            @Override
            public boolean isLoadingEnabled() {
                return true;
            }
        });

    }

    public void getRemainingTimes() {
        getModel().getCertificationTimes().compose(RxResponseTransformer.transformer()).subscribe(new ProgressSubscriber<Integer>(context, getView()) {
            @Override
            public void showError(BaseException exception) {
                // Any failure calls onGetTimesFail with no code or message; on success the Integer
                // count goes to the view unchanged.
                CertificationPresenter.this.getView().onGetTimesFail();
            }

            @Override
            public void onSuccess(Integer integer) {
                CertificationPresenter.this.getView().onGetTimesSuccess(integer);
            }

            @Override
            public boolean isLoadingEnabled() {
                return true;
            }
        });
    }

    /**
     * 认证失败
     */
    public static void notifyFailure(CertificationPresenter presenter, BaseException e) {
        // Static entry point that only delegates to the given presenter's dispatchFailure, so the
        // presenter must be non-null.
        presenter.dispatchFailure(e);
    }

    private void dispatchFailure(BaseException e) {
        String code = e.getCode();
        // The exception's data is cast to CertificationResultBean; when it is absent an empty bean
        // is used, so onManualReview and onNeedScanVerify always receive a non-null object.
        CertificationResultBean res = (CertificationResultBean) e.getData();
        if (res == null) {
            res = new CertificationResultBean();
        }
        // The String switch compares the code by equality against the constants. For example,
        // "60014" matches scanVerifyCode and calls onNeedScanVerify with the record id taken from
        // the data bean.
        switch (code) {
            case certificatingCode:
                //认证中
                CertificationPresenter.this.getView().onCertificating();
                break;
            case exhaustedCode:
                //认证次数已使用完
                CertificationPresenter.this.getView().onExhausted();
                break;
            case manualReviewCode:
                //人工认证
                CertificationPresenter.this.getView().onManualReview(res);
                break;
            case boundCode:
                //车辆已绑定
                CertificationPresenter.this.getView().onBound();
                break;
            // This case uses the one-argument onCertificationFail and passes only the server's
            // message, whereas the default case also passes the code.
            case displayMessageCode:
                //认证失败
                CertificationPresenter.this.getView().onCertificationFail(e.getDisplayMessage());
                break;
            case scanVerifyCode:
                //车机扫描
                CertificationPresenter.this.getView().onNeedScanVerify(res.getRecordId());
                break;
            // Both activation codes replace the server's message with the same fixed text and pass
            // their own code, so the view shows the same text for either.
            case invalidActivationCode:
                CertificationPresenter.this.getView().onCertificationFail(invalidActivationCode, "车辆激活方式不正确，请联系客服处理。");
                break;
            case invalidActivationModeCode:
                CertificationPresenter.this.getView().onCertificationFail(invalidActivationModeCode, "车辆激活方式不正确，请联系客服处理。");
                break;
            // Any code not listed, including certificatingPendingCode, shows the server's code and
            // display message.
            default:
                //认证失败
                CertificationPresenter.this.getView().onCertificationFail(code, e.getDisplayMessage());
                break;
        }
    }
}
