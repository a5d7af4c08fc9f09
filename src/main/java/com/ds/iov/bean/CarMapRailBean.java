package com.ds.iov.bean;

import com.ds.baselib.bean.BaseEntity;
import com.ds.iov.bean.req.BasicPosition;

import java.util.List;

/**
 * The electronic fence stored for a car: the points of its outline.
 */
public class CarMapRailBean extends BaseEntity {
    private String vin;
    private List<BasicPosition> points;

    public String getVin() {
        return vin;
    }

    public List<BasicPosition> getPoints() {
        return points;
    }
}
