/*
 * Carries one battery-charge configuration entry for a vehicle: an Integer key and value pair, a
 * Long record id and the vin, each behind a getter and setter.
 */
package com.ds.iov.bean.res;

import com.ds.baselib.bean.BaseEntity;

public class BatteryChargeResBean extends BaseEntity {
    /**
     * Public int constant with value 1; nothing in this class compares confKey or confValue
     * against it.
     */
    public static final int CHARGE_AUTO = 1;
    /**
     * Boxed Integer, so an unset key or value reads null, and unboxing it into an int throws
     * NullPointerException.
     */
    private Integer confKey;
    private Integer confValue;

    private Long id;

    private String vin;

    public Integer getConfKey() {
        return confKey;
    }
    public Integer getConfValue() {
        return confValue;
    }

    public Long getId() {
        return id;
    }

    public String getVin() {
        return vin;
    }

    public void setConfKey(Integer confKey) {
        this.confKey = confKey;
    }

    public void setConfValue(Integer confValue) {
        this.confValue = confValue;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
