package com.ds.iov.handler;

import androidx.annotation.Keep;

import com.ds.iov.annotation.ExecuteLog;
import com.ds.iov.annotation.NotPinCode;
import com.ds.iov.base.ICarControlBaseReqBean;
import com.ds.iov.bean.req.CarConditionReqBean;
import com.ds.iov.bean.req.CarControlListReqBean;
import com.ds.iov.bean.req.CarControlReqBean;
import com.ds.iov.bean.req.RequestIdentifier;

/**
 * 车控指令相关接口
 *
 */
public abstract interface ICarControl {
    /**
     * 车辆位置
     *
     * @param bean     请求参数
     * @param listener 回调
     */
    @ExecuteLog("获取车辆位置")
    @NotPinCode
    public abstract void getVehicleLocation(CarControlReqBean bean, ExecuteListener listener);

    /**
     * 车况查询
     *
     * @param bean     请求参数
     * @param listener 回调
     */
    @ExecuteLog("车况查询")
    @NotPinCode
    public abstract void queryCarCondition(CarConditionReqBean bean, ExecuteListener listener);

    /**
     * 车控结果回调
     *
     * @param l 回调
     */
    @Keep
    @ExecuteLog("车控结果回调")
    @NotPinCode
    public abstract void setCarControlResultListener(ExecuteListener l);

    /**
     * 开启空调
     *
     * @param bean 实体类
     */
    @ExecuteLog("开启空调")
    public abstract void startAirConditioner(ICarControlBaseReqBean bean);

    /**
     * 远程启动
     *
     * @param bean 实体类
     */
    @ExecuteLog("远程启动")
    public abstract void remoteStart(ICarControlBaseReqBean bean);

    /**
     * 远程熄火
     *
     * @param bean 实体类
     */
    @ExecuteLog("远程熄火")
    public abstract void remoteStop(ICarControlBaseReqBean bean);

    /**
     * 关闭空调
     *
     * @param bean 实体类
     */
    @ExecuteLog("关闭空调")
    public abstract void stopAirConditioner(ICarControlBaseReqBean bean);

    /**
     * 打开车窗
     *
     * @param bean 实体类
     */
    @ExecuteLog("开启车窗")
    public abstract void openWindows(ICarControlBaseReqBean bean);

    /**
     * 关闭车窗
     *
     * @param bean 实体类
     */
    @ExecuteLog("关闭车窗")
    public abstract void closeWindows(ICarControlBaseReqBean bean);

    /**
     * 上锁 （车锁）
     *
     * @param bean 实体类
     */
    @ExecuteLog("上锁 （车锁）")
    public abstract void lockDoors(ICarControlBaseReqBean bean);

    /**
     * 开锁（车锁）
     *
     * @param bean 实体类
     */
    @ExecuteLog("开锁（车锁）")
    public abstract void unlockDoors(ICarControlBaseReqBean bean);

    /**
     * 鸣笛
     *
     * @param bean 实体类
     */
    @ExecuteLog("开启鸣笛")
    public abstract void startHorn(ICarControlBaseReqBean bean);

    @ExecuteLog("关闭鸣笛")
    public abstract void stopHorn(ICarControlBaseReqBean bean);

    /**
     * 闪灯
     *
     * @param bean 实体类
     */
    @ExecuteLog("开启闪灯")
    public abstract void startLightFlash(ICarControlBaseReqBean bean);

    @ExecuteLog("关闭闪灯")
    public abstract void stopLightFlash(ICarControlBaseReqBean bean);

    /**
     * 打开后备箱
     *
     * @param bean 实体类
     */
    @ExecuteLog("开启（普通后备箱）")
    public abstract void openTrunk(ICarControlBaseReqBean bean);

    /**
     * Counterpart of openTrunk, for the ordinary trunk. The power tailgate has its own open and
     * close methods further down.
     */
    @ExecuteLog("关闭（普通后备箱）")
    public abstract void closeTrunk(ICarControlBaseReqBean bean);

    /**
     * 解锁充电枪
     *
     * @param bean 实体类
     */
    @ExecuteLog("解锁充电枪")
    public abstract void unlockChargingGun(ICarControlBaseReqBean bean);

    /**
     * 启动时长设置
     *
     * @param time       需要设置的时长
     * @param identifier 指定属性
     */
    @ExecuteLog("启动时长设置")
    public abstract void setEngineDuration(long time, RequestIdentifier identifier);

    /**
     * 开启一键杀毒
     *
     * @param bean {@link CarControlReqBean}
     */
    @ExecuteLog("开启一键杀毒")
    public abstract void startOneKeyDisinfect(CarControlReqBean bean);

    /**
     * 关闭一键杀毒
     *
     * @param bean {@link CarControlReqBean}
     */
    @ExecuteLog("关闭一键杀毒")
    public abstract void stopOneKeyDisinfect(CarControlReqBean bean);

    /**
     * 开启立即补电
     *
     * @param bean {@link CarControlReqBean}
     */
    @ExecuteLog("开启立即补电")
    public abstract void startImmediateCharging(CarControlReqBean bean);

    /**
     * 座椅加热
     *
     * @param bean 实体类
     */
    @ExecuteLog("座椅加热")
    public abstract void startSeatHeating(ICarControlBaseReqBean bean);

    /**
     * 座椅通风
     *
     * @param bean 实体类
     */
    @ExecuteLog("座椅通风")
    public abstract void startSeatVentilation(ICarControlBaseReqBean bean);

    /**
     * 打开（电动掀背门）
     *
     * @param bean 实体类
     */
    @ExecuteLog("开启（电动掀背门）")
    public abstract void openPowerTailgate(ICarControlBaseReqBean bean);

    /**
     * 关闭（电动掀背门）
     *
     * @param bean 实体类
     */
    @ExecuteLog("关闭（电动掀背门）")
    public abstract void closePowerTailgate(ICarControlBaseReqBean bean);

    /**
     * 开启天窗
     *
     * @param bean 实体类
     */
    @ExecuteLog("开启天窗")
    public abstract void openSunroof(ICarControlBaseReqBean bean);

    @ExecuteLog("关闭天窗")
    public abstract void closeSunroof(ICarControlBaseReqBean bean);

    /**
     * 设置紧急联系人
     *
     * @param bean     {@link CarControlListReqBean}
     * @param listener 监听回调
     */
    @ExecuteLog("设置紧急联系人")
    public abstract void setEmergencyContact(CarControlListReqBean bean, ExecuteListener listener);

    /**
     * 预约充电
     *
     * @param bean              bean
     * @param carControlVersion 车控版本
     * @param isOpenApple       是否启用苹果功能
     */
    @ExecuteLog("预约充电")
    public abstract void scheduleCharging(CarControlListReqBean bean, int carControlVersion, boolean isOpenApple);

    /**
     * 预约热车
     *
     * @param bean              bean
     * @param carControlVersion 车控版本
     * @param isOpenApple       是否启用苹果功能
     */
    @ExecuteLog("预约热车")
    public abstract void scheduleWarmUp(CarControlListReqBean bean, int carControlVersion, boolean isOpenApple);

    /**
     * @param bean              bean
     * @param carControlVersion 车控版本
     * @param isOpenApple       是否启用苹果功能
     */
    @ExecuteLog("座椅温控")
    public abstract void controlSeatTemperature(CarControlListReqBean bean, int carControlVersion, boolean isOpenApple);
}
