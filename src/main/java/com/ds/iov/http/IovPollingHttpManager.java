/*
 * Polls the server for the outcome of one vehicle control command and reports it to the listener
 * registered for its session. startPolling stores the listener in the shared static map, calls
 * onStart and starts a timer. Each tick either reports a timeout or calls queryControlResult,
 * which fetches the status once through the shared PollingHttpModel. A final result or a
 * recognised error stops the timer and removes the listener. handleError reads operationBean, so
 * startPolling must run on the same instance before any error reply arrives.
 */
package com.ds.iov.http;

import android.text.TextUtils;

import com.ds.baselib.exception.BaseException;
import com.ds.baselib.rxjava.RxResponseTransformer;
import com.ds.baselib.util.ContextUtils;
import com.ds.baselib.util.ConvertUtils;
import com.ds.baselib.util.ResourcesUtils;
import com.ds.iov.IovSdk;
import com.ds.iov.bean.CarControlOperationBean;
import com.ds.iov.bean.OperationNoticeInfo;
import com.ds.iov.bean.enums.OperationStatusEnum;
import com.ds.iov.bean.req.RequestIdentifier;
import com.ds.iov.bean.res.CarControlResultResBean;
import com.ds.iov.handler.ExecuteListener;
import com.ds.iov.model.PollingHttpModel;
import com.ds.log.LogUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class IovPollingHttpManager {
    /**
     * Created by the first constructor call and then shared by every instance, because the field
     * is static.
     */
    private static PollingHttpModel pollingModel;
    private Disposable pollingSubscription;
    /**
     * Static and keyed by session id, so every instance sees the same listeners; a query looks its
     * listener up here, and once stopPolling removes it, later replies for that session report
     * nothing.
     */
    private static Map<String, ExecuteListener> listeners = Collections.synchronizedMap(new HashMap<String, ExecuteListener>());
    /**
     * Compared with the tick count times 10, not with elapsed seconds; see the check in
     * startPolling for the trace.
     */
    private final int timeoutSeconds = 70; //超时 10s*7

    /**
     * Set by startPolling and read in handleError to build the notice info, so an error reply
     * needs startPolling to have run on this instance first.
     */
    private CarControlOperationBean operationBean;

    public IovPollingHttpManager() {
        if (pollingModel == null) {
            pollingModel = new PollingHttpModel();
        }
    }

    public void queryControlResult(final RequestIdentifier requestIdentifier) {
        // Looked up once, when the request is made; if the session was stopped or never
        // registered, both callbacks below only log.
        final ExecuteListener executeListener = listeners.get(requestIdentifier.sessionId);
        pollingModel.pollStatus(requestIdentifier)
                .compose(RxResponseTransformer.transformer())
                .subscribe(new IovProgressSubscriber<CarControlResultResBean>(ContextUtils.getAppContext()) {
                    @Override
                    public void handleError(BaseException exception) {
                        LogUtils.error(IovSdk.TAG, "车控结果:" + exception.getCode() + " " + exception.getDisplayMessage());
                        if (executeListener == null) {
                            return;
                        }
                        try {
                            // Codes that are not numbers, such as the API_ERROR code made for
                            // replies without a code field, fall back to the ERROR code.
                            int code = ConvertUtils.toInteger(exception.getCode(), OperationStatusEnum.ERROR.code);
                            OperationStatusEnum control = OperationStatusEnum.fromCode(code);
                            // An unknown code yields no notice and does not stop polling, so the
                            // next tick queries again.
                            if (control != null) {
                                String errMsg = ResourcesUtils.getString(control.notice);
                                // Stopped before the listener is called, so the timer is disposed
                                // and the listener removed even if onProgress throws.
                                stopPolling(requestIdentifier.getSessionId());
                                OperationNoticeInfo operationNoticeInfo = new OperationNoticeInfo(operationBean.getOperationCode(), operationBean.getEnabled(), code);
                                if (OperationStatusEnum.isVehicleOffline(code)) {
                                    //车机离线 使用返回的msg
                                    errMsg = exception.getDisplayMessage();
                                }
                                LogUtils.error(IovSdk.TAG, " errMsg=" + errMsg + " detail=" + operationNoticeInfo.getErrDetail());

                                // Errors reach the listener through onProgress, with the message
                                // and the notice detail, not through onFailure.
                                executeListener.onProgress(errMsg, operationNoticeInfo.getErrDetail());
                            }
                        } catch (Exception e) {
                            LogUtils.exception(IovSdk.TAG, "轮训错误回调异常", e);
                        }

                    }

                    @Override
                    public void onSuccess(CarControlResultResBean carControlResultResBean, String dataJson) {
                        // A reply without a result (13001, the command still being sent) reports
                        // nothing, so polling goes on until a result or the timeout.
                        if (carControlResultResBean == null) {
                            return;
                        }
                        //onSuccess 回调表示请求已成功
                        {
                            if (executeListener != null && carControlResultResBean != null) {
                                // The listener gets onFailure with the fixed text 成功 first and
                                // then onSuccess with the raw data JSON, in that order.
                                executeListener.onFailure("成功");
                                executeListener.onSuccess(dataJson);
                            }
                            LogUtils.info(IovSdk.TAG, "车控指令执行结果:" + carControlResultResBean);
                            stopPolling(requestIdentifier.getSessionId());
                        }
                    }
            });

    }

    /**
     * 轮询请求车机执行指令反馈信息
     *
     * @param vin
     * @param executeListener
     */
    public void startPolling(final String sessionId, final String vin, CarControlOperationBean controlOperationBean, final ExecuteListener executeListener) {
        // Stored on the instance, not per session, so a second startPolling on the same manager
        // replaces the bean used by later error replies.
        operationBean = controlOperationBean;
        LogUtils.debug(IovSdk.TAG, "start");
        if (executeListener != null) {
            // Registered before the empty check, so a listener given with an empty session id
            // stays in the map although no polling starts.
            listeners.put(sessionId, executeListener);
        }

        if (TextUtils.isEmpty(sessionId)) {
            return;
        }
        if (executeListener != null) {
            executeListener.onStart();
        }

        //8秒轮询
        int pollingTime = 10;
        // First tick after 6 seconds, then one every 8 seconds (pollingTime - 2); observeOn
        // delivers the ticks on the Android main thread.
        pollingSubscription = Observable.interval(6, pollingTime - 2, TimeUnit.SECONDS)//    每隔8s 开始
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        // Turns the 0-based tick index into a 1-based count.
                        return aLong + 1;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // Counts 1 to 7 give 10 to 70, not over 70, so they query; count 8,
                        // reached 6 + 7 * 8 = 62 seconds after start, times out, so at most seven
                        // queries go out.
                        if (aLong * 10 > timeoutSeconds) {
                            LogUtils.info(IovSdk.TAG, "超时--轮询请求车控执行指令结果");

                            // Stopped first so no further ticks fire and the listener is removed
                            // before the timeout is reported.
                            stopPolling(sessionId);
                            if (executeListener != null) {
                                String errMsg = ResourcesUtils.getString(OperationStatusEnum.OPERATION_TIMEOUT.notice);

                                executeListener.onProgress(errMsg, OperationNoticeInfo.getTimeOutNoticeInfo().getErrDetail());
                            }
                            return;
                        }

                        LogUtils.info(IovSdk.TAG, "轮询--请求车控执行指令结果");
                        // A fresh identifier per tick carries only the vin and session id into
                        // queryControlResult.
                        RequestIdentifier body = new RequestIdentifier();
                        body.setVin(vin);
                        body.setSessionId(sessionId);
                        queryControlResult(body);
                    }
                });

    }

    /**
     * 停止轮询车机执行指令反馈信息
     */
    public void stopPolling(String sessionId) {
        // Disposes this instance's timer whatever the session id; only the listener removal is
        // keyed by it. Clearing the field makes a repeated call a no-op.
        if (pollingSubscription != null && !pollingSubscription.isDisposed()) {
            pollingSubscription.dispose();
            pollingSubscription = null;
        }
        if (listeners != null && listeners.containsKey(sessionId)) {
            listeners.remove(sessionId);
        }
    }

}
