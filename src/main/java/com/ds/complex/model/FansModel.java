/*
 * Passes a ReqFollowBean to the service's followOrCancelUser endpoint and returns its Integer
 * response Observable untouched.
 */
package com.ds.complex.model;

import com.ds.baselib.http.ResponseBean;
import com.ds.complex.bean.req.ReqFollowBean;
import com.ds.complex.http.ComplexService;
import com.ds.complex.presenter.contract.FollowContract;

import io.reactivex.Observable;

public class FansModel implements FollowContract.Model {
    @Override
    public Observable<ResponseBean<Integer>> followUser(ReqFollowBean reqFollowBean) {
        return ComplexService.getInstance().getService().followOrCancelUser(reqFollowBean);
    }
}
