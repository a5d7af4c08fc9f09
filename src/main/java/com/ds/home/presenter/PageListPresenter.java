/*
 * Loads recommendation pages from one of two endpoints, chosen by searchMode, and converts each
 * recommendation into a typed page layout item for the view. It also keeps a map from dynamic id
 * to list position so sync events can update the matching adapter row. indexItems continues
 * numbering from nextPosition as pages are added, while reindexItems restarts at zero for a fresh
 * first page. applySyncData uses the recorded position to edit the DynamicBean in the adapter and
 * refresh that row, so the positions must match the adapter's data order.
 */
package com.ds.home.presenter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ds.baselib.base.BasePresenter;
import com.ds.baselib.bean.BaseListBean;
import com.ds.baselib.exception.BaseException;
import com.ds.baselib.rxjava.RxResponseTransformer;
import com.ds.baselib.rxjava.subscriber.ProgressSubscriber;
import com.ds.baselib.util.ConvertUtils;
import com.ds.common.bean.DynamicDataSyncBean;
import com.ds.complex.bean.CampaignBean;
import com.ds.complex.bean.DynamicBean;
import com.ds.complex.bean.InfoBean;
import com.ds.complex.bean.PageLayoutBean;
import com.ds.complex.bean.QaListBean;
import com.ds.home.bean.RecommendBean;
import com.ds.home.model.PageListModel;
import com.ds.home.presenter.contract.PageListContract;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 缓存列表数据集
 */
public class PageListPresenter extends BasePresenter<PageListContract.View, PageListModel> {

    /**
     * 列表动态位置
     */
    private HashMap<String, Integer> dynamicPositions = new HashMap<>();

    /**
     * 下一下位置
     */
    private int nextPosition = 0;

    /**
     * 搜索模式
     */
    private boolean searchMode = false;

    /**
     * 记录列表中动态的位置
     *
     * @param pageInfo
     */
    public void indexItems(BaseListBean<PageLayoutBean> pageInfo) {

        // A null page or a null or empty list leaves the positions and the counter unchanged.
        if (pageInfo != null) {
            List<PageLayoutBean> items = pageInfo.getList();
            if (items != null && items.size() > 0) {
                for (PageLayoutBean layoutBean : items) {
                    int itemType = layoutBean.getItemType();
                    if (itemType == PageLayoutBean.TYPE_DYNAMIC) {
                        // Keys are the dynamic id as a string, which applySyncData looks up with
                        // the sync key. A repeated id overwrites the earlier position.
                        this.dynamicPositions.put(String.valueOf(((DynamicBean) layoutBean).getDynamicId()), nextPosition);
                    }

                    if (itemType == PageLayoutBean.TYPE_DYNAMIC) {
                        this.dynamicPositions.put(String.valueOf(((DynamicBean) layoutBean).getDynamicId()), nextPosition);
                    }

                    // Every item advances the counter whatever its type, so a position is the
                    // item's index across all pages indexed since the last clear. Example: after a
                    // first page of 10 items, the third item of the second page gets position 12.
                    ++nextPosition;
                }
            }
        }
    }

    public void reindexItems(BaseListBean<PageLayoutBean> pageInfo) {
        // Clearing first drops positions from earlier pages, so the new list is numbered from 0.
        clearPositions();
        indexItems(pageInfo);
    }

    private void clearPositions() {
        dynamicPositions.clear();
        nextPosition = 0;
    }

    /**
     * 加载推荐列表
     */
    public void loadRecommend(int page, int pageSize) {
        // Recommend results are converted to layout items before reaching the view. Failures pass
        // the error code and display message to onReqListFail.
        getModel().getRecommendPageList(page, pageSize).compose(RxResponseTransformer.transformer())
                .subscribe(new ProgressSubscriber<BaseListBean<RecommendBean>>(context, getView()) {
                    @Override
                    public void showError(BaseException exception) {
                        super.showError(exception);
                        PageListPresenter.this.getView().onReqListFail(exception.getCode(), exception.getDisplayMessage());
                    }

                    @Override
                    public void onSuccess(BaseListBean<RecommendBean> listBean) {
                        BaseListBean<PageLayoutBean> baseListBean = convertList(listBean);
                        PageListPresenter.this.getView().onReqListSuccess(baseListBean);
                    }
                });
    }

    /**
     * 加载推荐信息流列表
     */
    public void loadSearchRecommend(int page, int pageSize) {
        // Same handling as loadRecommend, but the data comes from the feed endpoint used in search
        // mode.
        getModel().getRecommendFeedList(page, pageSize).compose(RxResponseTransformer.transformer())
                .subscribe(new ProgressSubscriber<BaseListBean<RecommendBean>>(context, getView()) {
                    @Override
                    public void showError(BaseException exception) {
                        super.showError(exception);
                        PageListPresenter.this.getView().onReqListFail(exception.getCode(), exception.getDisplayMessage());
                    }

                    @Override
                    public void onSuccess(BaseListBean<RecommendBean> listBean) {
                        BaseListBean<PageLayoutBean> baseListBean = convertList(listBean);
                        PageListPresenter.this.getView().onReqListSuccess(baseListBean);
                    }
                });
    }

