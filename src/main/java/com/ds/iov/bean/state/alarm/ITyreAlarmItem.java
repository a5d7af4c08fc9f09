/*
 * Interface for an alarm that exposes its per-tyre detail entries as a list.
 */
package com.ds.iov.bean.state.alarm;

import java.util.List;

public interface ITyreAlarmItem {
    List<ITyreDetailItem> getDetails();
}
