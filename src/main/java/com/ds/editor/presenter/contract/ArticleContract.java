/*
 * Declares the contract for publishing an article: the model sends an ArticleReqBean and emits a
 * wrapped Boolean result, and the view gets that result or a failure message with its code.
 */
package com.ds.editor.presenter.contract;

import com.ds.baselib.base.IBaseModel;
import com.ds.baselib.base.IBaseView;
import com.ds.baselib.http.ResponseBean;
import com.ds.editor.bean.req.ArticleReqBean;

import io.reactivex.Observable;

public class ArticleContract {
    public interface Model extends IBaseModel {
        Observable<ResponseBean<Boolean>> publishArticle(ArticleReqBean articleReqBean);
    }

    public interface View extends IBaseView {
        void onPublishArticleSuccess(Boolean response);

        void onPublishArticleFail(String msg, String code);
    }
}
