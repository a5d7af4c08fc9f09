/*
 * Provides the message presenter with paged message streams and two write actions, marking a
 * message read and submitting an OTA reply, each forwarded to one IovHttp endpoint. Three list
 * queries take a MsgReqBean, and the fourth takes no request at all.
 */
package com.ds.iov.model;

import com.ds.baselib.bean.BaseListBean;
import com.ds.baselib.http.ResponseBean;
import com.ds.iov.bean.req.MsgReqBean;
import com.ds.iov.bean.req.ReqOtaBean;
import com.ds.iov.bean.req.ReqReadMsgBean;
import com.ds.iov.bean.warn.CarMsgBean;
import com.ds.iov.http.IovHttp;
import com.ds.iov.presenter.contract.CarMsgContract;

import io.reactivex.Observable;

public class CarMsgModel implements CarMsgContract.Model {

    @Override
    public Observable<ResponseBean<BaseListBean<CarMsgBean>>> queryWarnMsgList(MsgReqBean reqBean) {
        // Warning messages come from getMessagePage, notify messages from getTspMessagePage, and
        // OTA messages from getMessagePageList, all with the same bean type.
        return IovHttp.getInstance()
                .getService()
                .getMessagePage(reqBean);
    }

    @Override
    public Observable<ResponseBean<BaseListBean<CarMsgBean>>> queryNotifyMsgList(MsgReqBean reqBean) {
        return IovHttp.getInstance()
                .getService()
                .getTspMessagePage(reqBean);
    }

    @Override
    public Observable<ResponseBean<BaseListBean<CarMsgBean>>> queryOtaMsgList(MsgReqBean reqBean) {
        return IovHttp.getInstance()
                .getService()
                .getMessagePageList(reqBean);
    }

    @Override
    public Observable<ResponseBean<BaseListBean<CarMsgBean>>> queryAllMsgList() {
        // Without a request bean, paging is left to the getPopMessagePage endpoint.
        return IovHttp.getInstance()
                .getService()
                .getPopMessagePage();
    }

    @Override
    public Observable<ResponseBean<Boolean>> submitOtaReply(ReqOtaBean bean) {
        // The OTA reply goes to upgradeOta, and its Boolean result comes back unchanged.
        return IovHttp.getInstance()
                .getService()
                .upgradeOta(bean);
    }

    @Override
    public Observable<ResponseBean<Boolean>> markMsgRead(ReqReadMsgBean bean) {
        return IovHttp.getInstance()
                .getService()
                .readMessage(bean);
    }



}
