/*
 * Holds a driving summary over BaseOperationBean. It has remaining and total course values, a flag
 * stored beside the remaining course, fuel and electricity percentages, and an Alarm list. Each
 * has a plain getter and setter, and no method derives one value from another.
 */
package com.ds.iov.bean.accessor;

import com.ds.iov.bean.req.Alarm;
import com.ds.iov.bean.req.BaseOperationBean;

import java.util.List;

public class DrivingOverviewAccessorsBean extends BaseOperationBean {
    /**
     * All readings are wrapper types, so one that was never set stays null. Nothing here keeps the
     * percentages within 0 to 100 or relates the remaining course to the total.
     */
    public Double remainVoyageCourse;

    /**
     * Stored apart from remainVoyageCourse; setting either one never changes the other.
     */
    public Integer remainVoyageCourseFlag;

    public Double totalVoyageCourse;

    public Double remainFuelPercentage;

    public Double remainElectricityPercentage;

    public List<Alarm> alarms;

    /**
     * Returns the list reference itself, which is null until assigned.
     */
    public List<Alarm> getAlarms() {
        return alarms;
    }

    public Double getRemainElectricityPercentage() {
        return remainElectricityPercentage;
    }

    public Double getRemainFuelPercentage() {
        return remainFuelPercentage;
    }

    public Double getRemainVoyageCourse() {
        return remainVoyageCourse;
    }

    public Integer getRemainVoyageCourseFlag() {
        return remainVoyageCourseFlag;
    }

    public Double getTotalVoyageCourse() {
        return totalVoyageCourse;
    }

    public void setAlarms(List<Alarm> alarms) {
        this.alarms = alarms;
    }

    public void setRemainElectricityPercentage(Double remainElectricityPercentage) {
        this.remainElectricityPercentage = remainElectricityPercentage;
    }

    public void setRemainFuelPercentage(Double remainFuelPercentage) {
        this.remainFuelPercentage = remainFuelPercentage;
    }

    public void setRemainVoyageCourse(Double remainVoyageCourse) {
        this.remainVoyageCourse = remainVoyageCourse;
    }

    public void setRemainVoyageCourseFlag(Integer remainVoyageCourseFlag) {
        this.remainVoyageCourseFlag = remainVoyageCourseFlag;
    }

    public void setTotalVoyageCourse(Double totalVoyageCourse) {
        this.totalVoyageCourse = totalVoyageCourse;
    }
}
