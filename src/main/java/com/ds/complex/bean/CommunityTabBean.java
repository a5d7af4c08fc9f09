/*
 * Describes one community tab by its type number and display name.
 */
package com.ds.complex.bean;

import com.ds.baselib.bean.BaseEntity;

public class CommunityTabBean extends BaseEntity {

    private int communityTabType;
    private String name;

    /**
     * This is the only constructor, so Java adds no no-argument one; every instance must be built
     * with both values.
     */
    public CommunityTabBean(int communityTabType, String name) {
        this.communityTabType = communityTabType;
        this.name = name;
    }

    public int getCommunityTabType() {
        return communityTabType;
    }

    public String getName() {
        return name;
    }

    public void setCommunityTabType(int communityTabType) {
        this.communityTabType = communityTabType;
    }

    public void setName(String name) {
        this.name = name;
    }


    /**
     * ALL is 3, following the single-kind tabs 1 and 2.
     */
    public static class TabType {
        public static final int ARTICLE = 1;
        public static final int DYNAMIC = 2;
        public static final int ALL = 3;
    }
}
