package com.ds.mall.bean;

import com.ds.baselib.bean.BaseEntity;

import java.util.List;

/**
 * An order's logistics: company, tracking number, whether delivery is finished and the trace, newest
 * first (logistics/detailInfo).
 */
public class LogisticsDetailBean extends BaseEntity {
    private String logisticsName;
    private String logisticsNo;
    private boolean finished;
    private List<LogisticsDetailInfo> logisticList;

    public String getLogisticsName() {
        return logisticsName;
    }

    public String getLogisticsNo() {
        return logisticsNo;
    }

    public boolean isFinished() {
        return finished;
    }

    public List<LogisticsDetailInfo> getLogisticList() {
        return logisticList;
    }

    /**
     * One trace entry, as OrderDetailBean.LogisticList.
     */
    public static class LogisticsDetailInfo extends OrderDetailBean.LogisticList {
    }
}