    public void loadNextPage(int pageNo, int pageSize) {
        // searchMode picks the endpoint, so later pages come from the same source as earlier ones
        // as long as the mode is unchanged.
        if (this.searchMode) {
            loadSearchRecommend(pageNo, pageSize);
        } else {
            loadRecommend(pageNo, pageSize);
        }
    }

    /**
     * 获取搜索模式状态值
     *
     * @return
     */
    public boolean getSearchMode() {
        return this.searchMode;
    }

    /**
     * 缓存列表缩影值
     *
     * @param pageInfo
     */
    public void indexNormalList(BaseListBean<PageLayoutBean> pageInfo) {
        // Indexing a normal list also leaves search mode, so loadNextPage goes back to
        // loadRecommend.
        this.searchMode = false;
        indexItems(pageInfo);
    }

    private BaseListBean<PageLayoutBean> convertList(BaseListBean<RecommendBean> listBean) {
        // The result always carries a non-null list, which is empty when the input or its list is
        // null. Page counts are copied only from a non-null input.
        List<PageLayoutBean> pageLayoutBeans = new ArrayList<>();

        BaseListBean<PageLayoutBean> baseListBean = new BaseListBean<>();
        if (listBean != null) {
            baseListBean.setPageCount(listBean.getPageCount());
            baseListBean.setPageNo(listBean.getPageNo());
            baseListBean.setPageCount(listBean.getPageCount());
            baseListBean.setTotalCount(listBean.getTotalCount());
        }
        baseListBean.setList(pageLayoutBeans);

        if (listBean != null && listBean.getList() != null) {
            for (RecommendBean recommendBean : listBean.getList()) {
                String categoryId;
                RecommendBean.ObjectInfo objectInfo = recommendBean.getObjectInfo();
                // Items with no objectInfo, or with an empty category id, are skipped.
                if (objectInfo == null) continue;

                categoryId = recommendBean.getCategoryId();

                if (TextUtils.isEmpty(categoryId)) continue;

                // "1" takes getDynamic, "2" getArticle, "3" getActivity and "9" getQuestion. Any
                // other category, or a null object for the chosen one, drops the item, so the
                // output can be shorter than the input.
                switch (categoryId) {
                    case "2":
                        InfoBean infoBean = objectInfo.getArticle();
                        if (infoBean != null) {
                            pageLayoutBeans.add(infoBean);
                        }
                        break;
                    case "1":
                        DynamicBean dynamicBean = objectInfo.getDynamic();
                        if (dynamicBean != null) {
                            pageLayoutBeans.add(dynamicBean);
                        }
                        break;
                    case "3":
                        CampaignBean campaignBean = objectInfo.getActivity();
                        if (campaignBean != null) {
                            pageLayoutBeans.add(campaignBean);
                        }
                        break;
                    case "9":
                        QaListBean qaListBean = objectInfo.getQuestion();
                        if (qaListBean != null) {
                            pageLayoutBeans.add(qaListBean);
                        }
                        break;
                }
            }
        }

        return baseListBean;
    }

    public void applySyncData(DynamicDataSyncBean dynamicSyncBean, BaseQuickAdapter adapter) {
        // A null event does nothing, and so does a key with no recorded position.
        if (dynamicSyncBean == null)
            return;

        if (this.dynamicPositions.containsKey(dynamicSyncBean.getKey())) {
            // The stored position is used directly as an index into the adapter data, and that
            // item is cast to DynamicBean, so the index must still match the adapter's order.
            int index = dynamicPositions.get(dynamicSyncBean.getKey());
            DynamicBean dynamicAdListBean = (DynamicBean) adapter.getData().get(index);

            // Like and unlike set the liked flag to 1 or 0 and take the like count from the event
            // value; comment events set only the comment count. Counts use 0 as the ConvertUtils
            // fallback. Example: TYPE_LIKE with value "15" gives liked 1 and likedNumber 15.
            if (DynamicDataSyncBean.TYPE_LIKE.equals(dynamicSyncBean.getBusiness())) {
                // 点赞
                dynamicAdListBean.setLiked(1);
                int likedCount = ConvertUtils.toInteger(dynamicSyncBean.getValue(), 0);
                dynamicAdListBean.setLikedNumber(likedCount);

            } else if (DynamicDataSyncBean.TYPE_UNLIKE.equals(dynamicSyncBean.getBusiness())) {
                // 取消点赞
                dynamicAdListBean.setLiked(0);
                int likedCount = ConvertUtils.toInteger(dynamicSyncBean.getValue(), 0);
                dynamicAdListBean.setLikedNumber(likedCount);
            } else if (DynamicDataSyncBean.TYPE_COMMENT.equals(dynamicSyncBean.getBusiness())) {
                // 评论数
                int commentNumber = ConvertUtils.toInteger(dynamicSyncBean.getValue(), 0);
                dynamicAdListBean.setCommentNumber(commentNumber);
            }

            // Only this row is refreshed, even for an unrecognised business type, which leaves the
            // bean unchanged.
            adapter.notifyItemChanged(index);
        }

    }

    /**
     * This only changes which endpoint later loadNextPage calls use; it does not reset the
     * recorded positions.
     */
    public void setSearchMode(boolean status) {
        this.searchMode = status;
    }

}
