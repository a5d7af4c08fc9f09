/*
 * Full vehicle status result on CarControlResultResBean with helpers that read only the first
 * VehicleStatusResult in results. getSeatTemperatureAccessorsBean copies that entry's
 * seat-temperature list, while isAntivirusOn and isPowerOn read its first air-condition and first
 * power entry. Each helper checks every link for null or empty and returns null or false when one
 * is missing.
 */
package com.ds.iov.bean.res;

import com.ds.iov.bean.accessor.AirConditionAccessorsBean;
import com.ds.iov.bean.accessor.PowerAccessorsBean;
import com.ds.iov.bean.accessor.SeatTemperatureAccessorsBean;
import com.ds.iov.bean.operation.SeatOperationBean;

import java.util.ArrayList;
import java.util.List;

public class VehicleStatusAll extends CarControlResultResBean {

    public List<VehicleStatusResult> results;

    public List<VehicleStatusResult> getResults() {
        return results;
    }

    public List<SeatTemperatureAccessorsBean> getSeatTemperatureAccessorsBean() {

        // Returns null, not an empty list, when any link is missing, so callers must null-check;
        // an empty seatTemperatureAccessors list passes this guard and yields a new empty list.
        if (results == null || results.isEmpty()
                || results.get(0) == null
                || results.get(0).seatTemperatureAccessors == null) {
            return null;
        }

        List<SeatTemperatureAccessorsBean> accessorsBeans = new ArrayList<>();

        // Each SeatOperationBean is added as a SeatTemperatureAccessorsBean, so the new list holds
        // the same entry objects and edits to an entry show in both.
        for (SeatOperationBean pos : results.get(0).seatTemperatureAccessors) {
            accessorsBeans.add(pos);
        }

        return accessorsBeans;
    }

    public boolean isAntivirusOn() {
        if (results == null || results.isEmpty()
                || results.get(0) == null
                || results.get(0).airConditionAccessors == null
                || results.get(0).airConditionAccessors.isEmpty()) {
            return false;
        }

        // Only the first air-condition entry counts; if that entry is null the result is false,
        // even when a later entry exists.
        AirConditionAccessorsBean positionAccessorsBean = results.get(0).airConditionAccessors.get(0);

        if (positionAccessorsBean != null) {
            return positionAccessorsBean.isAntivirusOn();
        }

        return false;
    }

    public boolean isPowerOn() {
        if (results == null || results.isEmpty()
                || results.get(0) == null
                || results.get(0).powerAccessors == null
                || results.get(0).powerAccessors.isEmpty()) {
            return false;
        }

        // Only the first power entry is read, with the same null handling as isAntivirusOn.
        PowerAccessorsBean positionAccessorsBean = results.get(0).powerAccessors.get(0);

        if (positionAccessorsBean != null) {
            return positionAccessorsBean.isPowerOn();
        }

        return false;
    }

    public void setResults(List<VehicleStatusResult> results) {
        this.results = results;
    }

}
