/*
 * Declares the Retrofit endpoints for the info module: paged article lists, paged column lists and
 * news search. Each one returns an RxJava Observable of a ResponseBean wrapping a paged
 * BaseListBean. InfoHttp builds the implementation from this interface and the models call it. A
 * request is sent only when the Observable is subscribed.
 */
package com.ds.info.http;

import com.ds.baselib.bean.BaseListBean;
import com.ds.baselib.http.ResponseBean;
import com.ds.common.bean.ColumnInfoBean;
import com.ds.complex.bean.InfoBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public interface InfoApiService {

    /**
     * pageLastId is a boxed Long, so callers may pass null; Retrofit then leaves that query
     * parameter out of the URL.
     */
    @GET("platform-cms-app/frontend/article/queryByPage")
    Observable<ResponseBean<BaseListBean<InfoBean>>> queryArticles(@Query("pageNo") int pageNo,
                                                                   @Query("pageSize") int pageSize,
                                                                   @Query("pageLastId") Long pageLastId,
                                                                   @Query("type") int type);
	/**
	 * Same path and parameters as queryArticles; the only difference is this request header, which
	 * allows a cached response up to 300 seconds old.
	 */
	@Headers("Cache-Control: public, max-age=300")
    @GET("platform-cms-app/frontend/article/queryByPage")
    Observable<ResponseBean<BaseListBean<InfoBean>>> queryArticlesCached(@Query("pageNo") int pageNo,
																		 @Query("pageSize") int pageSize,
																		 @Query("pageLastId") Long pageLastId,
																		 @Query("type") int type);

	/**
	 * Column pages carry the same 300 second cache allowance as the cached article query.
	 */
	@Headers("Cache-Control: public, max-age=300")
    @GET("platform-cms-app/frontend/category/queryByPage")
    Observable<ResponseBean<BaseListBean<ColumnInfoBean>>> queryColumns(@Query("pageNo") int pageNo,
                                                                        @Query("pageSize") int pageSize,
                                                                        @Query("type") int type,
                                                                        @Query("status") int status);

    /**
     * Uses a different service prefix from the two CMS paths above; searchParam is sent as a plain
     * query value.
     */
    @GET("es-app/frontend/search/news/queryByPage")
    Observable<ResponseBean<BaseListBean<InfoBean>>> searchNews(@Query("pageNo") int pageNo,
                                                     @Query("pageSize") int pageSize,
                                                     @Query("searchParam") String searchParam);

}
