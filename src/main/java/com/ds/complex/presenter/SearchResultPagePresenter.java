/*
 * Drives the combined search results screen. It asks the model for related users, topics and
 * goods, and for a paged content feed. It turns each response into a flat list of PageLayoutBean
 * rows and hands that list to the view. It also remembers the absolute list position of every
 * dynamic row, so that later like, unlike and comment events can patch that row in the adapter in
 * place. The caller fills that position map with recordDynamicPositions on each loaded page in
 * display order, and must call reset before positions restart at zero.
 */
package com.ds.complex.presenter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ds.baselib.base.BasePresenter;
import com.ds.baselib.bean.BaseListBean;
import com.ds.baselib.exception.BaseException;
import com.ds.baselib.rxjava.RxResponseTransformer;
import com.ds.baselib.rxjava.subscriber.ProgressSubscriber;
import com.ds.baselib.util.ConvertUtils;
import com.ds.common.bean.DynamicDataSyncBean;
import com.ds.complex.R;
import com.ds.complex.bean.DynamicBean;
import com.ds.complex.bean.FansBean;
import com.ds.complex.bean.HotGoodsBean;
import com.ds.complex.bean.HotTopicBean;
import com.ds.complex.bean.PageLayoutBean;
import com.ds.complex.bean.RelatedTopicAndGoodBean;
import com.ds.complex.bean.SearchComplexContentBean;
import com.ds.complex.bean.TitleBean;
import com.ds.complex.model.SearchModel;
import com.ds.complex.presenter.contract.SearchPageContract;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SearchResultPagePresenter extends BasePresenter<SearchPageContract.SearchComplexView, SearchModel> {

    /**
     * Maps a dynamic's id, as a decimal string, to its absolute position in the adapter list; a
     * repeated id keeps only the last position recorded.
     */
    private HashMap<String, Integer> dynamicIndexMap = new HashMap<>();
    /**
     * Running position of the next row across all pages passed to recordDynamicPositions; it only
     * grows until reset sets it back to 0.
     */
    private int itemIndex = 0;

    /**
     * Flattens one page of mixed search hits into layout rows and copies the paging fields, so the
     * view sees the same page number and totals the server sent.
     */
    private BaseListBean<PageLayoutBean> convertSearchContent(BaseListBean<SearchComplexContentBean> baseListBean) {
        List<PageLayoutBean> pageLayoutBeans = new ArrayList<>();
        BaseListBean<PageLayoutBean> pageLayoutBeanBaseListBean = new BaseListBean<>();
        pageLayoutBeanBaseListBean.setPageCount(baseListBean.getPageCount());
        pageLayoutBeanBaseListBean.setPageNo(baseListBean.getPageNo());
        pageLayoutBeanBaseListBean.setPageCount(baseListBean.getPageCount());
        pageLayoutBeanBaseListBean.setTotalCount(baseListBean.getTotalCount());
        pageLayoutBeanBaseListBean.setList(pageLayoutBeans);

        // A null or empty hit list still returns a page with an empty row list, not a null list.
        if (null != baseListBean.getList() && !baseListBean.getList().isEmpty()){
            for (SearchComplexContentBean complexContentBean : baseListBean.getList()){
                // biz types: 1 dynamic, 2 news, 3 activity, 9 Q&A
                switch (complexContentBean.getBizType()){
                    case 1:
                        pageLayoutBeans.add(complexContentBean.getDynamicInfo());
                        break;
                    case 3:
                        pageLayoutBeans.add(complexContentBean.getActivityInfo());
                        break;
                    case 2:
                        pageLayoutBeans.add(complexContentBean.getNewsInfo());
                        break;
                    case 9:
                        pageLayoutBeans.add(complexContentBean.getQaInfo());
                        break;
                }
            }
        }
        return pageLayoutBeanBaseListBean;
    }

    /**
     * Builds the related block as up to three sections in fixed order: users, then topics, then
     * goods. Each section is a title row followed by one row holding the whole section list, so
     * the result has 0, 2, 4 or 6 rows and carries no paging fields.
     */
    private BaseListBean<PageLayoutBean> buildRelatedLayouts(RelatedTopicAndGoodBean data) {
        List<PageLayoutBean> pageLayoutBeans = new ArrayList<>();
        BaseListBean<PageLayoutBean> pageLayoutBeanBaseListBean = new BaseListBean<>();
        pageLayoutBeanBaseListBean.setList(pageLayoutBeans);
        // 关联用户
        BaseListBean<FansBean> userPageData = data.getUserPageData();
        // A section appears only when its page and its list are present and non-empty; otherwise
        // it is skipped, title included.
        if (null != userPageData && null != userPageData.getList() && userPageData.getList().size() > 0) {
            List<FansBean> dataList = userPageData.getList();

            PageLayoutBean<FansBean> topicPageLayoutBean = new PageLayoutBean<>();
            topicPageLayoutBean.setLists(dataList);
            topicPageLayoutBean.setItemType(PageLayoutBean.TYPE_RELATED_USERS);

            // The formatted count is the server's total count, not the size of the returned list,
            // so a title can show a larger number than the items in its row.
            String totalText = String.format(getContext().getString(R.string.complex_good_total_num), userPageData.getTotalCount());

            TitleBean titleBeanUser = new TitleBean(getContext().getString(R.string.complex_related_user), totalText, TitleBean.TitleType.styleThree);
            // Adding the title before the content row keeps each heading directly above its
            // section in the flat list.
            pageLayoutBeans.add(titleBeanUser);
            pageLayoutBeans.add(topicPageLayoutBean);
        }
        // 关联话题
        BaseListBean<HotTopicBean> topicPageData = data.getTopicPageData();
        if (null != topicPageData && null != topicPageData.getList() && topicPageData.getList().size() > 0) {
            List<HotTopicBean> dataList = topicPageData.getList();

            PageLayoutBean<HotTopicBean> topicPageLayoutBean = new PageLayoutBean<>();
            topicPageLayoutBean.setLists(dataList);
            topicPageLayoutBean.setItemType(PageLayoutBean.TYPE_RELATED_TOPICS);

            String totalText = String.format(getContext().getString(R.string.complex_topic_total_num), topicPageData.getTotalCount());

            TitleBean titleBeanTopic = new TitleBean(getContext().getString(R.string.complex_related_topic), totalText, TitleBean.TitleType.styleOne);
            pageLayoutBeans.add(titleBeanTopic);
            pageLayoutBeans.add(topicPageLayoutBean);
        }

        // 关联商品
        BaseListBean<HotGoodsBean> goodsPageData = data.getGoodsPageData();
        if (null != goodsPageData && null != goodsPageData.getList() && goodsPageData.getList().size() > 0) {
            List<HotGoodsBean> dataList = goodsPageData.getList();

            PageLayoutBean<HotGoodsBean> goodPageLayoutBean = new PageLayoutBean<>();
            goodPageLayoutBean.setLists(dataList);
            goodPageLayoutBean.setItemType(PageLayoutBean.TYPE_GOODS);

            String totalText = String.format(getContext().getString(R.string.complex_good_total_num), goodsPageData.getTotalCount());

            TitleBean titleBeanGoods = new TitleBean(getContext().getString(R.string.complex_related_goods), totalText, TitleBean.TitleType.styleTwo);
            pageLayoutBeans.add(titleBeanGoods);
            pageLayoutBeans.add(goodPageLayoutBean);
        }
        return pageLayoutBeanBaseListBean;
    }

    /**
     * Walks one page of rows in display order, storing the position of each dynamic row and
     * advancing the counter for every row. Pages must be passed in the order they are appended to
     * the adapter: after a first page of 10 rows, a dynamic at index 2 of the second page is
     * stored as 12.
     */
    public void recordDynamicPositions(BaseListBean<PageLayoutBean> baseListBean) {
        if (baseListBean != null) {
            List<PageLayoutBean> dataList = baseListBean.getList();
            if (null != dataList && dataList.size() > 0) {
                for (PageLayoutBean item : dataList) {
                    // item type 1 is a dynamic
                    if (item.getItemType() == PageLayoutBean.TYPE_DYNAMIC) {
                        // The cast holds only if every row tagged TYPE_DYNAMIC is a DynamicBean.
                        DynamicBean dynamicBean = (DynamicBean) item;
                        dynamicIndexMap.put(String.valueOf(dynamicBean.getDynamicId()), itemIndex);
                    }
                    // Non-dynamic rows are counted too, so stored positions match adapter
                    // positions.
                    itemIndex++;
                }
            }
        }
    }

    /**
     * Clears the map and the counter; call it before a fresh first page, so positions start again
     * at 0 and ids from the previous search no longer point at rows.
     */
    public void reset() {
        itemIndex = 0; dynamicIndexMap.clear();
    }

    /**
     * Loads the related users, topics and goods for a keyword, then passes the built rows to the
     * view, or passes the error code and message on failure.
     */
    public void searchRelated(String searchKey) {
        getModel().getRelatedTopicAndGoods(searchKey)
                .compose(RxResponseTransformer.transformer())
                .subscribe(new ProgressSubscriber<RelatedTopicAndGoodBean>(context, getView()) {
                    @Override
                    public void showError(BaseException error) {
                        // The base error handling runs first, then the view gets the code and
                        // display message through its own related-failure callback.
                        super.showError(error);
                        SearchResultPagePresenter.this.getView().onRelatedFail(error.getCode(), error.getDisplayMessage());
                    }

                    @Override
                    public void onSuccess(RelatedTopicAndGoodBean baseBean) {
                        // A null body reaches neither view callback.
                        if (null != baseBean) {
                            BaseListBean pageLayoutBeanList = convertRelatedData(SearchResultPagePresenter.this, baseBean);
                            SearchResultPagePresenter.this.getView().onRelatedLoaded(pageLayoutBeanList);
                        }
                    }
                });
    }

    /**
     * Requests one page of mixed content for a keyword and delivers it converted to layout rows;
     * recording dynamic positions is left to the caller.
     */
    public void searchContent(int pageNum, int pageSize, String searchKey) {
        getModel().getSearchContent(pageNum, pageSize, searchKey)
                .compose(RxResponseTransformer.transformer())
                .subscribe(new ProgressSubscriber<BaseListBean<SearchComplexContentBean>>(context, getView()) {
                    @Override
                    public void showError(BaseException error) {
                        super.showError(error);
                        SearchResultPagePresenter.this.getView().onSearchFail(error.getCode(), error.getDisplayMessage());
                    }

                    @Override
                    public void onSuccess(BaseListBean<SearchComplexContentBean> baseBean) {
                        if (null != baseBean) {
                            // Converted through the static helper on the outer instance; the raw
                            // result holds PageLayoutBean rows with the server's paging fields.
                            BaseListBean baseListBean = convertSearchPage(SearchResultPagePresenter.this, baseBean);
                            SearchResultPagePresenter.this.getView().onSearchLoaded(baseListBean);
                        }
                    }
                });
    }

    /**
     * Applies a like, unlike or comment event to the dynamic row it concerns, found through the
     * position map by the event's key, then redraws only that row. Events for dynamics that were
     * never recorded are ignored. The adapter data must still be in the recorded order, because
     * the stored position is used directly as an index.
     */
    public void syncDynamicState(DynamicDataSyncBean dynamicDataSyncBean, BaseQuickAdapter quickAdapter) {
        if (dynamicIndexMap.containsKey(dynamicDataSyncBean.getKey())) {
            int index = dynamicIndexMap.get(dynamicDataSyncBean.getKey());
            DynamicBean dynamicBean = (DynamicBean) quickAdapter.getData().get(index);
            // Like and unlike set the liked flag and replace the like count with the event value;
            // a comment event replaces only the comment count. The value is parsed with a default
            // of 0, so a value of "12" sets 12.
            if (DynamicDataSyncBean.TYPE_LIKE.equals(dynamicDataSyncBean.getBusiness())) {
                dynamicBean.setLiked(1);
                dynamicBean.setLikedNumber(ConvertUtils.toInteger(dynamicDataSyncBean.getValue(), 0));
            } else if (DynamicDataSyncBean.TYPE_UNLIKE.equals(dynamicDataSyncBean.getBusiness())) {
                dynamicBean.setLiked(0);
                dynamicBean.setLikedNumber(ConvertUtils.toInteger(dynamicDataSyncBean.getValue(), 0));
            } else if (DynamicDataSyncBean.TYPE_COMMENT.equals(dynamicDataSyncBean.getBusiness())) {
                dynamicBean.setCommentNumber(ConvertUtils.toInteger(dynamicDataSyncBean.getValue(), 0));
            }
            // The row is redrawn even when the business type matched none of the three cases.
            quickAdapter.notifyItemChanged(index);
        }
    }

    /**
     * Static entry points that delegate to the instance conversions; the subscribers in
     * searchContent and searchRelated call them with the outer presenter.
     */
    public static BaseListBean convertSearchPage(SearchResultPagePresenter instance, BaseListBean baseListBean) {
        return instance.convertSearchContent(baseListBean);
    }

    public static BaseListBean convertRelatedData(SearchResultPagePresenter instance, RelatedTopicAndGoodBean baseBean) {
        return instance.buildRelatedLayouts(baseBean);
    }
}
