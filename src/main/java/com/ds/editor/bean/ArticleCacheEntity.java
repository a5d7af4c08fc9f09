/*
 * Snapshot of an article draft: its ordered content blocks, chosen topics, title, location, and a
 * header image kept both as an online URL and a local path.
 */
package com.ds.editor.bean;

import com.ds.amap.bean.LocationBean;
import com.ds.baselib.bean.BaseEntity;
import com.ds.common.bean.TopicBean;

import java.util.List;

public class ArticleCacheEntity extends BaseEntity {
    public List<ArticleContentEntity> contentList;

    public List<TopicBean> topicBeanList;

    public String onlineHeaderImgUrl;
    public String locationHeaderImgUrl;

    public String title;

    public LocationBean locationBean;
}
