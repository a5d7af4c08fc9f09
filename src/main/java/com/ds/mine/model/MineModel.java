/*
 * Gathers data for the mine contract. Partner status, promotion and invite records, profile info
 * and an unread count come from the mine HTTP service, while logout uses the common HttpService.
 * Each method returns its service Observable directly.
 */
package com.ds.mine.model;

import com.ds.baselib.http.ResponseBean;
import com.ds.baselib.util.ContextUtils;
import com.ds.common.bean.req.LoginOutReqBean;
import com.ds.common.component.push.PushComponent;
import com.ds.common.http.HttpService;
import com.ds.mine.bean.InviteRecord;
import com.ds.mine.bean.MineBean;
import com.ds.mine.bean.PromoteRecord;
import com.ds.mine.http.MineApiService;
import com.ds.mine.http.MineHttp;
import com.ds.mine.presenter.contract.MineContract;

import io.reactivex.Observable;

public class MineModel implements MineContract.Model {

    @Override
    public Observable<ResponseBean<Boolean>> checkStatus() {
        return MineHttp.getInstance().getService().isPartner();
    }

    @Override
    public Observable<ResponseBean<PromoteRecord>> getPromoteRecord() {
        return MineHttp.getInstance().getService().getMyPopularize();
    }

    @Override
    public Observable<ResponseBean<InviteRecord>> getInviteRecord() {
        return MineHttp.getInstance().getService().getInviteStats();
    }

    @Override
    public Observable<ResponseBean<Boolean>> logout() {
        // The sign-out request carries the push device token, read with the application context
        // when logout is called.
        return HttpService.getInstance().getService().signOut(new LoginOutReqBean(PushComponent.getInstance().getDeviceToken(ContextUtils.getAppContext())));
    }

    @Override
    public Observable<ResponseBean<MineBean>> getMineInfo() {
        return MineHttp.getInstance().getService().getMineInfo();
    }

    @Override
    public Observable<ResponseBean<Integer>> getUnreadCount() {
        // The unread count is taken from the questionnaire-count endpoint.
        return MineHttp.getInstance().getService().getQuestionnaireCount();
    }
}
