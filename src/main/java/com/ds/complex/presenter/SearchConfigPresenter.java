/*
 * Fetches a search config by name and gives the view the names of the first config's spec entries,
 * in spec order.
 */
package com.ds.complex.presenter;

import com.ds.baselib.base.BasePresenter;
import com.ds.baselib.bean.BaseListBean;
import com.ds.baselib.exception.BaseException;
import com.ds.baselib.rxjava.RxResponseTransformer;
import com.ds.baselib.rxjava.subscriber.ProgressSubscriber;
import com.ds.common.bean.CommonPageConfigBean;
import com.ds.complex.bean.req.PageConfigReqBean;
import com.ds.complex.model.PageConfigModel;
import com.ds.complex.presenter.contract.PageConfigContract;

import java.util.ArrayList;
import java.util.List;

public class SearchConfigPresenter extends BasePresenter<PageConfigContract.SearchView, PageConfigModel> {
    public void searchConfig(String name) {
        // The name goes in as the second constructor argument, with null for the first.
        PageConfigReqBean pageConfigReqBean = new PageConfigReqBean(null, name);
        getModel().getPageConfig(pageConfigReqBean).compose(
                RxResponseTransformer.transformer()
        ).subscribe(new ProgressSubscriber<BaseListBean<CommonPageConfigBean>>(context, getView()) {
            @Override
            public void showError(BaseException e) {
                // Errors get only the base subscriber's handling; the view receives no callback.
                super.showError(e);
            }

            @Override
            public void onSuccess(BaseListBean<CommonPageConfigBean> configList) {
                List<String> streamlist = new ArrayList<String>();
                // Only the first config is read. The view is called only when that config has at
                // least one spec entry. A null or empty list, or a missing or empty spec, ends
                // with no callback at all.
                if (configList != null && configList.getList() != null && configList.getList().size() > 0) {
                    CommonPageConfigBean pageConfigBean = configList.getList().get(0);
                    if (pageConfigBean.getSpec() != null) {
                        if (pageConfigBean.getSpec().size() > 0) {
                            for (CommonPageConfigBean.ConfigInfo entity : pageConfigBean.getSpec()) {
                                streamlist.add(entity.getName());
                            }
                            SearchConfigPresenter.this.getView().onReqSearchConfigSuccess(streamlist);
                        }
                    }
                }
            }
        });
    }
}
