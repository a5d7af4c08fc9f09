/*
 * Serves as the common base for entries of a mixed-type list. It implements MultiItemEntity from
 * BaseRecyclerViewAdapterHelper, whose multi-type adapters call getItemType() to choose a layout
 * for each row. Subclasses fix that type by calling the one-argument constructor with one of the
 * TYPE_ constants. The generic lists field lets an entry carry a nested list of items of type T.
 */
package com.ds.complex.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * @Decription: 搜索综合页bean
 **/
public class PageLayoutBean<T> implements MultiItemEntity, Serializable {
    /**
     * Type codes are plain ints rather than an enum. The values 1 to 27 cover content rows, with 8
     * and 9 not declared here, and the 1000 to 1300 block is a separate range for page sections.
     * Each code must stay distinct, or two layouts would map to the same row type.
     */
    public final static int TYPE_DYNAMIC = 1;  //动态
    public final static int TYPE_INFO = 2; //资讯
    public final static int TYPE_CAMPAIGN = 3; //活动
    public final static int TYPE_TOPIC = 4;  //话题
    public final static int TYPE_HOTCAR = 5;    // 热搜
    public final static int TYPE_GOODS = 6; // 联想搜索商品
    public final static int TYPE_LINK = 7; // 第三方分享

    public final static int TYPE_QA = 10; // 问答列表
    public final static int TYPE_RELATED_TOPICS = 11; // 关联话题
    public final static int TYPE_RELATED_USERS = 12; // 关联用户
    public final static int TYPE_DYNAMIC_CARD = 13;  //动态卡片
    public final static int TYPE_ATTENTION = 14;  //首页关注
    public final static int TYPE_FEATURE_TOPIC = 15;  //明星首页精选话题
    public final static int TYPE_DG_BANNER = 16;  //BANNER
    public final static int TYPE_DG_LIN_DISTANCE = 17;  //间隔
    public final static int TYPE_DG_CIRCUSEE = 18;  //分页圈子列表
    public final static int TYPE_DG_VIDEO_BANNER = 19;  //视频Banner
    public final static int TYPE_DG_PHOTO = 20;  //图片列表

    public final static int TYPE_CIRCLE_BANNER = 21;       //Banner轮播
    public final static int TYPE_CIRCLE_LIST = 22;         //热门圈子列表
    public final static int TYPE_CIRCLE_ACTIVITY = 23;     //圈子活动
    public final static int TYPE_CIRCLE_CO_CREATION = 24;  //圈子共创
    public final static int TYPE_RECOMMEND_USERS = 25;  // 推荐用户未登录状态
    public final static int TYPE_COMMUNITY_NO_DATA = 26; // 社区无数据
    public final static int TYPE_COMMUNITY_TOPIC = 27;  // 社区话题

    public final static int TYPE_TITLE = 1300;  //标题
    public final static int TYPE_ENTRY = 1100;  //入口
    public final static int TYPE_ENTRY1 = 1200;  //入口1 3个
    public final static int TYPE_BANNER = 1000;  //banner图


    /**
     * Nothing in this class gives flag a meaning; only its getter and setter touch it.
     */
    private int flag;
    private int itemType;

    private List<T> lists;

    public int getFlag() {
        return flag;
    }

    /**
     * Returns whatever the constructor or setItemType stored. This is 0 when the no-argument
     * constructor was used and nothing was set, a value that matches no TYPE_ constant.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public List<T> getLists() {
        return lists;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setLists(List<T> lists) {
        this.lists = lists;
    }

    /**
     * Leaves itemType at 0. Subclasses with no explicit constructor, such as RecommendUserBean,
     * end up here.
     */
    public PageLayoutBean(){}

    public PageLayoutBean(int type) {
        this.itemType = type;
    }
}
