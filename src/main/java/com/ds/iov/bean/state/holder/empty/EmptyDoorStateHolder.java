/*
 * Placeholder door holder that reports door and lock as having no alarm data. Each item is added
 * only when its own capability check passes. The base class caches the list.
 */
package com.ds.iov.bean.state.holder.empty;

import com.ds.iov.IovSdk;
import com.ds.iov.bean.capability.DoorCapability;
import com.ds.iov.bean.state.ICarStateItem;
import com.ds.iov.bean.state.alarm.EmptyAlarmDataItem;
import com.ds.iov.bean.state.state.DoorStateItem;
import com.ds.iov.bean.state.state.LockStateItem;
import com.ds.log.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class EmptyDoorStateHolder extends BaseEmptyStateHolder<DoorCapability> {
    private static final String TAG = "EmptyDoorStateHolder";

    public EmptyDoorStateHolder(List<DoorCapability> capabilities) {
        super(capabilities);
    }

    @Override
    public List<ICarStateItem> createItems(List<DoorCapability> capabilities) {
        // Logs the incoming capabilities under the SDK-wide tag.
        LogUtils.log(IovSdk.TAG, "createItems() called with: capabilities = [" + capabilities + "]");
        // The two checks are independent, so the list holds zero, one or two items, always with
        // door before lock. It is always a mutable ArrayList, even when empty.
        List<ICarStateItem> items = new ArrayList<>();
        if (DoorCapability.supportDoorAlarmCapability(capabilities)) {
            items.add(new DoorStateItem(new EmptyAlarmDataItem()));
        }
        if (DoorCapability.supportLockAlarmCapability(capabilities)) {
            items.add(new LockStateItem(new EmptyAlarmDataItem()));
        }
        return items;
    }
}
