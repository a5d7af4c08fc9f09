package com.ds.complex.bean;

import com.ds.baselib.bean.BaseEntity;

/**
 * One hot car: its picture (carYear) and text (carColor).
 */
public class HotCarBean extends BaseEntity {
    private String carYear;
    private String carColor;

    public String getCarYear() {
        return carYear;
    }

    public String getCarColor() {
        return carColor;
    }
}
