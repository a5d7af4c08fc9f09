/*
 * Deletes and pages the user's comments by turning plain arguments into the request beans that
 * these POST endpoints expect as JSON bodies.
 */
package com.ds.home.model;

import com.ds.baselib.bean.BaseListBean;
import com.ds.baselib.http.ResponseBean;
import com.ds.common.bean.req.PageReqBean;
import com.ds.home.bean.CommentBean;
import com.ds.home.bean.req.CommentReqBean;
import com.ds.home.http.HomeHttp;
import com.ds.home.presenter.contract.MyCommentContract;

import io.reactivex.Observable;

public class MyCommentModel implements MyCommentContract.Model{
    @Override
    public Observable<ResponseBean<Boolean>> deleteComment(long commentId) {
        // The endpoint takes a body, not a bare id, so the id is wrapped first.
        CommentReqBean request = new CommentReqBean(commentId);
        return HomeHttp.getInstance().getService().deleteComment(request);
    }

    @Override
    public Observable<ResponseBean<BaseListBean<CommentBean>>> getMyCommentList(int pageNo, int pageSize) {
        // Paging values go in a PageReqBean body rather than in query parameters.
        PageReqBean request = new PageReqBean(pageNo, pageSize);
        return HomeHttp.getInstance().getService().queryMyComments(request);
    }
}
