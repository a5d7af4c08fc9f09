package com.ds.iov.bean.req;

import com.ds.baselib.bean.RsaAesEncryptBean;

import java.util.List;

/**
 * Saves a car's electronic fence: the points of its outline as drawn on the map.
 */
public class ReqCarMapRailBean extends RsaAesEncryptBean {
    private long certRecordId;
    private String vin;
    private List<BasicPosition> points;

    public ReqCarMapRailBean(long certRecordId, String vin, List<BasicPosition> points) {
        this.certRecordId = certRecordId;
        this.vin = vin;
        this.points = points;
    }

    public long getCertRecordId() {
        return certRecordId;
    }

    public String getVin() {
        return vin;
    }

    public List<BasicPosition> getPoints() {
        return points;
    }
}
