/*
 * Reports share activity to the service through two endpoints, one taking separate target fields
 * and the other a request bean. Both return a Boolean response.
 */
package com.ds.complex.model;

import com.ds.baselib.http.ResponseBean;
import com.ds.complex.bean.req.ShareTaskReqBean;
import com.ds.complex.http.ComplexService;
import com.ds.complex.presenter.contract.ShareTaskContract;

import io.reactivex.Observable;

public class ShareTaskModel implements ShareTaskContract.Model {
    @Override
    public Observable<ResponseBean<Boolean>> postShareTask(int targetType, long targetId, int targetClass, long speakerId) {
        // The four target values go to the service's queryPoint endpoint in the order they are
        // declared.
        return ComplexService.getInstance().getService().queryPoint(targetType, targetId, targetClass, speakerId);
    }

    @Override
    public Observable<ResponseBean<Boolean>> postShareRequest(ShareTaskReqBean shareTaskReqBean) {
        // In this bean-based variant, the whole request is sent to completeShareTask as a single
        // body.
        return ComplexService.getInstance().getService().completeShareTask(shareTaskReqBean);
    }
}
