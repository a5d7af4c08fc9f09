/*
 * Placeholder window holder. When window alarm is supported it yields one WindowStateItem carrying
 * an empty-data alarm, built without an operation flag; otherwise it yields an empty list.
 */
package com.ds.iov.bean.state.holder.empty;

import com.ds.iov.bean.capability.WindowCapability;
import com.ds.iov.bean.state.ICarStateItem;
import com.ds.iov.bean.state.alarm.EmptyAlarmDataItem;
import com.ds.iov.bean.state.state.WindowStateItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class EmptyWindowStateHolder extends BaseEmptyStateHolder<WindowCapability> {
    public EmptyWindowStateHolder(List<WindowCapability> capabilities) {
        super(capabilities);
    }

    @Override
    public List<ICarStateItem> createItems(List<WindowCapability> capabilities) {
        if (WindowCapability.supportWindowAlarm(capabilities)) {
            // Mutable anonymous ArrayList here, immutable empty list in the other branch.
            return new ArrayList<ICarStateItem>() {{
                add(new WindowStateItem(new EmptyAlarmDataItem()));
            }};
        }
        return Collections.emptyList();
    }
}
