/*
 * Maps battery pre-cooling/pre-heating status codes -1 to 4 to fixed Chinese notice texts by a
 * linear search.
 */
package com.ds.iov.bean.enums;

/**
 * 动力电池预冷/预热状态
 */
public enum BatteryPretreatmentStatusEnum {

    UNKNOWN_STATUS(-1, "获取预冷预热状态时，无法获取到预冷预热状态"),
    CONDITION_UNSATISFIED(0, "动力电池预冷/预热执行条件不满足"),

    EXECUTING(1, "动力电池预冷/预热执行中"),

    STOP(2, "动力电池预冷/预热终止"),

    FINISHED(3, "动力电池预冷/预热已完成"),

    CANCEL_SUCCESS(4, "动力电池预冷/预热取消成功");

    private final int value;
    private final String notice;

    BatteryPretreatmentStatusEnum(int value, String notice) {
        this.value = value;
        this.notice = notice;
    }


    /**
     * Returns the notice whose code equals status, so -1 yields the unknown-status text. Null, or
     * a code outside -1..4 such as 5, yields null, which callers must handle.
     */
    public static String getNotice(Integer status) {
        if (status == null) return null;
        BatteryPretreatmentStatusEnum[] statusArr = BatteryPretreatmentStatusEnum.values();
        for (BatteryPretreatmentStatusEnum statusEnum : statusArr) {
            if (statusEnum.value == status) {
                return statusEnum.notice;
            }
        }
        return null;
    }
}
