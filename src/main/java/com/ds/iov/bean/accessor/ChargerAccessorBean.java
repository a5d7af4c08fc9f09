/*
 * Charger lock and plug state body on top of BaseOperationBean, with value-based equals and
 * hashCode over both fields. The constructor sets only lock, so plug stays null until setPlug is
 * called.
 */
package com.ds.iov.bean.accessor;

import com.ds.iov.bean.req.BaseOperationBean;

import java.util.Objects;

/**
 * AC 命令 请求体
 */
public class ChargerAccessorBean extends BaseOperationBean {
    public ChargerAccessorBean(Integer lock) {
        this.lock = lock;
    }

    /**
     * 充电机电子锁
     * 0：锁定
     * 1：解锁
     */
    private Integer lock;

    /**
     * 充电接入状态
     * 1：已经插接,未锁止
     * 2：已经插接,已锁止
     * 0：无充电枪插接
     */
    private Integer plug;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ChargerAccessorBean that = (ChargerAccessorBean) o;
        // Objects.equals treats two nulls as equal, so two beans with the same lock and no plug
        // set compare equal.
        return Objects.equals(lock, that.lock) && Objects.equals(plug, that.plug);
    }

    /**
     * 充电机电子锁
     * 0：锁定
     * 1：解锁
     *
     * @return 充电机电子锁
     */
    public Integer getLock() {
        // Codes per the field comment: 0 locked, 1 unlocked; the value may be null if null was
        // passed to the constructor or setter.
        return lock;
    }

    /**
     * Plug codes: 0 no connector, 1 plugged in but not locked, 2 plugged in and locked.
     */
    public Integer getPlug() {
        return plug;
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so equal beans hash alike.
        return Objects.hash(lock, plug);
    }

    public void setLock(Integer lock) {
        this.lock = lock;
    }

    public void setPlug(Integer plug) {
        this.plug = plug;
    }

    @Override
    public String toString() {
        return "ChargerAccessorBean{" + "lock=" + lock + ", plug=" + plug + '}';
    }
}
