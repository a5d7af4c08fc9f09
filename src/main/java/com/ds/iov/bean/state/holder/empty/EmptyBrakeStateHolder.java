/*
 * Placeholder brake holder. When brake alarm is supported it yields one BrakeStateItem carrying an
 * empty-data alarm; otherwise it yields an empty list.
 */
package com.ds.iov.bean.state.holder.empty;

import com.ds.iov.bean.capability.BrakeCapability;
import com.ds.iov.bean.state.ICarStateItem;
import com.ds.iov.bean.state.alarm.EmptyAlarmDataItem;
import com.ds.iov.bean.state.state.BrakeStateItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class EmptyBrakeStateHolder extends BaseEmptyStateHolder<BrakeCapability> {
    public EmptyBrakeStateHolder(List<BrakeCapability> capabilities) {
        super(capabilities);
    }

    @Override
    public List<ICarStateItem> createItems(List<BrakeCapability> capabilities) {
        if (BrakeCapability.supportBrakeAlarm(capabilities)) {
            // This branch returns a mutable anonymous ArrayList, while the other returns an
            // immutable empty list.
            return new ArrayList<ICarStateItem>() {{
                add(new BrakeStateItem(new EmptyAlarmDataItem()));
            }};
        }
        return Collections.emptyList();
    }
}
