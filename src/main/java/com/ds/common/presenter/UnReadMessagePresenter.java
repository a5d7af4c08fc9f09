/*
 * Fetches unread-message entries, marks one message type as read, and sums counts across entries.
 * loadUnReadCount hands the raw entry list to the view. countUnread is a helper the view can apply
 * to that list to get a total.
 */
package com.ds.common.presenter;

import com.ds.baselib.base.BasePresenter;
import com.ds.baselib.rxjava.RxResponseTransformer;
import com.ds.baselib.rxjava.subscriber.ProgressSubscriber;
import com.ds.common.bean.UnReadMessageBean;
import com.ds.common.bean.req.FixUnReadMessageBean;
import com.ds.common.model.UnReadMessageModel;
import com.ds.common.presenter.contract.UnReadMessageContract;

import java.util.List;

/**
 * 这是presenter
 */
public class UnReadMessagePresenter extends BasePresenter<UnReadMessageContract.View, UnReadMessageModel> {

    /**
     * 获取未读消息
     */
    public void loadUnReadCount(){
        getModel().getUnReadMessages()
                .compose( RxResponseTransformer.transformer())
                .subscribe(new ProgressSubscriber<List<UnReadMessageBean>>(context,getView()) {
                    @Override
                    public void onSuccess(List<UnReadMessageBean> result) {
                        if(result!=null){
                            // A null list produces no callback.
                            UnReadMessagePresenter.this.getView().getUnReadCountSuccess(result);
                        }
                    }
                });
    }

    /**
     * 设置消息已读
     * @param messageType 消息类型
     */
    public void fixUnReadMessages(int messageType){
        getModel().fixUnReadMessages(new FixUnReadMessageBean(messageType))
                .compose( RxResponseTransformer.transformer())
                .subscribe(new ProgressSubscriber<Integer>(context,getView()) {
                    // The returned Integer is ignored; the request is sent only for its effect on
                    // the server.
                    @Override
                    public void onSuccess(Integer result) {
                    }
                });
    }

    public int countUnread(List<UnReadMessageBean> unReadMessageBeans){
        int unReadCount=0;
        if(unReadMessageBeans!=null){
            for(UnReadMessageBean messageBean:unReadMessageBeans){
                // Adds each entry's count; for example, entries with 2 and 5 give 7, and a null
                // list gives 0.
                unReadCount+=messageBean.getCount();
            }
        }
        return unReadCount;
    }

}
