package com.ds.selector.bean;

/**
 * 可在 Selector 中选择的一项（省、市、区等）。
 */
public interface CityInterface {
    String getCityCode();

    String getCityName();

    /** 上一级的编码，省一级可为空 */
    String getParentCityCode();
}
