/*
 * Submits one comment bean and tells the view whether the submission worked.
 */
package com.ds.mine.presenter.contract;

import com.ds.baselib.base.IBaseModel;
import com.ds.baselib.base.IBaseView;
import com.ds.baselib.http.ResponseBean;
import com.ds.mine.bean.req.ReqCommentBean;

import io.reactivex.Observable;

public class CommentContract {

    public interface Model extends IBaseModel {

        /**
         * The Integer payload does not reach the view, because onCommitCommentSuccess takes no
         * arguments.
         */
        Observable<ResponseBean<Integer>> commitComment(ReqCommentBean commentBean);
    }


    public interface View extends IBaseView {
        void onCommitCommentSuccess();
        /**
         * Code and message arrive as strings for the view to show or act on.
         */
        void onCommitCommentFail(String code, String message);
    }
    
}
