/*
 * Groups two lists of circles, the ones the user has joined and the recommended ones, and defines
 * integer codes for circle type and audit status. Each list element is a CirCleItemBean, which
 * implements MultiItemEntity so a multi-type list adapter from the BaseRecyclerViewAdapterHelper
 * library can pick a row layout from its itemType. The outer constructor stores the two lists, and
 * either can be replaced later through the setters.
 */
package com.ds.common.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.ds.baselib.bean.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class CirCleBean extends BaseEntity {

    /***
     * 加入的圈子列表
     */
    private List<CirCleItemBean> joinedCircles;
    /****
     * 推荐的圈子
     */
    private List<CirCleItemBean> recommendCircles;

    /**
     * Stores the references passed in, not copies, so later changes to the caller's lists show
     * through the getters.
     */
    public CirCleBean(List<CirCleItemBean> joinedCircles, List<CirCleItemBean> recommendCircles) {
        this.joinedCircles = joinedCircles;
        this.recommendCircles = recommendCircles;
    }

    public List<CirCleItemBean> getJoinedCircles() {
        return joinedCircles;
    }

    public List<CirCleItemBean> getRecommendCircles() {
        return recommendCircles;
    }

    public void setJoinedCircles(List<CirCleItemBean> joinedCircles) {
        this.joinedCircles = joinedCircles;
    }

    public void setRecommendCircles(List<CirCleItemBean> recommendCircles) {
        this.recommendCircles = recommendCircles;
    }

    /**
     * 圈标类型
     */
    public static class CircleType implements Serializable {

        /**
         * 全部
         */
        public static final int All = -1;
        /**
         * 兴趣圈
         */
        public static final int INTEREST = 0;
        /**
         * 车友圈
         */
        public static final int CAR = 1;

    }

    /**
     * 圈标状态
     */
    public static class CircleStatus implements Serializable {

        /**
         * 未加入
         */
        public static final int NOT_JOIN = -1;
        /**
         * 审核中
         */
        public static final int AUDITING = 0;

        /**
         * 通过
         */
        public static final int PASSED = 1;
        /**
         * 拒绝
         */
        public static final int REFUSE = 2;
    }

    public static class CirCleItemBean extends BaseEntity implements MultiItemEntity {

        /**
         * id is a boxed Long, and the constructors taking only itemType, or itemType and name,
         * leave it null; unboxing getId() into a long would then throw NullPointerException.
         */
        private Long id;
        private String name;
        private int joinedCount;
        private int itemType = 0;
        /****状态
         * -1 未加入圈子
         * 0 待审核
         * 1 已经同意加入
         * 2 拒绝加入
         */
        private int auditStatus;

        private String thumb;

        /**
         * Takes id and name before itemType, while the other constructors put itemType first;
         * joinedCount and thumb stay at 0 and null.
         */
        public CirCleItemBean(Long id, String name, int itemType) {
            this.id = id;
            this.name = name;
            this.itemType = itemType;
        }

        /**
         * Called by the multi-type adapter to choose the layout for this row; the value comes from
         * whichever constructor or setItemType call ran last.
         */
        @Override
        public int getItemType() {
            return itemType;
        }

        public CirCleItemBean(int itemType, Long id, int joinedCount, String name, String thumb) {
            this.id = id;
            this.joinedCount = joinedCount;
            this.name = name;
            this.thumb = thumb;
            this.itemType = itemType;
        }

        public CirCleItemBean(int itemType, String name) {
            this.name = name;
            this.itemType = itemType;
        }

        public CirCleItemBean(int itemType) {
            this.itemType = itemType;
        }

        /**
         * No constructor sets auditStatus, so it reads 0, the value of CircleStatus.AUDITING,
         * until setAuditStatus is called; its codes -1 to 2 match the CircleStatus constants.
         */
        public int getAuditStatus() {
            return auditStatus;
        }

        public Long getId() {
            return id;
        }

        public int getJoinedCount() {
            return joinedCount;
        }

        public String getName() {
            return name;
        }

        public String getThumb() {
            return thumb;
        }

        public void setAuditStatus(int auditStatus) {
            this.auditStatus = auditStatus;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        public void setJoinedCount(int joinedCount) {
            this.joinedCount = joinedCount;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }
    }
}
