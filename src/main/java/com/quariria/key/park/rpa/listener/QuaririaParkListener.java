package com.quariria.key.park.rpa.listener;

import androidx.annotation.NonNull;

import com.quariria.key.business.bean.QuaririaVehicleCommandResponse;
import com.quariria.key.exception.QuaririaException;
import com.quariria.key.park.internal.rpa.business.exception.QuaririaParkInWarning;

import java.util.List;

/**
 * <p>停车业务监听回调，默认实现为空</p>
 */
public class QuaririaParkListener {

    /**
     * 接收到授权入场操作
     */
    public void onReceiveParkIn() {
    }

    /**
     * 授权入场完成
     */
    public void onParkInComplete() {
    }

    /**
     * 授权入场有告警
     */
    public void onParkInCompleteWarning(@NonNull List<QuaririaParkInWarning> warningList) {
    }

    /**
     * 授权入场被撤销
     */
    public void onRevokeParkIn() {
    }

    /**
     * 发送开启挪车功能结果
     */
    public void onStartParkOutResult(boolean isSuccessful, @NonNull List<QuaririaException> errList,
                                     QuaririaVehicleCommandResponse commandResponse) {
    }

    /**
     * 泊车恢复
     */
    public void onParkResume() {
    }

    /**
     * 挪车完成
     */
    public void onParkOutComplete() {
    }

    /**
     * 停止代客泊车
     */
    public void onParkStop(@NonNull List<QuaririaException> errList) {
    }

    /**
     * 泊车暂停
     */
    public void onParkPause(@NonNull List<QuaririaException> errList) {
    }

    /**
     * 收到泊车状态数据
     *
     * @param state 状态数据
     */
    public void onReceiveParkStatus(byte[] state) {
    }

    /**
     * 自检结果
     *
     * @param result  自检结果
     * @param errList 错误列表
     */
    public void onParkSelfCheckResult(int result, @NonNull List<QuaririaException> errList) {

    }
}
