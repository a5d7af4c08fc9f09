/*
 * Declares how to load an article by its long id as a string response, with a success-only view
 * callback.
 */
package com.ds.common.presenter.contract;

import com.ds.baselib.base.IBaseModel;
import com.ds.baselib.base.IBaseView;
import com.ds.baselib.http.ResponseBean;

import io.reactivex.Observable;

public class ArticleContract {
    public interface View extends IBaseView {
        void onGetArticleSuccess(String article);
    }

    public interface Model extends IBaseModel {
        Observable<ResponseBean<String>> getArticle(long articleId);
    }

}
