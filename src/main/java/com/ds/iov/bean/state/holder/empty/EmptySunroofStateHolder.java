/*
 * Placeholder sunroof holder. When sunroof alarm is supported it yields one SunroofStateItem
 * carrying an empty-data alarm, built without an operation flag; otherwise it yields an empty
 * list.
 */
package com.ds.iov.bean.state.holder.empty;

import com.ds.iov.bean.capability.SunRoofCapability;
import com.ds.iov.bean.state.ICarStateItem;
import com.ds.iov.bean.state.alarm.EmptyAlarmDataItem;
import com.ds.iov.bean.state.state.SunroofStateItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class EmptySunroofStateHolder extends BaseEmptyStateHolder<SunRoofCapability> {
    public EmptySunroofStateHolder(List<SunRoofCapability> capabilities) {
        super(capabilities);
    }

    @Override
    public List<ICarStateItem> createItems(List<SunRoofCapability> capabilities) {
        if (SunRoofCapability.supportSunroofAlarm(capabilities)) {
            // Mutable anonymous ArrayList here, immutable empty list in the other branch.
            return new ArrayList<ICarStateItem>() {{
                add(new SunroofStateItem(new EmptyAlarmDataItem()));
            }};
        }
        return Collections.emptyList();
    }
}
