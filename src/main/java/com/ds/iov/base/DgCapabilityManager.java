/*
 * Turns a contract-list response into the list of vehicle operations to offer. Six support flags
 * are each tested against 0, and each flag equal to 0 adds one capability in a fixed order.
 * LOCATOR is appended unconditionally, so the list is never empty.
 */
package com.ds.iov.base;

import com.ds.iov.bean.IovDgContractListBean;
import com.ds.iov.bean.enums.DgCapabilityStatusEnum;

import java.util.ArrayList;
import java.util.List;

public class DgCapabilityManager {

    /**
     * 依据获取合约列表接口的返回值，动态创建车机操作能力列表
     */
    public static List<DgCapabilityStatusEnum> buildDgCapabilityList(IovDgContractListBean contractBean) {
        // The bean is dereferenced directly, so a non-null one is required; flags left at their -1
        // default add nothing, which leaves just [LOCATOR].
        List<DgCapabilityStatusEnum> capabilities = new ArrayList<DgCapabilityStatusEnum>();
        if (contractBean.getVehicleCtrlDoorCarLockOpenSupport() == 0) {
            capabilities.add(DgCapabilityStatusEnum.UNLOCK_DOOR);
        }
        if (contractBean.getVehicleCtrlDoorCarLockCloseSupport() == 0) {
            capabilities.add(DgCapabilityStatusEnum.AIR);
        }
        if (contractBean.getVehicleCtrlEngineStartSupport() == 0) {
            capabilities.add(DgCapabilityStatusEnum.ENGINE);
        }
        if (contractBean.getVehicleCtrlFlashLightStartSupport() == 0) {
            capabilities.add(DgCapabilityStatusEnum.LIGHT);
        }
        if (contractBean.getVehicleCtrlWhistleStartSupport() == 0) {
            capabilities.add(DgCapabilityStatusEnum.HORN);
        }
        if (contractBean.getVehicleCtrlDoorTailLockOpenSupport() == 0) {
            capabilities.add(DgCapabilityStatusEnum.HATCH);
        }
        capabilities.add(DgCapabilityStatusEnum.LOCATOR);
        return capabilities;
    }

    /**
     * Fallback list with LOCATOR alone, the same result as building from a bean whose six read
     * flags are all non-zero.
     */
    public static List<DgCapabilityStatusEnum> getDefaultCapabilityList(){
        List<DgCapabilityStatusEnum> capabilities = new ArrayList<DgCapabilityStatusEnum>();
        capabilities.add(DgCapabilityStatusEnum.LOCATOR);
        return capabilities;
    }

}
