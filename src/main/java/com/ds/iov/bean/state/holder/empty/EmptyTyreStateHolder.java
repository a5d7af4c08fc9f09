/*
 * Placeholder tyre holder. When tyre alarm is supported it yields one TyreStateItem carrying an
 * empty-data alarm; otherwise it yields an empty list.
 */
package com.ds.iov.bean.state.holder.empty;

import com.ds.iov.bean.capability.TyreCapability;
import com.ds.iov.bean.state.ICarStateItem;
import com.ds.iov.bean.state.alarm.EmptyAlarmDataItem;
import com.ds.iov.bean.state.state.TyreStateItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class EmptyTyreStateHolder extends BaseEmptyStateHolder<TyreCapability> {
    public EmptyTyreStateHolder(List<TyreCapability> capabilities) {
        super(capabilities);
    }

    @Override
    public List<ICarStateItem> createItems(List<TyreCapability> capabilities) {
        if (TyreCapability.supportTyreAlarm(capabilities)) {
            // Mutable anonymous ArrayList here, immutable empty list in the other branch.
            return new ArrayList<ICarStateItem>() {{
                add(new TyreStateItem(new EmptyAlarmDataItem()));
            }};
        }
        return Collections.emptyList();
    }
}
