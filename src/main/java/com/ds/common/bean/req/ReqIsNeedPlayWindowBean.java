/*
 * Holds the window type being asked about; it stays null until setWindowType is called.
 */
package com.ds.common.bean.req;

/**
 * 查询是否需要弹窗
 */
public class ReqIsNeedPlayWindowBean {
    private String windowType;

    public String getWindowType() {
        return windowType;
    }

    public void setWindowType(String windowType) {
        this.windowType = windowType;
    }
}
