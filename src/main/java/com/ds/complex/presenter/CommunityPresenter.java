/*
 * Builds the community screens by fetching data from CommunityModel and turning server records
 * into PageLayoutBean rows that the view renders. loadHome and loadTopics each zip three requests
 * that run on the IO scheduler. They merge the results into one synthetic success ResponseBean
 * inside the combiner and deliver the merged rows on the main thread. The other loaders make one
 * request each, and toLayouts and wrapTopics are the shared converters. The pageNo field is
 * shared: loadHome and loadTopics reset it and then set it from the recommended-users response,
 * and loadNextPage advances it to fetch more recommended users.
 */
package com.ds.complex.presenter;

import com.ds.baselib.base.BasePresenter;
import com.ds.baselib.bean.BaseListBean;
import com.ds.baselib.exception.BaseException;
import com.ds.baselib.exception.ErrorCode;
import com.ds.baselib.http.ResponseBean;
import com.ds.baselib.rxjava.RxResponseTransformer;
import com.ds.baselib.rxjava.subscriber.ProgressListSubscriber;
import com.ds.baselib.rxjava.subscriber.ProgressSubscriber;
import com.ds.common.bean.TopicBean;
import com.ds.common.bean.req.PageReqBean;
import com.ds.common.bean.req.TopicReqBean;
import com.ds.common.util.TokenUtils;
import com.ds.common.util.UserInfoCacheUtils;
import com.ds.complex.bean.CommunityRespBean;
import com.ds.complex.bean.CommunityTabBean;
import com.ds.complex.bean.FansBean;
import com.ds.complex.bean.NoDataBean;
import com.ds.complex.bean.PageLayoutBean;
import com.ds.complex.bean.ReqFansBean;
import com.ds.complex.bean.TitleBean;
import com.ds.complex.bean.req.CommunityReqBean;
import com.ds.complex.model.CommunityModel;
import com.ds.complex.presenter.contract.CommunityContract;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function3;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class CommunityPresenter extends BasePresenter<CommunityContract.View, CommunityModel> {
    /**
     * Page of the recommended-users list loaded last. loadHome, loadTopics and loadNextPage all
     * write it, including from inside the zip combiner.
     */
    private int pageNo = 1;
    /**
     * Page size for every recommended-users request in this class.
     */
    private int pageSize = 5;

    /**
     * Fetches the tab list once. On failure the base subscriber handles the error first, then the
     * view gets the code and display message through onTabsFail.
     */
    public void loadTabs() {
        getModel().getCommunityTabs().compose(
                RxResponseTransformer.transformer()
        ).subscribe(new ProgressSubscriber<List<CommunityTabBean>>(context, getView()) {
            @Override
            public void showError(BaseException e) {
                super.showError(e);
                CommunityPresenter.this.getView().onTabsFail(e.getCode(), e.getDisplayMessage());

            }

            @Override
            public void onSuccess(List<CommunityTabBean> communityTabBeans) {
                CommunityPresenter.this.getView().onTabsLoaded(communityTabBeans);
            }
        });
    }

    public void loadHome() {
        // Reset before the request is built, so the home load always asks for the first page of
        // recommended users.
        pageNo = 1;
        CommunityReqBean reqBean = new CommunityReqBean(1, 20);
        reqBean.setQueryType(2);
        // Each of the three sources gets its own subscribeOn(Schedulers.io()), so the three
        // network calls run concurrently instead of one after another.
        Observable<ResponseBean<BaseListBean<CommunityRespBean>>> communityPageConfigObvs = getModel().getCommunityPage(reqBean).subscribeOn(Schedulers.io());
        PageReqBean pageReqBean = new PageReqBean(pageNo, pageSize);
        Observable<ResponseBean<BaseListBean<FansBean>>> recommendedTalentsFollowObvs = getModel().getFansPage(pageReqBean).subscribeOn(Schedulers.io());
        // The third request only decides the empty-state prompt for a logged-in user. It reads the
        // user id from the cache at call time.
        ReqFansBean reqFansBean = new ReqFansBean(1, 5, 1, UserInfoCacheUtils.getUserId());
        Observable<ResponseBean<BaseListBean<FansBean>>> attentionTalentsFollowObvs = getModel().getFansPageByReq(reqFansBean).subscribeOn(Schedulers.io());

        // zip waits for one item from each source and calls apply once. If any source errors, zip
        // errors, apply is skipped and the subscriber's showError runs.
        Observable.zip(communityPageConfigObvs, recommendedTalentsFollowObvs, attentionTalentsFollowObvs, new Function3<ResponseBean<BaseListBean<CommunityRespBean>>, ResponseBean<BaseListBean<FansBean>>, ResponseBean<BaseListBean<FansBean>>, ResponseBean>() {
            @NonNull
            @Override
            public ResponseBean apply(@NonNull ResponseBean<BaseListBean<CommunityRespBean>> baseListResponseBean1, @NonNull ResponseBean<BaseListBean<FansBean>> baseListResponseBean2, @NonNull ResponseBean<BaseListBean<FansBean>> baseListBeanResponseBean3) throws Exception {
                List<PageLayoutBean> layoutBeanList = new ArrayList<>();
                // A failed page or recommended-users response is handed on unchanged in place of
                // the synthetic one, so the downstream transformer sees its non-success code. The
                // third response is not checked here; it is only null-guarded below.
                if (!RxResponseTransformer.isSuccess(baseListResponseBean1)) return baseListResponseBean1;
                if (!RxResponseTransformer.isSuccess(baseListResponseBean2)) return baseListResponseBean2;
                // toLayouts gives null for an empty or null page, and that null selects the
                // empty-state branch below.
                List<PageLayoutBean> pageConfigBeans = toLayouts(baseListResponseBean1.getData().getList());
                List<FansBean> followTalentsList = baseListResponseBean2.getData().getList();
                PageLayoutBean topTalentPageLayoutBean = new PageLayoutBean(25);
                topTalentPageLayoutBean.setLists(followTalentsList);
                // Stored so a later loadNextPage continues from the page the server reports.
                pageNo = baseListResponseBean2.getData().getPageNo();
                // With five feed rows the recommended block lands at index 2, after two rows. With
                // one row it lands at index 1, the end. A recommended block with no users is not
                // inserted.
                if (pageConfigBeans != null) {
                    // The recommended users block goes in at index 2, or at the end of a shorter list
                    if (topTalentPageLayoutBean.getLists() != null && topTalentPageLayoutBean.getLists().size() > 0)
                        pageConfigBeans.add(pageConfigBeans.size() <= 2 ? pageConfigBeans.size() : 2, topTalentPageLayoutBean);
                    layoutBeanList.addAll(pageConfigBeans);
                } else {
                    // Empty feed: a no-data row, then the recommended block if it has users. A
                    // logged-in user gets the follow prompt only when the followed-users list is
                    // empty or missing, and never gets the button. A logged-out user always gets
                    // both the prompt and the button.
                    NoDataBean noDataBean = new NoDataBean();
                    noDataBean.setTitle("暂无内容");
                    if (TokenUtils.isLoggedIn()) {
                        // A null response, data or list anywhere along this chain counts as zero
                        // followed users, so the prompt is set.
                        if ((baseListBeanResponseBean3 != null && baseListBeanResponseBean3.getData() != null && baseListBeanResponseBean3.getData().getList() != null ? baseListBeanResponseBean3.getData().getList() : new ArrayList<>()).size() == 0) {
                            noDataBean.setContent("关注用户后即可看到好友动态");
                        }
                        noDataBean.setShowBtn(false);
                    } else {
                        noDataBean.setContent("关注用户后即可看到好友动态");
                        noDataBean.setShowBtn(true);
                    }
                    layoutBeanList.add(noDataBean);
                    if (topTalentPageLayoutBean.getLists() != null && topTalentPageLayoutBean.getLists().size() > 0) {
                        layoutBeanList.add(topTalentPageLayoutBean);
                    }
                }
                // The merged rows go out under the success code. Its pageNo comes from the
                // community page response, not from the recommended-users one.
                ResponseBean responseBean = new ResponseBean();
                responseBean.setCode(ErrorCode.successCode);
                BaseListBean baseListBean = new BaseListBean();
                baseListBean.setList(layoutBeanList);
                baseListBean.setPageNo(baseListResponseBean1.getData().getPageNo());
                responseBean.setData(baseListBean);
                return responseBean;
            }
        }).compose((ObservableTransformer) RxResponseTransformer.transformer()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressListSubscriber<PageLayoutBean>(context, getView()) {

                    @Override
                    public void showError(BaseException e) {
                        super.showError(e);
                        // Home failures use the same view callback as loadTopics.
                        CommunityPresenter.this.getView().onTopicPageFail(e.getCode(), e.getDisplayMessage());
                    }

                    @Override
                    public void onSuccess(BaseListBean<PageLayoutBean> page) {
                        CommunityPresenter.this.getView().onCommunityPageLoaded(page.getList());
                    }
                });


    }

    /**
     * Loads one community page for the caller's request. The result is rewrapped as layout rows
     * that carry the server's pageNo, pageCount and pageLastId, so the view can keep paging.
     */
    public void loadCommunityList(CommunityReqBean reqBean) {
        getModel().getCommunityPage(reqBean).compose(RxResponseTransformer.transformer())
                .subscribe(new ProgressSubscriber<BaseListBean<CommunityRespBean>>(context, getView()) {
                    @Override
                    public void showError(BaseException e) {
                        super.showError(e);
                        CommunityPresenter.this.getView().onReqListFail(e.getCode(),e.getDisplayMessage());
                    }

                    @Override
                    public void onSuccess(BaseListBean<CommunityRespBean> communityRespBeanBaseListBean) {
                        List<PageLayoutBean> pageLayoutBeans = toLayouts(communityRespBeanBaseListBean.getList());
                        // A null or empty server list becomes an empty row list instead of null,
                        // so the view always gets a list from this path.
                        pageLayoutBeans = pageLayoutBeans != null ? pageLayoutBeans : new ArrayList<>();
                        BaseListBean<PageLayoutBean> pageLayoutBeanBaseListBean = new BaseListBean<>();
                        pageLayoutBeanBaseListBean.setList(pageLayoutBeans);
                        pageLayoutBeanBaseListBean.setPageNo(communityRespBeanBaseListBean.getPageNo());
                        pageLayoutBeanBaseListBean.setPageCount(communityRespBeanBaseListBean.getPageCount());
                        pageLayoutBeanBaseListBean.setPageNo(communityRespBeanBaseListBean.getPageNo());
                        pageLayoutBeanBaseListBean.setPageLastId(communityRespBeanBaseListBean.getPageLastId());
                        CommunityPresenter.this.getView().onReqListSuccess(pageLayoutBeanBaseListBean);
                    }
                });
    }


    /**
     * Wraps the topics into one topic-type row. Returns null when the list is null, empty or
     * starts with a null entry, and loadTopics then leaves out the topic section and its title.
     */
    private PageLayoutBean wrapTopics(List<TopicBean> topics) {
        if (topics == null || topics.isEmpty() || topics.get(0) == null) return null;
        PageLayoutBean pageLayoutBean = new PageLayoutBean();
        pageLayoutBean.setItemType(PageLayoutBean.TYPE_COMMUNITY_TOPIC);
        pageLayoutBean.setLists(topics);
        return pageLayoutBean;
    }

    /**
     * Maps each community record to the model it carries: type 1 gives its dynamic model, type 2
     * its article model, and any other type is dropped. Records typed 1, 3, 2 therefore yield two
     * rows. Returns null, not an empty list, for null or empty input, and the callers use that
     * null to choose their empty handling.
     */
    private List<PageLayoutBean> toLayouts(List<CommunityRespBean> configList) {
        if (configList == null || configList.size() == 0) return null;
        List<PageLayoutBean> layoutBeanList = new ArrayList<>();
        for (CommunityRespBean communityRespBean : configList) {
            switch (communityRespBean.getCommunityType()) {
                case 1:
                    layoutBeanList.add(communityRespBean.getDynamicModel());
                    break;
                case 2:
                    layoutBeanList.add(communityRespBean.getArticleModel());
                    break;
            }
        }
        return layoutBeanList;
    }


    /**
     * Loads the unpaged community list. The list passed to the view is null when the server list
     * is null or empty, because toLayouts returns null and no fallback is applied here. No paging
     * fields are set.
     */
    public void loadDynamicList() {
        getModel().getCommunities().compose(RxResponseTransformer.transformer())
                .subscribe(new ProgressSubscriber<List<CommunityRespBean>>(context, getView()) {
                    @Override
                    public void showError(BaseException e) {
                        super.showError(e);
                        CommunityPresenter.this.getView().onReqListFail(e.getCode(),e.getDisplayMessage());
                    }

                    @Override
                    public void onSuccess(List<CommunityRespBean> communityRespBeans) {
                        List<PageLayoutBean> pageLayoutBeans = toLayouts(communityRespBeans);
                        BaseListBean<PageLayoutBean> pageLayoutBeanBaseListBean = new BaseListBean<>();
                        pageLayoutBeanBaseListBean.setList(pageLayoutBeans);
                        CommunityPresenter.this.getView().onReqListSuccess(pageLayoutBeanBaseListBean);
                    }
                });
    }

    public void loadNextPage() {
        // pageNo is incremented before the request and is rolled back if the request fails.
        pageNo = pageNo + 1;
        // Captured so the failure path can tell whether another load changed pageNo while this
        // request was in flight.
        final int requestedPageNo = pageNo;
        PageReqBean pageReqBean = new PageReqBean(pageNo, pageSize);
        getModel().getFansPage(pageReqBean).compose(RxResponseTransformer.transformer()).subscribe(new ProgressSubscriber<BaseListBean<FansBean>>(context, getView()) {
            @Override
            public void showError(BaseException e) {
                super.showError(e);
                // Rolls back only if pageNo still holds this request's page. From 3 a call
                // requests 4 and a failure restores 3, but if loadHome reset pageNo in the
                // meantime, the reset value is kept.
                if (pageNo == requestedPageNo) pageNo = requestedPageNo - 1;
                CommunityPresenter.this.getView().onFansPageFail(e.getCode(),e.getDisplayMessage());
            }

            @Override
            public void onSuccess(BaseListBean<FansBean> fansBeanBaseListBean) {
                // On success the server's page number replaces the local count.
                pageNo = fansBeanBaseListBean.getPageNo();
                CommunityPresenter.this.getView().onFansLoaded(fansBeanBaseListBean);
            }
        });
    }

    /**
     * Topics screen: a topic section first, then the community list with the recommended-users
     * block mixed in.
     */
    public void loadTopics(){
        // Reset so the recommended-users request below asks for page 1.
        pageNo = 1;
        TopicReqBean topicReqBean = new TopicReqBean(1,4,null,null);
        Observable<ResponseBean<BaseListBean<TopicBean>>> topicTalentsObvs = getModel().getTopicPage(topicReqBean).subscribeOn(Schedulers.io());
        Observable<ResponseBean<List<CommunityRespBean>>> communityPageConfigObvs = getModel().getCommunities().subscribeOn(Schedulers.io());
        PageReqBean pageReqBean = new PageReqBean(pageNo, pageSize);
        Observable<ResponseBean<BaseListBean<FansBean>>> recommendedTalentsFollowObvs = getModel().getFansPage(pageReqBean).subscribeOn(Schedulers.io());
        Observable.zip(topicTalentsObvs, communityPageConfigObvs, recommendedTalentsFollowObvs, new Function3<ResponseBean<BaseListBean<TopicBean>>, ResponseBean<List<CommunityRespBean>>, ResponseBean<BaseListBean<FansBean>>, ResponseBean>() {
            @NonNull
            @Override
            public ResponseBean apply(@NonNull ResponseBean<BaseListBean<TopicBean>> topicBeanResponseBean, @NonNull ResponseBean<List<CommunityRespBean>> communityRespBeanBaseListBeanResponseBean, @NonNull ResponseBean<BaseListBean<FansBean>> baseListResponseBean2) throws Exception {
                List<PageLayoutBean> layoutBeanList = new ArrayList<>();
                // Only the topic and recommended-users responses are checked here. A failed one is
                // handed on unchanged so the transformer sees its code.
                if (!RxResponseTransformer.isSuccess(topicBeanResponseBean)) return topicBeanResponseBean;
                if (!RxResponseTransformer.isSuccess(baseListResponseBean2)) return baseListResponseBean2;
                PageLayoutBean topicList = wrapTopics(topicBeanResponseBean.getData().getList());
                if (topicList != null) {
                    // The title row and the topic row go first, above the feed, with a top margin
                    // of 24 on the title.
                    TitleBean titleBean = new TitleBean("话题精选");
                    titleBean.setMarginTop(24);
                    layoutBeanList.add(titleBean);
                    layoutBeanList.add(topicList);
                }

                List<PageLayoutBean> pageConfigBeans = toLayouts(communityRespBeanBaseListBeanResponseBean.getData());
                List<FansBean> followTalentsList = baseListResponseBean2.getData().getList();
                PageLayoutBean topTalentPageLayoutBean = new PageLayoutBean(25);
                pageNo = baseListResponseBean2.getData().getPageNo();
                topTalentPageLayoutBean.setLists(followTalentsList);
                // The recommended block goes in at index 2 when there are more than two feed rows
                // and is appended otherwise. Three rows give feed, feed, recommended, feed; two
                // rows give feed, feed, recommended. Unlike in loadHome, the block is added even
                // when its user list is empty. It is left out entirely when the feed is empty.
                if (pageConfigBeans != null) {
                    if (pageConfigBeans.size() > 2) {
                        pageConfigBeans.add(2, topTalentPageLayoutBean);
                    } else {
                        pageConfigBeans.add(topTalentPageLayoutBean);
                    }
                    layoutBeanList.addAll(pageConfigBeans);
                }
                // The merged response carries only the row list, with no page number.
                ResponseBean responseBean = new ResponseBean();
                responseBean.setCode(ErrorCode.successCode);
                BaseListBean baseListBean = new BaseListBean();
                baseListBean.setList(layoutBeanList);
                responseBean.setData(baseListBean);
                return responseBean;
            }
        }).compose((ObservableTransformer) RxResponseTransformer.transformer()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressListSubscriber<PageLayoutBean>(context, getView()) {
                    @Override
                    public void showError(BaseException e) {
                        super.showError(e);
                        CommunityPresenter.this.getView().onTopicPageFail(e.getCode(),e.getDisplayMessage());
                    }

                    @Override
                    public void onSuccess(BaseListBean<PageLayoutBean> page) {
                        CommunityPresenter.this.getView().onCommunityPageLoaded(page.getList());
                    }
                });
    }
}
