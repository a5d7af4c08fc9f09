/*
 * Base result for car-control queries: an update timestamp, the RequestIdentifier of the
 * originating request and an Integer online value; EngineStatusResBean,
 * SeatTemperatureAccessorsResult, VehiclePositionResBean and VehicleStatusAll extend it with their
 * own results lists.
 */
package com.ds.iov.bean.res;

import com.ds.baselib.bean.BaseEntity;
import com.ds.iov.bean.req.RequestIdentifier;

public class CarControlResultResBean extends BaseEntity {
    private long updateTime;
    private RequestIdentifier identifier;
    /**
     * online is public and boxed, so it can be set directly and reads null when absent.
     */
    public Integer online;

    public RequestIdentifier getIdentifier() {
        return identifier;
    }

    public Integer getOnline() {
        return online;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setIdentifier(RequestIdentifier identifier) {
        this.identifier = identifier;
    }

    public void setOnline(Integer online) {
        this.online = online;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    @Override
    public String toString() {
        // identifier is printed through RequestIdentifier.toString, so its fields appear nested
        // inside this output.
        return "CarControlResultResBean{" +
                "updateTime=" + updateTime +
                ", identifier=" + identifier +
                ", online=" + online +
                '}';
    }
}
