/*
 * Requests one page of co-creation shops filtered by shop name and hands the result to a
 * ProgressListSubscriber bound to the view. The subscriber overrides nothing, so its default
 * success and error handling deliver the list.
 */
package com.ds.home.presenter;

import com.ds.baselib.base.BasePresenter;
import com.ds.baselib.base.IBaseListView;
import com.ds.baselib.rxjava.RxResponseTransformer;
import com.ds.baselib.rxjava.subscriber.ProgressListSubscriber;
import com.ds.common.bean.CoCreationShopBean;
import com.ds.home.bean.req.CoCreationShopListReqBean;
import com.ds.home.model.CoCreationModel;
import com.ds.home.presenter.contract.CoCreationContract;

public class CoCreationPresenter extends BasePresenter<CoCreationContract.View, CoCreationModel> {

    public void loadCoCreationShops(int pageNo, int pageSize, String shopName){
        CoCreationShopListReqBean reqBean = new CoCreationShopListReqBean(pageNo, pageSize, shopName);
        // The view must implement IBaseListView, or this cast throws a ClassCastException.
        getModel().getCoCreationShopList(reqBean).compose(RxResponseTransformer.transformer())
                .subscribe(new ProgressListSubscriber<CoCreationShopBean>(context, (IBaseListView) getView()) {

                });
    }

}
