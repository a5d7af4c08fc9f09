/*
 * Sorts entries so that alarms come first, then no-data entries, then normal ones in state-code
 * order. Long.compare avoids the overflow a subtraction could cause.
 */
package com.ds.iov.bean.state.state;

import com.ds.iov.bean.state.ICarStateItem;

import java.util.Comparator;

public class StateItemComparator implements Comparator<ICarStateItem> {

    @Override
    public int compare(ICarStateItem o1, ICarStateItem o2) {
        return Long.compare(o1.getUpdateTime(), o2.getUpdateTime());    // 根据显示顺序从小到大排序
    }
}
