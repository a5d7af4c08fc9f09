/*
 * Resolves a city code and builds the home feed as one list of PageLayoutBean rows. loadHomeData
 * starts seven requests on the io scheduler and zips them once each has emitted. The rows go in
 * fixed order: banners, the circle row, campaigns, co-creation, recommendations, then a blank
 * title. The list is delivered on the main thread through a ProgressListSubscriber. After
 * delivery, indexByDynamicId is rebuilt so syncDynamicItem can update like and comment counts of
 * dynamic rows in the adapter. The public static build methods give the zip function access to the
 * private create methods.
 */
package com.ds.home.presenter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ds.baselib.base.BasePresenter;
import com.ds.baselib.base.IBaseListView;
import com.ds.baselib.bean.BaseListBean;
import com.ds.baselib.exception.BaseException;
import com.ds.baselib.exception.ErrorCode;
import com.ds.baselib.http.ResponseBean;
import com.ds.baselib.rxjava.RxResponseTransformer;
import com.ds.baselib.rxjava.subscriber.ProgressListSubscriber;
import com.ds.baselib.rxjava.subscriber.ProgressSubscriber;
import com.ds.baselib.util.ConvertUtils;
import com.ds.common.bean.CirCleBean;
import com.ds.common.bean.CoCreationShopBean;
import com.ds.common.bean.CommonPageConfigBean;
import com.ds.common.bean.DynamicDataSyncBean;
import com.ds.common.bean.req.AdConfigReqBean;
import com.ds.complex.bean.BannerBean;
import com.ds.complex.bean.CampaignBean;
import com.ds.complex.bean.CircleCoCreationBean;
import com.ds.complex.bean.CircleListBean;
import com.ds.complex.bean.DynamicBean;
import com.ds.complex.bean.InfoBean;
import com.ds.complex.bean.PageLayoutBean;
import com.ds.complex.bean.TitleBean;
import com.ds.home.bean.ProvinceAndCityBean;
import com.ds.home.bean.RecommendBean;
import com.ds.home.bean.req.ActivityReqBean;
import com.ds.home.bean.req.CircleReqBean;
import com.ds.home.bean.req.CoCreationShopListReqBean;
import com.ds.home.model.CircleModel;
import com.ds.home.presenter.contract.CirCleContract;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function7;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CirclePresenter extends BasePresenter<CirCleContract.View, CircleModel> {

    /**
     * Maps a dynamic id, as a string, to its row index in the last delivered layout list.
     * syncDynamicItem uses the stored value directly as the adapter position.
     */
    private HashMap<String, Integer> indexByDynamicId = new HashMap<>();

    /**
     * A null response gives no callback. An error first runs the default handling, then
     * onGetCityCodeFail.
     */
    public void loadCityCode(String cityName) {
        getModel().getCityInfo(cityName).compose(RxResponseTransformer.transformer())
                .subscribe(new ProgressSubscriber<ProvinceAndCityBean>(context, getView()) {
                    @Override
                    public void showError(BaseException e) {
                        super.showError(e);
                            CirclePresenter.this.getView().onGetCityCodeFail();
                    }

                    @Override
                    public void onSuccess(ProvinceAndCityBean bean) {
                        if (bean != null) {
                            CirclePresenter.this.getView().onGetCityCodeSuccess(bean.getAreaCode());
                        }
                    }
                });
    }

    /**
     * cityCode must be non-null because equals is called on it. A value of "0" drops the city from
     * the campaign request only; the co-creation shop request still receives "0". If any of the
     * seven sources fails, zip fails and the subscriber's showError runs. If they succeed, the
     * feed is emitted once.
     */
    public void loadHomeData(String cityCode, String startTime, String endTime) {

        // banner
        AdConfigReqBean typeReqBean = new AdConfigReqBean(null, "SOCIAL_SYX_11");
        Observable<ResponseBean<BaseListBean<CommonPageConfigBean>>> bannerObservable = getModel().getAdConfig(typeReqBean).subscribeOn(Schedulers.io());

        Observable<ResponseBean<List<CirCleBean.CirCleItemBean>>> myCircleObservable =
                getModel().getCircleItemList().subscribeOn(Schedulers.io());

        // 圈子
        CircleReqBean cirCleListReqBean = new CircleReqBean(0);
        // Asks for page 0 with five circles. The result becomes the myCircles list of the circle
        // row.
        cirCleListReqBean.setPageNo(0L);
        cirCleListReqBean.setPageSize(5);
        Observable<ResponseBean<BaseListBean<CirCleBean.CirCleItemBean>>> circleObservable = getModel().getCircleList(cirCleListReqBean).subscribeOn(Schedulers.io());

        // 精彩活动
        ActivityReqBean activityReqBean = new ActivityReqBean(cityCode.equals("0") ? null : cityCode, startTime, endTime);
        Observable<ResponseBean<List<CampaignBean>>> campaignObservable = getModel().getActivityList(activityReqBean).subscribeOn(Schedulers.io());

        // 推荐内容
        Observable<ResponseBean<BaseListBean<RecommendBean>>> recommendObservable = getModel().getRecommendList(1, 50).subscribeOn(Schedulers.io());

        // 车主共享+横幅
        AdConfigReqBean coCreationBannerReqBean = new AdConfigReqBean(null, "SOCIAL_SYX_08");
        Observable<ResponseBean<BaseListBean<CommonPageConfigBean>>> coCreationBannerObservable = getModel().getAdConfig(coCreationBannerReqBean).subscribeOn(Schedulers.io());

        // Asks for page 0 with two shops, which matches the at most two shop slots that
        // createCoCreationLayouts fills.
        CoCreationShopListReqBean coCreationShopListReqBean = new CoCreationShopListReqBean(0, 2, cityCode);
        // 车主共享
        Observable<ResponseBean<BaseListBean<CoCreationShopBean>>> coCreationObservable = getModel().getCoCreationShopList(coCreationShopListReqBean).subscribeOn(Schedulers.io());

        // zip pairs the first emission of each source. The order of the seven arguments must match
        // the parameter order of the Function7.
        Observable.zip(bannerObservable, myCircleObservable, circleObservable,
                campaignObservable, recommendObservable, coCreationBannerObservable, coCreationObservable,
                new Function7<ResponseBean<BaseListBean<CommonPageConfigBean>>,
                        ResponseBean<List<CirCleBean.CirCleItemBean>>,
                        ResponseBean<BaseListBean<CirCleBean.CirCleItemBean>>,
                        ResponseBean<List<CampaignBean>>,
                        ResponseBean<BaseListBean<RecommendBean>>,
                        ResponseBean<BaseListBean<CommonPageConfigBean>>,
                        ResponseBean<BaseListBean<CoCreationShopBean>>,
                        ResponseBean>() {
                    @NonNull
                    @Override
                    public ResponseBean apply(@NonNull ResponseBean<BaseListBean<CommonPageConfigBean>> homeBannerBean,
                                              @NonNull ResponseBean<List<CirCleBean.CirCleItemBean>> myCircleBean,
                                              @NonNull ResponseBean<BaseListBean<CirCleBean.CirCleItemBean>> circleBean,
                                              @NonNull ResponseBean<List<CampaignBean>> campaignBeans,
                                              @NonNull ResponseBean<BaseListBean<RecommendBean>> recommendBeanBaseListBean,
                                              @NonNull ResponseBean<BaseListBean<CommonPageConfigBean>> coCreationBannerBaseListBean,
                                              @NonNull ResponseBean<BaseListBean<CoCreationShopBean>> coCreationShopBaseListBean) throws Exception {
                        // The order of these calls sets the row order, and therefore the positions
                        // that indexLayouts later records.
                        BaseListBean bean = new BaseListBean();
                        List<PageLayoutBean> subItems = new ArrayList<>();
                        subItems.addAll(buildBannerSection(CirclePresenter.this, homeBannerBean.getData()));
                        subItems.add(buildCircleSection(CirclePresenter.this, myCircleBean.getData(), circleBean.getData()));
                        subItems.addAll(buildCampaignSection(CirclePresenter.this, campaignBeans.getData()));
                        subItems.addAll(buildCoCreationSection(CirclePresenter.this, coCreationBannerBaseListBean.getData(), coCreationShopBaseListBean.getData()));
                        subItems.addAll(buildRecommendSection(CirclePresenter.this, recommendBeanBaseListBean.getData()));
                        // Adds a trailing blank title row. When recommendations exist, the section
                        // adds its own blank row too, so the feed ends with two.
                        subItems.add(new TitleBean(""));
                        bean.setList(subItems);
                        ResponseBean responseBean = new ResponseBean();
                        // Marks the combined response with the success code before it goes through
                        // RxResponseTransformer.
                        responseBean.setCode(ErrorCode.successCode);
                        responseBean.setData(bean);
                        return responseBean;
                    }


                }).compose((ObservableTransformer) RxResponseTransformer.transformer()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressListSubscriber<PageLayoutBean>(context, (IBaseListView) getView()) {

                    @Override
                    public void showError(BaseException e) {
                        super.showError(e);
                            CirclePresenter.this.getView().onGetCityFail(e.getCode(), e.getDisplayMessage());
                    }

                    @Override
                    public void onSuccess(BaseListBean<PageLayoutBean> bean) {
                        super.onSuccess(bean);
                        // Clearing before indexing keeps ids from an earlier feed from pointing at
                        // positions in the new one.
                        indexByDynamicId.clear();
                        indexLayouts(bean.getList());
                            CirclePresenter.this.getView().onGetPageLayouts(bean.getList());
                    }
                });
    }

    /**
     * Records only rows whose type is TYPE_DYNAMIC and casts them to DynamicBean. Indices count
     * every row, including banners and titles. Take one banner, the circle row, the campaign title
     * and layout, no co-creation, then the content title and a dynamic row: that dynamic row is
     * stored at 5. Entries are added, not cleared, here.
     */
    public void indexLayouts(List<PageLayoutBean> list) {
        if (list != null && list.size() > 0) {
            PageLayoutBean item;
            int size = list.size();
            for (int i = 0; i < size; i++) {
                item = list.get(i);
                if (item.getItemType() == PageLayoutBean.TYPE_DYNAMIC) {
                    indexByDynamicId.put(String.valueOf(((DynamicBean) item).getDynamicId()), i);
                }
            }
        }
    }

    /**
     * Uses the stored position directly and casts the adapter row at it to DynamicBean, so the
     * adapter data must be in the same order as the indexed list. A like sets liked to 1 and an
     * unlike sets liked to 0; both take the count from the value, with 0 as the fallback. A
     * comment event sets the comment count the same way. Other business types change nothing but
     * still refresh the row.
     */
    public void syncDynamicItem(DynamicDataSyncBean dataSyncBean, BaseQuickAdapter adapter) {
        if(dataSyncBean == null){
            return;
        }
        if(indexByDynamicId.containsKey(dataSyncBean.getKey())){
            int position = indexByDynamicId.get(dataSyncBean.getKey());
            DynamicBean dynamicBean = ((DynamicBean) adapter.getData().get(position));
            if(DynamicDataSyncBean.TYPE_LIKE.equals(dataSyncBean.getBusiness())){
                dynamicBean.setLiked(1);
                dynamicBean.setLikedNumber(ConvertUtils.toInteger(dataSyncBean.getValue(), 0));
            }else if(DynamicDataSyncBean.TYPE_UNLIKE.equals(dataSyncBean.getBusiness())){
                dynamicBean.setLiked(0);
                dynamicBean.setLikedNumber(ConvertUtils.toInteger(dataSyncBean.getValue(), 0));
            }else if(DynamicDataSyncBean.TYPE_COMMENT.equals(dataSyncBean.getBusiness())){
                dynamicBean.setCommentNumber(ConvertUtils.toInteger(dataSyncBean.getValue(), 0));
            }
            adapter.notifyItemChanged(position);
        }
    }

    /**
     * Makes one type 21 layout per config entry, with one BannerBean per spec entry. The loop
     * breaks at the first entry with an empty spec, so all later entries are dropped. The list
     * bean passed in, and each entry's spec, must be non-null.
     */
    private List<PageLayoutBean> createBannerLayouts(BaseListBean<CommonPageConfigBean> baseListBean) {
        List<PageLayoutBean> subItems = new ArrayList<>();
        List<CommonPageConfigBean> lists = baseListBean.getList();
        if (lists != null && !lists.isEmpty()) {
            for (CommonPageConfigBean item : lists) {

                List<CommonPageConfigBean.ConfigInfo> spec = item.getSpec();
                PageLayoutBean<BannerBean> bannerLayout = new PageLayoutBean<>(21);
                List<BannerBean> bannerBeans = new ArrayList<>();
                for (CommonPageConfigBean.ConfigInfo config : spec) {
                    bannerBeans.add(new BannerBean(config.getThumbnailImg(), config.getAppUrl(),
                            config.getMinVersion(), config.getUpgradePrompt()));
                }
                if (bannerBeans.isEmpty()) {
                    break;
                }
                bannerLayout.setLists(bannerBeans);
                subItems.add(bannerLayout);
            }
        }
        return subItems;
    }

    /**
     * In loadHomeData, circleList receives the getCircleItemList result and myCircleBean receives
     * the five-circle paged result. circleList is stored even when it is null.
     */
    private PageLayoutBean createCircleLayout(List<CirCleBean.CirCleItemBean> circleList,
                                              BaseListBean myCircleBean) {
        CircleListBean circleListBean = new CircleListBean();
        circleListBean.setItemType(PageLayoutBean.TYPE_CIRCLE_LIST);
        circleListBean.setLists(circleList);
        if (myCircleBean != null && myCircleBean.getList() != null) {
            circleListBean.setMyCircles(myCircleBean.getList());
        }
        return circleListBean;
    }

    /**
     * Always returns two rows, a title and a type 23 layout, even when campaignData is null; in
     * that case the layout's lists are simply left unset.
     */
    private List<PageLayoutBean> createCampaignLayouts(List<CampaignBean> campaignData) {
        List<PageLayoutBean> subItems = new ArrayList<>();
        subItems.add(new TitleBean("精彩活动", "更多", TitleBean.TitleType.styleFive));
        PageLayoutBean<CampaignBean> campaignLayout = new PageLayoutBean<>(23);
        if (campaignData != null) {
            campaignLayout.setLists(campaignData);
        }
        subItems.add(campaignLayout);
        return subItems;
    }

    /**
     * A null source or list yields no rows, not even the blank row. The title appears only when
     * the response is page 1 and has items. Category "1" adds the dynamic and "2" adds the
     * article. Entries with no object info, an empty category, any other category or a null
     * payload are skipped. Example: page 1 with categories 1, 2 and 3 gives title, dynamic,
     * article and blank, which is 4 rows.
     */
    private List<PageLayoutBean> createRecommendLayouts(BaseListBean<RecommendBean> dataSource) {
        List<PageLayoutBean> subItems = new ArrayList<>();
        if (dataSource == null || dataSource.getList() == null) {
            return subItems;
        }
        if (dataSource.getPageNo() == 1 && dataSource.getList() != null && dataSource.getList().size() > 0) {
            TitleBean title = new TitleBean("精彩内容");
            title.setMarginBottom(1);
            subItems.add(title);
        }
        for (RecommendBean item : dataSource.getList()) {
            RecommendBean.ObjectInfo objectInfo = item.getObjectInfo();
            if (objectInfo == null) {
                continue;
            }
            String categoryId = item.getCategoryId();
            if (TextUtils.isEmpty(categoryId)) {
                continue;
            }
            switch (categoryId) {
                case "1":
                    DynamicBean dynamicBean = objectInfo.getDynamic();
                    if (dynamicBean != null) {
                        subItems.add(dynamicBean);
                    }
                    break;
                case "2":
                    InfoBean infoBean = objectInfo.getArticle();
                    if (infoBean != null) {
                        subItems.add(infoBean);
                    }
                    break;
            }

        }

        subItems.add(new TitleBean(""));

        return subItems;
    }

    /**
     * Takes raw types, so the zip function's ResponseBean data passes to the typed builders
     * without a generic check. The methods below follow the same pattern.
     */
    public static List buildBannerSection(CirclePresenter presenter,
                                               BaseListBean dataSource){
        return presenter.createBannerLayouts(dataSource);
    }

    public static PageLayoutBean buildCircleSection(CirclePresenter presenter,
                                                    List circleList,
                                                    BaseListBean myCircleBean){
        return presenter.createCircleLayout(circleList, myCircleBean);
    }

    public static List buildCampaignSection(CirclePresenter presenter, List campaignData){
        return presenter.createCampaignLayouts(campaignData);
    }

    public static List buildCoCreationSection(CirclePresenter presenter,
                                              BaseListBean pageConfigBeanBaseListBean,
                                              BaseListBean coCreationShopBeanBaseListBean){
        return presenter.createCoCreationLayouts(pageConfigBeanBaseListBean, coCreationShopBeanBaseListBean);
    }
    
    public static List buildRecommendSection(CirclePresenter presenter, BaseListBean dataSource){
        return presenter.createRecommendLayouts(dataSource);
    }

    /**
     * The bean is created from the first spec of the first config entry, giving the top image, the
     * name as content and the link, and also whenever the shop list is non-empty. The first shop
     * goes to slot 1 and the second to slot 2; any further shops are ignored. With neither source
     * present, no rows are returned. A non-null list bean must have a non-null list. Example: no
     * config and 3 shops gives a title plus a bean holding shops 1 and 2.
     */
    private List<PageLayoutBean> createCoCreationLayouts(BaseListBean<CommonPageConfigBean>
                                                                 commentPageConfigBean,
                                                         BaseListBean<CoCreationShopBean> coCreationShopLis){
        List<PageLayoutBean> subItems = new ArrayList<>();
        CircleCoCreationBean coCreationBean = null;
        if(commentPageConfigBean != null &&! commentPageConfigBean.getList().isEmpty()){
            List<CommonPageConfigBean.ConfigInfo> configInfoList= commentPageConfigBean.getList().get(0).getSpec();
            if(configInfoList != null &&configInfoList.size()>0){
                coCreationBean = new CircleCoCreationBean();
                CommonPageConfigBean.ConfigInfo coCreationTop = configInfoList.get(0);
                coCreationBean.setCoCreationTopImgUrl(coCreationTop.getThumbnailImg());
                coCreationBean.setCoCreationTopContent(coCreationTop.getName());
                coCreationBean.setLinkUrl(coCreationTop.getAppUrl());
            }
        }
        if(coCreationShopLis != null&&! coCreationShopLis.getList().isEmpty()){
            if(coCreationBean == null){
                coCreationBean = new CircleCoCreationBean();
            }
            List<CoCreationShopBean> shopBeanList = coCreationShopLis.getList();
            coCreationBean.setShopBean1(shopBeanList.get(0));
            if(shopBeanList.size() > 1){
                coCreationBean.setShopBean2(shopBeanList.get(1));
            }
        }

        if(coCreationBean != null) {
            subItems.add(new TitleBean("车主共享+", "更多福利", TitleBean.TitleType.styleSix));
            coCreationBean.setItemType(PageLayoutBean.TYPE_CIRCLE_CO_CREATION);
            subItems.add(coCreationBean);
        }
        return  subItems;
    }
}
