/*
 * Submits a comment by passing the caller's ReqCommentBean to the mine service's add-comment call
 * and returning the Observable of its Integer response unchanged.
 */
package com.ds.mine.model;

import com.ds.baselib.http.ResponseBean;
import com.ds.mine.bean.req.ReqCommentBean;
import com.ds.mine.http.MineApiService;
import com.ds.mine.http.MineHttp;
import com.ds.mine.presenter.contract.CommentContract;

import io.reactivex.Observable;

public class CommentModel implements CommentContract.Model {

    @Override
    public Observable<ResponseBean<Integer>> commitComment(ReqCommentBean commentBean) {
        return MineHttp.getInstance().getService().addComment(commentBean);
    }
}
