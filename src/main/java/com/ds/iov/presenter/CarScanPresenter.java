/*
 * Drives the car-side scan-to-login and account-activation flows. Each method turns a scanned code
 * or a device id into a request bean, calls the matching model method and routes the result to one
 * view callback. Every method follows the same path: build the request, compose
 * RxResponseTransformer.transformer() to unwrap the response, then subscribe with a progress
 * subscriber that calls the view on success or failure. verifyScanDg and activateScan use
 * ProgressSubscriber with the loading indicator turned on; the other four use
 * IovProgressSubscriber. The class adds no fields, so the methods can be called in any order.
 */
package com.ds.iov.presenter;

import com.ds.baselib.base.BasePresenter;
import com.ds.baselib.exception.BaseException;
import com.ds.baselib.rxjava.RxResponseTransformer;
import com.ds.baselib.rxjava.subscriber.ProgressSubscriber;
import com.ds.certification.bean.resp.GetScanBean;
import com.ds.iov.bean.IovScanResultBean;
import com.ds.iov.bean.req.CarDeviceLogoutReqBean;
import com.ds.iov.bean.req.CarScanReqBean;
import com.ds.iov.bean.req.ReqScanBean;
import com.ds.iov.bean.res.CarScanResBean;
import com.ds.iov.bean.res.LoginCarDeviceResBean;
import com.ds.iov.http.IovProgressSubscriber;
import com.ds.iov.model.CarScanModel;
import com.ds.iov.presenter.contract.CarScanContract;

public class CarScanPresenter extends BasePresenter<CarScanContract.View, CarScanModel> {

    /**
     * 车机端: Scan后确认登录
     */
    public void confirmScanLogin(String scanCode) {
        // The scanned code is wrapped as-is and sent through the model's sendScanLogin. The
        // model's confirmScanLogin method is used by verifyScanResult below, not here.
        CarScanReqBean reqBean = new CarScanReqBean(scanCode);
        getModel().sendScanLogin(reqBean)
                .compose(RxResponseTransformer.transformer())
                .subscribe(new IovProgressSubscriber<CarScanResBean>(context, getView()) {
                    @Override
                    public void handleError(BaseException error) {
                        // Failure hands the view both the error code and the display-ready
                        // message, so it can tell cases apart and still show readable text.
                        CarScanPresenter.this.getView().onConfirmScanLoginFail(error.getCode(), error.getDisplayMessage());
                    }

                    @Override
                    public void onDataParsed(CarScanResBean response) {
                        CarScanPresenter.this.getView().onConfirmScanLoginSuccess(response);
                    }
                });
    }

    /**
     * 车机端: 获取已经被手机端登录后的设备列表
     */
    public void loadLoginCarDevice() {
        // The device list is fetched through the model's cancelScanLogin call, which takes no
        // arguments and yields a LoginCarDeviceResBean.
        getModel().cancelScanLogin()
                .compose(RxResponseTransformer.transformer())
                .subscribe(new IovProgressSubscriber<LoginCarDeviceResBean>(context, getView()) {
                    @Override
                    public void handleError(BaseException error) {
                        // A failed fetch is reported through onLogoutScanDeviceFail and success
                        // through onLoginCarDeviceSuccess; keep these pairings in step with the
                        // view contract when changing either side.
                        CarScanPresenter.this.getView().onLogoutScanDeviceFail(error.getCode(), error.getDisplayMessage());
                    }

                    @Override
                    public void onDataParsed(LoginCarDeviceResBean response) {
                        CarScanPresenter.this.getView().onLoginCarDeviceSuccess(response);
                    }
                });
    }

    /**
     * 车机端: 退出登录
     */
    public void logoutCarDevice(String deviceId) {
        // deviceId selects which logged-in device the logout request applies to.
        CarDeviceLogoutReqBean reqBean = new CarDeviceLogoutReqBean(deviceId);
        getModel().logoutScanDevice(reqBean)
                .compose(RxResponseTransformer.transformer())
                .subscribe(new IovProgressSubscriber<Boolean>(context, getView()) {
                    @Override
                    public void handleError(BaseException error) {
                        // Failure goes to onCancelScanLoginFail, which is the callback name the
                        // view must implement for this call.
                        CarScanPresenter.this.getView().onCancelScanLoginFail(error.getCode(), error.getDisplayMessage());
                    }

                    @Override
                    public void onDataParsed(Boolean response) {
                        // The Boolean body is not inspected; any successful response tells the
                        // view the scan state is active by passing true.
                        CarScanPresenter.this.getView().onScanActiveChanged(true);
                    }
                });
    }

    /**
     * 激活账号时，验证扫描的二维码
     *
     * @param scanCode 扫描获取的二维码
     */
    public void verifyScanDg(String scanCode) {
        CarScanReqBean reqBean = new CarScanReqBean(scanCode);
        getModel().verifyScanDG(reqBean)
                .compose(RxResponseTransformer.transformer())
                .subscribe(new ProgressSubscriber<IovScanResultBean>(context, getView()) {
                    @Override
                    public void showError(BaseException error) {
                        CarScanPresenter.this.getView().onScanVerifyDGFail(error.getCode(), error.getDisplayMessage());
                    }

                    @Override
                    public boolean isLoadingEnabled() {
                        // Returning true makes ProgressSubscriber show its loading indicator while
                        // the verification request runs.
                        return true;
                    }

                    @Override
                    public void onSuccess(IovScanResultBean response) {
                        CarScanPresenter.this.getView().onScanVerifyDGSuccess(response);
                    }
                });
    }

    /**
     * 激活账号
     *
     * @param scanCode 扫描获取的二维码
     */
    public void activateScan(long userId, String scanCode) {
        // The user id and scanned code travel together in ReqScanBean, unlike the other requests
        // here, which carry only a code or a device id.
        ReqScanBean scanBean = new ReqScanBean(userId, scanCode);
        getModel().verifyScanActive(scanBean)
                .compose(RxResponseTransformer.transformer())
                .subscribe(new ProgressSubscriber<GetScanBean>(context, getView()) {
                    @Override
                    public void showError(BaseException error) {
                        // Failure uses onScanVerifyFail, the same callback as verifyScanResult, so
                        // the view receives identical failure calls from both methods.
                        CarScanPresenter.this.getView().onScanVerifyFail(error.getCode(), error.getDisplayMessage());
                    }

                    @Override
                    public boolean isLoadingEnabled() {
                        return true;
                    }

                    @Override
                    public void onSuccess(GetScanBean response) {
                        CarScanPresenter.this.getView().onVerifyScanActiveSuccess(response);
                    }
                });
    }

    /**
     * 扫描二维码后获取验证结果
     * 输入二维码内容，获取扫描结果信息
     */
    public void verifyScanResult(String scanCode) {
        CarScanReqBean carDeviceReqBean = new CarScanReqBean(scanCode);
        getModel().confirmScanLogin(carDeviceReqBean)
                .compose(RxResponseTransformer.transformer())
                .subscribe(new IovProgressSubscriber<CarScanResBean>(context, getView()) {
                    @Override
                    public void handleError(BaseException error) {
                        CarScanPresenter.this.getView().onScanVerifyFail(error.getCode(), error.getDisplayMessage());
                    }

                    @Override
                    public void onDataParsed(CarScanResBean response) {
                        // scanCode is captured by the anonymous subscriber, so the view gets back
                        // the exact code it submitted together with the server result.
                        CarScanPresenter.this.getView().onScanCodeSuccess(scanCode, response);
                    }
                });
    }
}
