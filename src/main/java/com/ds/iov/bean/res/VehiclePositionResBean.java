/*
 * Vehicle position result layered on CarControlResultResBean: results holds VehiclePositionInfo
 * entries, each pairing an int accessUnit with a list of PositionAccessorsBean records.
 * VehiclePositionInfo is an inner, non-static class, so code creating one directly needs an
 * enclosing VehiclePositionResBean, as in outer.new VehiclePositionInfo().
 */
package com.ds.iov.bean.res;

import com.ds.baselib.bean.BaseEntity;
import com.ds.iov.bean.accessor.PositionAccessorsBean;

import java.util.List;

/**
 ****************************************************************
 * 功能描述: 车辆位置信息
 ***************************************************************
 */
public class VehiclePositionResBean extends CarControlResultResBean {

  private List<VehiclePositionInfo> results;

    public List<VehiclePositionInfo> getResults() {
        return results;
    }

    public void setResults(List<VehiclePositionInfo> results) {
        this.results = results;
    }

    @Override
    public String toString() {
        // Prints only results, leaving out the inherited updateTime, identifier and online values.
        return "VehiclePositionResBean{" +
                "results=" + results +
                '}';
    }

    public class VehiclePositionInfo extends BaseEntity {
        /**
         * accessUnit is an int and reads 0 when not set; positionAccessors stays null until set.
         */
        private int accessUnit;
        private List<PositionAccessorsBean> positionAccessors;

        public int getAccessUnit() {
            return accessUnit;
        }

        public List<PositionAccessorsBean> getPositionAccessors() {
            return positionAccessors;
        }

        public void setAccessUnit(int accessUnit) {
            this.accessUnit = accessUnit;
        }

        public void setPositionAccessors(List<PositionAccessorsBean> positionAccessors) {
            this.positionAccessors = positionAccessors;
        }
    }
}
