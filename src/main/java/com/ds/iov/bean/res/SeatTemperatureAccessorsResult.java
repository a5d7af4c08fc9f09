/*
 * Adds a list of SeatTemperatureAccessorsBean entries to the timestamp, request identifier and
 * online value inherited from CarControlResultResBean; the list is null until set.
 */
package com.ds.iov.bean.res;

import com.ds.iov.bean.accessor.SeatTemperatureAccessorsBean;

import java.util.List;

public class SeatTemperatureAccessorsResult extends CarControlResultResBean {

   private List<SeatTemperatureAccessorsBean> results;

    public List<SeatTemperatureAccessorsBean> getResults() {
        return results;
    }

    public void setResults(List<SeatTemperatureAccessorsBean> results) {
        this.results = results;
    }
}
