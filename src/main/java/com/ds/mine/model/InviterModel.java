/*
 * Looks up inviter info by invite code and binds an inviter code, both through the mine HTTP
 * service as Observables.
 */
package com.ds.mine.model;

import com.ds.baselib.http.ResponseBean;
import com.ds.mine.bean.InviterInfoBean;
import com.ds.mine.bean.req.InviteCodeReqBean;
import com.ds.mine.http.MineApiService;
import com.ds.mine.http.MineHttp;
import com.ds.mine.presenter.contract.InviterContract;

import io.reactivex.Observable;

public class InviterModel implements InviterContract.Model {

    @Override
    public Observable<ResponseBean<InviterInfoBean>> getInviterInfo(String inviteCode) {
        return MineHttp.getInstance().getService().getInviterInfo(inviteCode);
    }

    @Override
    public Observable<ResponseBean<Boolean>> bindInviter(String inviterCode) {
        // The lookup sends the raw code, but the service's bindInviter takes an InviteCodeReqBean,
        // so binding wraps the code first.
        InviteCodeReqBean inviteCodeReqBean = new InviteCodeReqBean(inviterCode);
        return MineHttp.getInstance().getService().bindInviter(inviteCodeReqBean);
    }
}
