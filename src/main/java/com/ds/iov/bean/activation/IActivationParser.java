/*
 * Contract for deciding whether a batch of operations activates one vehicle feature.
 */
package com.ds.iov.bean.activation;

import com.ds.iov.bean.req.BaseOperationBean;

import java.util.List;

public interface IActivationParser {
    /**
     * 是否激活，例如空调被激活了
     */
    boolean isActivated(List<? extends BaseOperationBean> operations);
}
