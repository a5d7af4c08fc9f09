/*
 * Wraps a list of operations and reports itself as the first one. Id, open flag and caching choice
 * all come from element 0. When the list is null or empty, each falls back to the
 * BaseOperationBean default.
 */
package com.ds.iov.bean.operation;

import com.ds.iov.bean.req.BaseOperationBean;

import java.util.List;

public class CompositeOperationBean<T extends BaseOperationBean> extends BaseOperationBean {
    /**
     * Stored by reference, not copied, so later changes by the caller are visible here.
     */
    private final List<T> mOperationList;

    public CompositeOperationBean(List<T> operationList) {
        mOperationList = operationList;
    }

    public List<T> getOperationList() {
        return mOperationList;
    }

    @Override
    public int getOperationId() {
        //取第一个操作的id
        return mOperationList == null || mOperationList.isEmpty() ? super.getOperationId() : mOperationList.get(0).getOperationId();
    }

    @Override
    public boolean isOpenOperation() {
        // Only the first element decides, so a list of [close, open] reports false.
        return mOperationList == null || mOperationList.isEmpty() ? super.isOpenOperation() : mOperationList.get(0).isOpenOperation();
    }

    @Override
    public boolean shouldSaveToLocal() {
        // Local caching also follows element 0 alone, even if later elements would choose
        // differently.
        return mOperationList == null || mOperationList.isEmpty() ? super.shouldSaveToLocal() : mOperationList.get(0).shouldSaveToLocal();
    }

    @Override
    public String toString() {
        // Relies on each element's own toString for the list contents.
        return "CompositeOperationBean{" +
                "mOperationList=" + mOperationList +
                '}';
    }
}
