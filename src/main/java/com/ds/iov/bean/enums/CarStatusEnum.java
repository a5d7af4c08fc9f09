/*
 * Builds a CarStatusBean for a vehicle feature from an icon resource, a Chinese feature name and
 * the type of a given Status. Every constant uses the same icon resource, so the beans produced
 * differ only by name and status type.
 */
package com.ds.iov.bean.enums;

import com.ds.iov.R;
import com.ds.iov.bean.CarStatusBean;
import com.ds.iov.bean.Status;

/**
 * 车辆状态
 * 注意：enum的名字和被枚举的常量匹配，外部调用的时候直接通过名字调用，
 * 因此不可以随意改名字，随意改字母
 */
public enum CarStatusEnum {


    //车锁
    LOCK(R.mipmap.iov_base_icon_car_lock2, "车锁"),
    //空调
    AIR(R.mipmap.iov_base_icon_car_lock2, "空调"),
    //寻车
    LOCATOR(R.mipmap.iov_base_icon_car_lock2, "寻车"),
    //后备箱
    HATCH(R.mipmap.iov_base_icon_car_lock2, "后备箱"),
    //引擎
    ENGINE(R.mipmap.iov_base_icon_car_lock2, "引擎"),
    //鸣笛
    HORN(R.mipmap.iov_base_icon_car_lock2, "鸣笛"),
    //闪灯
    LIGHT(R.mipmap.iov_base_icon_car_lock2, "闪灯"),
    //车窗
    WINDOW(R.mipmap.iov_base_icon_car_lock2, "车窗"),

    //一键杀毒
    DISINFECT(R.mipmap.iov_base_icon_car_lock2, "一键杀毒"),

    //座椅通风
    SEAT_VENTILATION(R.mipmap.iov_base_icon_car_lock2, "座椅通风"),
    //座椅加热
    SEAT_HEAT(R.mipmap.iov_base_icon_car_lock2, "座椅加热"),;

    /**
     * 图标
     */
    private int leftIcon;
    /**
     * 车辆状态名称
     */
    private String featureName;

    CarStatusEnum(int leftIcon, String featureName) {
        this.leftIcon = leftIcon;
        this.featureName = featureName;
    }

    /**
     * Creates a new bean on each call. status must not be null, because getType() is called on it
     * directly.
     */
    public CarStatusBean getCarStatusBean(Status status) {
        return new CarStatusBean(leftIcon, featureName, status.getType());
    }
}
