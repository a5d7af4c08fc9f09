/*
 * A write-only request body: it has setters and no getters. The caller fills in the activity, the
 * chosen dealer, the contact details, the SMS code, the companions and any optional personal
 * fields before handing it on.
 */
package com.ds.campaign.bean.req;

import com.ds.baselib.bean.BaseEntity;
import com.ds.campaign.bean.ColleaguesBean;

import java.util.List;

/**
 * 活动报名
 */
public class ReqCampaignJoinBean extends BaseEntity {
    /**
     * The primitive long stays 0 if setActivityId is never called.
     */
    private long activityId;
    /**
     * This holds only the dealer's id and name, fixed when the ReqDealerInfoBean is constructed.
     */
    private ReqDealerInfoBean dealerModel;
    private String remark;
    private String signName;
    private String signMobile;
    private String smsVerfiyCode;
    /**
     * The list reference is stored as given.
     */
    private List<ColleaguesBean> togetherList;
    /**
     * Because the type is Integer, this can stay null, unlike the primitive fields.
     */
    private Integer signSex;
    private String signAge;
    private String signWeChatId;
    private String signIdCard;

    public void setActivityId(long activityId) {
        this.activityId = activityId;
    }

    public void setDealerModel(ReqDealerInfoBean dealerModel) {
        this.dealerModel = dealerModel;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSignName(String signName) {
        this.signName = signName;
    }

    public void setSignMobile(String signMobile) {
        this.signMobile = signMobile;
    }

    public void setSmsVerfiyCode(String smsVerfiyCode) {
        this.smsVerfiyCode = smsVerfiyCode;
    }

    public void setTogetherList(List<ColleaguesBean> togetherList) {
        this.togetherList = togetherList;
    }

    public void setSignSex(Integer signSex) {
        this.signSex = signSex;
    }

    public void setSignAge(String signAge) {
        this.signAge = signAge;
    }

    public void setSignWeChatId(String signWeChatId) {
        this.signWeChatId = signWeChatId;
    }

    public void setSignIdCard(String signIdCard) {
        this.signIdCard = signIdCard;
    }
}
