/*
 * Loads page configuration by name and turns it into layout rows for the view. The two public
 * loaders differ only in the model call, getPageConfig or getPageConfigList. Both pass the result
 * through buildLayouts and report rows through onConfigLoaded or a failure through onConfigFail.
 * buildLayouts keeps only banner-list and menu-list configs and places banners first.
 */
package com.ds.complex.presenter;

import com.ds.baselib.base.BasePresenter;
import com.ds.baselib.bean.BaseListBean;
import com.ds.baselib.exception.BaseException;
import com.ds.baselib.rxjava.RxResponseTransformer;
import com.ds.baselib.rxjava.subscriber.ProgressSubscriber;
import com.ds.common.bean.CommonPageConfigBean;
import com.ds.complex.bean.BannerBean;
import com.ds.complex.bean.EntryBean;
import com.ds.complex.bean.PageLayoutBean;
import com.ds.complex.bean.req.PageConfigReqBean;
import com.ds.complex.model.PageConfigModel;
import com.ds.complex.presenter.contract.PageConfigContract;

import java.util.ArrayList;
import java.util.List;

public class PageConfigPresenter extends BasePresenter<PageConfigContract.View, PageConfigModel> {
    /**
     * Returns an empty list, never null, for a null config. Config styles other than the two
     * handled below are skipped.
     */
    private List<PageLayoutBean> buildLayouts(BaseListBean<CommonPageConfigBean> configList) {
        List<PageLayoutBean> pageLayoutBeans = new ArrayList<>();
        if (configList == null) return pageLayoutBeans;

        for(CommonPageConfigBean bean : configList.getList()) {
            List<CommonPageConfigBean.ConfigInfo> configInfos = bean.getSpec();
            String styleType = bean.getStyleType();
            // Banner config: one BannerBean per spec entry in a layout of type 1000, inserted at
            // index 0 and only when it holds at least one banner. Configs ordered menu then banner
            // therefore come out banner then menu, and of two banner configs the later one ends up
            // first.
            if ("c_banner_list".equals(styleType)) {
                PageLayoutBean layoutBean = new PageLayoutBean(1000);
                List<BannerBean> bannerBeans = new ArrayList<>();
                for(CommonPageConfigBean.ConfigInfo info : configInfos) {
                    BannerBean bannerBean = new BannerBean(info.getThumbnailImg(), info.getAppUrl(), info.getMinVersion(), info.getUpgradePrompt());
                    bannerBeans.add(bannerBean);
                }
                layoutBean.setLists(bannerBeans);
                if (bannerBeans.size() > 0) {
                    pageLayoutBeans.add(0, layoutBean);
                }
            } else if ("c_menu_list".equals(styleType)) {
                // Menu config: a layout of type 1100 holding the first three spec entries,
                // appended in config order even when it has no entries.
                PageLayoutBean layoutBean = new PageLayoutBean(1100);
                List<EntryBean> entryBeans = new ArrayList<>();
                // At most three menu entries are kept
                for(CommonPageConfigBean.ConfigInfo info : configInfos) {
                    EntryBean entryBean = new EntryBean(info.getThumbnailImg(), info.getName(), info.getAppUrl(), info.getMinVersion(), info.getUpgradePrompt());
                    if (entryBeans.size() < 3) {
                        entryBeans.add(entryBean);
                    } else {
                        break;
                    }
                }
                layoutBean.setLists(entryBeans);
                pageLayoutBeans.add(layoutBean);
            }
        }

        return pageLayoutBeans;
    }

    /**
     * Sends the name as the request value. The rows reach the view wrapped in a BaseListBean with
     * only its list set.
     */
    public void loadPageConfig(String name) {
        PageConfigReqBean pageConfigReqBean = new PageConfigReqBean();
        pageConfigReqBean.setValue(name);
        getModel().getPageConfig(pageConfigReqBean).compose(
                RxResponseTransformer.transformer()
        ).subscribe(new ProgressSubscriber<BaseListBean<CommonPageConfigBean>>(context, getView()) {
            @Override
            public void showError(BaseException e) {
                super.showError(e);
                PageConfigPresenter.this.getView().onConfigFail(e.getCode(),e.getDisplayMessage());
            }

            @Override
            public void onSuccess(BaseListBean<CommonPageConfigBean> configList) {
                List<PageLayoutBean> pageLayoutBeans = buildLayouts(configList);
                BaseListBean<PageLayoutBean> pageLayoutBeanBaseListBean = new BaseListBean<>();
                pageLayoutBeanBaseListBean.setList(pageLayoutBeans);
                PageConfigPresenter.this.getView().onConfigLoaded(pageLayoutBeanBaseListBean);
            }
        });
    }

    /**
     * Same flow as loadPageConfig but through getPageConfigList, reporting to the same view
     * callbacks.
     */
    public void loadOperationConfig(String name) {
        PageConfigReqBean pageConfigReqBean = new PageConfigReqBean();
        pageConfigReqBean.setValue(name);
        getModel().getPageConfigList(pageConfigReqBean).compose(
                RxResponseTransformer.transformer()
        ).subscribe(new ProgressSubscriber<BaseListBean<CommonPageConfigBean>>(context, getView()) {
            @Override
            public void showError(BaseException e) {
                super.showError(e);
                PageConfigPresenter.this.getView().onConfigFail(e.getCode(),e.getDisplayMessage());
            }

            @Override
            public void onSuccess(BaseListBean<CommonPageConfigBean> configList) {
                List<PageLayoutBean> pageLayoutBeans = buildLayouts(configList);
                BaseListBean<PageLayoutBean> pageLayoutBeanBaseListBean = new BaseListBean<>();
                pageLayoutBeanBaseListBean.setList(pageLayoutBeans);
                PageConfigPresenter.this.getView().onConfigLoaded(pageLayoutBeanBaseListBean);
            }
        });
    }
}
