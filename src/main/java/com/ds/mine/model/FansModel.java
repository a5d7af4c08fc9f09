/*
 * Backs the fans contract with two independent calls to the mine HTTP service. One loads fans from
 * a ReqFansBean, and the other sends a follow request built from a ReqFollowBean.
 */
package com.ds.mine.model;

import com.ds.baselib.bean.BaseListBean;
import com.ds.baselib.http.ResponseBean;
import com.ds.complex.bean.FansBean;
import com.ds.mine.bean.req.ReqFansBean;
import com.ds.mine.bean.req.ReqFollowBean;
import com.ds.mine.http.MineApiService;
import com.ds.mine.http.MineHttp;
import com.ds.mine.presenter.contract.FansContract;

import io.reactivex.Observable;

public class FansModel implements FansContract.Model {

    @Override
    public Observable<ResponseBean<Integer>> followUser(ReqFollowBean reqFollowBean) {
        return MineHttp.getInstance().getService().followOrCancelFollow(reqFollowBean);
    }

    /**
     * The FansBean list items come from the complex module's bean package, not from this module.
     */
    @Override
    public Observable<ResponseBean<BaseListBean<FansBean>>> getFansList(ReqFansBean reqFansBean) {
        return MineHttp.getInstance().getService().listFans(reqFansBean);
    }
}
