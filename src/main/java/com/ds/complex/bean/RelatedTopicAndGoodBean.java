/*
 * Groups three paged result sets: related goods, topics and users, each wrapped in BaseListBean
 * with its own element type. Any of the three is null if it was never set, so callers need to
 * check each one before reading its pages.
 */
package com.ds.complex.bean;

import com.ds.baselib.bean.BaseEntity;
import com.ds.baselib.bean.BaseListBean;

public class RelatedTopicAndGoodBean extends BaseEntity {

    private BaseListBean<HotGoodsBean> goodsPageData;
    private BaseListBean<HotTopicBean> topicPageData;
    private BaseListBean<FansBean> userPageData;

    public BaseListBean<HotGoodsBean> getGoodsPageData() {
        return goodsPageData;
    }

    public BaseListBean<HotTopicBean> getTopicPageData() {
        return topicPageData;
    }

    public BaseListBean<FansBean> getUserPageData() {
        return userPageData;
    }

    public void setGoodsPageData(BaseListBean<HotGoodsBean> goodsPageData) {
        this.goodsPageData = goodsPageData;
    }

    public void setTopicPageData(BaseListBean<HotTopicBean> topicPageData) {
        this.topicPageData = topicPageData;
    }

    public void setUserPageData(BaseListBean<FansBean> userPageData) {
        this.userPageData = userPageData;
    }
}
