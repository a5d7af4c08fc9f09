/*
 * Holds process-wide static state: the current CapabilityData and the latest engine status
 * response, each replaced wholesale by its setter. getEngineStartDuration reads only the first
 * result and that result's first accessor, and returns that entry's duration, or 0 when any level
 * is missing.
 */
package com.ds.iov.base;

import com.ds.iov.IovSdk;
import com.ds.iov.bean.res.EngineStatusResBean;
import com.ds.log.LogUtils;

public class CapabilityManager {

    private static CapabilityData capabilityData;

    private static EngineStatusResBean engineStatus;

    /**
     * Returns null until setCapabilityData has been called.
     */
    public static CapabilityData getCapabilityData() {
        return capabilityData;
    }

    /**
     * 获取发动机启动时长
     */
    public static long getEngineStartDuration() {
        long time = 0;
        // Only this outer missing-data case is logged; gaps deeper in the structure return 0
        // without logging.
        if (engineStatus == null ||
                engineStatus.getResults() == null ||
                engineStatus.getResults().isEmpty() ||
                engineStatus.getResults().get(0) == null) {
            LogUtils.log(IovSdk.TAG, "获取发动机启动时长 相关数据不存在");
            return time;
        }

        EngineStatusResBean.EngineAccessors ea = engineStatus.getResults().get(0);
        if (ea == null || ea.getEngineAccessors() == null || ea.getEngineAccessors().isEmpty()
                || ea.getEngineAccessors().get(0) == null) {
            return time;
        }
        EngineStatusResBean.EngineAccessorsBean data = ea.getEngineAccessors().get(0);
        if (data == null) {
            return time;
        }

        return data.getDuration();
    }

    public static void setCapabilityData(CapabilityData data) {
        CapabilityManager.capabilityData = data;
    }

    public static void setEngineStatus(EngineStatusResBean engineStatus) {
        CapabilityManager.engineStatus = engineStatus;
    }

}
