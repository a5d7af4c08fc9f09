/*
 * Loads the full city list from the model and hands it to the view, with ProgressSubscriber's
 * loading indicator enabled and explicit dismissLoading calls on both outcomes.
 */
package com.ds.iov.presenter;

import com.ds.baselib.base.BasePresenter;
import com.ds.baselib.exception.BaseException;
import com.ds.baselib.rxjava.RxResponseTransformer;
import com.ds.baselib.rxjava.subscriber.ProgressSubscriber;
import com.ds.iov.bean.res.CityBean;
import com.ds.iov.model.CityModel;
import com.ds.iov.presenter.contract.CityContrct;

import java.util.List;

public class CityReqPresenter extends BasePresenter<CityContrct.View, CityModel> {

    /**
     * 请求所有城市数据
     */
    public void loadCityList() {

        getModel().queryCityList()
                .compose(RxResponseTransformer.transformer())
                .subscribe(new ProgressSubscriber<List<CityBean>>(context, getView()) {
                    @Override
                    public void showError(BaseException error) {
                        // The base error handling runs first. Loading is then dismissed explicitly
                        // before the view gets the error code and the exception's getMessage text
                        // rather than its display message.
                        super.showError(error);

                        getView().dismissLoading();

                        CityReqPresenter.this.getView().getCityDataFail(error.getCode(), error.getMessage());
                    }

                    @Override
                    public boolean isLoadingEnabled() {
                        return true;
                    }

                    @Override
                    public void onSuccess(List<CityBean> response) {
                        // Loading is dismissed before the list is delivered, so the view renders
                        // the cities after the indicator is gone.
                        getView().dismissLoading();
                        CityReqPresenter.this.getView().getCityDataSucess(response);

                    }
                });

    }


}
