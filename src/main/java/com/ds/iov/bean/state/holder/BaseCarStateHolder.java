/*
 * Base for the per-system holders. It stores the operation beans and capability lists given at
 * construction and turns them into display state items through the subclass's buildStateItems.
 * getStateItems keeps the built list, so later calls hand back the same list object.
 */
package com.ds.iov.bean.state.holder;

import com.ds.iov.bean.req.BaseOperationBean;
import com.ds.iov.bean.state.ICarStateHolder;
import com.ds.iov.bean.state.ICarStateItem;

import java.util.List;

public abstract class BaseCarStateHolder<T extends BaseOperationBean, R> implements ICarStateHolder {

    private List<ICarStateItem> stateItems;
    private List<T> operationBeans;
    private List<R> capabilities;
    private boolean dirty;

    public BaseCarStateHolder(List<T> operationBeans, List<R> capabilities) {
        this.operationBeans = operationBeans;
        this.capabilities = capabilities;
        this.dirty = false;
    }

    // builds the items lazily and caches them until marked dirty
    @Override
    public List<ICarStateItem> getStateItems() {
        if (stateItems == null || dirty) {
            stateItems = buildStateItems();
            dirty = false;
        }

        return stateItems;
    }

    /**
     * Called from getStateItems. Subclasses read their inputs through getOperationBeans and
     * getCapabilities.
     */
    public abstract List<ICarStateItem> buildStateItems();

    public final List<R> getCapabilities() {
        return capabilities;
    }

    public final List<T> getOperationBeans() {
        return operationBeans;
    }
}
