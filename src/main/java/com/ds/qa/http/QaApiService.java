/*
 * Declares the Retrofit endpoints for the question-and-answer feature: paged search, question
 * listing, categories, posting a question and posting an answer. Each method returns an RxJava
 * Observable of a ResponseBean wrapper. QaHttp passes this interface to BaseHttp, and QaModel
 * reaches it through getService().
 */
package com.ds.qa.http;

import com.ds.baselib.bean.BaseListBean;
import com.ds.baselib.http.ResponseBean;
import com.ds.complex.bean.QaListBean;
import com.ds.complex.bean.req.QaListReqBean;
import com.ds.qa.bean.req.AnswerQaReqBean;
import com.ds.qa.bean.req.SendQaReqBean;
import com.ds.qa.bean.res.QaCategoryResBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface QaApiService {

    /**
     * The search path uses a different prefix from the other endpoints, but all paths are
     * relative, so each one resolves against the same QaHttp base URL; Retrofit drops a null
     * searchParam from the query string.
     */
    @GET("es-app/frontend/search/qa/queryByPage")
    Observable<ResponseBean<BaseListBean<QaListBean>>> searchQaByPage(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Query("searchParam") String searchParam);

    @POST("social-cms-app/frontend/qa/addAnswer")
    Observable<ResponseBean<Boolean>> addAnswer(@Body AnswerQaReqBean bean);

    @POST("social-cms-app/frontend/qa/list")
    @Headers("Cache-Control: public, max-age=" + 1)
    Observable<ResponseBean<BaseListBean<QaListBean>>> listQa(@Body QaListReqBean bean);

    @GET("social-cms-app/frontend/qa/getQaCategory")
    @Headers("Cache-Control: public, max-age=" + 1)
    Observable<ResponseBean<List<QaCategoryResBean>>> getQaCategories();

    @POST("social-cms-app/frontend/qa/add")
    Observable<ResponseBean<Boolean>> addQa(@Body SendQaReqBean bean);

}
