/*
 * Carries a vehicle list response split into two lists: authCar, of GrantCarListBean entries, and
 * myCar, of MyCarListBean entries. Both are null until set, and the setters keep the caller's list
 * reference rather than a copy.
 */
package com.ds.certification.bean.resp;

import com.ds.baselib.bean.BaseEntity;

import java.util.List;

/**
 * @Description: 获取车辆列表
 */
public class GetCarListBean extends BaseEntity {

    private List<GrantCarListBean> authCar;
    private List<MyCarListBean> myCar;

    public List<GrantCarListBean> getAuthCar() {
        return authCar;
    }

    public List<MyCarListBean> getMyCar() {
        return myCar;
    }

    public void setAuthCar(List<GrantCarListBean> authCar) {
        this.authCar = authCar;
    }

    public void setMyCar(List<MyCarListBean> myCar) {
        this.myCar = myCar;
    }

}
