/*
 * Loads a contract list and sends remote control commands, with a poll-and-resend path when a
 * command response carries code 50003 and retry was requested. sendDgControl treats code 200 as
 * success. On 50003 with selfCall true, it starts scheduleStatusCheck, which calls
 * checkVehicleOnline every 3 seconds, and it posts a 10-second timeout that reports failure. When
 * a check finds the vehicle ONLINE, checkVehicleOnline clears the handler and resends with
 * selfCall false, so a second 50003 is reported as a failure instead of restarting the poll. The
 * handler is the only shared state; clearing it stops both the poll and the timeout.
 */
package com.ds.iov.presenter;

import android.os.Handler;
import android.os.Looper;

import com.ds.baselib.base.BasePresenter;
import com.ds.baselib.exception.BaseException;
import com.ds.baselib.rxjava.RxResponseTransformer;
import com.ds.baselib.rxjava.subscriber.ProgressSubscriber;
import com.ds.iov.IovSdk;
import com.ds.iov.bean.IovDgContractListBean;
import com.ds.iov.bean.OilCarAllStatusBean;
import com.ds.iov.bean.enums.OilCarStatusEnum;
import com.ds.iov.bean.req.ReqDgContralBean;
import com.ds.iov.bean.req.ReqOilCarStatusBean;
import com.ds.iov.bean.res.SendDgCommonResBean;
import com.ds.iov.model.IovDgCommonModel;
import com.ds.iov.presenter.contract.IovDgCommonContract;

public class IovDgContractPresenter extends BasePresenter<IovDgCommonContract.View, IovDgCommonModel> {

    /**
     * Bound to the main looper, so the polling and timeout Runnables can call view methods
     * directly. removeCallbacksAndMessages(null) on it clears every pending Runnable, including
     * anything else posted through this public field.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    public void loadDgContractList(ReqOilCarStatusBean carStatusBean) {

        getModel().queryDgContractList(carStatusBean)
                .compose(RxResponseTransformer.transformer())
                .subscribe(new ProgressSubscriber<IovDgContractListBean>(context, getView()) {
                    @Override
                    public void showError(BaseException error) {
                        // showError is overridden without super, so a failed list load reaches the
                        // view only as its display message.
                        IovDgContractPresenter.this.getView().onDgContractListFail(error.getDisplayMessage());
                    }

                    @Override
                    public void onSuccess(IovDgContractListBean response) {
                        IovDgContractPresenter.this.getView().onDgContractListSuccess(response);
                    }
                });
    }

    /**
     * 查询车辆在线状态
     */
    public void checkVehicleOnline(final int controlCode) {
        // Each poll builds a fresh request from the SDK's last update time and current device id.
        ReqOilCarStatusBean carStatusBean = new ReqOilCarStatusBean(IovSdk.getInstance().getLastUpdateTime(), IovSdk.getInstance().getDeviceId());

        getModel().queryOilCarStatusAll(carStatusBean)
                .compose(RxResponseTransformer.transformer())
                .subscribe(new ProgressSubscriber<OilCarAllStatusBean>(context, getView()) {
                    @Override
                    public void onSuccess(OilCarAllStatusBean response) {
                        // Only the ONLINE status acts. Removing all callbacks cancels both the
                        // 3-second poll and the 10-second timeout before the resend with selfCall
                        // false. Any other status lets the poll continue.
                        if (response.getVehicleStatus() == OilCarStatusEnum.ONLINE.value) {
                            handler.removeCallbacksAndMessages(null);
                            sendDgControl(controlCode, false);
                        }
                    }

                    // Errors are ignored, so a failed check does not stop the poll; later checks
                    // and the timeout still run.
                    @Override
                    public void showError(BaseException error) {

                    }
                });
    }


    /**
     * 发送控制指令, 车辆未唤醒时轮询在线状态后重发
     */
    public void sendDgControlWithRetry(final int linkId) {
        // linkId is passed on as the control code.
        sendDgControl(linkId, true);
    }

    /**
     * 发送控制指令
     *
     * @param controlCode 控制指令
     * @param selfCall    车辆未唤醒时是否轮询重发
     */
    public void sendDgControl(final int controlCode, final boolean selfCall) {
        ReqDgContralBean contralBean = new ReqDgContralBean(IovSdk.getInstance().getLastUpdateTime(), IovSdk.getInstance().getDeviceId());
        contralBean.setControlCode(controlCode);

        // The view is told a command is in progress before each request, including the resend
        // after an ONLINE poll result.
        getView().onSendDgContraling();

        getModel().sendDgContral(contralBean)
                .compose(RxResponseTransformer.transformer())
                .subscribe(new ProgressSubscriber<SendDgCommonResBean>(context, getView()) {
                    @Override
                    public void showError(BaseException error) {
                        IovDgContractPresenter.this.getView().onSendDgContralFail(controlCode, error.getDisplayMessage());
                    }

                    @Override
                    public void onSuccess(SendDgCommonResBean response) {
                        int resCode = response.getCode();
                        // The outcome is decided by the code in the response body, even though the
                        // HTTP call itself succeeded.
                        if (resCode == 200) {
                            IovDgContractPresenter.this.getView().onSendDgContralSuccess(controlCode);
                        } else if (resCode == 50003 && selfCall) {
                            // Timeline: checks run at about 3, 6 and 9 seconds, and the failure
                            // Runnable fires at 10 seconds unless an ONLINE check has cleared the
                            // handler first.
                            scheduleStatusCheck(controlCode);
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // Clearing the handler first stops the poll loop, so no
                                    // further checks run after the timeout is reported.
                                    handler.removeCallbacksAndMessages(null);
                                    IovDgContractPresenter.this.getView().onSendDgContralFail(controlCode, "车辆唤醒失败");
                                }
                            }, 10*1000);
                        } else {
                            // Any other code, or 50003 when selfCall is false, fails with the
                            // server's message.
                            IovDgContractPresenter.this.getView().onSendDgContralFail(controlCode, response.getMsg());
                        }
                    }
                });
    }

    /**
     * Each run fires a status check and then posts itself again, so the loop repeats every 3
     * seconds until handler.removeCallbacksAndMessages(null) clears it.
     */
    private void scheduleStatusCheck(int controlCode) {

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                checkVehicleOnline(controlCode);
                scheduleStatusCheck(controlCode);
            }
        }, 3000);
    }
}
