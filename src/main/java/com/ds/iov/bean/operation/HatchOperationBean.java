/*
 * Hatch operation with id 304 built from a hatch and an open mode.
 */
package com.ds.iov.bean.operation;

import com.ds.iov.bean.accessor.HatchAccessorsBean;
import com.ds.iov.bean.enums.HatchEnum;
import com.ds.iov.bean.enums.HatchOpenModeEnum;
import com.ds.iov.bean.enums.OpenModeEnum;

public class HatchOperationBean extends HatchAccessorsBean {
    public HatchOperationBean(Integer hatch, Integer openMode) {
        super(hatch, openMode);
    }

    /**
     * @return true 表示开启，false 表示关闭
     */
    @Override
    public boolean isOpenOperation() {
        // Open-or-close is decided only by HatchOpenModeEnum, whichever hatch is targeted.
        return HatchOpenModeEnum.isOpen(openMode);
    }

    public boolean isActivated() {
        // Activation instead needs the hatchback and OpenModeEnum's open value, so opening any
        // other hatch is an open operation but not activated.
        return HatchEnum.isHatchBack(hatch) && OpenModeEnum.isOpen(openMode);
    }

    @Override
    public int getOperationId() {
        return 304;
    }
}
