/*
 * Dial request with operation id 227 that always counts as an opening operation.
 */
package com.ds.iov.bean.operation;

import com.ds.iov.bean.accessor.DialNumberAccessorsBean;
import com.ds.iov.bean.enums.CallEnum;

public class DialNumberOperationBean extends DialNumberAccessorsBean {

    /**
     * The nation prefix is fixed, so callers supply only the phone number.
     */
    private static final String DEFAULT_NATION = "086";

    public DialNumberOperationBean(String operationPhone) {
        // The call type is always E_CALL, whatever number is passed.
        setCall(CallEnum.E_CALL.value);
        setNation(DEFAULT_NATION);
        setPhone(operationPhone);
    }

    @Override
    public int getOperationId() {
        return 227;
    }

    @Override
    public boolean isOpenOperation() {
        return true;
    }
}
