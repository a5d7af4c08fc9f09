/*
 * Lists the user's own comments page by page and deletes a comment by id. The View gets typed
 * CommentBean items plus dedicated callbacks for an empty list and an error message.
 */
package com.ds.home.presenter.contract;

import com.ds.baselib.base.IBaseListView;
import com.ds.baselib.base.IBaseModel;
import com.ds.baselib.bean.BaseListBean;
import com.ds.baselib.http.ResponseBean;
import com.ds.home.bean.CommentBean;

import io.reactivex.Observable;

public class MyCommentContract {
    public interface View extends IBaseListView<CommentBean> {

        void onCommentsEmpty();
        void onCommentError(String message);
    }
    public interface Model extends IBaseModel {
        /**
         * Pages by a page number and a rows count per page.
         */
        Observable<ResponseBean<BaseListBean<CommentBean>>> getMyCommentList(int page, int rows);
        Observable<ResponseBean<Boolean>> deleteComment(long id);

    }
}
