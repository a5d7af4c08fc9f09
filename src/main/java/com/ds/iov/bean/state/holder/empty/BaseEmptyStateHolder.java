/*
 * Lazily builds state items from a capability list and caches them. Subclasses supply createItems,
 * which the first call to getStateItems invokes.
 */
package com.ds.iov.bean.state.holder.empty;

import com.ds.iov.bean.state.ICarStateHolder;
import com.ds.iov.bean.state.ICarStateItem;

import java.util.List;

public abstract class BaseEmptyStateHolder<T> implements ICarStateHolder {
    private List<T> capabilities;
    private List<ICarStateItem> cachedItems;

    public BaseEmptyStateHolder(List<T> capabilities) {
        this.capabilities = capabilities;
        this.cachedItems = null;
    }

    public abstract List<ICarStateItem> createItems(List<T> capabilities);

    @Override
    public List<ICarStateItem> getStateItems() {
        // If createItems returned null, it is called again on the next request.
        if (cachedItems == null) {
            cachedItems = createItems(capabilities);
        }
        return cachedItems;
    }
}
