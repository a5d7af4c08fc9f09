/*
 * Turns a zone's module list from the model into a flat list of rows for a multi-type adapter, and
 * keeps like and comment counts on those rows current. loadAreaData fetches the modules and hands
 * the result of buildPageLayouts to the view. buildPageLayouts puts a title or spacer row before
 * each module's content row, expands type-7 modules into individual feed rows through
 * collectModuleItems, and then records where each dynamic row landed through indexDynamicItems.
 * applyDataSync later reads that shared dynamicIndex map to find and refresh a row in place, so
 * its positions are correct only while the adapter holds the list from the latest build.
 */
package com.ds.home.presenter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ds.baselib.base.BasePresenter;
import com.ds.baselib.exception.BaseException;
import com.ds.baselib.rxjava.RxResponseTransformer;
import com.ds.baselib.rxjava.subscriber.ProgressSubscriber;
import com.ds.baselib.util.ConvertUtils;
import com.ds.common.bean.DynamicDataSyncBean;
import com.ds.complex.bean.DgModelDataBean;
import com.ds.complex.bean.DgModuleSpecBean;
import com.ds.complex.bean.DynamicBean;
import com.ds.complex.bean.PageLayoutBean;
import com.ds.complex.bean.QaListBean;
import com.ds.complex.bean.TitleBean;
import com.ds.home.model.DgAreaModel;
import com.ds.home.presenter.contract.DgAreaContract;
import com.ds.log.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DgAreaPresenter extends BasePresenter<DgAreaContract.View, DgAreaModel> {

    /**
     * Maps String.valueOf(dynamicId) to that row's index in the last built list. Each build
     * clears it before indexing its own rows.
     */
    private HashMap<String, Integer> dynamicIndex = new HashMap<>();

    /**
     * On failure, super.showError runs first so the subscriber's default error handling still
     * happens, and then the view gets the error code and display message. On success, the built
     * rows go to onGetPageLayouts.
     */
    public void loadAreaData(int areaId) {
        getModel().getDgModelData(areaId).compose(RxResponseTransformer.transformer()).subscribe(new ProgressSubscriber<List<DgModelDataBean>>(context, getView()) {
            @Override
            public void showError(BaseException e) {
                super.showError(e);
                DgAreaPresenter.this.getView().onGetDgFail(e.getCode(), e.getDisplayMessage());
                LogUtils.log("专区失败", "");
            }

            @Override
            public void onSuccess(List<DgModelDataBean> dgModelDataBeans) {
                DgAreaPresenter.this.getView().onGetPageLayouts(buildPageLayouts(dgModelDataBeans));
            }
        });
    }

    /**
     * Static entry point that runs the private builder on the given presenter. It also resets and
     * refills that presenter's dynamicIndex, so the index always follows whichever list was built
     * last.
     */
    public static List buildLayouts(DgAreaPresenter presenter, List<DgModelDataBean> dgModelDataBeans) {
        return presenter.buildPageLayouts(dgModelDataBeans);
    }

    /**
     * Builds rows in module order, and moduleType values outside 1 to 7 add nothing. A null or
     * empty input returns an empty list with the index cleared. For modules 1 to 5, a visible name
     * becomes a TitleBean with module-specific margins. A hidden name adds a blank TitleBean
     * spacer, except when no row has been added yet, so the page never starts with a spacer.
     */
    private List<PageLayoutBean> buildPageLayouts(List<DgModelDataBean> dgModelDataBeans) {
        List<PageLayoutBean> pageLayoutBeans = new ArrayList<>();
        // Cleared up front so keys from an earlier build cannot point into the new list, including
        // when the new input is empty.
        dynamicIndex.clear();
        if (dgModelDataBeans != null && !dgModelDataBeans.isEmpty()) {
            for (DgModelDataBean dataBean : dgModelDataBeans) {
                switch (dataBean.getModuleType()) {
                    case 1:
                        // Modules 1 and 2 differ only in item type and in the extra top margin of
                        // 12 on module 1's title. Both are skipped entirely, title included, when
                        // the spec list is null or empty.
                        if (dataBean.getSpecViewInfoList() != null && !dataBean.getSpecViewInfoList().isEmpty()) {
                            if (dataBean.isNameIsVisible()) {
                                TitleBean normalTitle = new TitleBean(dataBean.getModuleName());
                                normalTitle.setMarginTop(12);
                                normalTitle.setMarginBottom(15);
                                pageLayoutBeans.add(normalTitle);
                            } else if (!pageLayoutBeans.isEmpty()) {
                                pageLayoutBeans.add(new TitleBean(""));
                            }
                            PageLayoutBean<DgModuleSpecBean> pageLayoutBean = new PageLayoutBean<>();
                            pageLayoutBean.setItemType(PageLayoutBean.TYPE_DG_BANNER);
                            pageLayoutBean.setLists(dataBean.getSpecViewInfoList());
                            pageLayoutBeans.add(pageLayoutBean);
                        }
                        break;
                    case 2:
                        if (dataBean.getSpecViewInfoList() != null && !dataBean.getSpecViewInfoList().isEmpty()) {
                            if (dataBean.isNameIsVisible()) {
                                TitleBean normalTitle = new TitleBean(dataBean.getModuleName());
                                normalTitle.setMarginBottom(15);
                                pageLayoutBeans.add(normalTitle);
                            } else if (!pageLayoutBeans.isEmpty()) {
                                pageLayoutBeans.add(new TitleBean(""));
                            }
                            PageLayoutBean<DgModuleSpecBean> pageLayoutBean = new PageLayoutBean<>();
                            pageLayoutBean.setItemType(PageLayoutBean.TYPE_DG_CIRCUSEE);
                            pageLayoutBean.setLists(dataBean.getSpecViewInfoList());
                            pageLayoutBeans.add(pageLayoutBean);
                        }
                        break;
                    //三列排列
                    case 3:
                        // The row is created before the size check and is simply dropped when the
                        // check fails.
                        PageLayoutBean<DgModuleSpecBean> pageLayoutBean = new PageLayoutBean<>();
                        pageLayoutBean.setItemType(PageLayoutBean.TYPE_DG_LIN_DISTANCE);
                        // A three-column row is built only with exactly three specs, so a module
                        // with 2 or 4 specs adds nothing, not even its title.
                        if (dataBean.getSpecViewInfoList() != null && dataBean.getSpecViewInfoList().size() == 3) {
                            if (dataBean.isNameIsVisible()) {
                                TitleBean normalTitle = new TitleBean(dataBean.getModuleName());
                                normalTitle.setMarginBottom(15);
                                pageLayoutBeans.add(normalTitle);
                            } else if (!pageLayoutBeans.isEmpty()) {
                                pageLayoutBeans.add(new TitleBean(""));
                            }
                            pageLayoutBean.setLists(dataBean.getSpecViewInfoList());
                            pageLayoutBeans.add(pageLayoutBean);
                        }
                        break;
                    //素材
                    case 4:
                        // Modules 4 and 5 read the material list instead of the spec list, and
                        // module 5 uses a tighter bottom margin of 5 on its title.
                        if (dataBean.getMaterialViewInfoList() != null && !dataBean.getMaterialViewInfoList().isEmpty()) {
                            if (dataBean.isNameIsVisible()) {
                                TitleBean normalTitle = new TitleBean(dataBean.getModuleName());
                                normalTitle.setMarginBottom(15);
                                pageLayoutBeans.add(normalTitle);
                            } else if (!pageLayoutBeans.isEmpty()) {
                                pageLayoutBeans.add(new TitleBean(""));
                            }
                            PageLayoutBean pageLayoutBean1 = new PageLayoutBean<>();
                            pageLayoutBean1.setItemType(PageLayoutBean.TYPE_DG_VIDEO_BANNER);
                            pageLayoutBean1.setLists(dataBean.getMaterialViewInfoList());
                            pageLayoutBeans.add(pageLayoutBean1);
                        }
                        break;
                    case 5:
                        if (dataBean.getMaterialViewInfoList() != null && !dataBean.getMaterialViewInfoList().isEmpty()) {
                            if (dataBean.isNameIsVisible()) {
                                TitleBean normalTitle = new TitleBean(dataBean.getModuleName());
                                normalTitle.setMarginBottom(5);
                                pageLayoutBeans.add(normalTitle);
                            } else if (!pageLayoutBeans.isEmpty()) {
                                pageLayoutBeans.add(new TitleBean(""));
                            }
                            PageLayoutBean pageLayoutBean1 = new PageLayoutBean<>();
                            pageLayoutBean1.setItemType(PageLayoutBean.TYPE_DG_PHOTO);
                            pageLayoutBean1.setLists(dataBean.getMaterialViewInfoList());
                            pageLayoutBeans.add(pageLayoutBean1);
                        }
                        break;
                    //商品
                    case 6:
                        // Goods modules always get a title row with the 查看更多 label, even when the
                        // name is hidden; then the title text is a single space instead of the
                        // module name. Both variants carry objId as the category id.
                        if (dataBean.getGoodsModelList() != null && !dataBean.getGoodsModelList().isEmpty()) {
                            if (dataBean.isNameIsVisible()) {
                                TitleBean titleBean = new TitleBean(dataBean.getModuleName(), "查看更多", TitleBean.TitleType.styleFour, false);
                                titleBean.setCategoryId(dataBean.getObjId());
                                pageLayoutBeans.add(titleBean);
                            } else {
                                TitleBean titleBean = new TitleBean(" ", "查看更多", TitleBean.TitleType.styleFour, false);
                                titleBean.setCategoryId(dataBean.getObjId());
                                pageLayoutBeans.add(titleBean);
                            }
                            PageLayoutBean pageLayoutBean1 = new PageLayoutBean();
                            pageLayoutBean1.setItemType(PageLayoutBean.TYPE_GOODS);
                            pageLayoutBean1.setLists(dataBean.getGoodsModelList());
                            pageLayoutBeans.add(pageLayoutBean1);
                        }
                        break;
                    case 7:
                        // Unlike the other types, the title or spacer is added before any content
                        // check. A type-7 module with no spec items therefore still leaves its
                        // title row behind.
                        if (dataBean.isNameIsVisible()) {
                            TitleBean normalTitle = new TitleBean(dataBean.getModuleName());
                            normalTitle.setMarginBottom(1);
                            pageLayoutBeans.add(normalTitle);
                        } else if (!pageLayoutBeans.isEmpty()) {
                            pageLayoutBeans.add(new TitleBean(""));
                        }
                        // Zero or more rows, one for each dynamic, article or question found in
                        // the specs.
                        List<PageLayoutBean> collectItems = collectModuleItems(dataBean);
                        pageLayoutBeans.addAll(collectItems);
                        break;
                }
            }
            // Whenever the input has at least one module, a trailing blank TitleBean is appended,
            // even if no module produced rows. For example, two type-1 modules with visible names
            // give title, banner, title, banner, blank.
            pageLayoutBeans.add(new TitleBean(""));
            // Indexing runs on the finished list, so the stored positions already count the title,
            // spacer and trailing rows.
            indexDynamicItems(pageLayoutBeans);
        }
        return pageLayoutBeans;

    }

    /**
     * Each spec can add up to three rows in the fixed order dynamic, article, question, so a spec
     * with all three yields three consecutive rows. The beans taken from the specs are re-typed in
     * place (top flag cleared, item type set) and added as they are.
     */
    private List<PageLayoutBean> collectModuleItems(DgModelDataBean dataBean) {
        List<PageLayoutBean> pageLayoutBeans = new ArrayList<>();
        List<DgModuleSpecBean> specBeans = dataBean.getSpecViewInfoList();
        if (specBeans != null) {
            for (DgModuleSpecBean specBean : specBeans) {
                DynamicBean dynamicBean = specBean.getDynamicModel();
                if (dynamicBean != null) {
                    dynamicBean.setTop(0);
                    dynamicBean.setItemType(PageLayoutBean.TYPE_DYNAMIC);
                    pageLayoutBeans.add(dynamicBean);
                }
                PageLayoutBean articleBean = specBean.getArticleModel();
                if (articleBean != null) {
                    articleBean.setItemType(PageLayoutBean.TYPE_INFO);
                    pageLayoutBeans.add(articleBean);
                }
                QaListBean qaBean = specBean.getQaQuestionModel();
                if (qaBean != null) {
                    qaBean.setTop(false);
                    qaBean.setItemType(PageLayoutBean.TYPE_QA);
                    pageLayoutBeans.add(qaBean);
                }
            }
        }
        return pageLayoutBeans;
    }

    /**
     * Looks up the row by the sync key, which must match String.valueOf(dynamicId) as stored by
     * indexDynamicItems; unknown keys and a null bean do nothing. The stored index is used
     * directly as the adapter position with no header offset, so this assumes the adapter's data
     * is the list from the last build.
     */
    public void applyDataSync(DynamicDataSyncBean bean, BaseQuickAdapter adapter) {
        if (bean == null) {
            return;
        }
        if (dynamicIndex.containsKey(bean.getKey())) {
            int index = dynamicIndex.get(bean.getKey());
            DynamicBean dynamicBean = (DynamicBean) adapter.getData().get(index);
            // Like and unlike set the liked flag and replace the count with the synced value,
            // parsed by ConvertUtils.toInteger with 0 as the fallback. Comment updates only the
            // comment count. Any other business value changes no field but still triggers the
            // refresh below.
            if (DynamicDataSyncBean.TYPE_LIKE.equals(bean.getBusiness())) {
                dynamicBean.setLiked(1);
                dynamicBean.setLikedNumber(ConvertUtils.toInteger(bean.getValue(), 0).intValue());
            } else if (DynamicDataSyncBean.TYPE_UNLIKE.equals(bean.getBusiness())) {
                dynamicBean.setLiked(0);
                dynamicBean.setLikedNumber(ConvertUtils.toInteger(bean.getValue(), 0).intValue());
            } else if (DynamicDataSyncBean.TYPE_COMMENT.equals(bean.getBusiness())) {
                dynamicBean.setCommentNumber(ConvertUtils.toInteger(bean.getValue(), 0).intValue());
            }
            adapter.notifyItemChanged(index);
        }
    }

    /**
     * Records the list position of each TYPE_DYNAMIC row, and when two rows share a dynamic id the
     * later position wins. It does not clear the map, so calling it outside buildPageLayouts adds
     * to the existing entries.
     */
    public void indexDynamicItems(List<PageLayoutBean> beans) {
        if (beans != null && beans.size() > 0) {
            for (int i = 0; i < beans.size(); i++) {
                PageLayoutBean bean = beans.get(i);
                if (bean.getItemType() == PageLayoutBean.TYPE_DYNAMIC) {
                    DynamicBean dynamicBean = (DynamicBean) bean;
                    dynamicIndex.put(String.valueOf(dynamicBean.getDynamicId()), i);
                }
            }
        }
    }

}
