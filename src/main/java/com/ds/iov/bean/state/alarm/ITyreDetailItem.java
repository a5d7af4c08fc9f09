/*
 * Interface for one tyre reading: code, name, status, value, unit and an abnormal flag.
 */
package com.ds.iov.bean.state.alarm;

public interface ITyreDetailItem {

    int getCode();

    String getName();

    String getStatus();

    String getValue();

    String getUnit();

    boolean isAbnormal();
}
