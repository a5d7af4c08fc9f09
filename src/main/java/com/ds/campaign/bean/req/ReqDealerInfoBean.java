/*
 * The id and name of the chosen dealer, set once in the constructor and not readable back.
 */
package com.ds.campaign.bean.req;

import com.ds.baselib.bean.BaseEntity;

/**
 * 报名选择的经销商
 */
public class ReqDealerInfoBean extends BaseEntity {
    private String id;
    private String name;

    public ReqDealerInfoBean(String id, String name) {
        this.id = id;
        this.name = name;
    }
}
