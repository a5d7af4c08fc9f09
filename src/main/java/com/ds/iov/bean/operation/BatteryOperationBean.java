/*
 * Battery operation type that adds nothing to BatteryAccessorsBean; all of its behaviour is
 * inherited.
 */
package com.ds.iov.bean.operation;

import com.ds.iov.bean.accessor.BatteryAccessorsBean;

public class BatteryOperationBean extends BatteryAccessorsBean {
}
