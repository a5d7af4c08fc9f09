/*
 * Loads a list of MessageBean for a ReqMessageListBean query and deletes a message by
 * ReqDeleteMessageBean; the list reaches the view through IBaseListView.
 */
package com.ds.mine.presenter.contract;

import com.ds.baselib.base.IBaseListView;
import com.ds.baselib.base.IBaseModel;
import com.ds.baselib.bean.BaseListBean;
import com.ds.baselib.http.ResponseBean;
import com.ds.mine.bean.message.MessageBean;
import com.ds.mine.bean.req.ReqDeleteMessageBean;
import com.ds.mine.bean.req.ReqMessageListBean;

import io.reactivex.Observable;

public class MessageContract {

    public interface Model extends IBaseModel {

        Observable<ResponseBean<BaseListBean<MessageBean>>> getMessageList(ReqMessageListBean reqMessageListBean);

        /**
         * Returns an Integer, but the view callback expects the message id, so that id has to be
         * kept from the request.
         */
        Observable<ResponseBean<Integer>> deleteMessage(ReqDeleteMessageBean reqDeleteMessageBean);
    }


    public interface View<T> extends IBaseListView<T> {
        /**
         * The empty default means a view that does not override this gets no notice that a message
         * was deleted.
         */
        default void onDeleteMessageSuccess(long messageId){}
    }
}
