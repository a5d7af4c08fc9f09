/*
 * Unread message access. getUnReadMessages fetches a list of UnReadMessageBean from
 * getUnReadMessageCount. fixUnReadMessages passes a FixUnReadMessageBean to updateMessageStatus,
 * whose response holds an Integer.
 */
package com.ds.common.model;

import com.ds.baselib.http.ResponseBean;
import com.ds.common.bean.UnReadMessageBean;
import com.ds.common.bean.req.FixUnReadMessageBean;
import com.ds.common.http.HttpService;
import com.ds.common.presenter.contract.UnReadMessageContract;

import io.reactivex.Observable;

import java.util.List;

/**
 * @Description: 获取未读消息数量的列表
 */
public class UnReadMessageModel implements UnReadMessageContract.Model {

    @Override
    public Observable<ResponseBean<List<UnReadMessageBean>>> getUnReadMessages() {
        return HttpService.getInstance().getService().getUnReadMessageCount();
    }

    @Override
    public Observable<ResponseBean<Integer>> fixUnReadMessages(FixUnReadMessageBean bean) {
        return HttpService.getInstance().getService().updateMessageStatus(bean);
    }
}
