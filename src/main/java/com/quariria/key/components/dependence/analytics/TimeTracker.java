/*
 * Base of EventReporter; holds a connect id and millisecond timestamps for the vehicle connect
 * flow. Each elapsedSince method stores the current time in one field and returns how far that is
 * from another field, so the calls form chains that must run in order: markConnectStart,
 * elapsedSinceConnectStart, elapsedSinceStageStart, elapsedSincePhaseBase, elapsedSincePhaseMid,
 * elapsedSinceStepStart; then markStageStart, elapsedSinceStageBase, elapsedSinceConnectMark,
 * logLoginDuration; then markStepStart, elapsedSinceLoginStart, elapsedSinceLoginEnd; then
 * markLoginStart, elapsedSinceStageMark. Totals are logged and sent as connect events.
 */
package com.quariria.key.components.dependence.analytics;

import com.quariria.ares.AnalyticsValue;
import com.quariria.key.components.implementation.event.EventIds;
import com.quariria.key.components.implementation.log.LogUtils;

import java.util.UUID;

/**
 *    时间统计器
 */
public abstract class TimeTracker {

    private long connectStartTime;

    private String connectId = "";

    /**
     * All timestamps start at 0, so an elapsed method whose start field was never set returns the
     * current epoch time in milliseconds rather than a duration.
     */
    private long loginStart, loginPhaseEnd, loginEnd;

    private long phaseBase, phaseStart, phaseMid;

    private long stepMark, stepStart, stepEnd;
    private long stageMark, stageStart, stageEnd;
    private long connectMark;

    public final void markConnectStart() {
        connectStartTime = System.currentTimeMillis();
    }

    public final void markLoginStart() {
        loginStart = System.currentTimeMillis();
    }

    /**
     * 统计连接总时长
     * @param vehicleId 车辆ID
     */
    public final void logConnectTotal(String vehicleId) {
        long total = System.currentTimeMillis() - connectStartTime;
        LogUtils.i("TimeShown", vehicleId + "-->车辆连接总耗时：" + total + "毫秒");
        reportTiming(vehicleId, "车辆连接总耗时", total);
        // This second connect event follows the one sent by reportTiming and marks success;
        // connectId is read now, at call time.
        EventReporter.getInstance().postEvent(EventIds.CONNECT_EVENT_ID, new AnalyticsValue()
                .put("vehicle_id", vehicleId)
                .put("msg", "vehicle connect success")
                .put("connect_id", connectId)
        );
    }

    public final void logLoginDuration(String vehicleId) {
        // Measures from loginEnd, which only elapsedSinceConnectMark sets.
        long duration = System.currentTimeMillis() - loginEnd;
        LogUtils.i("TimeShown", vehicleId + "-->登录信息耗时：" + duration + "毫秒");
        reportTiming(vehicleId, "登录信息耗时", duration);
    }

    /**
     * 计时开始标志
     * @return 距离计时开始的耗时
     */
    public final long elapsedSinceConnectStart() {
        // phaseStart is also the point that elapsedSinceStageStart later measures from.
        phaseStart = System.currentTimeMillis();
        return phaseStart - connectStartTime;
    }

    /**
     * 计时间隔标志
     * @return 距离上一间隔标志的耗时
     */
    public final long elapsedSincePhaseBase() {
        phaseMid = System.currentTimeMillis();
        return phaseMid - phaseBase;
    }

    public final long elapsedSinceStageBase() {
        connectMark = System.currentTimeMillis();
        return connectMark - stageMark;
    }

    public final long elapsedSinceLoginStart() {
        loginPhaseEnd = System.currentTimeMillis();
        // Measures from stageStart, which markStepStart sets, and stores loginPhaseEnd, which
        // elapsedSinceLoginEnd then measures from.
        return loginPhaseEnd - stageStart;
    }

    public final long elapsedSinceLoginEnd() {
        stageEnd = System.currentTimeMillis();
        return stageEnd - loginPhaseEnd;
    }

    /**
     * 计时终点标志
     * @return 距离上一间隔标志的耗时
     */
    public final long elapsedSinceConnectMark() {
        loginEnd = System.currentTimeMillis();
        return loginEnd - connectMark;
    }

    /**
     * 计时间隔标志
     * @return 距离上一间隔标志的耗时
     */
    public final long elapsedSincePhaseMid() {
        stepStart = System.currentTimeMillis();
        return stepStart - phaseMid;
    }

    /**
     * 计时间隔标志
     * @return 距离上一间隔标志的耗时
     */
    public final long elapsedSinceStageMark() {
        stepMark = System.currentTimeMillis();
        return stepMark - loginStart;
    }

    public final void markStageStart() {
        stageMark = System.currentTimeMillis();
    }

    public final void markStepStart() {
        stageStart = System.currentTimeMillis();
    }

    /**
     * 计时间隔标志
     * @return 距离上一间隔标志的耗时
     */
    public final long elapsedSinceStepStart() {
        stepEnd = System.currentTimeMillis();
        return stepEnd - stepStart;
    }

    /**
     * 计时间隔标志
     * @return 距离上一间隔标志的耗时
     */
    public final long elapsedSinceStageStart() {
        phaseBase = System.currentTimeMillis();
        return phaseBase - phaseStart;
    }

    public final void newConnectId() {
        connectId = UUID.randomUUID().toString();
    }

    public final void resetConnectId() {
        // Has the same effect as newConnectId: the id is replaced by a new random UUID.
        connectId = UUID.randomUUID().toString();
    }

    public final String getConnectId() {
        return connectId;
    }

    private void reportTiming(String vehicleId, String name, long time) {
        // Builds "vehicleId,name,time"; for example, vehicle V1 and 850 ms give "V1," + name +
        // ",850". vehicleId must not be null, because concat is called on it.
        String msg = vehicleId.concat(",").concat(name).concat(",").concat(String.valueOf(time));
        LogUtils.i("TimeCollect", msg);
        EventReporter.getInstance().postEvent(EventIds.CONNECT_EVENT_ID, new AnalyticsValue()
                .put("vehicle_id", vehicleId)
                .put("msg", msg)
                .put("connect_id", connectId)
        );
    }

}
