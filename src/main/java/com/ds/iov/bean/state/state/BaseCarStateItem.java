/*
 * Builds one display entry for a vehicle-state category, made of an icon, a name, a localized
 * state label and a sort key. The main constructor computes the label and the sort key once, using
 * the subclass's state code and an optional alarm item. getUpdateTime exposes that sort key, and
 * StateItemComparator sorts by it in ascending order.
 */
package com.ds.iov.bean.state.state;

import android.graphics.drawable.Drawable;

import com.ds.baselib.util.ResourcesUtils;
import com.ds.iov.R;
import com.ds.iov.bean.state.ICarStateItem;
import com.ds.iov.bean.state.alarm.ICarAlarmItem;

import org.jetbrains.annotations.NotNull;

public abstract class BaseCarStateItem implements ICarStateItem {

    /**
     * Sort key for an entry whose alarm item reports itself invalid. It sits between alarm keys
     * (around -1000) and normal keys (the positive state codes).
     */
    private static final int NO_DATA_ORDER = -100;
    /**
     * Added to the state code when an alarm item is present. For example, a door entry with code 2
     * gets 2 + -1000 = -998, so it sorts ahead of all non-alarm entries.
     */
    private static final int ALARM_ORDER_OFFSET = -1000;

    private Drawable icon;
    private String name;
    private String state;
    private ICarAlarmItem alarmItem;
    private long displayOrder;
    private boolean available;
    private boolean enabled;

    /**
     * Delegates with a null alarm, so the label is the normal string and the sort key equals
     * getStateCode(). Only this constructor sets available; the others leave it false.
     */
    public BaseCarStateItem(Drawable icon, String name, boolean available) {
        this(icon, name, null, false);
        this.available = available;
    }

    public BaseCarStateItem(Drawable icon, String name, ICarAlarmItem alarmItem) {
        this(icon, name, alarmItem, false);
    }

    /**
     * The subclass's getStateCode() runs inside this constructor, so it must return its value
     * without relying on subclass fields.
     */
    public BaseCarStateItem(Drawable icon, String name, ICarAlarmItem alarmItem, boolean enabled) {
        this.icon = icon;
        this.name = name;
        this.alarmItem = alarmItem;
        this.enabled = enabled;
        this.displayOrder = getStateCode() + (null == alarmItem ? 0 : ALARM_ORDER_OFFSET);

        // An invalid alarm overrides the offset key. For a door entry, the key becomes -100
        // instead of -998, and the label becomes the no-data string.
        if (null != this.alarmItem && !this.alarmItem.isValid()) {
            this.state = ResourcesUtils.getString(R.string.iov_vehicle_state_item_no_data);
            this.displayOrder = NO_DATA_ORDER;
        } else {
            this.state = ResourcesUtils.getString(null == this.alarmItem ? R.string.iov_vehicle_state_item_normal : R.string.iov_vehicle_state_item_error);
        }
    }

    @Override
    public ICarAlarmItem getAlarmItem() {
        return alarmItem;
    }

    /**
     * Returns the enabled flag passed to the four-argument constructor, not anything derived from
     * alarmItem.
     */
    @Override
    public boolean hasAlarm() {
        return enabled;
    }

    /**
     * Returns the flag given only to the boolean constructor.
     */
    @Override
    public boolean isEnabled() {
        return available;
    }

    /**
     * Changes only the stored alarm item; the label and sort key computed in the constructor stay
     * as they were.
     */
    public void setAlarmItem(ICarAlarmItem alarmItem) {
        this.alarmItem = alarmItem;
    }

    @Override
    public Drawable getIcon() {
        return icon;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getState() {
        return state;
    }

    @NotNull
    @Override
    public String toString() {
        return "BaseStateItem{" +
                "icon=" + icon +
                ", name=" + name +
                ", state=" + state +
                ", alarmItem=" + alarmItem +
                ", displayOrder=" + displayOrder +
                '}';
    }

    /**
     * Returns the constructor-computed sort key rather than a time, which is what
     * StateItemComparator orders on.
     */
    @Override
    public long getUpdateTime() {
        return displayOrder;
    }
}
