/*
 * Declares an empty view for share reporting and a model with two share posts, one taking separate
 * fields and one taking a request bean, each answering with a Boolean.
 */
package com.ds.complex.presenter.contract;

import com.ds.baselib.base.IBaseModel;
import com.ds.baselib.base.IBaseView;
import com.ds.baselib.http.ResponseBean;
import com.ds.complex.bean.req.ShareTaskReqBean;

import io.reactivex.Observable;

public class ShareTaskContract {

    public interface View extends IBaseView {}

    public interface Model extends IBaseModel {
        Observable<ResponseBean<Boolean>> postShareTask(int fromType, long businessId, int shareMaterialId, long activityId);
        Observable<ResponseBean<Boolean>> postShareRequest(ShareTaskReqBean shareTaskReqBean);
    }
}
