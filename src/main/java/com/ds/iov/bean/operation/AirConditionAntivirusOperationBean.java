package com.ds.iov.bean.operation;

import com.ds.iov.bean.accessor.AirConditionAntivirusAccessorsBean;

/**
 * 空调杀菌Operation
 *
 */
public class AirConditionAntivirusOperationBean extends AirConditionAntivirusAccessorsBean {
    @Override
    public int getOperationId() {
        // Fixed operation id 315, the same for open and close.
        return 315;
    }

    @Override
    public boolean shouldSaveToLocal() {
        return true;
    }

    /**
     * 判断是开启还是关闭的操作
     * airConditionAntivirusMode 为 1 时开启
     *
     * @return true 开启
     */
    @Override
    public boolean isOpenOperation() {
        // Any mode other than 1 counts as a close operation.
        return 1 == airConditionAntivirusMode;
    }

    /**
     * 与 isOpenOperation() 一致
     *
     * @return true 开启
     */
    public boolean isActivated() {
        return isOpenOperation();
    }
}
