/*
 * Declares the contract for the personal article list: the model fetches pages of ArticleResBean
 * for a PersonalArticleReqBean and deletes an article by id, and the view takes list updates plus
 * a message and an empty state.
 */
package com.ds.editor.presenter.contract;

import com.ds.baselib.base.IBaseListView;
import com.ds.baselib.base.IBaseModel;
import com.ds.baselib.bean.BaseListBean;
import com.ds.baselib.http.ResponseBean;
import com.ds.editor.bean.req.PersonalArticleReqBean;
import com.ds.editor.bean.res.ArticleResBean;

import io.reactivex.Observable;

public class MyArticleContract {
    public interface Model extends IBaseModel {
        Observable<ResponseBean<BaseListBean<ArticleResBean>>> getPersonalArticles(PersonalArticleReqBean reqBean);

        Observable<ResponseBean<Boolean>> deleteArticle(long articleId);
    }

    public interface View extends IBaseListView<ArticleResBean> {
        void showMessage(String message);

        void showEmpty();
    }

}
