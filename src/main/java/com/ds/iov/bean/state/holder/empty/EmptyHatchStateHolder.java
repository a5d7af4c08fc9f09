/*
 * Placeholder hatch holder that reports trunk and engine hood as having no alarm data. Each item
 * is added only when its own capability passes, and the base class caches the result.
 */
package com.ds.iov.bean.state.holder.empty;

import com.ds.iov.bean.capability.HatchCapability;
import com.ds.iov.bean.state.ICarStateItem;
import com.ds.iov.bean.state.alarm.EmptyAlarmDataItem;
import com.ds.iov.bean.state.state.EngineHoodStateItem;
import com.ds.iov.bean.state.state.TrunkStateItem;

import java.util.ArrayList;
import java.util.List;

public class EmptyHatchStateHolder extends BaseEmptyStateHolder<HatchCapability> {
    public EmptyHatchStateHolder(List<HatchCapability> capabilities) {
        super(capabilities);
    }

    @Override
    public List<ICarStateItem> createItems(List<HatchCapability> capabilities) {
        // Trunk is checked before engine hood, so that is the order of the up to two items. An
        // empty result is still a mutable ArrayList.
        List<ICarStateItem> items = new ArrayList<>();
        if (HatchCapability.supportHatchAlarm(capabilities)) {
            items.add(new TrunkStateItem(new EmptyAlarmDataItem()));
        }
        if (HatchCapability.supportEngineHoodAlarm(capabilities)) {
            items.add(new EngineHoodStateItem(new EmptyAlarmDataItem()));
        }
        return items;
    }
}
