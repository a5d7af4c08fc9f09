/*
 * Declares the mall backend endpoints as a Retrofit interface. Each method returns an RxJava
 * Observable that emits a ResponseBean wrapping the typed payload. The paging queries take pageNo
 * and pageSize as query parameters. The order operations post an OrderIdReqBean body and get back
 * a Boolean result, while list and detail calls return BaseListBean or detail beans.
 */
package com.ds.mall.http;

import com.ds.baselib.bean.BaseListBean;
import com.ds.baselib.http.ResponseBean;
import com.ds.mall.bean.CategoryBean;
import com.ds.mall.bean.GoodsBean;
import com.ds.mall.bean.LogisticsDetailBean;
import com.ds.mall.bean.OrderDetailBean;
import com.ds.mall.bean.OrderItemBean;
import com.ds.mall.bean.req.GoodsAppraiseReqBean;
import com.ds.mall.bean.req.OrderIdReqBean;
import com.ds.mall.bean.req.OrderReqBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Relative paths resolve against the Retrofit base URL. refundOrder's path begins with "/", so it
 * resolves from the host root and drops any path segment of that base URL. The Cache-Control
 * headers on the category and goods queries allow caches to reuse a response for up to 300
 * seconds. Retrofit leaves out a query parameter whose value is null, such as a null categoryId.
 */
public interface MallApiService {

    /**
     * 查询可用积分
     */
    @POST("life-main-app/frontend/integral/queryBalance")
    Observable<ResponseBean<Integer>> queryBalance();

    /**
     * 获取商品分类
     */
    @Headers("Cache-Control: public, max-age=300")
    @GET("life-main-app/frontend/shop/cate/query")
    Observable<ResponseBean<List<CategoryBean>>> queryCategories();

    /**
     * 商品列表
     */
    @Headers("Cache-Control: public, max-age=300")
    @GET("life-main-app/frontend/shop/goods/queryGoods")
    Observable<ResponseBean<BaseListBean<GoodsBean>>> queryGoods(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize,
                                                                 @Query("categoryId") String categoryId, @Query("type") int type);

    /**
     * 搜索
     *
     * @param searchParam 搜索参数
     */
    @GET("es-app/frontend/search/goods/queryByPage")
    Observable<ResponseBean<BaseListBean<GoodsBean>>> searchGoods(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize,
                                                                  @Query("searchParam") String searchParam);

    /**
     * 订单列表
     */
    @POST("life-main-app/frontend/shop/order/list")
    Observable<ResponseBean<BaseListBean<OrderItemBean>>> queryOrderList(@Body OrderReqBean orderReqBean);

    /**
     * 取消订单
     */
    @POST("life-main-app/frontend/shop/order/cancel")
    Observable<ResponseBean<Boolean>> cancelOrder(@Body OrderIdReqBean orderIdBean);

    /**
     * 确认订单
     */
    @POST("life-main-app/frontend/shop/order/confirm")
    Observable<ResponseBean<Boolean>> confirmOrder(@Body OrderIdReqBean orderIdBean);


    /**
     * 发表评论
     */
    @POST("social-cms-app/frontend/evaluation/record/addEvaluation")
    Observable<ResponseBean<Boolean>> addEvaluation(@Body GoodsAppraiseReqBean goodsAppraiseReqBean);
    /**
     * 订单详情
     */
    @POST("life-main-app/frontend/shop/order/detail")
    Observable<ResponseBean<OrderDetailBean>> queryOrderDetail(@Body OrderIdReqBean orderIdBean);
    /**
     * 物流详情
     */
    @POST("life-main-app/frontend/logistics/detailInfo")
    Observable<ResponseBean<LogisticsDetailBean>> queryLogisticsDetail(@Body OrderIdReqBean orderIdBean);
    /**
     * 退款
     */
    @POST("/life-main-app/frontend/shop/order/refund")
    Observable<ResponseBean<Boolean>> refundOrder(@Body OrderIdReqBean orderIdBean);
}
