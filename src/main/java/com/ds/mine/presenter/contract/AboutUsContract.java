/*
 * Pairs a model that fetches one article, as a string, by its numeric id with a view that receives
 * either that HTML or a bare failure.
 */
package com.ds.mine.presenter.contract;

import com.ds.baselib.base.IBaseModel;
import com.ds.baselib.base.IBaseView;
import com.ds.baselib.http.ResponseBean;

import io.reactivex.Observable;

import retrofit2.http.Query;

public class AboutUsContract {

    public interface Model extends IBaseModel {
        Observable<ResponseBean<String>> getArticle(@Query("articleId") long articleId);
    }


    public interface View extends IBaseView {

        /**
         * Takes no code or message, unlike the failure callbacks of the other contracts in this
         * package.
         */
        void onGetDataFail();

        void onGetDataSuccess(String html);
    }

}
