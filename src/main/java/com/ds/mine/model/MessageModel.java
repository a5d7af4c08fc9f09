/*
 * Lists and deletes messages through the mine HTTP service. The list query returns a BaseListBean
 * of MessageBean, and deletion returns an Integer result.
 */
package com.ds.mine.model;

import com.ds.baselib.bean.BaseListBean;
import com.ds.baselib.http.ResponseBean;
import com.ds.mine.bean.message.MessageBean;
import com.ds.mine.bean.req.ReqDeleteMessageBean;
import com.ds.mine.bean.req.ReqMessageListBean;
import com.ds.mine.http.MineApiService;
import com.ds.mine.http.MineHttp;
import com.ds.mine.presenter.contract.MessageContract;

import io.reactivex.Observable;

public class MessageModel implements MessageContract.Model {

    @Override
    public Observable<ResponseBean<BaseListBean<MessageBean>>> getMessageList(ReqMessageListBean reqMessageListBean) {
        return MineHttp.getInstance().getService().queryMessages(reqMessageListBean);
    }

    /**
     * Deletion and listing share no state here, so a caller that wants a fresh list after deleting
     * must call getMessageList again.
     */
    @Override
    public Observable<ResponseBean<Integer>> deleteMessage(ReqDeleteMessageBean deleteMessageBean) {
        return MineHttp.getInstance().getService().deleteMessage(deleteMessageBean);
    }
}
