package com.ds.iov.bean.accessor;

import com.ds.iov.bean.req.BaseOperationBean;

/**
 * AC 命令 请求体
 */
public class CarAccessorBean extends BaseOperationBean {
    /**
     *  bit0～bit15 充电枢转灯状态
     *  0：关闭
     *  1：开启
     *  bit16～bit31 保留
     */
    public int accessUnit;

    /**
     * @return  充电枢转灯状态
     *  0：关闭
     *  1：开启
     */
    public int getAccessUnit() {
        // Only bits 0 to 15 carry states, and bits 16 to 31 are reserved. For example, only bit0
        // on gives 1.
        return accessUnit;
    }

    /**
     * 设置是否开启充电枢转灯鸣笛
     * @param accessUnit 0：关闭 1：开启
     */
    public void setAccessUnit(int accessUnit) {
        this.accessUnit = accessUnit;
    }

    /**
     * 始终视为开启操作
     * @return true
     */
    @Override
    public boolean isOpenOperation() {
        // Always true, whatever accessUnit holds.
        return true;
    }

    /**
     * 默认的无状态操作
     * @return -1
     */
    @Override
    public int getOperationId() {
        // Always -1, the same id that OperationNoticeInfo uses for its shared timeout notice.
        return -1;
    }
}
