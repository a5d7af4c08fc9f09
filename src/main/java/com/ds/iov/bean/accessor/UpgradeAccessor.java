/*
 * Carries an upgrade request's mode and scheduled time, with value equality based on just those
 * two fields.
 */
package com.ds.iov.bean.accessor;

import com.ds.iov.bean.req.BaseOperationBean;

import java.util.Objects;

/**
 * 升级
 */
public class UpgradeAccessor extends BaseOperationBean {
    // 升级方式
    private Integer upgradeMode;
    // 预约时间
    private Long upgradeTime;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Because this compares exact classes, a subclass instance is never equal to an
        // UpgradeAccessor, even when the fields match; state inherited from BaseOperationBean is
        // not compared.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        UpgradeAccessor that = (UpgradeAccessor) o;
        return Objects.equals(upgradeMode, that.upgradeMode) &&
                Objects.equals(upgradeTime, that.upgradeTime);
    }

    public Integer getUpgradeMode() {
        return upgradeMode;
    }

    public Long getUpgradeTime() {
        return upgradeTime;
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal objects share a hash;
        // Objects.hash accepts null fields.
        return Objects.hash( upgradeMode, upgradeTime);
    }

    public void setUpgradeMode(Integer upgradeMode) {
        this.upgradeMode = upgradeMode;
    }

    public void setUpgradeTime(Long upgradeTime) {
        this.upgradeTime = upgradeTime;
    }

    @Override
    public String toString() {
        return "UpgradeAccessor{" +
                "upgradeMode=" + upgradeMode +
                ", upgradeTime=" + upgradeTime +
                '}';
    }
}
