/*
 * Queries dealers through three model calls and reports every result through the same pair of view
 * callbacks: onGetDealerSuccess with the paged list bean, or onGetDealerFail with code and
 * message. loadDefaultDealers and loadDealersByLocation are wrappers that turn their arguments
 * into strings and call queryDealers, which uses the paged model query. loadDealersByQuery and
 * queryDealersByRange go to their own model calls. Because the callbacks are shared, the view
 * cannot tell from the callback alone which query produced a result.
 */
package com.ds.common.presenter;

import com.ds.baselib.base.BasePresenter;
import com.ds.baselib.bean.BaseListBean;
import com.ds.baselib.exception.BaseException;
import com.ds.baselib.rxjava.RxResponseTransformer;
import com.ds.baselib.rxjava.subscriber.ProgressSubscriber;
import com.ds.common.bean.DealerInfoBean;
import com.ds.common.bean.req.ReqDealerQueryBean;
import com.ds.common.model.DealerModel;
import com.ds.common.presenter.contract.DealerContract;

/**
 * 这是presenter
 */
public class DealerPresenter extends BasePresenter<DealerContract.View, DealerModel> {

    /**
     * 查询下边所有经销商
     */
    public void loadDefaultDealers(String provinceCode, String cityCode) {
        // Requests page "1" with size "999", no dealer name and the exact-name flag true. Both
        // coordinates and both location bounds are null, so province and city are the only filters
        // sent.
        queryDealers("1", "999", null, true,
                provinceCode, cityCode, null, null,null,null);
    }

    /**
     * 查询指定中心点经销商
     */
    public void loadDealersByLocation(int currentPage, int pageSize, double latitude,
            double longitude, String provinceCode, String cityCode) {
        // Numbers are converted with String.valueOf; for example, page 2 and size 20 become "2"
        // and "20".
        queryDealers(String.valueOf(currentPage), String.valueOf(pageSize), null, true,
                provinceCode, cityCode, String.valueOf(longitude),
                String.valueOf(latitude), null, null);
    }

    /**
     * 搜索查询经销商
     */
    public void loadDealersByQuery(int currentPage, int pageSize, String dealerName,
            String dealerCode,  String cityCode) {
        // Unlike the paged query, this sends only page, size, name, code and city, through
        // queryDealersByArea, with no province or coordinates.
        getModel().queryDealersByArea(String.valueOf(currentPage),
                String.valueOf(pageSize),  dealerName, dealerCode,cityCode)
                .compose( RxResponseTransformer.transformer())
                .subscribe(new ProgressSubscriber<BaseListBean<DealerInfoBean>>(context, getView()) {
                    @Override
                    public void showError(BaseException e) {
                        super.showError(e);
                        DealerPresenter.this.getView().onGetDealerFail(e.getCode(), e.getDisplayMessage());
                    }

                    @Override
                    public void onSuccess(BaseListBean<DealerInfoBean> result) {
                        DealerPresenter.this.getView().onGetDealerSuccess(result);
                    }
                });
    }

    /**
     * 按照位置筛选
     */
    public void queryDealersByRange(String left, String right){
        // Page "1" and size "999" are fixed; left and right become the bean's last two fields.
        ReqDealerQueryBean bean=new ReqDealerQueryBean("1",
            "999",left,right);
        getModel().queryDealers(bean)
                .compose( RxResponseTransformer.transformer())
                .subscribe(new ProgressSubscriber<BaseListBean<DealerInfoBean>>(context, getView()) {
                    @Override
                    public void showError(BaseException e) {
                        super.showError(e);
                        DealerPresenter.this.getView().onGetDealerFail(e.getCode(), e.getDisplayMessage());
                    }

                    @Override
                    public void onSuccess(BaseListBean<DealerInfoBean> result) {
                        DealerPresenter.this.getView().onGetDealerSuccess(result);
                    }
                });
    }

    /**
     * @param currentPage 当前页
     * @param pageSize 每页数量
     * @param dealerName  经销店名称
     * @param maxLatitude 纬度
     * @param maxLongitude 经度
     */
    public void queryDealers( String currentPage, String pageSize,
            String dealerName,boolean nameExact,
            String provinceCode, String cityCode, String maxLatitude, String maxLongitude,
            String locationLeft, String locationRight) {
        // Every argument is forwarded in the same order to queryDealersPaged; nameExact is the
        // only non-string one.
        getModel().queryDealersPaged(currentPage,pageSize,  dealerName,nameExact,
                provinceCode, cityCode, maxLatitude, maxLongitude,locationLeft,
                locationRight)
                .compose( RxResponseTransformer.transformer())
                .subscribe(new ProgressSubscriber<BaseListBean<DealerInfoBean>>(context, getView()) {
                    @Override
                    public void showError(BaseException e) {
                        super.showError(e);
                        DealerPresenter.this.getView().onGetDealerFail(e.getCode(), e.getDisplayMessage());
                    }

                    @Override
                    public void onSuccess(BaseListBean<DealerInfoBean> result) {
                        DealerPresenter.this.getView().onGetDealerSuccess(result);
                    }
                });
    }
}
