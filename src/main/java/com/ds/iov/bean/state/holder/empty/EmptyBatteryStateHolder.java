/*
 * Placeholder battery holder. When battery alarm is supported it yields one BatteryStateItem
 * carrying an empty-data alarm; otherwise it yields an empty list.
 */
package com.ds.iov.bean.state.holder.empty;

import com.ds.iov.bean.capability.BatteryCapability;
import com.ds.iov.bean.state.ICarStateItem;
import com.ds.iov.bean.state.alarm.EmptyAlarmDataItem;
import com.ds.iov.bean.state.state.BatteryStateItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class EmptyBatteryStateHolder extends BaseEmptyStateHolder<BatteryCapability> {
    public EmptyBatteryStateHolder(List<BatteryCapability> capabilities) {
        super(capabilities);
    }

    @Override
    public List<ICarStateItem> createItems(List<BatteryCapability> capabilities) {
        if (BatteryCapability.supportBatteryAlarm(capabilities)) {
            // The double-brace form creates an anonymous ArrayList subclass. The other branch
            // returns Collections.emptyList, which cannot be modified.
            return new ArrayList<ICarStateItem>() {{
                add(new BatteryStateItem(new EmptyAlarmDataItem()));
            }};
        }
        return Collections.emptyList();
    }
}
