package com.ds.editor.http;

import com.ds.baselib.bean.BaseListBean;
import com.ds.baselib.http.ResponseBean;
import com.ds.editor.bean.req.ArticleReqBean;
import com.ds.editor.bean.req.PersonalArticleReqBean;
import com.ds.editor.bean.res.ArticleResBean;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 文章接口
 */
public interface ArticleApiService {

    /**
     * 发布文章
     */
    @POST("/platform-cms-app/frontend/article/add")
    Observable<ResponseBean<Boolean>> addArticle(@Body ArticleReqBean bean);

    /**
     * 删除文章
     */
    @GET("/platform-cms-app/frontend/article/delete")
    Observable<ResponseBean<Boolean>> deleteArticle(@Query("articleId") Long articleId);

    /**
     * 获取用户发布的文章列表
     */
    @POST("/platform-cms-app/frontend/article/queryUserPage")
    Observable<ResponseBean<BaseListBean<ArticleResBean>>> queryUserArticles(@Body PersonalArticleReqBean bean);

}
