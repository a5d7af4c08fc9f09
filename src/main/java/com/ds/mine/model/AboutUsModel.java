package com.ds.mine.model;

import com.ds.baselib.http.ResponseBean;
import com.ds.mine.http.MineApiService;
import com.ds.mine.http.MineHttp;
import com.ds.mine.presenter.contract.AboutUsContract;

import io.reactivex.Observable;

public class AboutUsModel implements AboutUsContract.Model {


    @Override
    public Observable<ResponseBean<String>> getArticle(long articleId) {
        // Passes articleId through unchecked; nothing subscribes here, so the caller picks threads
        // and owns disposal.
        return MineHttp.getInstance().getService().getSystemArticle(articleId);
    }
}
