/*
 * Loads paged feed data and turns it into adapter rows, keeping a key-to-position map so that
 * later like and comment syncs can refresh single rows. For the first page, loadDynamicPage
 * fetches the feed, an ad config and optionally follow counts in parallel, zips them, and merges a
 * count row and up to two feature-topic rows into the feed. Later pages go through
 * loadDynamicSingle with the feed alone. Results pass through copyWithItemType, which retags feed
 * items with a caller-chosen item type, before reaching the view. dynamicIndex builds up positions
 * across pages through indexDynamicItems until clearIndex resets it, and applyDataSync relies on
 * it matching the adapter's data order.
 */
package com.ds.home.presenter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ds.baselib.base.BasePresenter;
import com.ds.baselib.base.IBaseListView;
import com.ds.baselib.bean.BaseListBean;
import com.ds.baselib.exception.BaseException;
import com.ds.baselib.exception.ErrorCode;
import com.ds.baselib.http.ResponseBean;
import com.ds.baselib.rxjava.Optional;
import com.ds.baselib.rxjava.RxResponseTransformer;
import com.ds.baselib.rxjava.subscriber.ProgressListSubscriber;
import com.ds.baselib.util.ConvertUtils;
import com.ds.common.bean.CommonPageConfigBean;
import com.ds.common.bean.DynamicDataSyncBean;
import com.ds.common.bean.req.AdConfigReqBean;
import com.ds.complex.bean.CircleFollowCountBean;
import com.ds.complex.bean.DynamicBean;
import com.ds.complex.bean.FeatureTopicBean;
import com.ds.complex.bean.PageLayoutBean;
import com.ds.home.model.DynamicListModel;
import com.ds.home.presenter.contract.DynamicListContract;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function3;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DynamicListPresenter extends BasePresenter<DynamicListContract.View, DynamicListModel> {

    /**
     * Maps a row key to its absolute position in the accumulated list: String.valueOf(dynamicId)
     * for feed items and String.valueOf(hashCode()) for other rows.
     */
    private HashMap<String, Integer> dynamicIndex = new HashMap<>();

    /**
     * Page numbers above 1 skip the extra requests and load only the feed, passing dynamicFilter
     * as its filter argument. The first page always requests the feed and the ad config. The
     * follow-count request is added only when needQueryCircleCount is true, which selects the
     * three-way zip below instead of the two-way one.
     */
    public void loadDynamicPage(int pageNo, int pageSize, Long lastId, int dynamicType, boolean needQueryCircleCount, int dynamicFilter) {
        if (pageNo > 1) {
            loadDynamicSingle(pageNo, pageSize, lastId, dynamicType, dynamicFilter);
        } else {
            Observable<ResponseBean<CircleFollowCountBean>> obsCircleCountBean = null;
            if (needQueryCircleCount) {
                obsCircleCountBean = getModel().getCircleFollowCount().subscribeOn(Schedulers.io());
            }
            // All sources subscribe on the io scheduler so they run in parallel, and zip emits
            // once every source has produced its response.
            Observable<ResponseBean<BaseListBean<DynamicBean>>> obsDynamicBeans = getModel().getDynamicList(pageNo, pageSize, lastId, dynamicType, dynamicFilter).subscribeOn(Schedulers.io());
            Observable<ResponseBean<BaseListBean<CommonPageConfigBean>>> obsAdData = getModel().getAdConfig(new AdConfigReqBean(null, "DYNAMIC_TOPIC_01")).subscribeOn(Schedulers.io());
            if (obsCircleCountBean == null) {
                Observable<ResponseBean> obsConcatDynamic = Observable.zip(obsDynamicBeans, obsAdData, new BiFunction<ResponseBean<BaseListBean<DynamicBean>>, ResponseBean<BaseListBean<CommonPageConfigBean>>, ResponseBean>() {
                    @NonNull
                    @Override
                    public ResponseBean apply(@NonNull ResponseBean<BaseListBean<DynamicBean>> beanResponseBean, @NonNull ResponseBean<BaseListBean<CommonPageConfigBean>> listResponseBean) throws Exception {
                        // The first failed response, checking the feed and then the ad config, is
                        // returned unchanged so RxResponseTransformer turns it into an error for
                        // showError. Only when both succeed is a new success response built around
                        // the merged list.
                        if (!RxResponseTransformer.isSuccess(beanResponseBean)) {
                            return beanResponseBean;
                        }
                        if (!RxResponseTransformer.isSuccess(listResponseBean)) {
                            return listResponseBean;
                        }
                        BaseListBean<DynamicBean> dynamicListBean = beanResponseBean.getData();
                        List<CommonPageConfigBean> dataList = listResponseBean.getData().getList();
                        ResponseBean finalResponseBean = new ResponseBean();
                        finalResponseBean.setCode(ErrorCode.successCode);
                        finalResponseBean.setData(mergeBeans(DynamicListPresenter.this, dynamicListBean, null, buildFeatureTopics(DynamicListPresenter.this, dataList)));
                        return finalResponseBean;
                    }
                });

                // Results are delivered on the main thread. DynamicBean rows in the merged list
                // are retagged with item type 13 before the view receives them, together with the
                // dynamic type as a string.
                obsConcatDynamic.compose((ObservableTransformer) RxResponseTransformer.transformer()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ProgressListSubscriber<PageLayoutBean>(context, (IBaseListView) getView()) {

                    @Override
                    public void showError(BaseException e) {
                        super.showError(e);
                        DynamicListPresenter.this.getView().onReqListFail(e.getCode(), e.getDisplayMessage());
                    }

                    @Override
                    public void onSuccess(BaseListBean<PageLayoutBean> listBean) {
                        BaseListBean<PageLayoutBean> itemsBean = convertBeanItems(DynamicListPresenter.this, listBean, 13);
                        DynamicListPresenter.this.getView().onReqListSuccess(itemsBean, String.valueOf(dynamicType));
                    }

                });
            } else {
                Observable<ResponseBean> obsConcatDynamicAndCircle = Observable.zip(obsCircleCountBean, obsDynamicBeans, obsAdData, new Function3<ResponseBean<CircleFollowCountBean>, ResponseBean<BaseListBean<DynamicBean>>, ResponseBean<BaseListBean<CommonPageConfigBean>>, ResponseBean>() {
                    @NonNull
                    @Override
                    public ResponseBean apply(@NonNull ResponseBean<CircleFollowCountBean> circleFollowCountBeanResponseBean, @NonNull ResponseBean<BaseListBean<DynamicBean>> beanResponseBean, @NonNull ResponseBean<BaseListBean<CommonPageConfigBean>> listResponseBean) throws Exception {
                        // Same short-circuit as the two-way zip, checked in the order follow
                        // count, feed, ad config.
                        if (!RxResponseTransformer.isSuccess(circleFollowCountBeanResponseBean)) {
                            return circleFollowCountBeanResponseBean;
                        }
                        if (!RxResponseTransformer.isSuccess(beanResponseBean)) {
                            return beanResponseBean;
                        }
                        if (!RxResponseTransformer.isSuccess(listResponseBean)) {
                            return listResponseBean;
                        }

                        BaseListBean<DynamicBean> dynamicListBean = beanResponseBean.getData();
                        BaseListBean<CommonPageConfigBean> dataListBean = listResponseBean.getData();
                        CircleFollowCountBean followCountBean = circleFollowCountBeanResponseBean.getData();
                        List<CircleFollowCountBean> circleFollowCountBeans = null;
                        if (followCountBean != null) {
                            // A count row is added only when at least one of the two counts is
                            // non-zero. Both counts zero, or null data, means no count row. The
                            // row is a new CircleFollowCountBean built from the two counts.
                            if (followCountBean.getFollowerCount() != 0 || followCountBean.getCircleCount() != 0) {
                                circleFollowCountBeans = new ArrayList<>();
                                circleFollowCountBeans.add(new CircleFollowCountBean(followCountBean.getCircleCount(), followCountBean.getFollowerCount()));
                            }
                        }
                        List<CommonPageConfigBean> dataList = dataListBean.getList();
                        ResponseBean finalResponseBean = new ResponseBean();
                        finalResponseBean.setCode(ErrorCode.successCode);
                        finalResponseBean.setData(mergeBeans(DynamicListPresenter.this, dynamicListBean, circleFollowCountBeans, buildFeatureTopics(DynamicListPresenter.this, dataList)));
                        return finalResponseBean;
                    }
                });
                obsConcatDynamicAndCircle.compose((ObservableTransformer) RxResponseTransformer.transformer()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ProgressListSubscriber<PageLayoutBean>(context, (IBaseListView) getView()) {
                    @Override
                    public void showError(BaseException e) {
                        super.showError(e);
                        DynamicListPresenter.this.getView().onReqListFail(e.getCode(), e.getDisplayMessage());
                    }

                    @Override
                    public void onSuccess(BaseListBean<PageLayoutBean> listBean) {
                        BaseListBean<PageLayoutBean> itemsBean = convertBeanItems(DynamicListPresenter.this, listBean, 13);
                        DynamicListPresenter.this.getView().onReqListSuccess(itemsBean, String.valueOf(dynamicType));
                    }
                });
            }
        }
    }

    /**
     * Static entry point to copyWithItemType on the given presenter.
     */
    public static BaseListBean<PageLayoutBean> convertBeanItems(DynamicListPresenter presenter, BaseListBean<? extends PageLayoutBean> dynamicBeans, int type) {
        return presenter.copyWithItemType(dynamicBeans, type);
    }

    /**
     * Builds a new BaseListBean with page count, page number and total count, but not page size or
     * last id, and puts the same item objects into a new list. Only DynamicBean items have their
     * item type overwritten with type, so count and feature-topic rows keep theirs. A null source
     * list yields an empty list.
     */
    private BaseListBean<PageLayoutBean> copyWithItemType(BaseListBean<? extends PageLayoutBean> dynamicBeans, int type) {
        List<PageLayoutBean> pageLayoutBeans = new ArrayList<>();
        BaseListBean<PageLayoutBean> pageLayoutBeanBaseListBean = new BaseListBean<>();
        pageLayoutBeanBaseListBean.setPageCount(dynamicBeans.getPageCount());
        pageLayoutBeanBaseListBean.setPageNo(dynamicBeans.getPageNo());
        pageLayoutBeanBaseListBean.setPageCount(dynamicBeans.getPageCount());
        pageLayoutBeanBaseListBean.setTotalCount(dynamicBeans.getTotalCount());
        pageLayoutBeanBaseListBean.setList(pageLayoutBeans);
        if (dynamicBeans.getList() == null) {
            return pageLayoutBeanBaseListBean;
        }
        for (PageLayoutBean pageLayoutBean : dynamicBeans.getList()) {
            if (pageLayoutBean instanceof DynamicBean) {
                pageLayoutBean.setItemType(type);
            }
            pageLayoutBeans.add(pageLayoutBean);
        }
        return pageLayoutBeanBaseListBean;
    }

    // Position of the first dynamic item in the adapter data, or the data size when there is none
    private int getFirstDynamicPosition(BaseQuickAdapter adapter) {
        List data = adapter.getData();
        int position = 0;
        if (data != null) {
            while (position < data.size()) {
                if (data.get(position) instanceof DynamicBean) {
                    return position;
                }
                position++;
            }
        }
        return position;
    }

    public static List buildFeatureTopics(DynamicListPresenter presenter, List<CommonPageConfigBean> dataList) {
        return presenter.buildFeatureTopicList(dataList);
    }

    /**
     * Static entry point to mergeListBeans on the given presenter.
     */
    public static BaseListBean mergeBeans(DynamicListPresenter presenter, BaseListBean dynamicListBean,
                                          List circleFollowCountBeans, List featureTopicBeans) {
        return presenter.mergeListBeans(dynamicListBean, circleFollowCountBeans, featureTopicBeans);
    }

    /**
     * Assembles the rows as an optional count row, then the feed items, then inserts the first
     * feature topic near the fourth feed item and the second near the fourteenth. Paging fields
     * come from the feed response when it is present. With a null feed response, only the list is
     * set on the result.
     */
    private BaseListBean mergeListBeans(BaseListBean dynamicListBean,
                                        List<PageLayoutBean> circleFollowCountBeans, List<PageLayoutBean> featureTopicBeans) {
        List<PageLayoutBean> domainList = null;
        if (dynamicListBean != null) {
            domainList = dynamicListBean.getList();
        }
        List<PageLayoutBean> finalList = new ArrayList<>();
        if (circleFollowCountBeans != null && !circleFollowCountBeans.isEmpty()) {
            finalList.addAll(circleFollowCountBeans);
        }
        if (domainList != null && !domainList.isEmpty()) {
            finalList.addAll(domainList);
        }
        if (featureTopicBeans != null && !featureTopicBeans.isEmpty()) {
            // Topic 1 is inserted before topic 2, so the scan that places topic 2 already sees
            // topic 1 in the list.
            if (featureTopicBeans.size() > 0) {
                insertAtDynamicPosition(finalList, featureTopicBeans, 4, 0);
            }
            if (featureTopicBeans.size() > 1) {
                insertAtDynamicPosition(finalList, featureTopicBeans, 14, 1);
            }
        }
        // 手动构造一个新的 BaseListBean 对象
        BaseListBean finalListBean = new BaseListBean<>();
        if (dynamicListBean != null) {
            finalListBean.setPageCount(dynamicListBean.getPageCount());
            finalListBean.setPageLastId(dynamicListBean.getPageLastId());
            finalListBean.setPageNo(dynamicListBean.getPageNo());
            finalListBean.setPageSize(dynamicListBean.getPageSize());
            finalListBean.setTotalCount(dynamicListBean.getTotalCount());
        }
        finalListBean.setList(finalList);
        return finalListBean;
    }

    /**
     * Scans the list counting DynamicBean items, and as soon as the count reaches targetPosition,
     * inserts the chosen item at absolute index targetPosition rather than after the counted item.
     * With five feed items and no count row, the count reaches 4 at index 3, so the topic lands at
     * index 4, right after the fourth item. With a leading count row, the count reaches 4 at index
     * 4, so the topic lands right before the fourth item. If there are fewer feed items than the
     * target, the item is appended at the end.
     */
    private void insertAtDynamicPosition(List<PageLayoutBean> finalList, List<PageLayoutBean> curData, int targetPosition, int dataItem) {
        int dynamicPosition = 0;
        for (int i = 0; i < finalList.size(); i++) {
            if (finalList.get(i) instanceof DynamicBean) {
                dynamicPosition++;
            }
            if (dynamicPosition == targetPosition) {
                finalList.add(targetPosition, curData.get(dataItem));
                return;
            }
        }
        if (dynamicPosition == targetPosition) {
            return;
        }
        finalList.add(curData.get(dataItem));
    }

    /**
     * Returns null when the config list is null, empty or starts with null; otherwise only the
     * first config's spec is read. Its first two ConfigInfo entries each become a FeatureTopicBean
     * if they carry ad specs, so the result holds zero to two topics in spec order.
     */
    private List<PageLayoutBean> buildFeatureTopicList(List<CommonPageConfigBean> dataList) {
        if (dataList == null || dataList.isEmpty() || dataList.get(0) == null) {
            return null;
        }
        List<CommonPageConfigBean.ConfigInfo> spec = dataList.get(0).getSpec();
        List<PageLayoutBean> curData = new ArrayList<>();
        if (spec != null) {
            if (spec.size() > 0) {
                CommonPageConfigBean.ConfigInfo info = spec.get(0);
                FeatureTopicBean featureTopicBean = new FeatureTopicBean();
                featureTopicBean.setSpecList(info.getAdSpecInfo());
                if (!featureTopicBean.getSpecList().isEmpty()) {
                    curData.add(featureTopicBean);
                }
            }
            if (spec.size() > 1) {
                CommonPageConfigBean.ConfigInfo info = spec.get(1);
                FeatureTopicBean featureTopicBean2 = new FeatureTopicBean();
                featureTopicBean2.setSpecList(info.getAdSpecInfo());
                if (!featureTopicBean2.getSpecList().isEmpty()) {
                    curData.add(featureTopicBean2);
                }
            }
        }
        return curData;
    }

    /**
     * The offset is 1 when a header layout exists and 0 otherwise.
     */
    private int getHeaderCount(BaseQuickAdapter adapter) {
        return adapter.getHeaderLayout() != null ? 1 : 0;
    }

    /**
     * Finds the row through the key stored by indexDynamicItems and casts it to DynamicBean;
     * absent keys do nothing. Like and unlike set the liked flag and the synced count, parsed by
     * ConvertUtils.toInteger with 0 as fallback. Comment sets only the comment count.
     */
    public void applyDataSync(DynamicDataSyncBean bean, BaseQuickAdapter adapter) {
        if (dynamicIndex.containsKey(bean.getKey())) {
            int index = dynamicIndex.get(bean.getKey());
            DynamicBean dynamicBean = (DynamicBean) adapter.getData().get(index);
            if (DynamicDataSyncBean.TYPE_LIKE.equals(bean.getBusiness())) {
                dynamicBean.setLiked(1);
                dynamicBean.setLikedNumber(ConvertUtils.toInteger(bean.getValue(), 0).intValue());
            } else if (DynamicDataSyncBean.TYPE_UNLIKE.equals(bean.getBusiness())) {
                dynamicBean.setLiked(0);
                dynamicBean.setLikedNumber(ConvertUtils.toInteger(bean.getValue(), 0).intValue());
            } else if (DynamicDataSyncBean.TYPE_COMMENT.equals(bean.getBusiness())) {
                dynamicBean.setCommentNumber(ConvertUtils.toInteger(bean.getValue(), 0).intValue());
            }
            // The stored index addresses adapter.getData(), but notifyItemChanged takes an adapter
            // position that counts the header, so the header offset is added. With a header, data
            // index 3 is refreshed at position 4.
            adapter.notifyItemChanged(index + getHeaderCount(adapter));
        }
    }

    /**
     * Null-safe entry point that indexes the rows of one loaded page.
     */
    public void indexBeanItems(BaseListBean<PageLayoutBean> beans) {
        if (beans != null) {
            indexDynamicItems(beans.getList());
        }
    }

    /**
     * Each call appends one page, with positions offset by the map size before the call: a first
     * page of 10 rows takes positions 0 to 9, and the next page starts at 10. Non-feed rows get a
     * hashCode key only so they still add to the map size. The offset stays right only while every
     * row yields a distinct key, because a repeated key overwrites instead of adding. Positions
     * come from indexOf, which returns the first equal element in the page.
     */
    public void indexDynamicItems(List<PageLayoutBean> beans) {
        if (beans == null || beans.isEmpty()) {
            return;
        }
        int originSize = dynamicIndex.size();
        for (PageLayoutBean bean : beans) {
            if (bean instanceof DynamicBean) {
                DynamicBean dynamicBean = (DynamicBean) bean;
                long id = dynamicBean.getDynamicId();
                dynamicIndex.put(String.valueOf(id), beans.indexOf(bean) + originSize);
            } else {
                dynamicIndex.put(String.valueOf(bean.hashCode()), beans.indexOf(bean) + originSize);
            }
        }
    }

    /**
     * Resets the map so the next indexDynamicItems call starts counting from position 0.
     */
    public void clearIndex() {
        dynamicIndex.clear();
    }

    /**
     * Feed-only load used for later pages, where the type argument is the filter passed to the
     * model. onNext is overridden to read the Optional directly, so a response without data
     * becomes an empty BaseListBean, and its DynamicBean rows are retagged with item type 13.
     */
    public void loadDynamicSingle(int pageNo, int pageSize, Long lastId, int dynamicType, int type) {
        getModel().getDynamicList(pageNo, pageSize, lastId, dynamicType, type).compose(RxResponseTransformer.transformer()).subscribe(new ProgressListSubscriber<DynamicBean>(context, (IBaseListView) getView()) {
            @Override
            public void onNext(Optional<BaseListBean<DynamicBean>> optional) {
                BaseListBean<DynamicBean> listBean = optional.orNull();
                if (listBean == null) {
                    listBean = new BaseListBean<>();
                }
                BaseListBean<PageLayoutBean> itemsBean = convertBeanItems(DynamicListPresenter.this, listBean, 13);
                DynamicListPresenter.this.getView().onReqListSuccess(itemsBean, String.valueOf(dynamicType));
            }
        });
    }

    /**
     * Loads the feed with filter 0 and retags DynamicBean rows with item type 1. A null result is
     * replaced by an empty list and reported through the single-argument onReqListSuccess.
     */
    public void loadDynamicFeed(int pageNo, int pageSize, Long lastId, int dynamicType) {
        getModel().getDynamicList(pageNo, pageSize, lastId, dynamicType, 0).compose(RxResponseTransformer.transformer()).subscribe(new ProgressListSubscriber<DynamicBean>(context, (IBaseListView) getView()) {
            @Override
            public void onSuccess(BaseListBean<DynamicBean> listBean) {
                if (listBean == null) {
                    listBean = new BaseListBean<>();
                }
                DynamicListPresenter.this.getView().onReqListSuccess(convertBeanItems(DynamicListPresenter.this, listBean, 1));
            }
        });
    }

    /**
     * Requests the list for the keyword with a ProgressListSubscriber that overrides nothing, so
     * the items are neither retagged nor indexed here.
     */
    public void loadDynamicByKeyword(int pageNo, int pageSize, String keyword) {
        getModel().getUserDynamicList(pageNo, pageSize, keyword).compose(RxResponseTransformer.transformer()).subscribe(new ProgressListSubscriber<DynamicBean>(context, (IBaseListView) getView()));
    }

}
